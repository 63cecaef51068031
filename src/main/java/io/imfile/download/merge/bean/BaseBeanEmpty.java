/*
 * Declares no fields; only binds BaseBean's type parameter to itself.
 */
package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

public class BaseBeanEmpty extends BaseBean<BaseBeanEmpty> {
}
