/*
 * Plain holder for app configuration: seven string settings and one float, each with a matching
 * getter and setter that does no validation or conversion. It extends BaseBean, parameterised with
 * its own type. Strings that are never set stay null, and the float stays 0.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

public class AppConfigBean extends BaseBean<AppConfigBean> {
    private String invite_download_haibao;
    private String invite_check_haibao;
    private String invite_check_text;
    private String invite_download_text;
    private String huoxin_url;
    private String huoxin_qrcode;
    private String telegram_url;
    /**
     * The only numeric setting; it is a float, unlike the string fields.
     */
    private float speed_limit;

    /**
     * Accessor names copy the snake_case field names as they stand, so invite_download_haibao
     * pairs with getInvite_download_haibao and setInvite_download_haibao.
     */
    public String getInvite_download_haibao() {
        return invite_download_haibao;
    }

    public void setInvite_download_haibao(String invite_download_haibao) {
        this.invite_download_haibao = invite_download_haibao;
    }

    public String getInvite_check_haibao() {
        return invite_check_haibao;
    }

    public void setInvite_check_haibao(String invite_check_haibao) {
        this.invite_check_haibao = invite_check_haibao;
    }

    public String getInvite_check_text() {
        return invite_check_text;
    }

    public void setInvite_check_text(String invite_check_text) {
        this.invite_check_text = invite_check_text;
    }

    public String getInvite_download_text() {
        return invite_download_text;
    }

    public void setInvite_download_text(String invite_download_text) {
        this.invite_download_text = invite_download_text;
    }

    public String getHuoxin_url() {
        return huoxin_url;
    }

    public void setHuoxin_url(String huoxin_url) {
        this.huoxin_url = huoxin_url;
    }

    public String getHuoxin_qrcode() {
        return huoxin_qrcode;
    }

    public void setHuoxin_qrcode(String huoxin_qrcode) {
        this.huoxin_qrcode = huoxin_qrcode;
    }

    public String getTelegram_url() {
        return telegram_url;
    }

    public void setTelegram_url(String telegram_url) {
        this.telegram_url = telegram_url;
    }

    public float getSpeed_limit() {
        return speed_limit;
    }

    /**
     * Stores any float as given, including negative values or NaN; no range is enforced.
     */
    public void setSpeed_limit(float speed_limit) {
        this.speed_limit = speed_limit;
    }
}
