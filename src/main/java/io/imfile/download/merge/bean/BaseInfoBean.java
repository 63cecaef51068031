/*
 * Carries a token string and integer point on top of BaseBean.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

public class BaseInfoBean extends BaseBean<BaseInfoBean> {
    public String token;
    public int point;
}
