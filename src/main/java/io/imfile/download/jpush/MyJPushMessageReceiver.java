/*
 * Receives JPush callbacks, and most of them only log. Opening a notification starts
 * NewMainActivity by default. If the JSON extras parse to a PushObject of type "addUrl", it starts
 * AddTorrentActivity instead and passes href as a Uri under "uri". The notification title and
 * content always travel as extras. A new registration id is written to the default MMKV store.
 */
package io.imfile.download.jpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.tencent.mmkv.MMKV;

import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.ui.addtorrent.AddTorrentActivity;
import io.imfile.download.ui.newui.object.PushObject;
import io.imfile.download.ui.newui.utils.FastJsonUtils;
import io.imfile.download.ui.newui.utils.Logger;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Logger.d("onMessage: " + customMessage.toString());
        if (TextUtils.isEmpty(customMessage.extra)) {
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Logger.d("onNotifyMessageOpened: " + notificationMessage.toString());
        String notificationExtras = notificationMessage.notificationExtras;
        Intent intent = new Intent();
        // Default target, kept whenever extras are empty, unparseable or of an unhandled type.
        intent.setClass(context, NewMainActivity.class);
        if (!TextUtils.isEmpty(notificationExtras)) {
            try {
                PushObject pushObject = (PushObject) FastJsonUtils.convertJsonToObject(notificationExtras, PushObject.class);
                // Only "addUrl" changes the target; any other type falls through with the main
                // activity still set.
                switch (pushObject.type) {
                    case "addUrl":
                        intent.setClass(context, AddTorrentActivity.class);
                        intent.putExtra("uri", Uri.parse(pushObject.href));
                        break;
                }
            } catch (Exception e) {
                // Any failure in parsing or switching is swallowed here, so the notification still
                // opens the main activity.
                e.printStackTrace();
            }
        }
        try {
            Bundle bundle = new Bundle();
            // Title and content are copied under fixed string keys so the started activity can
            // read them like a normal JPush launch.
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            intent.putExtras(bundle);
            // NEW_TASK is required because the context is a receiver, not an activity; CLEAR_TOP
            // drops activities above an existing instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Throwable throwable) {
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Logger.d("onNotifyMessageArrived: " + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        Logger.d("onNotifyMessageDismiss: ");
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Logger.d("onRegister: " + s);
        // Logs the SDK's stored id next to the callback value for comparison.
        Logger.d("registerId = " + JPushInterface.getRegistrationID(context));
        // Persists the id from the callback under the key "register_Id".
        MMKV.defaultMMKV().encode("register_Id", s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Logger.d("onConnected: " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Logger.d("onCommandResult: " + cmdMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        Logger.d("onMultiActionClicked: ");
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Logger.d("onTagOperatorResult: " + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Logger.d("onCheckTagOperatorResult: ");
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.d("onAliasOperatorResult: " + jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        Logger.d("onMobileNumberOperatorResult: ");
    }

}
