/*
 * Builds the shared device and servers for the add-task and settings tests. Its constructor starts
 * a BackendServer, points HttpRequest at it, grants storage and mounts it, logs out, and starts a
 * loopback file server whose accept thread hands each connection to its own thread. seed
 * optionally adds a bt seeding runtime, and stop closes the seeder, the file server and the
 * backend and clears the host property. The tap helpers popup, signIn and addTask idle, read the
 * latest PopupWindow and click views by id, while idle and waitFor pump the main looper and give
 * background engine threads real time.
 */
package io.imfile.download.merge.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import bt.Bt;
import bt.data.file.FileSystemStorage;
import bt.metainfo.MetadataService;
import bt.runtime.BtClient;
import bt.runtime.BtRuntime;
import bt.runtime.Config;
import bt.torrent.maker.TorrentBuilder;
import io.imfile.download.R;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.KVUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What the add-task and settings tests share: the backend stand-in, a file server on this machine
 * that honours Range, a bt client on 127.0.0.1 that seeds one file, and the user's taps on the
 * app's pops (sign in with a private key, add a link).
 */
public class UserScreens {
    /** A private key whose wallet the user imports to sign in. */
    public static final String PRIVATE_KEY = "0x4b68843b8f0ddb962547b1458b41c776675272fbfc23b25ac655d5811cf76dad";

    static {
        // Runs once per class load: when no torrent port is set, a currently free one is chosen
        // before any engine starts.
        if (System.getProperty(TorrentEngine.PORT_SETTING) == null) {
            System.setProperty(TorrentEngine.PORT_SETTING, String.valueOf(freePort()));
        }
    }

    public final Application app = RuntimeEnvironment.getApplication();
    public final BackendServer backend;
    /**
     * Path to served bytes; concurrent because server threads read it while the test thread adds
     * files.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final ServerSocket server;
    private BtRuntime seedRuntime;
    private BtClient seedClient;

    public UserScreens() throws Exception {
        backend = new BackendServer(0);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1<<20 blocks on the save directory so download space checks pass.
        ShadowStatFs.registerStats(new File(Controls.INSTANCE.getSaveDirPath(app)), 1 << 20, 1 << 20, 1 << 20);
        // an earlier test of the run may have left a session behind
        Controls.INSTANCE.logOut();
        // Listens on loopback only, with a backlog of 50 connections.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Closing the socket in stop makes accept throw, which ends this loop; the thread is a
        // daemon so it never holds the JVM open.
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() throws Exception {
        // seedClient stays null unless seed ran; the runtime is shut down only after its client
        // has stopped.
        if (seedClient != null) {
            seedClient.stop();
            seedRuntime.shutdown();
        }
        server.close();
        backend.stop();
        System.clearProperty(HttpRequest.API_HOST);
    }

    static int freePort() {
        // Binds an ephemeral port, reads its number and closes the socket at once, so the number
        // is free to hand to another listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The url of a file of size bytes the server holds from now on. */
    public String file(String path, int size) {
        byte[] data = new byte[size];
        // Seeding from the path's hash makes repeated calls for one path produce the same bytes; a
        // new call replaces the held data.
        new Random(path.hashCode()).nextBytes(data);
        files.put(path, data);
        return "http://127.0.0.1:" + server.getLocalPort() + path;
    }

