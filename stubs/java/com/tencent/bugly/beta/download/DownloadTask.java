/*
 * Stand-in for Bugly's DownloadTask (Bugly's upgrades come from its servers, which can't be
 * reached here): one upgrade download and the file it saves to. The stand-in Beta starts none.
 */
package com.tencent.bugly.beta.download;

import java.io.File;

public abstract class DownloadTask {
    public abstract File getSaveFile();
}
