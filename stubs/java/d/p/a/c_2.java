/*
 * Stand-in for an unidentified library's start-up call, kept under its obfuscated name
 * d.p.a.c_2.a(Application): AppLike.onCreate calls it once, no registry or inventory identifies
 * the library (it sorts between com.trello and com.yzq), and nothing else of it is used, so the
 * call does nothing.
 */
package d.p.a;

import android.app.Application;

public class c_2 {
    public static void a(Application application) {
    }
}
