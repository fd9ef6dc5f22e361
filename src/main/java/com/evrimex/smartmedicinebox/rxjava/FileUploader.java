package com.evrimex.smartmedicinebox.rxjava;

import android.os.Handler;
import android.os.Looper;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.upload.model.UploadProgressListener;
import com.evrimex.smartmedicinebox.login.ResultCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads image files to the server one at a time (smb-box/fileinfo/upfile), reporting progress
 * and then the server's id of the file or the error.
 */
public class FileUploader {

    private static FileUploader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    /**
     * @param type     the kind of file, passed to the server as is
     * @param progress hears (total bytes, bytes sent) on the main thread
     * @param callback hears the server's id of the file, or the error message
     */
    public void upload(File file, String type, UploadProgressListener progress, ResultCallback<String> callback) {
        RequestBody body = new ProgressBody(RequestBody.create(MediaType.parse("image/*"), file), progress);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        AppLike.getUploadApi().upfile(part, type)
                .compose(RxSchedulers.uploadToMainTransformer())
                .subscribe(new UploadSuccessAction(this, callback), new UploadErrorAction(this, callback));
    }

    /**
     * Request body that counts the bytes written and tells the listener.
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadProgressListener listener;

        ProgressBody(RequestBody delegate, UploadProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long sent = written;
                    if (listener != null && total > 0) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress((int) total, (int) sent);
                            }
                        });
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
