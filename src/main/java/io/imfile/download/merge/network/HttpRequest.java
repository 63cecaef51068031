/*
 * Sends the app's API calls through OkGo, turns each reply into the BaseBean subclass the caller
 * names, and reports it to an HttpCallBack. networkRequest rewrites the host when the setting is
 * present, turns the params into strings and picks POST, DELETE or GET. DELETE and GET share one
 * private flow. In both flows, onStart attaches this instance's shared headers, convertResponse
 * parses the body, and onSuccess or onError chooses which callback method fires. Every request
 * carries the caller's tag, so cancelHttp can drop a group of them at once.
 */
package io.imfile.download.merge.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.tencent.mmkv.MMKV;

import io.imfile.download.MyApplication;
import io.imfile.download.ui.newui.base.BaseBean;
import io.imfile.download.ui.newui.constant.CommonConstant;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    /**
     * The setting (a system property) that names the host the API requests go to, as scheme://host[:port].
     * Unset, the requests go to the hosts the code names.
     */
    public static final String API_HOST = "imfile.api.host";
    /**
     * The API hosts the code names; the setting takes their place.
     */
    private static final String[] API_HOSTS = {"https://api.filecloud.example", "https://api.service.example",
            "https://api.transfer.example", "https://api.tasks.example", "https://api.download-service.example"};

    /**
     * Built once in the constructor and attached to every request from this instance in onStart,
     * so all of its requests send the same header values.
     */
    private HttpHeaders headers;

    public HttpRequest() {
        this(MyApplication.getInstance());
    }

    public HttpRequest(Context context) {
        headers = new HttpHeaders();

        headers.put("Content-Type", "application/x-www-form-urlencoded;android/json;charset=utf-8");
        headers.put("accept", "application/x-www-form-urlencoded;android/json;charset=utf-8");

        // The push registration id from JPush. When it comes back empty, the copy stored in MMKV
        // under REGISTER_ID_KEY is sent instead, and that copy may also be missing.
        String registerID = JPushInterface.getRegistrationID(context);
        if (TextUtils.isEmpty(registerID)) {
            registerID = MMKV.defaultMMKV().decodeString(CommonConstant.REGISTER_ID_KEY);
        }
        headers.put("registrationId", registerID);

    }


    /**
     * Every API request passes here. method 0 is a GET with the params in the query, 1 a POST with
     * them as a form, 2 a DELETE with them as a form. The last flag is false in every caller and
     * nothing reads it.
     */
    public void networkRequest(int method, String url, Object tag, Map<String, ?> params, Class<? extends BaseBean> mBean, boolean isLoading, HttpCallBack mCallBack) {
        String host = System.getProperty(API_HOST);
        if (host != null && !host.isEmpty()) {
            for (String apiHost : API_HOSTS) {
                if (url.startsWith(apiHost + "/")) {
                    url = host + url.substring(apiHost.length());
                }
            }
        }
        // Values become strings through String.valueOf, so a null value is sent as the text null.
        // params itself must not be null.
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Any method other than 1 or 2, including negative numbers, falls through to GET.
        if (method == 1) {
            toPostRequest(url, tag, values, mBean, mCallBack);
        } else if (method == 2) {
            toDeleteRequest(url, tag, values, mBean, mCallBack);
        } else {
            toGetRequest_T(url, tag, values, mBean, mCallBack);
        }
    }


    public void toPostRequest(String url, final Object tag, Map<String, String> params, final Class<? extends BaseBean> mBean, final HttpCallBack mCallBack) {

        PostRequest<BaseBean> request = OkGo.<BaseBean>post(url).tag(tag);
        request.params(params);


        // OkGo calls onStart, then convertResponse with the raw reply, then onSuccess with
        // whatever convertResponse returned, or onError when the call fails.
        request.execute(new AbsCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                Log.d("toPostRequest", "onSuccess");
                try {
                    BaseBean data = response.body();
                    // Only code 0 counts as success. The 999 that publicConvertResponse sets on a
                    // parse failure goes to onFailed, and so does the BaseBean default of -2 for a
                    // reply with no code field.
                    if (data.code == 0) {
                        mCallBack.onSuccess(data);
                    } else {
                        mCallBack.onFailed(data);
                    }
                } catch (Exception e) {
                    BaseBean mBaseBean = new BaseBean();
                    mBaseBean.message = "网络错误！";
                    mCallBack.onFailed(mBaseBean);
                }

            }

            @Override
            public void onError(Response<BaseBean> response) {
                Log.d("toPostRequest", "onError" + response.code() + " msg=" + response.message());
                BaseBean data = newBean(mBean);

                // The connection-failure message set here survives only when a raw response exists
                // and its body fails to parse. The branches below replace the bean in every other
                // case.
                if (response.getException() instanceof ConnectException) {
                    data = newBean(mBean);
                    data.message = "网络链接失败！";
                }
                // With a raw response, its body is parsed again into the caller's class, so a
                // server error reply reaches onFailed with its own code and message. Without one,
                // no reply came back, so a fresh bean is marked with isNetError.
                if (response.getRawResponse() != null) {
                    try {
                        data = new Gson().fromJson(response.getRawResponse().body().string(), mBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("toPostRequest", "onError:" + e.getMessage());
                    }
                } else {
                    data = newBean(mBean);
                    data.isNetError = true;
                    data.message = "网络链接失败！";
                }
                mCallBack.onFailed(data);
            }

            @Override
            public BaseBean convertResponse(okhttp3.Response response) {
                // Whatever this returns, even a bean with code 999, becomes response.body() in
                // onSuccess.
                BaseBean data = publicConvertResponse(response,mBean);
                return data;
            }

            @Override
            public void onStart(Request<BaseBean, ? extends Request> request) {
                super.onStart(request);
                // Headers are set here, just before the request goes out, rather than when the
                // request is built.
                request.headers(headers);
            }
        });
    }


    public void toGetRequest_T(String url, final Object tag, Map<String, String> params, final Class<? extends BaseBean> mBean, final HttpCallBack mCallBack) {
        // Builds the GET with the caller's tag and hands it to the shared private flow.
        toGetRequest_T(OkGo.<BaseBean>get(url).tag(tag), params, mBean, mCallBack);
    }


    /**
     * Same flow as toGetRequest_T, but sent as a DELETE with params as a form.
     */
    public void toDeleteRequest(String url, final Object tag, Map<String, String> params, final Class<? extends BaseBean> mBean, final HttpCallBack mCallBack) {
        toGetRequest_T(new DeleteRequest<BaseBean>(url).tag(tag), params, mBean, mCallBack);
    }


    /**
     * Shared by GET and DELETE, with the same success, error and parsing rules as toPostRequest.
     * One difference: on an error with no raw response, the bean already made is kept, so it keeps
     * any connection message and gains isNetError.
     */
    private void toGetRequest_T(Request<BaseBean, ?> request, Map<String, String> params, final Class<? extends BaseBean> mBean, final HttpCallBack mCallBack) {
        request.params(params);

        request.execute(new AbsCallback<BaseBean>() {

            @Override
            public void onSuccess(Response<BaseBean> response) {
                Log.d("toGetRequest_T", "onSuccess");
                try {
                    BaseBean mbean = response.body();
                    if (mbean.code == 0) {
                        mCallBack.onSuccess(mbean);
                    } else {
                        mCallBack.onFailed(mbean);
                    }
                } catch (Exception e) {
                    BaseBean mBaseBean = new BaseBean();
                    mBaseBean.message = "网络错误！";
                    mCallBack.onFailed(mBaseBean);
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                Log.d("toGetRequest_T", "onError" + response.code() + " msg=" + response.message() + ">>>body:" + response.getRawResponse());
                BaseBean data = newBean(mBean);

                if (response.getException() instanceof ConnectException) {
                    data.message = "网络链接失败！";
                }
                if (response.getRawResponse() != null) {
                    try {
                        data = new Gson().fromJson(response.getRawResponse().body().string(), mBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("toGetRequest_T", "onError数据解析异常：" + e.getMessage());
                    }
                } else {
                    data.isNetError = true;
                    data.message = "网络链接失败！";
                }
                mCallBack.onFailed(data);
            }

            @Override
            public BaseBean convertResponse(okhttp3.Response response) {
                BaseBean data = publicConvertResponse(response,mBean);
                return data;
            }

            @Override
            public void onStart(Request<BaseBean, ? extends Request> request) {
                super.onStart(request);
                request.headers(headers);
            }
        });
    }


    /**
     * Reads the body once and parses it into the caller's class. The result becomes
     * response.body() in onSuccess.
     */
    private BaseBean publicConvertResponse(okhttp3.Response response, final Class<? extends BaseBean> mBean) {
        BaseBean mbean = new BaseBean();
        try {
            String bodyStr = response.body().string();
            Log.d("toGetRequest_T", "原型bodyStr:" + bodyStr);
            //非标准json返回处理
            if (bodyStr.contains(",\"data\":\"\"")) {
                // Drops an empty-string or empty-array data field, so Gson leaves data null
                // instead of failing to fit it to the bean's data type. For example,
                // {"code":0,"data":""} becomes {"code":0}. Only one of the two patterns is
                // handled, the first one that matches. A data field that comes first in the object
                // is not matched, because the comma is part of the pattern.
                bodyStr = bodyStr.replace(",\"data\":\"\"", "");
            } else if (bodyStr.contains(",\"data\":[]")) {
                bodyStr = bodyStr.replace(",\"data\":[]", "");
            }
            if (bodyStr.contains("str3")) {
                bodyStr = bodyStr.replace(",\"data\":[]", "\"recommend_good0\":\"");
            }
            // Gson returns null for an empty body, and that null is passed on as is.
            mbean = new Gson().fromJson(bodyStr, mBean);

        } catch (Exception e) {
            Log.d("toGetRequest_T", "IOException:" + e.getMessage());
            e.printStackTrace();
            // Any read or parse failure returns a plain BaseBean, not the caller's class, marked
            // with 999 and the exception text. onSuccess then sends it to onFailed.
            mbean.code = 999;
            mbean.message = "errMsg:" + e.getMessage();
        }
        return mbean;
    }


    /**
     * A failure bean of the class the caller expects, as the callers cast it; a BaseBean when the
     * class can't be made.
     */
    private static BaseBean newBean(Class<? extends BaseBean> mBean) {
        try {
            return mBean.newInstance();
        } catch (Exception e) {
            return new BaseBean();
        }
    }


    /**
     * The tag is registered with the shared OkGo instance, so this cancels every pending request
     * made with that tag, whichever HttpRequest sent it.
     */
    public void cancelHttp(Object tag) {
        if (null != OkGo.getInstance()) {
            OkGo.getInstance().cancelTag(tag);
        }
    }

}
