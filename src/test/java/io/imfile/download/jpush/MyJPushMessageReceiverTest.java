/*
 * Simulates a tapped push notification. tap() broadcasts JPush's notification-opened action
 * carrying a NotificationMessage whose extras are JSON. It lets the main looper deliver the
 * broadcast to the app's receiver and returns the activity that receiver started. Extras of type
 * addUrl with an href open AddTorrentActivity for that link, and the other extras tried, including
 * text that is not JSON, open NewMainActivity.
 */
package io.imfile.download.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.tencent.mmkv.MMKV;

import io.imfile.download.R;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.ui.addtorrent.AddTorrentActivity;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: a pushed notification, tapped. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {
    final Application app = RuntimeEnvironment.getApplication();

    private Intent tap(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "New film";
        message.notificationContent = "Tap to download";
        message.notificationExtras = extras;
        // The package and the package category address the broadcast to this app's own receiver.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_DATA, message));
        // Delivers the queued broadcast, so the receiver has run and started its activity before
        // the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theAppRegistersForPushAtStart() {
        shadowOf(Looper.getMainLooper()).idle();
        // The registration id that the app stored in MMKV under "register_Id" must match JPush's
        // own.
        assertEquals(JPushInterface.getRegistrationID(app), MMKV.defaultMMKV().decodeString("register_Id"));
    }

    @Test
    public void aPushWithAddUrlOpensTheAddTaskScreenForItsLinkAndOthersTheMainScreen() throws Exception {
        // Engine settings for the add-task screen built below: DHT off and a free port. The server
        // socket closes when the try ends, leaving that port unused.
        System.setProperty(TorrentEngine.DHT_SETTING, "false");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(TorrentEngine.PORT_SETTING, String.valueOf(socket.getLocalPort()));
        }
        String link = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Pushed.Film";
        // The href carries the magnet link. The notification's title travels on to the started
        // activity as an extra.
        Intent opened = tap("{\"id\":\"1\",\"type\":\"addUrl\",\"href\":\"" + link + "\"}");
        assertEquals(AddTorrentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("New film", opened.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));

        AddTorrentActivity add = Robolectric.buildActivity(AddTorrentActivity.class, opened).setup().get();
        // Polls up to 50 times, 50 ms apart (2.5 s), until the toolbar title becomes
        // "Pushed.Film", the magnet's dn.
        for (int i = 0; i < 50 && !"Pushed.Film".equals(String.valueOf(((Toolbar) add.findViewById(R.id.toolbar)).getTitle())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Pushed.Film", String.valueOf(((Toolbar) add.findViewById(R.id.toolbar)).getTitle()));

        assertEquals(NewMainActivity.class.getName(), tap("{\"id\":\"2\",\"type\":\"news\"}").getComponent().getClassName());
        assertEquals(NewMainActivity.class.getName(), tap("not json").getComponent().getClassName());
    }
}
