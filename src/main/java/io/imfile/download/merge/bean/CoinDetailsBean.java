package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

import java.util.List;

/**
 * One day (ymd) of a points, card or invite ledger; the payload is a list of days.
 */
public class CoinDetailsBean extends BaseBean<List<CoinDetailsBean>> {
    public String ymd;
    public List<SubBean> sub;

    /**
     * One entry: tag is its label (an invitee's address in the invite ledger), amount the signed
     * points, num the cards or disk units, tag_origin 81 for disk capacity.
     */
    public static class SubBean {
        public String tag;
        public int amount;
        public int num;
        public int tag_origin;
    }
}
