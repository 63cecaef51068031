// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service): a BroadcastReceiver that hands
// each JPushInterface.ACTION_* broadcast to its callback, with the message in EXTRA_DATA. The
// callbacks do nothing here; the app's subclass overrides them and calls super.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        Object data = intent.getSerializableExtra(JPushInterface.EXTRA_DATA);
        switch (action) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, (CustomMessage) data);
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, (NotificationMessage) data);
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, (NotificationMessage) data);
                break;
            case JPushInterface.ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, (NotificationMessage) data);
                break;
            case JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION:
                onMultiActionClicked(context, intent);
                break;
            case JPushInterface.ACTION_COMMAND_RESULT:
                onCommandResult(context, (CmdMessage) data);
                break;
            case JPushInterface.ACTION_TAG_RESULT:
                onTagOperatorResult(context, (JPushMessage) data);
                break;
            case JPushInterface.ACTION_CHECK_TAG_RESULT:
                onCheckTagOperatorResult(context, (JPushMessage) data);
                break;
            case JPushInterface.ACTION_ALIAS_RESULT:
                onAliasOperatorResult(context, (JPushMessage) data);
                break;
            case JPushInterface.ACTION_MOBILE_NUMBER_RESULT:
                onMobileNumberOperatorResult(context, (JPushMessage) data);
                break;
            default:
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
