// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback). Request.execute calls onStart before the
// request is built (so it may still change the request), then, on the main thread, onSuccess or
// onError and last onFinish; uploadProgress comes on the main thread while a body is sent.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Converter<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }
}
