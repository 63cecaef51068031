package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

/**
 * The speed-up cards the account holds.
 */
public class CoinCardNum extends BaseBean<CoinCardNum> {
    public int num;
}
