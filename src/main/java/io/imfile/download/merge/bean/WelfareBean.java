/*
 * Groups a check flag, balance, points, purchase counts, rule text and task entries, using the
 * nested BuyBean and TaskBean types.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

import java.util.List;

public class WelfareBean extends BaseBean<WelfareBean> {

    /**
     * Boxed Boolean, so it stays null rather than false when unset.
     */
    public Boolean isCheck;
    public int balance;
    public int point;
    public BuyBean buy;
    public String rule;
    /**
     * Single task that shares the TaskBean shape used by the task list.
     */
    public TaskBean invite_check;
    public List<TaskBean> task;

    public static class BuyBean {
        public int speed_card;
        public int yunpan_specs;
    }

    public static class TaskBean {
        public int tag;
        public int max;
        public int need;
        public int now;
        public int point;
        public String title;
        public String sub_title;
        public String rule;
        public String icon;
        public int isFinish;
    }
}
