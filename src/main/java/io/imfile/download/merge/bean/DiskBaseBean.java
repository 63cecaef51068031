package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a cloud-disk folder: its entries, the space figures and the folder's own id
 * (parent). lists starts empty, so a bean made before any reply reads as an empty folder.
 */
public class DiskBaseBean extends BaseBean<DiskBaseBean> {
    public List<FileBean> lists = new ArrayList<>();
    public SpecBean spec = new SpecBean();
    public String parent;

    /**
     * Bytes left and bytes in all.
     */
    public static class SpecBean {
        public long surplus;
        public long total;
    }
}
