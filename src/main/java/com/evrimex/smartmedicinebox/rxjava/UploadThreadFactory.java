/*
 * Gives every upload executor thread the name "upload_img", so upload work shows under that name
 * in thread dumps and logs.
 */
package com.evrimex.smartmedicinebox.rxjava;

import java.util.concurrent.ThreadFactory;

class UploadThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "upload_img");
    }
}
