package io.imfile.download.ui.newui.activity.tasklist;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.AriaConfig;

import bt.Bt;
import bt.data.file.FileSystemStorage;
import bt.metainfo.MetadataService;
import bt.metainfo.TorrentId;
import bt.net.InetPeer;
import bt.peer.IPeerRegistry;
import bt.runtime.BtClient;
import bt.runtime.BtRuntime;
import bt.runtime.Config;
import bt.torrent.maker.TorrentBuilder;

import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.utils.AESUtil;
import io.imfile.download.merge.vm.DiskVM;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.io.BufferedReader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What the task-screen tests share: the backend stand-in, a user signed in as the app does it
 * (the encrypted wallet address, then the token from yunpan/login), and a file server on this
 * machine whose "slow" files stop at half way until {@link #release} opens.
 */
class TaskScreens {
    static {
        // the engine, when these tests start it, listens on a free port of this machine
        if (System.getProperty(TorrentEngine.PORT_SETTING) == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty(TorrentEngine.PORT_SETTING, String.valueOf(socket.getLocalPort()));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final String ADDRESS = "0x90f8bf6a479f320ead074411a4b0e7944ea8c9c1";
    final Application app = RuntimeEnvironment.getApplication();
    final BackendServer backend;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final CountDownLatch release = new CountDownLatch(1);
    private final ServerSocket server;
    final List<ActivityController<?>> opened = new ArrayList<>();

    TaskScreens() throws Exception {
        this(BackendServer.SETTINGS);
    }

    /** With the backend's settings from this file. */
    TaskScreens(java.nio.file.Path settings) throws Exception {
        backend = new BackendServer(0, settings);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(new File(Controls.INSTANCE.getSaveDirPath(app)), 1 << 20, 1 << 20, 1 << 20);
        // the engines outlive a test in this JVM: Aria keeps the first test's application (whose
        // network callbacks are gone, so no network check), and tasks another test left are removed
        AriaConfig.getInstance().getAConfig().setNetCheck(false);
        // a slow file may wait for release longer than Aria's read timeout (20 s) on a busy machine;
        // the server sends the rest after 30 s at most
        AriaConfig.getInstance().getDConfig().setIOTimeOut(60_000);
        clearTasks();
        KVUtils.put("walletAdress", AESUtil.encryptEcb("YOUR_AES_KEY_16B", ADDRESS));
        new DiskVM().login(null);
        waitFor("signed in", () -> !KVUtils.getString("userToken", "").isEmpty());
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (Exception closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Opens a screen as the system does; stop() closes it again. The pops a screen puts up half a
     * second after it opens (the main screen's guide and sign-in) are up before the test goes on.
     */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, controller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return controller.get();
    }

    /** Removes every task of the engines, with its files. */
    private void clearTasks() throws InterruptedException {
        for (TorrentInfo left : Controls.INSTANCE.getAriaControl().getAriaToBtData(0)) {
            if (left.getType() == 2) {
                Controls.INSTANCE.getAriaControl().removeTask(left.getInfoHash(), true);
            } else if (left.getType() == 3) {
                Controls.INSTANCE.removeDiskCompleteTask(left.getInfoHash());
            } else if (left.getType() == 5) {
                Controls.INSTANCE.getOkUploadControl().deleteTask(left.getInfoHash());
            }
        }
        waitFor("no task left", () -> Controls.INSTANCE.getAriaControl().getAriaToBtData(0).isEmpty());
        clearBt();
    }

    private void clearBt() {
        TorrentEngine engine = TorrentEngine.getInstance(app);
        for (TorrentInfo left : engine.getTorrentInfoList()) {
            engine.deleteTorrent(left.getInfoHash(), true);
        }
    }

    void stop() throws Exception {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException closedAlready) {
                // a screen that finished itself
            }
        }
        release.countDown();
        clearTasks();
        AriaConfig.getInstance().getAConfig().setNetCheck(true);
        server.close();
        backend.stop();
        System.clearProperty(HttpRequest.API_HOST);
    }

    /** How often the welfare task of this tag counts as done today on the backend for the signed-in user. */
    int tasksDone(int tag) throws Exception {
        String address = URLEncoder.encode(KVUtils.getString("walletAdress", ""), "UTF-8");
        try (InputStream in = new URL(backend.url() + "/api/task/index?address=" + address).openStream()) {
            JsonObject reply = JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            for (JsonElement task : reply.getAsJsonObject("data").getAsJsonArray("task")) {
                if (task.getAsJsonObject().get("tag").getAsInt() == tag) {
                    return task.getAsJsonObject().get("now").getAsInt();
                }
            }
        }
        return -1;
    }

    /** The cloud-disk root of the signed-in user, as the backend lists it. */
    String diskRoot() throws Exception {
        String address = URLEncoder.encode(KVUtils.getString("walletAdress", ""), "UTF-8");
        String token = URLEncoder.encode(KVUtils.getString("userToken", ""), "UTF-8");
        try (InputStream in = new URL(backend.url() + "/api/yunpan/list?id=0&page=1&address=" + address + "&token=" + token).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The url of a file of size bytes the server holds from now on. */
    String file(String path, int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 31 + path.length());
        }
        return serve(path, data);
    }

    /** The url of these bytes, which the server holds from now on. */
    String serve(String path, byte[] data) {
        files.put(path, data);
        return "http://127.0.0.1:" + server.getLocalPort() + path;
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String path = in.readLine().split(" ")[1];
            byte[] data = files.get(path);
            long from = 0;
            long to = data.length - 1;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range: bytes=")) {
                    String[] range = line.substring(13).split("-", 2);
                    from = Long.parseLong(range[0].trim());
                    if (!range[1].trim().isEmpty()) {
                        to = Math.min(Long.parseLong(range[1].trim()), data.length - 1);
                    }
                }
            }
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.1 206 Partial Content\r\nContent-Length: " + (to - from + 1) + "\r\nContent-Range: bytes "
                    + from + "-" + to + "/" + data.length + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            int half = path.contains("slow") ? data.length / 2 : data.length;
            if (from < half) {
                out.write(data, (int) from, (int) (Math.min(to + 1, half) - from));
                out.flush();
            }
            if (to >= half) {
                release.await(30, TimeUnit.SECONDS);
                long start = Math.max(from, half);
                out.write(data, (int) start, (int) (to + 1 - start));
            }
            out.flush();
        } catch (Exception e) {
            // the downloader went away (paused)
        }
    }

    /** A bt client on 127.0.0.1 seeding these files of dir (random bytes of the given sizes) as one torrent. */
    static class Seeder {
        final byte[] torrent;
        final TorrentId id;
        final BtRuntime runtime;
        final BtClient client;
        private long dialed;

        Seeder(File dir, String[] names, int[] sizes, int pieceSize) throws Exception {
            List<Path> paths = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                byte[] data = new byte[sizes[i]];
                new Random(i + 3).nextBytes(data);
                File file = new File(dir, names[i]);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), data);
                paths.add(file.toPath());
            }
            Path root = names[0].contains("/") ? new File(dir, names[0].split("/")[0]).toPath() : dir.toPath();
            torrent = new TorrentBuilder().rootPath(root).addFiles(paths.toArray(new Path[0])).pieceSize(pieceSize).build();
            id = new MetadataService().fromByteArray(torrent).getTorrentId();
            Config config = new Config();
            try (ServerSocket socket = new ServerSocket(0)) {
                config.setAcceptorPort(socket.getLocalPort());
            }
            config.setAcceptorAddress(InetAddress.getLoopbackAddress());
            runtime = BtRuntime.builder(config).disableAutomaticShutdown().disableLocalServiceDiscovery().build();
            client = Bt.client(runtime).storage(new FileSystemStorage(dir.toPath()))
                    .torrent(() -> new MetadataService().fromByteArray(torrent)).build();
            client.startAsync();
        }

        /** The seeder finds the app's engine on this machine (at most every 2 s). */
        void dial(Application app) {
            if (System.currentTimeMillis() - dialed > 2000) {
                dialed = System.currentTimeMillis();
                runtime.service(IPeerRegistry.class).addPeer(id, InetPeer.build(InetAddress.getLoopbackAddress(),
                        TorrentEngine.getInstance(app).getSessionStats().listenPort));
            }
        }

        void stop() {
            client.stop();
            runtime.shutdown();
        }
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // at least 400 turns, and up to 90 s, so that a connection Aria retries after its read
        // timeout still comes in time
        long end = System.nanoTime() + 90_000_000_000L;
        for (int i = 0; (i < 400 || System.nanoTime() < end) && !condition.getAsBoolean(); i++) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            StringBuilder tasks = new StringBuilder(what).append("; the HTTP and upload tasks:");
            for (TorrentInfo task : Controls.INSTANCE.getAriaControl().getAriaToBtData(0)) {
                tasks.append(' ').append(task.getName()).append('=').append(task.getTorrentStateCode()).append('/').append(task.getProgress());
            }
            fail(tasks.toString());
        }
    }

    /** The rows a list shows, each as the row's view. */
    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row whose view with id nameId reads name, or null. */
    static View row(RecyclerView list, int nameId, String name) {
        for (View row : rows(list)) {
            TextView text = row.findViewById(nameId);
            if (text != null && name.equals(text.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** The names the rows show, top to bottom, joined by spaces. */
    static String names(RecyclerView list, int nameId) {
        StringBuilder names = new StringBuilder();
        for (View row : rows(list)) {
            TextView text = row.findViewById(nameId);
            if (text != null) {
                names.append(text.getText()).append(' ');
            }
        }
        return names.toString().trim();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append("\n  ").append(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }
}
