package io.imfile.download.merge.bean;

import io.imfile.download.ui.newui.base.BaseBean;

/**
 * The S3 settings reply; no code reads its fields.
 */
public class AwsConfig extends BaseBean<AwsConfig> {
}
