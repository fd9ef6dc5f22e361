/*
 * Stand-in for Bugly's BetaPatchListener (Bugly's hot-fix patches come from its servers, which
 * can't be reached here): how a patch's download and application report. The stand-in Beta
 * receives no patch.
 */
package com.tencent.bugly.beta.interfaces;

public interface BetaPatchListener {
    void onPatchReceived(String patchFile);

    void onDownloadReceived(long savedLength, long totalLength);

    void onDownloadSuccess(String msg);

    void onDownloadFailure(String msg);

    void onApplySuccess(String msg);

    void onApplyFailure(String msg);

    void onPatchRollback();
}
