package io.imfile.download.merge.model;

import io.imfile.download.ui.newui.base.BaseBean;

/**
 * The traffic totals the backend keeps, in bytes.
 */
public class FlowModel extends BaseBean<FlowModel> {
    public long up;
    public long down;
}
