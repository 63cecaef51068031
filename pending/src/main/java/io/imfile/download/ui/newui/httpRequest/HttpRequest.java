package io.imfile.download.ui.newui.httpRequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.tencent.mmkv.MMKV;

import io.imfile.download.ui.newui.base.BaseBean;
import io.imfile.download.ui.newui.constant.CommonConstant;

import java.net.ConnectException;
import java.util.Map;

public class HttpRequest {
    private HttpHeaders headers;

    /**
     * Headers are fixed here and reused for every request sent through this instance.
     */
    public HttpRequest(Context context) {
        headers = new HttpHeaders();

        headers.put("Content-Type", "application/x-www-form-urlencoded;android/json;charset=utf-8");
        headers.put("accept", "application/x-www-form-urlencoded;android/json;charset=utf-8");

        String registerID = JPushInterface.getRegistrationID(context);
        // Falls back to the id stored in MMKV when JPush has none yet; it can still be null if
        // nothing was stored.
        if (TextUtils.isEmpty(registerID)) {
            registerID = MMKV.defaultMMKV().decodeString(CommonConstant.REGISTER_ID_KEY);
        }
        headers.put("registrationId", registerID);

    }


    /**
     * tag lets cancelHttp drop the request; mBean is the class Gson fills from the response body.
     */
    public void toPostRequest(String url, final Object tag, Map<String, String> params, final Class<? extends BaseBean> mBean, final HttpCallBack mCallBack) {

        PostRequest<BaseBean> request = OkGo.<BaseBean>post(url).tag(tag);
        request.params(params);


        request.execute(new AbsCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                Log.d("toPostRequest", "onSuccess");
                // A null body or a failing callback ends up here and is reported as a generic
                // network error.
                try {
                    BaseBean data = response.body();
                    // Any code other than 0, including the 999 set by publicConvertResponse,
                    // counts as failure.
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
                BaseBean data = new BaseBean();

                if (response.getException() instanceof ConnectException) {
                    data = new BaseBean();
                    data.message = "网络链接失败！";
                }
                // A raw response means the server replied. Its body is parsed into mBean, and if
                // parsing fails, data keeps its earlier value.
                if (response.getRawResponse() != null) {
                    try {
                        data = new Gson().fromJson(response.getRawResponse().body().string(), mBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("toPostRequest", "onError:" + e.getMessage());
                    }
                } else {
                    // No raw response means no HTTP reply arrived, so the bean is flagged as a
                    // network error.
                    data = new BaseBean();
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

            // Headers are attached at start, just before the request goes out.
            @Override
            public void onStart(Request<BaseBean, ? extends Request> request) {
                super.onStart(request);
                request.headers(headers);
            }
        });
    }


    /**
     * Same flow as toPostRequest, but sent as a GET with params in the query.
     */
    public void toGetRequest_T(String url, final Object tag, Map<String, String> params, final Class<? extends BaseBean> mBean, final HttpCallBack mCallBack) {
        GetRequest<BaseBean> request = OkGo.<BaseBean>get(url).tag(tag);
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
                // This single bean is reused: the connect message survives only if neither branch
                // below replaces it.
                BaseBean data = new BaseBean();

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
     * Reads the body once and maps it to mBean. This runs before onSuccess.
     */
    private BaseBean publicConvertResponse(okhttp3.Response response, final Class<? extends BaseBean> mBean) {
        BaseBean mbean = new BaseBean();
        try {
            String bodyStr = response.body().string();
            Log.d("toGetRequest_T", "原型bodyStr:" + bodyStr);
            //非标准json返回处理
            if (bodyStr.contains(",\"data\":\"\"")) {
                bodyStr = bodyStr.replace(",\"data\":\"\"", "");
            } else if (bodyStr.contains(",\"data\":[]")) {
                bodyStr = bodyStr.replace(",\"data\":[]", "");
            }
            if (bodyStr.contains("str3")) {
                bodyStr = bodyStr.replace(",\"data\":[]", "\"recommend_good0\":\"");
            }
            mbean = new Gson().fromJson(bodyStr, mBean);

        } catch (Exception e) {
            Log.d("toGetRequest_T", "IOException:" + e.getMessage());
            e.printStackTrace();
            // A read or parse failure returns code 999 with the exception text, so callers get
            // onFailed instead of an exception.
            mbean.code = 999;
            mbean.message = "errMsg:" + e.getMessage();
        }
        return mbean;
    }


    /**
     * Cancels every pending request that carries this tag.
     */
    public void cancelHttp(Object tag) {
        if (null != OkGo.getInstance()) {
            OkGo.getInstance().cancelTag(tag);
        }
    }

}
