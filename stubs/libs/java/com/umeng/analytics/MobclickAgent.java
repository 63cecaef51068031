// Stand-in for Umeng's MobclickAgent (com.umeng.analytics), an analytics service that is not rebuilt:
// events are only logged on the device, nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.d("MobclickAgent", "event " + eventId + ": " + label);
    }
}
