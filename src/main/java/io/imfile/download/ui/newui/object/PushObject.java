/*
 * Serializable plain holder of three public string fields: id, type and href.
 */
package io.imfile.download.ui.newui.object;

import java.io.Serializable;

public class PushObject implements Serializable {
    public String id;
    public String type;
    public String href;
}
