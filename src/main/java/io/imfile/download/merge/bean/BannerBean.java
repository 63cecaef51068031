/*
 * Banner entry with public fields, extending BaseBean typed as a list of banners.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

import java.util.List;

public class BannerBean extends BaseBean<List<BannerBean>> {
    public int id;
    public int type;
    public String img_url;
    public String url;
    public int drawableId;
}