    public byte[] served(String path) {
        // Null for a path that file never registered.
        return files.get(path);
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            // The request line "GET /docs/alpha.pdf HTTP/1.1" splits into the path at index 1; an
            // unknown path gives null data, the write below throws, and the catch closes the
            // connection.
            byte[] data = files.get(in.readLine().split(" ")[1]);
            int from = 0;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range: bytes=")) {
                    // 13 is the length of "range: bytes="; only the start is used. For "Range:
                    // bytes=500-" on a 1000-byte file, the reply is 206 with Content-Length 500
                    // and Content-Range bytes 500-999/1000, and it is always a 206 reply, even
                    // without a Range header.
                    from = Integer.parseInt(line.substring(13).split("-")[0].trim());
                }
            }
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.1 206 Partial Content\r\nContent-Length: " + (data.length - from) + "\r\nContent-Range: bytes "
                    + from + "-" + (data.length - 1) + "/" + data.length + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.write(data, from, data.length - from);
            out.flush();
        } catch (Exception e) {
            // the downloader went away
        }
    }

    /** A magnet link for movie/a.bin (data) and movie/b.bin (one byte), seeded from dir by a bt client on 127.0.0.1, which the link names. */
    public String seed(File dir, byte[] data) throws IOException {
        File movie = new File(dir, "movie");
        movie.mkdirs();
        Files.write(new File(movie, "a.bin").toPath(), data);
        Files.write(new File(movie, "b.bin").toPath(), new byte[] {1});
        // 32 KiB pieces: a 200,000-byte a.bin plus the one-byte b.bin make 200,001 bytes, which
        // split into 7 pieces.
        byte[] torrent = new TorrentBuilder().rootPath(movie.toPath()).addFiles(new File(movie, "a.bin").toPath(),
                new File(movie, "b.bin").toPath()).pieceSize(32 * 1024).build();
        int port = freePort();
        Config config = new Config();
        config.setAcceptorPort(port);
        config.setAcceptorAddress(InetAddress.getLoopbackAddress());
        // The runtime stays up until stop shuts it down, and local discovery is off, so peers come
        // only from the link.
        seedRuntime = BtRuntime.builder(config).disableAutomaticShutdown().disableLocalServiceDiscovery().build();
        // Storage is rooted at dir, the parent of "movie", because the torrent's root name is that
        // folder.
        seedClient = Bt.client(seedRuntime).storage(new FileSystemStorage(dir.toPath()))
                .torrent(() -> new MetadataService().fromByteArray(torrent)).build();
        seedClient.startAsync();
        // x.pe names the seeder's loopback address and port, so the app can connect to it directly
        // without a tracker.
        return "magnet:?xt=urn:btih:" + new MetadataService().fromByteArray(torrent).getTorrentId() + "&x.pe=127.0.0.1:" + port;
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 300 idle rounds, about 45 s of real sleep at most.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    /** The content of the pop that shows last. */
    public View popup() throws InterruptedException {
        // The idle lets a pop posted by the preceding click show before the latest one is read.
        idle();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull("a pop shows", pop);
        return pop.getContentView();
    }

    /** In the sign-in pop that shows: the private key typed, "log in" tapped; then the token the backend gives. */
    public void signIn() throws InterruptedException {
        View login = popup();
        ((EditText) login.findViewById(R.id.edtLginPrivateKey)).setText(PRIVATE_KEY);
        login.findViewById(R.id.tvLoginBtn).performClick();
        // Sign-in succeeds once the backend's token is stored under "userToken".
        waitFor("signed in", () -> !KVUtils.getString("userToken", "").isEmpty());
    }

    /**
     * In the add-task pop that add (a tap on an add button) opens: link typed, "download to" the
     * phone chosen when toPhone, "download now" tapped, and the mobile-data prompt confirmed.
     */
    public void addTask(View add, String link, boolean toPhone) throws InterruptedException {
        add.performClick();
        View pop = popup();
        ((EditText) pop.findViewById(R.id.edtAddTaskUrl)).setText(link);
        if (toPhone) {
            // Opens the "download to" pop, picks its first choice and confirms; the target label
            // must then read the phone string.
            pop.findViewById(R.id.llAddDwonTaskDownTo).performClick();
            View to = popup();
            to.findViewById(R.id.llDownTo1).performClick();
            to.findViewById(R.id.tvDownToConfirm).performClick();
            assertEquals(pop.getContext().getString(R.string.str_mobilePhone),
                    ((TextView) pop.findViewById(R.id.tvAddDwonTaskDownToName)).getText().toString());
        }
        pop.findViewById(R.id.tvAddTaskDwonNow).performClick();
        View prompt = popup();
        // The mobile-data prompt does not always show, so it is confirmed only when its button is
        // there.
        if (prompt.findViewById(R.id.tvDownPromptConfirm) != null) {
            prompt.findViewById(R.id.tvDownPromptConfirm).performClick();
        }
        idle();
    }
}
