/*
 * Plain data holder for one community group: each field is private and read or written only
 * through its matching getter and setter, which neither check nor change the value.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

import java.util.List;

/**
 * A community group; the payload is the list of groups. poster and qr are image URLs.
 */
public class CommunityBean extends BaseBean<List<CommunityBean>> {
    /**
     * Each of these stays null until a parser or caller sets it; no getter supplies a default.
     */
    private String name;
    private String icon;
    private String poster;
    private String qr;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
