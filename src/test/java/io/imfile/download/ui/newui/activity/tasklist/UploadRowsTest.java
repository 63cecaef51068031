/*
 * Tests an IPFS upload row in the Transfers tab against a local IpfsNode reached through a relay
 * socket that the test owns. setUp starts the node and binds the relay on a free loopback port. It
 * points DaemonService's API setting at the relay and its gateway setting at the node. Each
 * accepted connection is held in relay until screens.release opens, and is then piped both ways to
 * the node's API. That hold keeps the 16,000,000-byte upload unfinished while the row is
 * cancelled, restarted, stopped and started. tearDown closes the relay and the node and clears
 * both properties.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.text;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.ipfs.DaemonService;
import io.imfile.download.merge.bean.DiskWaitingUpBean;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.stub.IpfsNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: an IPFS upload row in Transfers is cancelled, restarted, stopped and started with the others, and then finishes. */
@RunWith(RobolectricTestRunner.class)
public class UploadRowsTest {
    private TaskScreens screens;
    private IpfsNode node;
    /**
     * The relay is a loopback server socket standing between the app and the node's API. Closing
     * it in tearDown ends the accept loop.
     */
    private ServerSocket relay;

    @Before
    public void setUp() throws Exception {
        screens = new TaskScreens();
        node = new IpfsNode(0, 0);
        // the app reaches the node through a relay on this machine that holds each upload until release
        // opens; its small window and the file, larger than the usual send buffers, keep the file from
        // being sent whole meanwhile
        relay = new ServerSocket();
        // The buffer is set on the listening socket before bind so that each accepted socket
        // starts with the 8192-byte receive buffer.
        relay.setReceiveBufferSize(8192);
        // Port 0 takes any free port; the port chosen is read back with getLocalPort when the API
        // setting is written.
        relay.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
        // The accept loop ends when accept throws after the relay is closed. Each connection gets
        // its own thread because relay blocks on release.
        daemon(() -> {
            while (!relay.isClosed()) {
                try {
                    Socket app = relay.accept();
                    daemon(() -> relay(app));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        // The setting is written only after the relay is listening, so it names a port that
        // already accepts connections.
        System.setProperty(DaemonService.API_SETTING, "http://127.0.0.1:" + relay.getLocalPort());
        System.setProperty(DaemonService.GATEWAY_SETTING, node.gatewayUrl());
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
        relay.close();
        node.stop();
        System.clearProperty(DaemonService.API_SETTING);
        System.clearProperty(DaemonService.GATEWAY_SETTING);
    }

    /**
     * Daemon threads cannot keep the JVM from exiting, even when a relay is still blocked on
     * release or a pipe is still copying.
     */
    private static void daemon(Runnable run) {
        Thread thread = new Thread(run);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Waits for release, then opens a new connection to the node's API. Node-to-app copying runs
     * on another thread and app-to-node copying runs on this one. Any exception, including the app
     * closing first, ends the relay for this connection only.
     */
    private void relay(Socket app) {
        try {
            screens.release.await();
            URL api = new URL(node.apiUrl());
            Socket up = new Socket(api.getHost(), api.getPort());
            daemon(() -> pipe(up, app));
            pipe(app, up);
        } catch (Exception closed) {
            // the app gave up on this connection
        }
    }

    /**
     * Copies until end of stream or an I/O error. Try-with-resources then closes both streams, and
     * closing a socket's stream closes the socket, which also ends the pipe running the other way.
     */
    private static void pipe(Socket from, Socket to) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            in.transferTo(out);
        } catch (IOException closed) {
            // either side is gone
        }
    }

    @Test
    public void anUploadRowIsCancelledRestartedStoppedAndStartedThenFinishes() throws Exception {
        // Seeding Random with 7 makes the same bytes on every run; the size reappears in the final
        // listing as 16000000.
        byte[] content = new byte[16_000_000];
        new Random(7).nextBytes(content);
        File file = new File(screens.app.getFilesDir(), "notes.bin");
        Files.write(file.toPath(), content);
        // The upload is queued and started before the Transfers tab opens, so its row has to come
        // from an existing task.
        Controls.INSTANCE.setWaitingList("0", new DiskWaitingUpBean(file.getName(), file.getPath(), 0));
        Controls.INSTANCE.getOkUploadControl().upLoadIpfs(file);
        NewMainActivity main = screens.open(NewMainActivity.class, new Intent().putExtra("initPosition", 3));
        View tab = main.findViewById(R.id.in_task);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // While the upload runs, the row's status button reads cancel.
        waitFor("uploading", () -> row(list, R.id.tvTransferName, "notes.bin") != null
                && main.getString(R.string.cancel).equals(text(row(list, R.id.tvTransferName, "notes.bin"), R.id.tvTransferStatus)));

        // Cancelling marks the row canceled and turns the button into Upload; tapping again
        // restarts the upload, so the button reads cancel again.
        row(list, R.id.tvTransferName, "notes.bin").findViewById(R.id.tvTransferStatus).performClick();
        waitFor("cancelled", () -> main.getString(R.string.str_canceled).equals(
                text(row(list, R.id.tvTransferName, "notes.bin"), R.id.tvTransferInfo1)));
        assertEquals(main.getString(R.string.str_Upload), text(row(list, R.id.tvTransferName, "notes.bin"), R.id.tvTransferStatus));
        row(list, R.id.tvTransferName, "notes.bin").findViewById(R.id.tvTransferStatus).performClick();
        waitFor("restarted", () -> main.getString(R.string.cancel).equals(
                text(row(list, R.id.tvTransferName, "notes.bin"), R.id.tvTransferStatus)));

        // Stop-all pauses the upload along with the download tasks, and start-all brings the
        // cancel button back.
        tab.findViewById(R.id.tvAllStop).performClick();
        waitFor("stopped with the others", () -> main.getString(R.string.str_paused).equals(
                text(row(list, R.id.tvTransferName, "notes.bin"), R.id.tvTransferInfo1)));
        tab.findViewById(R.id.tvAllStart).performClick();
        waitFor("started with the others", () -> main.getString(R.string.cancel).equals(
                text(row(list, R.id.tvTransferName, "notes.bin"), R.id.tvTransferStatus)));

        // Only now does the relay forward data to the node, so the row can reach the
        // saved-to-cloud-disk state.
        screens.release.countDown();
        waitFor("finished and saved to the cloud disk", () -> main.getString(R.string.str_itsSavedToCloudDisk).equals(
                text(row(list, R.id.tvTransferName, "notes.bin"), R.id.tvTransferInfo1)));
        // The disk root listing must name the file and show its size, 16000000.
        String listing = screens.diskRoot();
        assertTrue(listing, listing.contains("notes.bin") && listing.contains("16000000"));
    }
}
