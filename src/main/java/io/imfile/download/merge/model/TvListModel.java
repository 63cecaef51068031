package io.imfile.download.merge.model;

import io.imfile.download.ui.newui.base.BaseBean;

import java.util.List;

/**
 * A video site of the home list; the payload is the list of sites.
 */
public class TvListModel extends BaseBean<List<TvListModel>> {
    public String title;
    public String sub_title;
    public String icon;
    public String url;
}
