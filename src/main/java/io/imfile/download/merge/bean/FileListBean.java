/*
 * Adds nothing to BaseBean except typing it to a FileBean list.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

import java.util.List;

public class FileListBean extends BaseBean<List<FileBean>> {
}
