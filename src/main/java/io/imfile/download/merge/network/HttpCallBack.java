/*
 * Result callback for API calls: onSuccess for replies with code 0, onFailed for everything else.
 */
package io.imfile.download.merge.network;

import io.imfile.download.ui.newui.base.BaseBean;

public interface HttpCallBack {
    void onSuccess(BaseBean mBaseBean);

    void onFailed(BaseBean mBaseBean);
}
