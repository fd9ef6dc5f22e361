package com.evrimex.smartmedicinebox.upload;

import com.evrimex.smartmedicinebox.AppLike;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * On a successful response, marks the uploaded log file so it is not sent again.
 */
class LogUploadCallback implements Callback {
    final File file;

    LogUploadCallback(File file) {
        this.file = file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLike.log("upload log failed: " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            AppLike.log("upload log failed: " + response.code());
            return;
        }
        AppLike.log("upload log success");
        // Writes the marker over the file's first bytes in place; hasLogBeenUploaded reads line
        // one to find it.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file.getAbsolutePath(), "rw");
        randomAccessFile.seek(0);
        randomAccessFile.writeBytes("[FILE_UPLOADED]");
        randomAccessFile.writeBytes("\n");
        randomAccessFile.close();
    }
}
