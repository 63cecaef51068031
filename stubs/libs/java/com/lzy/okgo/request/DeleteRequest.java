// Stand-in for OkGo's DeleteRequest (com.lzy.okgo.request): a DELETE; params go as a url-encoded form.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;

/**
 * Params travel only in the form body, never in the URL.
 */
public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder newBuilder(ProgressListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : urlParams.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return new okhttp3.Request.Builder().url(url).delete(withProgress(form.build(), listener));
    }
}
