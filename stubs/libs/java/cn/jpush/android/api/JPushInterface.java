// Stand-in for JPush's JPushInterface (cn.jpush.android.api), the push service's client API; the push
// service itself is not rebuilt. It gives a registration id kept for the install, and names the
// broadcast actions and extras that JPushMessageReceiver dispatches; init tells the app its id.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_COMMAND_RESULT = "cn.jpush.android.intent.COMMAND_RESULT";
    public static final String ACTION_TAG_RESULT = "cn.jpush.android.intent.TAG_RESULT";
    public static final String ACTION_CHECK_TAG_RESULT = "cn.jpush.android.intent.CHECK_TAG_RESULT";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    public static final String ACTION_MOBILE_NUMBER_RESULT = "cn.jpush.android.intent.MOBILE_NUMBER_RESULT";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    /** The CustomMessage, NotificationMessage, CmdMessage or JPushMessage a broadcast carries. */
    public static final String EXTRA_DATA = "cn.jpush.android.DATA";

    private static final String PREFS = "cn.jpush.android";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    /** Starts the push client: the app's receiver is told this install's registration id. */
    public static void init(Context context) {
        context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID).setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context)));
    }

    /** The id of this install, made at the first call and kept in the app's preferences. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
