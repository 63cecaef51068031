/*
 * Holds four public string fields, amount, days, diff and award, with no logic.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

public class SignInBean extends BaseBean<SignInBean> {
    public String amount;
    public String days;
    public String diff;
    public String award;
}
