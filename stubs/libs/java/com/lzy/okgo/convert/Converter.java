// Stand-in for OkGo's Converter (com.lzy.okgo.convert): turns an okhttp response into the body the
// callback is given.
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
