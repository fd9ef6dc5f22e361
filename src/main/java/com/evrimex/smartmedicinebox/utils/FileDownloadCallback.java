/*
 * OkHttp callback that streams a response body to savePath and reports the outcome to a
 * DownloadListener2. OkHttp invokes it on its own thread. Every listener call is handed to
 * FileDownloader.mainHandler through FailureNotifier, SuccessNotifier or ErrorNotifier, so the
 * listener runs on that handler's thread. FileDownloader.prepareFile(savePath) is called before
 * the body is read.
 */
package com.evrimex.smartmedicinebox.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {

    final FileDownloader topical;

    final DownloadListener2 listener;

    final String savePath;

    FileDownloadCallback(FileDownloader topical1, DownloadListener2 downloadListener2, String str) {
        this.topical = topical1;
        this.listener = downloadListener2;
        this.savePath = str;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // The failure is logged here, while the listener call is left to FailureNotifier on the
        // handler.
        Log.e(FileDownloader.TAG, "onFailure:" + iOException.toString());
        FileDownloader.mainHandler.post(new FailureNotifier(this, call, iOException));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        FileDownloader.prepareFile(this.savePath);
        try {
            is = response.body().byteStream();
            // A non-success status becomes an IOException, so ErrorNotifier reports it as an
            // error. For example, a 404 gives onError("java.io.IOException: HTTP 404").
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            response.body().contentLength();
            File file2 = new File(this.savePath);
            fos = new FileOutputStream(file2);
            // Copies at most 2048 bytes per read until read returns -1 at the end of the body.
            while (true) {
                len = is.read(buf);
                if (len == -1) {
                    break;
                }
                fos.write(buf, 0, len);
            }
            fos.flush();
            // Success is posted only after every byte is written and flushed; the streams are
            // closed afterwards on this thread.
            FileDownloader.mainHandler.post(new SuccessNotifier(this));
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                }
            }
        } catch (Exception e) {

            // Any exception from reading or writing, including the status error above, goes to
            // ErrorNotifier, which maps a "Socket closed" message to onCancel.
            FileDownloader.mainHandler.post(new ErrorNotifier(this, e));
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e4) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e3) {
                }
            }
        } catch (Throwable th) {
            // Errors that are not Exceptions still close both streams and are then rethrown to
            // OkHttp, with no listener call.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e5) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e6) {
                }
            }
            throw th;
        }
    }




}
