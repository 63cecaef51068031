package io.imfile.download.merge.control.aria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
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

/** Jobs 12, 15, 18, 20: http downloads through Aria, to the phone or into the cloud disk. */
@RunWith(RobolectricTestRunner.class)
public class AriaControlTest {
    private static final int SIZE = 2_000_000;
    /**
     * HALF is 1,000,000: the first byte the server holds back.
     */
    private static final int HALF = SIZE / 2;

    private final byte[] data = new byte[SIZE];
    /** Bytes from HALF on are held back until this opens. */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Counts requests that reached the held part; above zero means a download is part-way through.
     */
    private final AtomicInteger heldBack = new AtomicInteger();
    /** The first byte of each request for a closed range (the download's own parts). */
    private final List<Long> partStarts = new CopyOnWriteArrayList<>();
    /**
     * Result codes passed to start's callbacks; it stays empty when a start fails.
     */
    private final List<Integer> added = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the device: internet and storage allowed, storage mounted with room
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1<<20 blocks on the save directory so the free-space check passes.
        ShadowStatFs.registerStats(new File(Controls.INSTANCE.getSaveDirPath(app)), 1 << 20, 1 << 20, 1 << 20);
        new Random(7).nextBytes(data);
        // Server on loopback with a backlog of 50; each accepted connection is served on its own
        // thread.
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

    @After
    public void tearDown() throws Exception {
        // Opening the latch frees any serving thread still waiting, instead of leaving it until
        // its 20 s timeout; closing the socket ends the accept loop.
        release.countDown();
        server.close();
        System.clearProperty(HttpRequest.API_HOST);
    }

