/*
 * Follows a magnet added for the cloud disk from download to upload. A local bt library client
 * seeds a random 200,000-byte file, the app's TorrentEngine fetches it by bare info hash, and on
 * completion it is uploaded to a local IPFS node. setUp points DaemonService's API and gateway
 * properties at that node, and tearDown stops everything and clears them. The test passes when the
 * row shows the saved-to-cloud text, the waiting item and local copy are gone, and the disk root
 * listing names the file with its size.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.text;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
import io.imfile.download.ipfs.DaemonService;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.stub.IpfsNode;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A magnet downloaded "to the cloud disk": when it finishes it is uploaded through the IPFS node and shows as an upload row. */
@RunWith(RobolectricTestRunner.class)
public class AutoUploadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private TaskScreens screens;
    private IpfsNode node;

    @Before
    public void setUp() throws Exception {
        screens = new TaskScreens();
        node = new IpfsNode(0, 0);
        // Set before any upload starts, so DaemonService talks to this node.
        System.setProperty(DaemonService.API_SETTING, node.apiUrl());
        System.setProperty(DaemonService.GATEWAY_SETTING, node.gatewayUrl());
    }

    @After
    public void tearDown() throws Exception {
        node.stop();
        screens.stop();
        System.clearProperty(DaemonService.API_SETTING);
        System.clearProperty(DaemonService.GATEWAY_SETTING);
    }

    @Test
    public void finishedDownloadForTheCloudDiskIsUploadedAndListedAsSaved() throws Exception {
        // a bt client on this machine seeds song.bin
        File seedDir = tmp.newFolder("seed");
        byte[] data = new byte[200_000];
        new java.util.Random(5).nextBytes(data);
        File song = new File(seedDir, "song.bin");
        Files.write(song.toPath(), data);
        // 32 KiB pieces split the 200,000 bytes into 7 pieces: 6 full ones of 32,768 and a last
        // one of 3,392.
        byte[] torrent = new TorrentBuilder().rootPath(seedDir.toPath()).addFiles(song.toPath()).pieceSize(32 * 1024).build();
        int port;
        // Binding port 0 and closing the socket at once yields a free port number for the seeder's
        // acceptor.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Config config = new Config();
        config.setAcceptorPort(port);
        config.setAcceptorAddress(InetAddress.getLoopbackAddress());
        // Loopback only; shutdown is left to the finally block, and without local service
        // discovery the peers meet only through the addPeer call below.
        BtRuntime runtime = BtRuntime.builder(config).disableAutomaticShutdown().disableLocalServiceDiscovery().build();
        BtClient seeder = Bt.client(runtime).storage(new FileSystemStorage(seedDir.toPath()))
                .torrent(() -> new MetadataService().fromByteArray(torrent)).build();
        seeder.startAsync();
        // Built from the same torrent bytes, so its id is the info hash the app is handed.
        TorrentId torrentId = new MetadataService().fromByteArray(torrent).getTorrentId();
        try {
            NewMainActivity main = screens.open(NewMainActivity.class, new Intent().putExtra("initPosition", 3));
            // a bare info-hash: the task and its waiting upload are named by the hash until the metadata comes
            Controls.INSTANCE.startDown(main, torrentId.toString(), null, 0, (code, msg) -> { });
            RecyclerView list = main.findViewById(R.id.in_task).findViewById(R.id.recyclerView);
            // A one-element array so the lambda can record when it last added the peer.
            long[] dialed = {0};
            waitFor("uploaded and listed as saved", () -> {
                // At most every 2 seconds the seeder is given the engine's listen port again, so
                // an attempt made before the engine listened is repeated while waiting.
                if (System.currentTimeMillis() - dialed[0] > 2000) {
                    dialed[0] = System.currentTimeMillis();
                    // the seeder finds the app's engine on this machine
                    runtime.service(IPeerRegistry.class).addPeer(torrentId, InetPeer.build(InetAddress.getLoopbackAddress(),
                            TorrentEngine.getInstance(main).getSessionStats().listenPort));
                }
                // Passes only once a song.bin row exists and its first info line reads the
                // saved-to-cloud-disk text.
                return row(list, R.id.tvTransferName, "song.bin") != null
                    && main.getString(R.string.str_itsSavedToCloudDisk).equals(text(row(list, R.id.tvTransferName, "song.bin"), R.id.tvTransferInfo1));
            });
            waitFor("the local copy and the waiting item gone", () -> Controls.INSTANCE.getWaitingItem("song.bin") == null
                    && !new File(Controls.INSTANCE.getSaveDirPath(main), "song.bin").exists());

            String listing = screens.diskRoot();
            // "200000" in the listing confirms the whole file reached the disk, not just its name.
            assertTrue(listing, listing.contains("song.bin") && listing.contains("200000"));
        } finally {
            // Stopped in finally so the seeder's threads and port are released even when a wait
            // fails.
            seeder.stop();
            runtime.shutdown();
        }
    }
}
