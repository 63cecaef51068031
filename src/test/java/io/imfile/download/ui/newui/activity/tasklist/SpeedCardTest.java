/*
 * Checks end to end that a BT download is held to the backend's speed limit and that spending a
 * speed-up card removes the limit. A bt seeder on loopback serves 24 MB of random bytes. The app
 * starts the torrent from the transfers tab, and the test then watches the task's row on the local
 * search screen. It measures the capped rate, presses the speed button with no card, earns and
 * buys one through the backend's task endpoints, presses again and measures the rest of the
 * download. TaskScreens supplies the backend, the local file server and the polling helpers.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.text;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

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
import io.imfile.download.R;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.search.SearchLocalActivity;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.AppContext;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The server's speed limit throttles a free BT download (several times slower than once lifted); a speed-up card lifts it, and without a card the app sends the user to earn one. */
@RunWith(RobolectricTestRunner.class)
public class SpeedCardTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private TaskScreens screens;

    /**
     * The replacements match the settings text literally, so the default settings file must
     * contain these exact key and value spellings. The edited copy lives in the temporary folder
     * and is handed to TaskScreens, which starts the backend with it.
     */
    @Before
    public void setUp() throws Exception {
        // the server caps free downloads at 100 kB/s and sells a card for one day's sign-in
        String settings = new String(Files.readAllBytes(BackendServer.SETTINGS), StandardCharsets.UTF_8)
                .replace("\"speed_limit\": 0", "\"speed_limit\": 100000").replace("\"speed_card\": 10", "\"speed_card\": 5");
        File file = tmp.newFile("backend.json");
        Files.write(file.toPath(), settings.getBytes(StandardCharsets.UTF_8));
        screens = new TaskScreens(file.toPath());
    }

    @After
    public void tearDown() throws Exception {
        // Closes the screens that were opened, removes every task with its files and stops the
        // backend and the file server, even when the test failed.
        screens.stop();
    }

    /**
     * Posts a form to the backend's /api/ endpoint for the signed-in user. The body starts with
     * the URL-encoded value stored under walletAdress, and params is appended as it is, so params
     * must be empty or begin with "&". Any status other than 200 fails the test.
     */
    private void post(String endpoint, String params) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(screens.backend.url() + "/api/" + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("address=" + URLEncoder.encode(KVUtils.getString("walletAdress", ""), "UTF-8") + params).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void throttledDownloadIsSpedUpByACardAndWithoutOneTheUserIsSentToEarnIt() throws Exception {
        File seedDir = tmp.newFolder("seed");
        // The fixed seed makes the same bytes on every run. 24,000,000 bytes in 262,144-byte
        // pieces makes 92 pieces: 91.55, rounded up.
        byte[] data = new byte[24_000_000];
        new Random(9).nextBytes(data);
        File big = new File(seedDir, "big.bin");
        Files.write(big.toPath(), data);
        byte[] torrent = new TorrentBuilder().rootPath(seedDir.toPath()).addFiles(big.toPath()).pieceSize(256 * 1024).build();
        // The same id names the torrent in the seeder's peer registry and, through toString, in
        // the app's engine.
        TorrentId torrentId = new MetadataService().fromByteArray(torrent).getTorrentId();
        int port;
        // Port 0 lets the system pick a free port. The socket is closed again so that the seeder's
        // acceptor can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Config config = new Config();
        config.setAcceptorPort(port);
        config.setAcceptorAddress(InetAddress.getLoopbackAddress());
        // With automatic shutdown off, the runtime stays up until the finally block shuts it down.
        // Local service discovery is off, so the seeder learns of the app's engine through the
        // dial runnable below.
        BtRuntime runtime = BtRuntime.builder(config).disableAutomaticShutdown().disableLocalServiceDiscovery().build();
        BtClient seeder = Bt.client(runtime).storage(new FileSystemStorage(seedDir.toPath()))
                .torrent(() -> new MetadataService().fromByteArray(torrent)).build();
        // startAsync returns at once, and the seeding runs in the background while this thread
        // drives the app.
        seeder.startAsync();
        try {
            NewMainActivity main = screens.open(NewMainActivity.class, new Intent().putExtra("initPosition", 3));
            // The limit reaches the preference only after the backend replies. Waiting for 100000
            // here means the download below starts with the cap already known.
            waitFor("the server's limit stored", () -> AppContext.getInstance().getAppPreferenceForever()
                    .getKeyIntValue("FILE_DOWNLOAD_SPEED_LIMIT", 0) == 100000);
            // The result callback is ignored; progress is read from the engine instead.
            Controls.INSTANCE.startDown(main, screens.serve("/t/big.torrent", torrent), null, 1, (code, msg) -> { });
            // Under Robolectric the click only records the start of the search screen. The test
            // takes that intent and opens the screen itself through TaskScreens, so stop() will
            // close it.
            main.findViewById(R.id.iv_list_task_search).performClick();
            // the search screen covers the transfers tab, which stops following the list, as on a device
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
            SearchLocalActivity search = screens.open(SearchLocalActivity.class, shadowOf(main).getNextStartedActivity());
            EditText query = search.findViewById(R.id.edtSearchLocal);
            // Searching for "big" narrows the list to the task named big.bin, which is then found
            // by name on each poll.
            query.setText("big");
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView found = search.findViewById(R.id.rvSearchLocal);
            // A one-element array lets the lambda keep the last dial time. It starts at 0, so the
            // first run dials at once.
            long[] dialed = {0};
            // the seeder finds the app's engine on this machine, every 2 s
            Runnable dial = () -> {
                if (System.currentTimeMillis() - dialed[0] > 2000) {
                    dialed[0] = System.currentTimeMillis();
                    // The app engine's listen port is read on each dial, so the seeder always
                    // connects to the port the engine actually uses.
                    runtime.service(IPeerRegistry.class).addPeer(torrentId, InetPeer.build(InetAddress.getLoopbackAddress(),
                            TorrentEngine.getInstance(main).getSessionStats().listenPort));
                }
            };
            // The row has to exist, show its speed button and read str_now_speed_up before the
            // capped rate is measured.
            waitFor("throttled, a card offered", () -> {
                dial.run();
                View row = row(found, R.id.tv_task_name, "big.bin");
                return row != null && row.findViewById(R.id.ll_speed_btn).getVisibility() == View.VISIBLE
                        && search.getString(R.string.str_now_speed_up).equals(text(row, R.id.tv_speed));
            });
            String id = torrentId.toString();
            TorrentEngine engine = TorrentEngine.getInstance(main);
            // capped, the task gains three pieces at the limit's pace
            long cappedFrom = engine.getTorrentInfo(id).getDownloaded(), cappedStart = System.nanoTime();
            // Three pieces are 3 × 262,144 = 786,432 bytes, which at 100,000 bytes/s takes about
            // 7.9 s.
            waitFor("three pieces, capped", () -> {
                dial.run();
                return engine.getTorrentInfo(id).getDownloaded() >= cappedFrom + 3 * 256 * 1024;
            });
            // The rate is in bytes per nanosecond. For example, 786,432 bytes over 7.9e9 ns gives
            // about 0.0001 bytes/ns, which is 100 kB/s.
            double capped = (engine.getTorrentInfo(id).getDownloaded() - cappedFrom) / (double) (System.nanoTime() - cappedStart);

            // no card yet: the server says so and the app opens the welfare tab
            row(found, R.id.tv_task_name, "big.bin").findViewById(R.id.ll_speed_btn).performClick();
            // The press asks the backend first, so the redirect arrives later. peek leaves the
            // intent in place for the next line to take.
            waitFor("sent to earn a card", () -> shadowOf(search).peekNextStartedActivity() != null);
            Intent earn = shadowOf(search).getNextStartedActivity();
            assertEquals(NewMainActivity.class.getName(), earn.getComponent().getClassName());
            assertEquals(2, earn.getIntExtra("initPosition", -1));
            assertEquals("no speed-up card left", ShadowToast.getTextOfLatestToast());

            // Marks today's sign-in done, then exchanges it for one card (type 1, num 1). setUp
            // priced the card so that one day's sign-in pays for it.
            post("task/check", "");
            post("task/exchange", "&type=1&num=1");
            row(found, R.id.tv_task_name, "big.bin").findViewById(R.id.ll_speed_btn).performClick();
            // A successful speed-up is recorded in OPEN_SPEED_UP_IDS as an entry that starts with
            // the torrent id followed by "=".
            waitFor("sped up", () -> KVUtils.getString("OPEN_SPEED_UP_IDS", "").contains(id + "="));
            // The engine's own per-torrent limit is checked too, not just the stored flag.
            assertEquals(0, TorrentEngine.getInstance(main).getTorrent(id).downloadSpeedLimit);
            // The lifted window starts from the bytes already in, so it measures only the
            // remainder of the file.
            long liftedFrom = engine.getTorrentInfo(id).getDownloaded(), liftedStart = System.nanoTime();
            waitFor("finished at full speed", () -> {
                dial.run();
                return TorrentEngine.getInstance(main).getTorrentInfo(id).getProgress() == 100;
            });
            // data.length - liftedFrom is what was left at the lift. For example, 23,000,000 bytes
            // remaining divided by the elapsed nanoseconds.
            double lifted = (data.length - liftedFrom) / (double) (System.nanoTime() - liftedStart);
            // With a capped rate of about 0.0001 bytes/ns, the lifted rate must be above 0.0004
            // bytes/ns. The message prints both rates if the check fails.
            assertTrue("capped " + capped + ", lifted " + lifted + " bytes/ns", lifted > 4 * capped);
        } finally {
            // Stopping the seeder here in finally, even after a failed assertion, keeps its
            // threads and port from carrying into later tests in the same JVM.
            seeder.stop();
            runtime.shutdown();
        }
    }
}