    /** Serves data, honouring Range; what lies past HALF waits for the release. */
    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            OutputStream out = client.getOutputStream();
            // Any request line naming /missing gets an empty 404.
            if (in.readLine().contains("/missing")) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long from = 0;
            long to = SIZE - 1;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range: bytes=")) {
                    // Split with limit 2 keeps an empty end: "bytes=0-" gives ["0", ""], an open
                    // range that keeps to at SIZE-1 and is not recorded; "bytes=500000-999999" is
                    // recorded with start 500000.
                    String[] range = line.substring(13).split("-", 2);
                    from = Long.parseLong(range[0].trim());
                    if (!range[1].trim().isEmpty()) {
                        to = Math.min(Long.parseLong(range[1].trim()), SIZE - 1);
                        partStarts.add(from);
                    }
                }
            }
            out.write(("HTTP/1.1 206 Partial Content\r\nContent-Length: " + (to - from + 1) + "\r\nContent-Range: bytes "
                    + from + "-" + to + "/" + SIZE + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            // For range 600000-1399999: bytes 600000 to 999999 (400,000) are sent at once, the
            // request is counted and waits on the latch, then bytes 1000000 to 1399999 follow. A
            // range starting at 1200000 skips the first write and starts the second at 1200000.
            if (from < HALF) {
                out.write(data, (int) from, (int) (Math.min(to + 1, HALF) - from));
                out.flush();
            }
            if (to >= HALF) {
                heldBack.incrementAndGet();
                // After 20 s without a release, the rest is sent anyway.
                release.await(20, TimeUnit.SECONDS);
                long start = Math.max(from, HALF);
                out.write(data, (int) start, (int) (to + 1 - start));
            }
            out.flush();
        } catch (Exception e) {
            // the downloader went away (paused)
        }
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getLocalPort() + path;
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each advancing the looper 100 ms and sleeping 50 ms, then a final idle
        // before the assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Searches the list getAriaToBtData gives for type and matches on the info hash, which holds
     * the url; null when absent.
     */
    private static TorrentInfo row(int type, String url) {
        for (TorrentInfo info : Controls.INSTANCE.getAriaControl().getAriaToBtData(type)) {
            if (info.getInfoHash().equals(url)) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void aUrlDownloadsToThePhonePausesResumesAndIsDeletedWithItsFile() throws Exception {
        AriaControl aria = Controls.INSTANCE.getAriaControl();
        String url = url("/films/clip.bin");
        // A null name is passed and the saved file is expected as "clip.bin", the last path
        // segment; type 1 is the phone target. The first callback code must be 0, along with the
        // add-success toast.
        aria.start(url, null, 1, (code, msg) -> added.add(code));
        // Passes once a part has reached the held half and the callback has fired, so the download
        // is stuck in the middle.
        waitFor("parts up to the middle served", () -> heldBack.get() > 0 && !added.isEmpty());
        assertEquals(0, (int) added.get(0));
        assertEquals(app.getString(R.string.str_addSuccess), ShadowToast.getTextOfLatestToast());
        waitFor("progress shown", () -> row(1, url) != null && row(1, url).getDownloaded() > 0);

        // Stopping while the second half is held leaves the downloaded count strictly between 0
        // and SIZE.
        aria.stopTask(url);
        waitFor("paused", () -> row(0, url) != null && row(0, url).getTorrentStateCode() == TorrentStateCode.STOPPED);
        TorrentInfo paused = row(0, url);
        assertEquals("clip.bin", paused.getName());
        assertTrue(paused.getDownloaded() > 0 && paused.getDownloaded() < SIZE);
        // Counts the closed-range starts so far, so the check after resuming looks only at
        // requests made later.
        int firstRound = partStarts.size();

        // The latch opens before resuming so the new requests are served without waiting.
        release.countDown();
        aria.resumeTask(url);
        waitFor("finished", () -> row(2, url) != null && row(2, url).getTorrentStateCode() == TorrentStateCode.FINISHED);
        File file = new File(Controls.INSTANCE.getSaveDirPath(app), "clip.bin");
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // resumed where it stopped: no part starts over from the first byte
        assertFalse(partStarts.subList(firstRound, partStarts.size()).contains(0L));
        // Once finished, the url is no longer in the type-1 list.
        assertNull(row(1, url));

        // A second start for the same url must be refused at once with the already-exists toast.
        aria.start(url, null, 1, (code, msg) -> added.add(code));
        assertEquals(app.getString(R.string.str_taskAlreadyExists), ShadowToast.getTextOfLatestToast());

        // true also deletes the downloaded file, which the wait below checks.
        aria.removeTask(url, true);
        waitFor("deleted", () -> row(0, url) == null && !file.exists());
    }

    @Test
    public void aUrlThatCannotBeFetchedLeavesNoEmptyTask() throws Exception {
        String url = url("/missing.bin");
        Controls.INSTANCE.getAriaControl().start(url, null, 1, (code, msg) -> added.add(code));
        // The failure toast is formatted with an empty argument.
        waitFor("refused", () -> app.getString(R.string.str_taskAddFailedX, "").equals(ShadowToast.getTextOfLatestToast()));
        waitFor("no task left", () -> row(0, url) == null);
        // The callback is never called for a failed start.
        assertTrue(added.isEmpty());
    }

    @Test
    public void aNameThatLeavesTheDownloadFolderIsRefused() throws Exception {
        String url = url("/escape.bin");
        // A name with "/../../" is refused synchronously: the toast is checked with no wait, and
        // no row or callback follows.
        Controls.INSTANCE.getAriaControl().start(url, "/../../escape.bin", 1, (code, msg) -> added.add(code));
        assertEquals(app.getString(R.string.str_addFailure), ShadowToast.getTextOfLatestToast());
        assertNull(row(0, url));
        assertTrue(added.isEmpty());
    }

    @Test
    public void aUrlForTheCloudDiskIsRegisteredWithTheBackendAndListedAsSaved() throws Exception {
        // This test's own backend; the finally block stops it even when an assertion fails.
        BackendServer backend = new BackendServer(0);
        try {
            System.setProperty(HttpRequest.API_HOST, backend.url());
            KVUtils.put("walletAdress", "0xcloud");
            KVUtils.put("userToken", "");
            // Login as wallet "0xcloud" stores the token that cloud-disk registration needs.
            new io.imfile.download.merge.vm.PublicVM().login(null);
            waitFor("logged in", () -> !KVUtils.getString("userToken", "").isEmpty());

            // Type 0 sends the file to the cloud disk; a 404 url is refused with a literal toast
            // text rather than a string resource.
            Controls.INSTANCE.getAriaControl().start(url("/missing.pdf"), null, 0, (code, msg) -> added.add(code));
            waitFor("refused", () -> "the file could not be fetched".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(added.isEmpty());

            // Opening the latch first lets the server send the whole file without holding.
            release.countDown();
            String url = url("/docs/report.pdf");
            Controls.INSTANCE.getAriaControl().start(url, null, 0, (code, msg) -> added.add(code));
            waitFor("registered", () -> !added.isEmpty());
            TorrentInfo saved = null;
            // The saved row has type 3 and carries the url as its Aria entity and SIZE as its
            // total, while no row is keyed by that url, so the file is listed as saved on the disk
            // rather than as a running Aria download.
            for (TorrentInfo info : Controls.INSTANCE.getAriaControl().getAriaToBtData(0)) {
                if (info.getType() == 3 && info.getName().equals("report.pdf")) {
                    saved = info;
                }
            }
            assertNotNull(saved);
            assertEquals(url, saved.getAriaEntity());
            assertEquals(SIZE, saved.getTotal());
            assertNull(row(0, url));
        } finally {
            backend.stop();
        }
    }
}
