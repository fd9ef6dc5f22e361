/*
 * Streams a successful HTTP response body into a file inside the task's directory, named after the
 * URL's last segment. It reports to the downloader's handler with Message codes: 0 for failure, 1
 * with an Integer percent after each chunk, and 2 with the absolute file path on completion.
 */
package com.evrimex.smartmedicinebox.upgrade;

import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OkHttpDownloadCallback implements Callback {

    final DownloadTask task;

    OkHttpDownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Message msg = Message.obtain();
        msg.what = 0;
        this.task.downloader.handler.sendMessage(msg);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int bufferSize = 2 * 1024;
        byte[] bytes = new byte[bufferSize];
        int len = 0;
        FileOutputStream fos = null;
        InputStream is = null;
        // This runs before the try block, so an IOException from createDirectory propagates out of
        // onResponse rather than producing a code 0 message.
        String savePath = task.downloader.createDirectory(task.dirPath);

        try {
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            long total = response.body().contentLength();
            File file = new File(savePath, task.downloader.getFileName(task.url));
            fos = new FileOutputStream(file);

            long sum = 0;
            while ((len = is.read(bytes)) != -1) {
                fos.write(bytes, 0, len);
                sum += len;
                // Percent of bytes written so far over the declared content length; for example,
                // 1024 of 4096 bytes gives 25.
                int progress = (int) (sum * 1.0f / total * 100);

                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = progress;
                task.downloader.handler.sendMessage(msg);
            }
            fos.flush();

            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = file.getAbsolutePath();
            task.downloader.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 0;
            task.downloader.handler.sendMessage(msg);
        } finally {
            // 关闭流时的异常被忽略
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
