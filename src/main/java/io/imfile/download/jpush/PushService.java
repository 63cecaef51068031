/*
 * An empty subclass of JPush's JCommonService; every behaviour is inherited.
 */
package io.imfile.download.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
