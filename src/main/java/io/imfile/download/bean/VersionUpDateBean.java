package io.imfile.download.bean;

import io.imfile.download.ui.newui.base.BaseBean;

/**
 * The latest app version: its version code, the APK's URL, the release notes, and forcibly 1 when
 * the update may not be skipped.
 */
public class VersionUpDateBean extends BaseBean<VersionUpDateBean> {
    public int version;
    public String url;
    public String content;
    public int forcibly;
}
