/*
 * Adds nothing to BaseBean beyond fixing its type parameter to FileBean.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

public class FileItemBean extends BaseBean<FileBean>{
}
