/*
 * Derives a cache key for each outgoing request and stores plain-text response bodies in an
 * ICacheManager under that key. The key interceptor hashes the request URL with a text form of the
 * request body, and keeps the result in a thread-local only while the rest of the chain runs. The
 * data interceptor sits further down that chain: it lets the call proceed, buffers the response
 * body, and writes it as a string under that key. Every path returns the response object
 * unchanged.
 */
package com.evrimex.smartmedicinebox.http.interceptor.cache;

import com.evrimex.smartmedicinebox.http.Utils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 请求缓存键的生成与响应数据的缓存写入
 */
public class CachePair {
    /**
     * Both interceptors share this instance, so the data interceptor reads the key the key
     * interceptor stored on the same thread; the key interceptor must run first for the same request.
     */
    KeyInterceptor keyInterceptor = new KeyInterceptor();
    DataInterceptor dataInterceptor = new DataInterceptor();
    private ICacheManager cacheManager;

    /**
     * Returns null unless called on a thread that is inside KeyInterceptor's proceed call, because
     * the key is removed as soon as that call returns.
     */
    private String getKey() {
        return keyInterceptor.getKey();
    }

    public CachePair(ICacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public CachePair() {

    }

    public DataInterceptor getDataInterceptor() {
        return dataInterceptor;
    }

    public KeyInterceptor getKeyInterceptor() {
        return keyInterceptor;
    }

    class KeyInterceptor implements Interceptor {
        /**
         * Overwritten by every request; getKey reads the key of the request on the current thread.
         */
        private String key;

        /**
         * Each thread gets its own copy, so concurrent requests on different threads read their
         * own key rather than the shared field.
         */
        private final ThreadLocal<String> currentKey = new ThreadLocal<String>();

        public String getKey() {
            return currentKey.get();
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            RequestBody body = request.body();
            String content = null;
            if (body != null) {
                // A form body becomes one name:value line per field. For fields a=1 and b=2 the
                // content is "a:1\nb:2\n", and an empty form gives an empty string.
                if (body instanceof FormBody) {
                    StringBuilder sb = new StringBuilder();
                    FormBody formBody = (FormBody) body;
                    if (formBody.size() > 0) {
                        for (int i = 0; i < formBody.size(); i++) {
                            sb.append(formBody.name(i)
                                    + ":" + formBody.value(i) + "\n");
                        }
                    }
                    content = sb.toString(); // 表单传参
                } else {
                    // Any other body is written into an Okio sink over a byte stream, and the text
                    // held in the sink's buffer, read as UTF-8, becomes the content.
                    BufferedSink sink = Okio.buffer(Okio.sink(baos));
                    body.writeTo(sink);//将请求体写入自定义的流中,第一次读取body中的内容
                    Buffer buffer = sink.buffer();
                    Charset charset = Charset.forName("utf-8");
                    String string = buffer.readString(charset);
                    content = string;    // json 穿参
                }
            }

            // A null body and an empty form both hash the URL with an empty string, so those two
            // requests to the same URL share one key.
            if (content != null) {
                key = Utils.encryptMD5ToString(url, content);
            } else {
                key = Utils.encryptMD5ToString(url, "");
            }

            currentKey.set(key);
            // The key is set before proceeding, so interceptors further down the chain on this
            // thread can read it. It is removed in finally, so a reused thread does not carry it
            // into its next request, even when proceed throws.
            try {
                return chain.proceed(request);
            } finally {
                currentKey.remove();
            }
        }
    }

    class DataInterceptor implements Interceptor {

        /**
         * True for any Content-Encoding other than identity, for example gzip. Such bodies are
         * left uncached because their raw bytes are not readable text.
         */
        private boolean bodyEncoded(Headers headers) {
            String contentEncoding = headers.get("Content-Encoding");
            return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
        }

        @Override
        public Response intercept(Chain chain) throws IOException {

            Response response = chain.proceed(chain.request());

            ResponseBody body = response.body();
            long contentLength = body.contentLength();
            if (!bodyEncoded(response.headers())) {
                BufferedSource source = body.source();
                // Loads the whole body into the source's in-memory buffer. The caller can still
                // read the body afterwards, because the bytes stay buffered.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = Charset.forName("utf-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    try {
                        // A charset named in Content-Type overrides the UTF-8 default. An
                        // unsupported one skips caching and returns the response as is.
                        charset = contentType.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        return response;
                    }
                }

                if (!isPlaintext(buffer)) {
                    return response;
                }

                // Only a declared length of zero skips the write. An unknown length, reported as
                // -1, is still cached.
                if (contentLength != 0) {
                    // Reads from a clone so the buffered bytes are not consumed.
                    String string = buffer.clone().readString(charset);
                    String key = getKey();
                    cacheManager.writeToCache(key, string);
                }
            }

            return response;
        }

        /**
         * Checks at most 16 code points within the first 64 bytes. Any ISO control character that
         * is not whitespace, such as a NUL byte, marks the body as binary, while tab, newline and
         * ordinary text pass. An empty buffer counts as plain text.
         */
        boolean isPlaintext(Buffer buffer) throws EOFException {
            try {
                Buffer prefix = new Buffer();
                long byteCount = buffer.size() < 64 ? buffer.size() : 64;
                buffer.copyTo(prefix, 0, byteCount);
                for (int i = 0; i < 16; i++) {
                    if (prefix.exhausted()) {
                        break;
                    }
                    int codePoint = prefix.readUtf8CodePoint();
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false;
                    }
                }
                return true;
            } catch (EOFException e) {
                return false; // Truncated UTF-8 sequence.
            }
        }

    }
}
