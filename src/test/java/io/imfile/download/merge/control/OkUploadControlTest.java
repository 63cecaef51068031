/*
 * Tests that a phone file is uploaded to the cloud disk through a local IPFS node and can be
 * downloaded back. setUp starts a BackendServer and an IpfsNode on free ports, routes the app to
 * them through system properties, and logs in wallet "0xuploader" through PublicVM, waiting for
 * the stored token. Each test queues a file in Controls' waiting list, calls upLoadIpfs, and waits
 * for that waiting item to disappear as the sign that the upload finished. It then reads the
 * cloud-disk listing straight from the backend to check what was registered.
 */
package io.imfile.download.merge.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.ipfs.DaemonService;
import io.imfile.download.merge.bean.DiskWaitingUpBean;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.vm.PublicVM;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.stub.IpfsNode;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** Jobs 29, 43 and 44: a phone file goes to the cloud disk through the local IPFS node, and back. */
@RunWith(RobolectricTestRunner.class)
public class OkUploadControlTest {
    private BackendServer backend;
    private IpfsNode node;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 makes each server take a free port; the app learns the resulting urls from the
        // properties set below.
        backend = new BackendServer(0);
        node = new IpfsNode(0, 0);
        // These properties must be set before login, so that the login request and later uploads
        // reach the local servers.
        System.setProperty(HttpRequest.API_HOST, backend.url());
        System.setProperty(DaemonService.API_SETTING, node.apiUrl());
        System.setProperty(DaemonService.GATEWAY_SETTING, node.gatewayUrl());
        KVUtils.put("walletAdress", "0xuploader");
        // The token is emptied first, so the wait below passes only once this login has stored a
        // new one.
        KVUtils.put("userToken", "");
        new PublicVM().login(null);
        waitFor("logged in", () -> !KVUtils.getString("userToken", "").isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so later tests do not send requests to servers that have stopped.
        System.clearProperty(HttpRequest.API_HOST);
        System.clearProperty(DaemonService.API_SETTING);
        System.clearProperty(DaemonService.GATEWAY_SETTING);
        backend.stop();
        node.stop();
    }

    /**
     * Up to 100 rounds, each advancing the main looper 100 ms and sleeping 50 ms for background
     * threads (about 5 s of real time at most); a final idle runs whatever is still posted before
     * the assertion.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    private File phoneFile(String name, int size) throws Exception {
        byte[] content = new byte[size];
        // Seeding with the name's hash gives the same bytes for the same name on every run.
        new Random(name.hashCode()).nextBytes(content);
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), content);
        // The file is queued under key "0" by its name; getWaitingItem(name) returning null later
        // is the sign that its upload ended.
        Controls.INSTANCE.setWaitingList("0", new DiskWaitingUpBean(name, file.getPath(), 0));
        return file;
    }

    /** The cloud-disk root as the backend lists it. */
    private JsonElement diskFile(String name) throws Exception {
        // Lists folder id 0 (the root), page 1, up to 100 entries, for the wallet and token stored
        // at login; null when no entry has the name.
        String list = read(backend.url() + "/api/yunpan/list?id=0&need_dir=0&page=1&pageSize=100&address=0xuploader&token="
                + KVUtils.getString("userToken", ""));
        for (JsonElement file : JsonParser.parseString(list).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("lists")) {
            if (name.equals(file.getAsJsonObject().get("name").getAsString())) {
                return file;
            }
        }
        return null;
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aPhoneFileIsAddedToTheNodeAndRegisteredWithItsGatewayUrl() throws Exception {
        File file = phoneFile("holiday.mp4", 300_000);
        // Starts the upload; it runs off the test thread, so the wait below pumps the looper until
        // the waiting item is gone.
        Controls.INSTANCE.getOkUploadControl().upLoadIpfs(file);
        waitFor("registered", () -> Controls.INSTANCE.getWaitingItem("holiday.mp4") == null);

        JsonObject saved = diskFile("holiday.mp4").getAsJsonObject();
        assertEquals(300_000, saved.get("filesize").getAsLong());
        String url = saved.get("url").getAsString();
        // The registered url must be the node's gateway url followed by "/ipfs/" and the hash the
        // backend stored.
        assertEquals(node.gatewayUrl() + "/ipfs/" + saved.get("hash").getAsString(), url);
        assertTrue("a phone file stays", file.exists());

        TorrentInfo row = null;
        // Scans the upload rows, keeping the last one whose info hash is the file's path.
        for (TorrentInfo info : Controls.INSTANCE.getOkUploadControl().getUploadTaskToBt(0)) {
            row = info.getInfoHash().equals(file.getPath()) ? info : row;
        }
        assertEquals(5, row.getType());
        assertEquals("holiday.mp4", row.getName());
        assertEquals(TorrentStateCode.FINISHED, row.getTorrentStateCode());
        assertEquals(url, row.getDownUrl());

        // and it downloads back to the phone from there (job 44)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File saveDir = new File(Controls.INSTANCE.getSaveDirPath(app));
        // Registers room on the save directory so the download below passes its free-space check.
        ShadowStatFs.registerStats(saveDir, 1 << 20, 1 << 20, 1 << 20);
        // Type 1 is the phone target used in the Aria tests; the result callback is ignored, and
        // completion is judged by the copy's length.
        Controls.INSTANCE.getAriaControl().start(url, "holiday-copy.mp4", 1, (code, msg) -> { });
        File copy = new File(saveDir, "holiday-copy.mp4");
        waitFor("downloaded", () -> copy.length() == 300_000);
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void aFileTheFolderHoldsAlreadyIsNotUploadedAgain() throws Exception {
        File file = phoneFile("notes.txt", 1000);
        Controls.INSTANCE.getOkUploadControl().upLoadIpfs(file);
        waitFor("registered", () -> Controls.INSTANCE.getWaitingItem("notes.txt") == null);
        String hash = diskFile("notes.txt").getAsJsonObject().get("hash").getAsString();

        // Same name, different content: the upload must still be refused and the stored hash stay
        // the old one, so the refusal rests on the name alone.
        Files.write(file.toPath(), "changed".getBytes(StandardCharsets.UTF_8));
        Controls.INSTANCE.setWaitingList("0", new DiskWaitingUpBean("notes.txt", file.getPath(), 0));
        Controls.INSTANCE.getOkUploadControl().upLoadIpfs(file);
        waitFor("refused", () -> Controls.INSTANCE.getWaitingItem("notes.txt") == null);
        assertEquals(app.getString(R.string.str_fileAlreadyExists), ShadowToast.getTextOfLatestToast());
        assertEquals(hash, diskFile("notes.txt").getAsJsonObject().get("hash").getAsString());
    }
}
