/*
 * Reply shape for API calls. code starts at -2, so a reply without a code never reads as success.
 */
package io.imfile.download.ui.newui.base;

import java.io.Serializable;

public class BaseBean<T>  implements Serializable {

    public int code = -2;
    public String message;
    public String msg;
    public boolean isNetError;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T data;
}
