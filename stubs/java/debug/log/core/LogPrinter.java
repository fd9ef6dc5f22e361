/*
 * Stand-in for the log helper push/JPushReceiver calls (debug.log.core.LogPrinter is no library
 * anyone serves, and its source is not in the tree): it writes the line to android.util.Log.
 */
package debug.log.core;

import android.util.Log;

public class LogPrinter {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
