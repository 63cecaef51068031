/*
 * Drives the app's torrent engine end to end through the same view models that the add-task screen
 * and the task list use. A second bt client seeds on the loopback address. Each test decodes a
 * .torrent file or magnet through AddTorrentViewModel and adds it. It then polls
 * TaskListViewModel's rows while the engine downloads and checks pausing, resuming and deleting.
 * The system properties are set in class initialisation, so they are in place before any test
 * reaches the engine.
 */
package io.imfile.download.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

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
import io.imfile.download.core.exception.TorrentAlreadyExistsException;
import io.imfile.download.core.exception.UnknownUriException;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.core.model.data.metainfo.BencodeFileItem;
import io.imfile.download.ui.addtorrent.AddTorrentViewModel;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.activity.tasklist.TaskListViewModel;
import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class TorrentEngineTest {
    static {
        // The engine listens on a free port of this machine and asks no DHT node outside it.
        System.setProperty(TorrentEngine.PORT_SETTING, String.valueOf(freePort()));
        System.setProperty(TorrentEngine.DHT_SETTING, "false");
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Binds port 0 so the system picks an unused port, reads that port and closes the socket at
     * once, leaving the number for the engine or a seeder to bind.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Polls for at most 30 s. Between polls it runs whatever is queued on the Robolectric main
     * looper, where LiveData and other main-thread results land, then sleeps 100 ms. An exception
     * thrown by the condition ends the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** The rows as the task list makes them. */
    /** The task list's BT rows (other tests of the run may leave eMule or HTTP rows in the list). */
    private static List<TorrentListItem> rows(TaskListViewModel viewModel) {
        // Uses the same filter, mapping and sort order as the task list, then keeps only downType
        // 0 rows. The tests read get(0) as their own task, and each test that adds one deletes it
        // at its end.
        return Observable.fromIterable(viewModel.getAllTorrentsInfoSingle().blockingGet())
                .filter(viewModel.getFilter()).map(TorrentListItem::new).filter(item -> item.downType == 0)
                .sorted(viewModel.getSorting()).toList().blockingGet();
    }

    /** A second bt client on 127.0.0.1 that seeds movie/a.bin and movie/b.bin, random bytes, from its own folder. */
    private static class Seeder {
        /**
         * The two files hold 300,000 and 150,000 bytes. With 32,768-byte pieces, the 450,000 bytes
         * make 14 pieces, and the tenth piece (bytes 294,912 to 327,679) spans the end of a.bin
         * and the start of b.bin.
         */
        final byte[] data = new byte[300_000];
        final byte[] other = new byte[150_000];
        final byte[] torrent;
        final TorrentId torrentId;
        final BtRuntime runtime;
        final BtClient client;
        final int port;

        /**
         * Starts the client at once, on a port of its own.
         */
        Seeder(File dir, int seed) throws IOException {
            this(dir, seed, freePort());
            client.startAsync();
        }

        /** Not up until its client is started. */
        Seeder(File dir, int seed, int port) throws IOException {
            this.port = port;
            // Seeds seed and seed + 1 give repeatable, distinct contents for the two files. The
            // different seeds of the tests (7, 8, 9) give each test's torrent its own info hash.
            new Random(seed).nextBytes(data);
            new Random(seed + 1).nextBytes(other);
            File movie = new File(dir, "movie");
            movie.mkdir();
            Files.write(new File(movie, "a.bin").toPath(), data);
            Files.write(new File(movie, "b.bin").toPath(), other);
            // With the movie folder as root, "movie" becomes the torrent's name and top folder,
            // with a.bin and b.bin under it.
            torrent = new TorrentBuilder().rootPath(movie.toPath()).addFiles(new File(movie, "a.bin").toPath(),
                    new File(movie, "b.bin").toPath()).pieceSize(32 * 1024).build();
            // This info hash serves as the magnet's btih and as the task id in the rows.
            torrentId = new MetadataService().fromByteArray(torrent).getTorrentId();
            Config config = new Config();
            config.setAcceptorPort(port);
            config.setAcceptorAddress(InetAddress.getLoopbackAddress());
            // Turning off automatic shutdown keeps the runtime up until stop(). Turning off local
            // service discovery keeps the seeder from announcing itself on the network.
            runtime = BtRuntime.builder(config).disableAutomaticShutdown().disableLocalServiceDiscovery().build();
            // Storage rooted at dir resolves movie/a.bin and movie/b.bin to the files just
            // written, so the client has the data to seed.
            client = Bt.client(runtime).storage(new FileSystemStorage(dir.toPath()))
                    .torrent(() -> new MetadataService().fromByteArray(torrent)).build();
        }

        /**
         * Stops the client before shutting down the runtime it runs on. Each test calls this in
         * finally, and the magnet test also calls it mid-test, so it runs twice there.
         */
        void stop() {
            client.stop();
            runtime.shutdown();
        }
    }

    @Test
    public void torrentSeededOnThisMachineDownloadsTheKeptFilePausesResumesAndIsDeletedWithItsFiles() throws Exception {
        // The .torrent file holds the seeder's metainfo bytes and is opened through a file URI, as
        // a picked file would be.
        Seeder seeder = new Seeder(tmp.newFolder("seed"), 7);
        File torrentFile = tmp.newFile("movie.torrent");
        Files.write(torrentFile.toPath(), seeder.torrent);
        try {
            Application app = RuntimeEnvironment.getApplication();
            AddTorrentViewModel add = new AddTorrentViewModel(app);
            add.startDecode(Uri.fromFile(torrentFile));
            waitFor(() -> add.decodeState.getValue().status == AddTorrentViewModel.Status.DECODE_TORRENT_COMPLETED);
            assertEquals("movie", add.info.get().torrentName);
            assertEquals(2, add.info.get().fileCount);
            // makeFileTree runs first, as on the screen. Then b.bin's index is taken out of
            // selectedFiles, so only a.bin is fetched.
            add.makeFileTree();
            for (BencodeFileItem item : add.info.get().fileList) {
                if (item.getPath().equals("b.bin")) {
                    add.selectedFiles.remove(item.getIndex());
                }
            }
            File saveDir = tmp.newFolder("save");
            add.mutableParams.setDownloadPath(Uri.fromFile(saveDir));
            assertTrue(add.addTorrent());
            try {
                // A second add with the same info hash throws TorrentAlreadyExistsException
                // instead of returning false.
                add.addTorrent();
                fail("added twice");
            } catch (TorrentAlreadyExistsException expected) {
            }

            TaskListViewModel tasks = new TaskListViewModel(app);
            String id = add.info.get().sha1Hash;
            // A one-element array lets the lambda keep the time of the last dial. Every 2 s, until
            // the task is finished, the seeder is told again about the engine's listen port,
            // because in this test the seeder is the side that connects.
            long[] dialed = {0};
            waitFor(() -> {
                if (System.currentTimeMillis() - dialed[0] > 2000) {
                    dialed[0] = System.currentTimeMillis();
                    // the seeder dials the app's engine on this machine
                    seeder.runtime.service(IPeerRegistry.class).addPeer(seeder.torrentId,
                            InetPeer.build(InetAddress.getLoopbackAddress(), tasks.engine.getSessionStats().listenPort));
                }
                return rows(tasks).get(0).stateCode == TorrentStateCode.FINISHED;
            });
            TorrentListItem row = rows(tasks).get(0);
            assertEquals(id, row.torrentId);
            assertEquals(100, row.progress);
            // Only a.bin counts here: the total is 300,000 bytes, not the 450,000 of both files.
            assertEquals(seeder.data.length, row.totalBytes);
            File downloaded = new File(saveDir, "movie");
            assertArrayEquals(seeder.data, Files.readAllBytes(new File(downloaded, "a.bin").toPath()));
            File skipped = new File(downloaded, "b.bin");
            // b.bin may exist, for example holding the 27,680 bytes (327,680 − 300,000) of the
            // piece it shares with a.bin, as long as it stays shorter than its 150,000 bytes.
            assertTrue(!skipped.exists() || skipped.length() < seeder.other.length);

            // The pause shows in the very next row read. Resuming a finished task brings it back
            // to FINISHED after a short wait.
            tasks.pauseResumeTorrent(id);
            assertEquals(TorrentStateCode.PAUSED, rows(tasks).get(0).stateCode);
            tasks.pauseResumeTorrent(id);
            waitFor(() -> rows(tasks).get(0).stateCode == TorrentStateCode.FINISHED);

            // Passing true also deletes the downloaded files, so the movie folder goes with the
            // row.
            tasks.deleteTorrent(true, id);
            assertTrue(rows(tasks).isEmpty());
            assertFalse(downloaded.exists());
        } finally {
            seeder.stop();
        }
    }

    @Test
    public void magnetLinkGetsNameAndFilesFromThePeerItNames() throws Exception {
        Seeder seeder = new Seeder(tmp.newFolder("seed"), 8);
        // The string form of TorrentId is the hex info hash, which the magnet and the task list
        // both use as the task's id.
        String hash = seeder.torrentId.toString();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AddTorrentViewModel add = new AddTorrentViewModel(app);
            // x.pe names the seeder's loopback address and port as a peer, so the metadata can
            // come straight from it with DHT off.
            add.startDecode(Uri.parse("magnet:?xt=urn:btih:" + hash + "&x.pe=127.0.0.1:" + seeder.port));
            // startDecode sets FETCHING_MAGNET before it returns, so only the completion has to be
            // waited for.
            assertEquals(AddTorrentViewModel.Status.FETCHING_MAGNET, add.decodeState.getValue().status);
            waitFor(() -> add.decodeState.getValue().status == AddTorrentViewModel.Status.FETCHING_MAGNET_COMPLETED);
            // The magnet carries no dn, so the name asserted here is the hash itself, while the
            // finished row later reads "movie".
            assertEquals(hash, add.info.get().torrentName);
            File saveDir = tmp.newFolder("save");
            add.mutableParams.setDownloadPath(Uri.fromFile(saveDir));
            assertTrue(add.addTorrent());

            TaskListViewModel tasks = new TaskListViewModel(app);
            // capped at 50 kB/s, the task is part way when stop all pauses it, and keeps its progress
            tasks.engine.setDownloadSpeedLimit(hash, 50_000);
            waitFor(() -> rows(tasks).get(0).progress > 0);
            tasks.pauseAll();
            assertEquals(TorrentStateCode.PAUSED, rows(tasks).get(0).stateCode);
            assertTrue(rows(tasks).get(0).progress > 0 && rows(tasks).get(0).progress < 100);
            // start all, the cap lifted: it goes on and finishes; stop all leaves it finished
            tasks.resumeAll();
            // A limit of 0 lifts the cap on this task.
            tasks.engine.setDownloadSpeedLimit(hash, 0);
            waitFor(() -> rows(tasks).get(0).stateCode == TorrentStateCode.FINISHED);
            tasks.pauseAll();
            assertEquals(TorrentStateCode.FINISHED, rows(tasks).get(0).stateCode);
            // its peer gone, paused and resumed by its row's button, the finished task goes on from its metadata
            seeder.stop();
            tasks.pauseResumeTorrent(hash);
            tasks.pauseResumeTorrent(hash);
            waitFor(() -> rows(tasks).get(0).stateCode == TorrentStateCode.FINISHED);
            assertEquals("movie", rows(tasks).get(0).name);
            File downloaded = new File(saveDir, "movie");
            assertArrayEquals(seeder.data, Files.readAllBytes(new File(downloaded, "a.bin").toPath()));
            assertArrayEquals(seeder.other, Files.readAllBytes(new File(downloaded, "b.bin").toPath()));
            tasks.deleteTorrent(true, hash);
        } finally {
            seeder.stop();
        }
    }

    @Test
    public void magnetPausedWhileItFetchesItsMetadataFinishesOnceItsPeerIsUpAndItIsResumed() throws Exception {
        // the peer the magnet names is not up yet
        Seeder seeder = new Seeder(tmp.newFolder("seed"), 9, freePort());
        String hash = seeder.torrentId.toString();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AddTorrentViewModel add = new AddTorrentViewModel(app);
            // Same magnet form, but nothing listens on the named port yet.
            add.startDecode(Uri.parse("magnet:?xt=urn:btih:" + hash + "&x.pe=127.0.0.1:" + seeder.port));
            // The decode completes even though nothing answers on the named port.
            waitFor(() -> add.decodeState.getValue().status == AddTorrentViewModel.Status.FETCHING_MAGNET_COMPLETED);
            File saveDir = tmp.newFolder("save");
            add.mutableParams.setDownloadPath(Uri.fromFile(saveDir));
            assertTrue(add.addTorrent());

            TaskListViewModel tasks = new TaskListViewModel(app);
            // With no peer up, the newly added task sits in DOWNLOADING_METADATA.
            assertEquals(TorrentStateCode.DOWNLOADING_METADATA, rows(tasks).get(0).stateCode);
            // its client asks for the metadata when its row's button pauses it; the peer comes up, it is resumed
            Thread.sleep(1000);
            tasks.pauseResumeTorrent(hash);
            seeder.client.startAsync();
            waitFor(() -> {
                // Each poll tries a TCP connect to the seeder's port, and an accepted connection
                // means its acceptor is listening.
                try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), seeder.port)) {
                    return true;
                } catch (IOException notYet) {
                    return false;
                }
            });
            tasks.pauseResumeTorrent(hash);
            waitFor(() -> rows(tasks).get(0).stateCode == TorrentStateCode.FINISHED);
            File downloaded = new File(saveDir, "movie");
            assertArrayEquals(seeder.data, Files.readAllBytes(new File(downloaded, "a.bin").toPath()));
            assertArrayEquals(seeder.other, Files.readAllBytes(new File(downloaded, "b.bin").toPath()));
            tasks.deleteTorrent(true, hash);
        } finally {
            seeder.stop();
        }
    }

    @Test
    public void linkThatIsNeitherMagnetNorTorrentFailsWithUnknownUri() {
        AddTorrentViewModel add = new AddTorrentViewModel(RuntimeEnvironment.getApplication());
        // An ftp URI is rejected inside startDecode itself: the ERROR state and its
        // UnknownUriException are set before the call returns, so no waitFor is needed.
        add.startDecode(Uri.parse("ftp://127.0.0.1/file.bin"));
        AddTorrentViewModel.DecodeState state = add.decodeState.getValue();
        assertEquals(AddTorrentViewModel.Status.ERROR, state.status);
        assertTrue(state.error instanceof UnknownUriException);
    }
}
