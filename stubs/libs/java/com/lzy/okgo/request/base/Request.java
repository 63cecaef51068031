// Stand-in for OkGo's Request (com.lzy.okgo.request.base): what a request carries (url, tag, params,
// headers, converter) and how it runs on okhttp 3. A call carries the request's tag, so
// OkGo.cancelTag finds it; a cancelled call fails with "Socket closed".
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public abstract class Request<T, R extends Request> implements Serializable {

    /** Hears how many bytes of the request body are sent. */
    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength);
    }

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected transient Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null key or value is not sent; a second value under one key replaces the first. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** The method, url and body of the request; the listener, if any, hears the body go out. */
    protected abstract okhttp3.Request.Builder newBuilder(ProgressListener listener);

    public Call newCall(ProgressListener listener) {
        okhttp3.Request.Builder builder = newBuilder(listener).tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /**
     * Runs the request in the background. onStart comes first, in the caller's thread, before the
     * request is built; the callback converts the body off the main thread; onSuccess or onError,
     * then onFinish, come on the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        final Handler delivery = OkGo.getInstance().getDelivery();
        final Progress progress = new Progress();
        progress.url = url;
        progress.tag = tag instanceof String ? (String) tag : null;
        progress.request = this;
        progress.status = Progress.LOADING;
        Call call;
        try {
            call = newCall((bytesWritten, contentLength) -> {
                if (progress.update(bytesWritten, contentLength)) {
                    delivery.post(() -> callback.uploadProgress(progress));
                }
            });
        } catch (RuntimeException e) {
            deliver(delivery, callback, Response.error(e, null));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(delivery, callback, Response.error(failure(call, e), null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                deliver(delivery, callback, convert(rawResponse, callback));
            }
        });
    }

    private static <T> void deliver(Handler delivery, final AbsCallback<T> callback, final Response<T> response) {
        delivery.post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    /**
     * A successful answer goes through the converter. Any other status, or a failed conversion, is an
     * error; for an error status the raw response keeps its body, read into memory, for the caller.
     */
    public static <T> Response<T> convert(okhttp3.Response rawResponse, Converter<T> converter) {
        if (!rawResponse.isSuccessful()) {
            IOException error = new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message());
            ResponseBody body = rawResponse.body();
            if (body == null) {
                return Response.error(error, rawResponse);
            }
            try {
                ResponseBody copy = ResponseBody.create(body.contentType(), body.bytes());
                return Response.error(error, rawResponse.newBuilder().body(copy).build());
            } catch (IOException e) {
                return Response.error(e, rawResponse);
            }
        }
        try {
            return Response.success(converter == null ? null : converter.convertResponse(rawResponse), rawResponse);
        } catch (Throwable e) {
            return Response.error(e, rawResponse);
        }
    }

    /** A call cancelled by tag (pause) ends with "Socket closed"; other failures stay as they are. */
    public static IOException failure(Call call, IOException e) {
        if (!call.isCanceled()) {
            return e;
        }
        SocketException closed = new SocketException("Socket closed");
        closed.initCause(e);
        return closed;
    }

    /** The body, telling the listener of each part that is written. */
    protected static RequestBody withProgress(final RequestBody body, final ProgressListener listener) {
        if (listener == null) {
            return body;
        }
        return new RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        listener.onProgress(written, total);
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
