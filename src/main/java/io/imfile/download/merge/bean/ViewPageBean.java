package io.imfile.download.merge.bean;

import java.io.Serializable;

/**
 * A pager page's argument; its id is the page's label.
 */
public class ViewPageBean implements Serializable {
    public String id;
}
