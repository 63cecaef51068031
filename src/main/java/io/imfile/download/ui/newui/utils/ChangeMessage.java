/*
 * Mutable message pairing a string isChange with an optional string value; the one-argument
 * constructor leaves value null, and setters can replace either field later.
 */
package io.imfile.download.ui.newui.utils;

public class ChangeMessage {
    private String isChange;
    private String value;

    public ChangeMessage(String isChange) {
        this.isChange = isChange;
    }

    public ChangeMessage(String isChange, String value) {
        this.isChange = isChange;
        this.value = value;
    }

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
