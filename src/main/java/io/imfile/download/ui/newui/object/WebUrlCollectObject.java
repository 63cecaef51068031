/*
 * Serializable record of a page title, URL and favicon string plus a recordTime that starts at 0L.
 */
package io.imfile.download.ui.newui.object;

import java.io.Serializable;

/**
 * 历史记录和收藏列表
 */
public class WebUrlCollectObject implements Serializable {
    public String title = null;
    public String webUrl = null;
    public String favicon = null;
    public Long recordTime = 0L;
}
