/*
 * Runs the app's torrent downloads: getInstance builds the one engine, whose constructor picks the
 * download folder and calls start, which builds the bt runtime with a DataWorker that paces block
 * writes and then starts every unpaused task. Tasks live in the tasks map, keyed by lowercase
 * info-hash hex, and addTorrent, pause, resume and delete change that map and persist its Torrent
 * records with save. Each client is built on the starter thread only after bt has let go of any
 * earlier client of the same hash. Client state callbacks update the Task counters, which makeInfo
 * and getSessionStats turn into rows and totals. The tasks map and Task fields are shared by
 * caller threads, the starter thread, the pacer thread and bt's callbacks.
 */
package io.imfile.download.core;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import bt.Bt;
import bt.BtClientBuilder;
import bt.data.ChunkVerifier;
import bt.data.file.FileSystemStorage;
import bt.dht.DHTConfig;
import bt.dht.DHTModule;
import bt.event.EventSink;
import bt.magnet.MagnetUri;
import bt.magnet.MagnetUriParser;
import bt.metainfo.MetadataService;
import bt.metainfo.TorrentId;
import bt.metainfo.TorrentFile;
import bt.net.ConnectionKey;
import bt.net.IPeerConnectionPool;
import bt.net.InetPeer;
import bt.net.Peer;
import bt.net.buffer.BufferedData;
import bt.net.buffer.DelegatingByteBufferView;
import bt.peer.IPeerRegistry;
import bt.runtime.BtClient;
import bt.runtime.BtRuntime;
import bt.runtime.BtRuntimeBuilder;
import bt.runtime.Config;
import bt.service.IRuntimeLifecycleBinder;
import bt.torrent.TorrentDescriptor;
import bt.torrent.TorrentRegistry;
import bt.torrent.TorrentSessionState;
import bt.torrent.data.BlockCache;
import bt.torrent.data.BlockRead;
import bt.torrent.data.BlockWrite;
import bt.torrent.data.DataWorker;
import bt.torrent.data.DefaultDataWorker;
import bt.torrent.fileselector.SelectionResult;
import bt.torrent.fileselector.TorrentFileSelector;
import bt.tracker.AnnounceKey;
import io.imfile.download.core.exception.TorrentAlreadyExistsException;
import io.imfile.download.core.model.data.SessionStats;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.core.model.data.entity.Torrent;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.bean.DiskWaitingUpBean;
import io.imfile.download.ui.settings.sections.StorageSettingsFragment;

/**
 * The app's BitTorrent engine, on the bt library (pure Java). It runs one bt client per torrent
 * over a shared runtime, and keeps its tasks in files/torrents.json (and each added .torrent file
 * under files/torrents/), so they come back after a restart. The listen port and the DHT are
 * settings (PORT_SETTING, DHT_SETTING); the download folder (at start, the Storage setting when one is set)
 * and a torrent's speed limit have setters. bt has no rate limiter: the engine hands a capped
 * torrent's received blocks to bt's storage writer no faster than its limit.
 */
public class TorrentEngine {
    /** Setting read when the engine starts: the port it listens on for peers (6881 when unset). */
    public static final String PORT_SETTING = "imfile.bt.port";
    /** Setting read when the engine starts: "false" keeps the engine off the DHT. */
    public static final String DHT_SETTING = "imfile.bt.dht";

    /**
     * Created lazily by the synchronized getInstance, from the application context.
     */
    private static TorrentEngine instance;

    /**
     * JSON list of every task's Torrent record, rewritten whole by save and read back by load.
     */
    private final File storeFile;
    /**
     * Holds the copies of added .torrent files, each named after its hash as <id>.torrent.
     */
    private final File torrentsDir;
    private final Gson gson = new Gson();
    /**
     * A concurrent map, because pass reads it from bt's data threads and the unsynchronized
     * getters read it without the engine lock.
     */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    /**
     * A single thread, so queued client starts run one at a time in the order they were queued.
     */
    private final ExecutorService starter = Executors.newSingleThreadExecutor();
    /**
     * Retries held-back blocks every 50 ms; its monitor also serializes pass's check-and-count of
     * Task.paced.
     */
    private final ScheduledExecutorService pacer = Executors.newSingleThreadScheduledExecutor();
    private String downloadPath;
    private BtRuntime runtime;
    private int port;
    /**
     * Totals of clients already stopped, kept so that session totals do not drop when stopClient
     * zeroes a task's counters.
     */
    private long closedDownload;
    private long closedUpload;

    /**
     * Pairs a persisted Torrent record with its runtime state. client is null while nothing runs,
     * and starting is true while a startClient job is queued, so resumeTask does not queue a
     * second one.
     */
    private static class Task {
        Torrent torrent;
        bt.metainfo.Torrent meta;
        BtClient client;
        TorrentSessionState state;
        boolean starting;
        /**
         * downloaded and uploaded are the last totals bt reported, and the speeds are worked out
         * in onState from the change since lastTick.
         */
        long downloaded, uploaded, downloadSpeed, uploadSpeed, lastTick;
        /** Bytes handed to storage since paceStart, the time the speed limit was last set. */
        long paced, paceStart = System.currentTimeMillis();
    }

    /**
     * Uses the application context, so the engine never holds on to an Activity. The first call
     * also builds the runtime and starts the stored tasks.
     */
    public static synchronized TorrentEngine getInstance(Context context) {
        if (instance == null) {
            instance = new TorrentEngine(context.getApplicationContext());
        }
        return instance;
    }

    private TorrentEngine(Context context) {
        storeFile = new File(context.getFilesDir(), "torrents.json");
        torrentsDir = new File(context.getFilesDir(), "torrents");
        File downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable; the fallback is
        // then files/Download.
        downloadPath = (downloads != null ? downloads : new File(context.getFilesDir(), "Download")).getAbsolutePath();
        // A non-null Storage setting takes the place of the default folder.
        String saved = StorageSettingsFragment.Companion.savePath(context);
        if (saved != null) {
            downloadPath = saved;
        }
        start();
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    /**
     * Changes only the value getDownloadPath returns; each Torrent keeps the path it was added
     * with.
     */
    public void setDownloadPath(String path) {
        downloadPath = path;
    }

    public boolean isRunning() {
        return runtime != null && runtime.isRunning();
    }

    /** Starts the bt runtime and every stored task that was not paused. */
    private synchronized void start() {
        if (isRunning()) {
            return;
        }
        // A non-numeric setting makes parseInt throw NumberFormatException, and the engine is then
        // not built.
        port = Integer.parseInt(System.getProperty(PORT_SETTING, "6881"));
        Config config = new Config();
        config.setAcceptorPort(port);
        // If the address cannot be resolved, the config keeps whatever acceptor address it already
        // had.
        try {
            // every interface, this machine's loopback included
            config.setAcceptorAddress(java.net.InetAddress.getByName("0.0.0.0"));
        } catch (java.net.UnknownHostException ignored) {
        }
        BtRuntimeBuilder builder = BtRuntime.builder(config).disableAutomaticShutdown()
                .disableLocalServiceDiscovery();
        // Any value other than "false", unset included, turns the DHT on, listening on the same
        // port number as the acceptor.
        if (!"false".equals(System.getProperty(DHT_SETTING))) {
            DHTConfig dhtConfig = new DHTConfig();
            dhtConfig.setListeningPort(port);
            builder.module(new DHTModule(dhtConfig));
        }
        // Supplies the DataWorker that bt writes received blocks through. @Singleton makes one
        // worker shared by every client of the runtime, so pacing covers all torrents.
        builder.module(new com.google.inject.AbstractModule() {
            @com.google.inject.Provides
            @com.google.inject.Singleton
            DataWorker pacedDataWorker(IRuntimeLifecycleBinder lifecycle, TorrentRegistry registry,
                                       ChunkVerifier verifier, BlockCache cache, Config config) {
                DataWorker worker = new DefaultDataWorker(lifecycle, registry, verifier, cache, config);
                return new DataWorker() {
                    @Override
                    public CompletableFuture<BlockRead> addBlockRequest(TorrentId id, Peer peer, int piece, int offset, int length) {
                        return worker.addBlockRequest(id, peer, piece, offset, length);
                    }

                    @Override
                    public CompletableFuture<BlockWrite> addBlock(TorrentId id, Peer peer, int piece, int offset, BufferedData buffer) {
                        // Fast path: with no limit, or under it, the block goes on with its
                        // original buffer and no copy.
                        if (pass(id, buffer.length())) {
                            return worker.addBlock(id, peer, piece, offset, buffer);
                        }
                        // held back, the block is copied: its connection may close and hand its buffer on
                        byte[] block = new byte[buffer.length()];
                        buffer.buffer().get(block);
                        buffer.dispose();
                        // The returned BlockWrite future completes only after pace lets the block
                        // through and the wrapped worker has written it.
                        CompletableFuture<Void> allowed = new CompletableFuture<>();
                        pace(id, block.length, allowed);
                        return allowed.thenCompose(go -> worker.addBlock(id, peer, piece, offset,
                                new BufferedData(new DelegatingByteBufferView(ByteBuffer.wrap(block)))));
                    }
                };
            }
        });
        runtime = builder.build();
        runtime.startup();
        // Stored records are loaded only into an empty map, so tasks already present are not
        // replaced.
        if (tasks.isEmpty()) {
            for (Torrent torrent : load()) {
                Task task = new Task();
                task.torrent = torrent;
                tasks.put(torrent.id, task);
            }
        }
        // Paused tasks stay in the map without a client; resumeTask starts them later.
        for (Task task : tasks.values()) {
            if (!task.torrent.paused) {
                startClient(task);
            }
        }
    }

    /** Decodes .torrent bytes; throws when they are not a torrent. */
    public static bt.metainfo.Torrent decode(byte[] bytes) {
        return new MetadataService().fromByteArray(bytes);
    }

    /**
     * Adds a torrent and starts it. torrentBytes is null for a magnet link (source); selected
     * holds the indexes of the files to download, null for all of them.
     */
    public synchronized void addTorrent(TorrentMetaInfo info, String source, byte[] torrentBytes,
                                        List<Integer> selected, String path)
            throws TorrentAlreadyExistsException, IOException {
        // Lowercasing makes the same hash given in either case count as a duplicate; fromHex later
        // turns this key back into the torrent id's bytes.
        String id = info.sha1Hash.toLowerCase();
        if (tasks.containsKey(id)) {
            throw new TorrentAlreadyExistsException(id);
        }
        // The bytes are copied to files/torrents/<id>.torrent and source becomes that copy's path,
        // so the task can be rebuilt after a restart. For a magnet link, source stays the link
        // itself.
        if (torrentBytes != null) {
            torrentsDir.mkdirs();
            File file = new File(torrentsDir, id + ".torrent");
            Files.write(file.toPath(), torrentBytes);
            source = file.getAbsolutePath();
        }
        Task task = new Task();
        task.torrent = new Torrent(id, info.torrentName, path, source, selected, System.currentTimeMillis());
        tasks.put(id, task);
        // The record is saved before the client is queued, so the task is stored even if its start
        // later fails.
        save();
        startClient(task);
    }

    /**
     * Starts the task's client on the engine's thread, once the runtime has let go of a client
     * that was stopped just before (pause and resume, delete and add again).
     */
    private void startClient(Task task) {
        // Set on the caller's thread before the job is queued, so a resume that comes before the
        // job runs does not queue another.
        task.starting = true;
        starter.execute(() -> {
            TorrentRegistry registry = runtime.service(TorrentRegistry.class);
            IPeerConnectionPool pool = runtime.service(IPeerConnectionPool.class);
            TorrentId torrentId = TorrentId.fromBytes(fromHex(task.torrent.id));
            // a client stopped while it fetched the metadata, or before it had every piece, stays in bt's
            // registry (its processing waits for them, and would take the new client's connections): it
            // is ended as bt ends a finished one
            TorrentDescriptor stopped = registry.getDescriptor(torrentId).orElse(null);
            // Example: a stopped descriptor with 40 of 100 pieces complete, or with no data
            // descriptor at all, gets a stopped event; one with 100 of 100 does not.
            if (stopped != null && (stopped.getDataDescriptor() == null
                    || stopped.getDataDescriptor().getBitfield().getPiecesComplete() < stopped.getDataDescriptor().getBitfield().getPiecesTotal())) {
                runtime.service(EventSink.class).fireTorrentStopped(torrentId);
            }
            // Polls every 50 ms for at most 10 s, about 200 checks; once the deadline passes, the
            // client is built anyway.
            long end = System.currentTimeMillis() + 10_000;
            while ((registry.getDescriptor(torrentId).isPresent() || connected(pool, torrentId)) && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
            // Checked again under the engine lock after the wait: the task may have been deleted
            // (the map then holds no Task or another one), paused, or given a client in the
            // meantime.
            synchronized (this) {
                task.starting = false;
                if (tasks.get(task.torrent.id) == task && !task.torrent.paused && task.client == null) {
                    buildClient(task);
                }
            }
        });
    }

    /** Whether bt's pool still holds a connection of this torrent (the new client connects anew). */
    private static boolean connected(IPeerConnectionPool pool, TorrentId torrentId) {
        // A one-element array, because the lambda cannot assign a local variable.
        boolean[] any = {false};
        pool.visitConnections(torrentId, connection -> any[0] = true);
        return any[0];
    }

    /**
     * Two hex digits make one byte: "0aff" gives {0x0a, (byte) 0xff}. With an odd length, the last
     * digit is dropped by length / 2; a non-hex digit throws NumberFormatException.
     */
    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private void buildClient(Task task) {
        Torrent torrent = task.torrent;
        // Each client's storage is rooted at its own task's download path.
        BtClientBuilder builder = Bt.client(runtime).storage(new FileSystemStorage(new File(torrent.downloadPath).toPath()));
        // Metadata already known wins, so a resumed magnet task does not fetch it again.
        bt.metainfo.Torrent known = task.meta;
        if (known != null) {
            builder.torrent(() -> known);
        } else if (torrent.source.startsWith("magnet:")) {
            builder.magnet(MagnetUriParser.lenientParser().parse(torrent.source));
        } else {
            // The .torrent copy is read only when bt asks for it. The IOException is wrapped
            // because a Supplier cannot throw checked exceptions.
            Supplier<bt.metainfo.Torrent> supplier = () -> {
                try {
                    return decode(Files.readAllBytes(new File(torrent.source).toPath()));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            };
            builder.torrent(supplier);
        }
        if (known != null && torrent.source.startsWith("magnet:")) {
            // bt asks the peers and trackers a magnet link names only while it fetches the metadata
            MagnetUri magnet = MagnetUriParser.lenientParser().parse(torrent.source);
            IPeerRegistry peers = runtime.service(IPeerRegistry.class);
            builder.afterFilesChosen(() -> {
                magnet.getTrackerUrls().forEach(url -> peers.addPeerSource(magnet.getTorrentId(), new AnnounceKey(url)));
                magnet.getPeerAddresses().forEach(address -> peers.addPeer(magnet.getTorrentId(), InetPeer.build(address)));
            });
        }
        // Stores the metadata in task.meta, which the file selector below and makeInfo read.
        builder.afterTorrentFetched(meta -> onMetadata(task, meta));
        builder.fileSelector(new TorrentFileSelector() {
            @Override
            protected SelectionResult select(TorrentFile file) {
                // bt hands over a TorrentFile, but selectedFiles holds indexes, so the index is
                // found by matching path elements against task.meta's list. With no metadata or no
                // match, the index stays -1. Example: selected [0, 2] skips the file at index 1.
                List<Integer> selected = task.torrent.selectedFiles;
                int index = -1;
                List<TorrentFile> files = task.meta == null ? new ArrayList<>() : task.meta.getFiles();
                for (int i = 0; i < files.size() && index < 0; i++) {
                    if (files.get(i).getPathElements().equals(file.getPathElements())) {
                        index = i;
                    }
                }
                return selected == null || selected.contains(index) ? SelectionResult.select().build() : SelectionResult.skip();
            }
        });
        BtClient client = builder.build();
        // task.client is set before startAsync, so the identity checks in the callbacks accept
        // this client. Clearing error lets a restarted task leave the ERROR state.
        task.client = client;
        task.lastTick = System.currentTimeMillis();
        task.torrent.error = null;
        // State arrives every 1000 ms. Callbacks from a client that has been stopped or replaced
        // are dropped, because task.client no longer refers to it.
        client.startAsync(state -> {
            if (task.client == client) {
                onState(task, state);
            }
        }, 1000).whenComplete((r, e) -> {
            if (e != null && task.client == client) {
                // A failure without a message is stored as the string "null"; makeInfo shows ERROR
                // ahead of any other state.
                task.torrent.error = String.valueOf(e.getMessage());
            }
        });
    }

    private void onMetadata(Task task, bt.metainfo.Torrent meta) {
        task.meta = meta;
        // For a magnet task, the name may still be null here; the waiting upload is then not
        // looked up.
        if (!meta.getName().equals(task.torrent.name)) {
            // the cloud-disk upload waiting for this torrent follows its real name
            DiskWaitingUpBean waiting = task.torrent.name == null ? null : Controls.INSTANCE.getWaitingItem(task.torrent.name);
            task.torrent.name = meta.getName();
            save();
            if (waiting != null) {
                // The waiting item is removed and stored again under the new name, with filePath
                // set to downloadPath/name.
                Controls.INSTANCE.removeWaitingItem(waiting.name);
                waiting.name = meta.getName();
                waiting.filePath = task.torrent.downloadPath + "/" + meta.getName();
                Controls.INSTANCE.setWaitingList(waiting.saveDiskID, waiting);
            }
        }
    }

    private void onState(Task task, TorrentSessionState state) {
        long now = System.currentTimeMillis();
        // elapsed is at least 1 ms, so it never divides by zero. Example: totals going from
        // 2,000,000 to 2,500,000 bytes over 500 ms give 500,000 * 1000 / 500 = 1,000,000 B/s.
        // Math.max(0, ...) keeps a lower total from giving a negative speed.
        long elapsed = Math.max(1, now - task.lastTick);
        task.downloadSpeed = Math.max(0, state.getDownloaded() - task.downloaded) * 1000 / elapsed;
        task.uploadSpeed = Math.max(0, state.getUploaded() - task.uploaded) * 1000 / elapsed;
        task.downloaded = state.getDownloaded();
        task.uploaded = state.getUploaded();
        task.lastTick = now;
        task.state = state;
    }

    private void stopClient(Task task) {
        BtClient client = task.client;
        // Cleared before stopping, so late callbacks of this client fail the identity check and
        // change nothing.
        task.client = null;
        if (client != null) {
            // The client's totals move to the closed counters before the task's counters are
            // zeroed below.
            closedDownload += task.downloaded;
            closedUpload += task.uploaded;
            client.stop();
            // its connections are closed and its peer workers told so at once: a client started again
            // learns of peers only from new connections, and these may have the same keys
            runtime.service(IPeerConnectionPool.class).visitConnections(TorrentId.fromBytes(fromHex(task.torrent.id)), connection -> {
                connection.closeQuietly();
                runtime.service(EventSink.class).firePeerDisconnected(
                        new ConnectionKey(connection.getRemotePeer(), connection.getRemotePort(), connection.getTorrentId()));
            });
        }
        task.downloaded = task.uploaded = task.downloadSpeed = task.uploadSpeed = 0;
    }

    public synchronized void pauseResumeTorrent(String id) {
        Task task = tasks.get(id);
        if (task == null) {
            return;
        }
        // Toggles the paused flag and saves the new state.
        if (task.torrent.paused) {
            resumeTask(task);
        } else {
            pauseTask(task);
        }
        save();
    }

    private void pauseTask(Task task) {
        task.torrent.paused = true;
        stopClient(task);
    }

    private void resumeTask(Task task) {
        task.torrent.paused = false;
        // A client starts only when none is running or queued and the runtime is up; otherwise
        // only the flag changes, and a queued job's own paused check decides. Clearing state makes
        // makeInfo show CHECKING until the first update.
        if (task.client == null && !task.starting && isRunning()) {
            task.state = null;
            startClient(task);
        }
    }

    /** Pauses every task that has not finished. */
    public synchronized void pauseAll() {
        for (Task task : tasks.values()) {
            // The state comes from makeInfo, so tasks in the ERROR state are paused too.
            if (makeInfo(task).getTorrentStateCode() != TorrentStateCode.FINISHED) {
                pauseTask(task);
            }
        }
        save();
    }

    public synchronized void resumeAll() {
        for (Task task : tasks.values()) {
            // Tasks that already have a client are passed over by resumeTask's guard.
            resumeTask(task);
        }
        save();
    }

    /** Removes a torrent; withFiles also deletes what it downloaded. */
    public synchronized void deleteTorrent(String id, boolean withFiles) {
        // Removed from the map first, so a pending startClient job finds its Task gone and builds
        // nothing.
        Task task = tasks.remove(id);
        if (task == null) {
            return;
        }
        stopClient(task);
        save();
        if (!task.torrent.source.startsWith("magnet:")) {
            // For a file source, source points at the stored .torrent copy, and that copy is
            // deleted.
            new File(task.torrent.source).delete();
        }
        // The name check keeps an empty name from aiming the delete at the download folder itself.
        if (withFiles && task.torrent.name != null && !task.torrent.name.isEmpty()) {
            deleteRecursively(new File(task.torrent.downloadPath, task.torrent.name));
        }
    }

    /**
     * Depth-first, because File.delete fails on a directory that is not empty. For a plain file,
     * listFiles returns null.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** Sets a per-torrent download limit in bytes/s (0: none), which pace holds the torrent to. */
    public synchronized void setDownloadSpeedLimit(String id, int limit) {
        Task task = tasks.get(id);
        if (task != null) {
            task.torrent.downloadSpeedLimit = limit;
            // Restarting the window keeps bytes counted under the old limit from counting against
            // the new one.
            task.paceStart = System.currentTimeMillis();
            task.paced = 0;
            save();
        }
    }

    /** Whether a received block of this size may go to the torrent's storage now under its limit; counts it if so. */
    private boolean pass(TorrentId id, int bytes) {
        Task task = tasks.get(id.toString());
        synchronized (pacer) {
            // Example: with a limit of 100,000 B/s and 2,000 ms since paceStart, the allowance is
            // 200,000,000. If paced is 150,000 (150,000,000), the block passes; if it is 250,000,
            // the block is held. One block can push paced past the allowance. Unknown tasks and
            // limits of 0 or below pass without being counted.
            boolean now = task == null || task.torrent.downloadSpeedLimit <= 0
                    || task.paced * 1000 <= (long) task.torrent.downloadSpeedLimit * (System.currentTimeMillis() - task.paceStart);
            if (now && task != null) {
                task.paced += bytes;
            }
            return now;
        }
    }

    /** Completes allowed once pass lets a held-back block through. */
    private void pace(TorrentId id, int bytes, CompletableFuture<Void> allowed) {
        // Each retry runs on the pacer thread, 50 ms after the last one failed, until pass counts
        // the block.
        if (pass(id, bytes)) {
            allowed.complete(null);
        } else {
            pacer.schedule(() -> pace(id, bytes, allowed), 50, TimeUnit.MILLISECONDS);
        }
    }

    public String makeMagnet(String id, boolean includePriorities) {
        Task task = tasks.get(id);
        // Carries only the hash and, when known, the name. URLEncoder uses form encoding, so
        // spaces become "+".
        String magnet = "magnet:?xt=urn:btih:" + id;
        if (task != null && task.torrent.name != null) {
            try {
                magnet += "&dn=" + java.net.URLEncoder.encode(task.torrent.name, "UTF-8");
            } catch (java.io.UnsupportedEncodingException ignored) {
            }
        }
        return magnet;
    }

    public Torrent getTorrent(String id) {
        Task task = tasks.get(id);
        return task == null ? null : task.torrent;
    }

    /** The torrent's metadata, or null while a magnet link's metadata has not arrived. */
    public TorrentMetaInfo getMetaInfo(String id) {
        Task task = tasks.get(id);
        if (task == null) {
            return null;
        }
        // Until task.meta is set, each call may read the .torrent copy from disk again.
        loadMeta(task);
        return task.meta == null ? null : new TorrentMetaInfo(task.meta);
    }

    /** Reads a stopped task's metadata from its .torrent file, so it shows its size before it runs. */
    private static void loadMeta(Task task) {
        // Read errors are ignored; meta stays null, and the next call tries again.
        if (task.meta == null && !task.torrent.source.startsWith("magnet:")) {
            try {
                task.meta = decode(Files.readAllBytes(new File(task.torrent.source).toPath()));
            } catch (Exception ignored) {
            }
        }
    }

    public List<TorrentInfo> getTorrentInfoList() {
        List<TorrentInfo> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            list.add(makeInfo(task));
        }
        return list;
    }

    public TorrentInfo getTorrentInfo(String id) {
        Task task = tasks.get(id);
        return task == null ? null : makeInfo(task);
    }

    /**
     * total adds up the sizes of the selected files. Example: 200 pieces not skipped with 50
     * remaining gives done 150 and progress 75; received is min(total, 150 * chunkSize), and
     * exactly total once no pieces remain.
     */
    private TorrentInfo makeInfo(Task task) {
        loadMeta(task);
        Torrent torrent = task.torrent;
        TorrentSessionState state = task.state;
        TorrentStateCode code;
        int progress = 0;
        long total = 0;
        long received = 0;
        if (task.meta != null) {
            List<TorrentFile> files = task.meta.getFiles();
            for (int i = 0; i < files.size(); i++) {
                if (torrent.selectedFiles == null || torrent.selectedFiles.contains(i)) {
                    total += files.get(i).getSize();
                }
            }
        }
        if (task.meta != null && state != null && state.getPiecesNotSkipped() > 0) {
            int done = state.getPiecesNotSkipped() - state.getPiecesRemaining();
            progress = (int) (done * 100L / state.getPiecesNotSkipped());
            received = state.getPiecesRemaining() == 0 ? total : Math.min(total, done * task.meta.getChunkSize());
        }
        // Precedence: error, then paused, then no metadata, then no state yet, then finished, then
        // downloading.
        if (torrent.error != null) {
            code = TorrentStateCode.ERROR;
        } else if (torrent.paused) {
            code = TorrentStateCode.PAUSED;
        } else if (task.meta == null) {
            code = TorrentStateCode.DOWNLOADING_METADATA;
        } else if (state == null) {
            code = TorrentStateCode.CHECKING;
        } else if (state.getPiecesRemaining() == 0) {
            code = TorrentStateCode.FINISHED;
        } else {
            code = TorrentStateCode.DOWNLOADING;
        }
        // The name falls back to the hash, and dateAdded fills both date fields.
        return new TorrentInfo(0, torrent.id, torrent.name == null ? torrent.id : torrent.name, code, progress,
                received, total, task.downloadSpeed, torrent.dateAdded, "",
                torrent.error == null ? "" : torrent.error, "", task.uploadSpeed, torrent.dateAdded,
                state == null ? 0 : state.getConnectedPeers().size());
    }

    public SessionStats getSessionStats() {
        // Totals include the closed counters, so stopped clients still count.
        long down = closedDownload, up = closedUpload, downSpeed = 0, upSpeed = 0;
        for (Task task : tasks.values()) {
            down += task.downloaded;
            up += task.uploaded;
            downSpeed += task.downloadSpeed;
            upSpeed += task.uploadSpeed;
        }
        // The port is reported only while the runtime runs, 0 otherwise.
        return new SessionStats(0, down, up, downSpeed, upSpeed, isRunning() ? port : 0);
    }

    /**
     * A missing file, unreadable JSON or a null parse result all give an empty list; exceptions
     * are swallowed.
     */
    private List<Torrent> load() {
        try {
            if (storeFile.exists()) {
                String json = new String(Files.readAllBytes(storeFile.toPath()), StandardCharsets.UTF_8);
                List<Torrent> list = gson.fromJson(json, new TypeToken<List<Torrent>>() {
                }.getType());
                if (list != null) {
                    return list;
                }
            }
        } catch (Exception ignored) {
        }
        return new ArrayList<>();
    }

    /**
     * Rewrites the whole list each time and ignores write failures; synchronized, so two saves do
     * not interleave.
     */
    private synchronized void save() {
        List<Torrent> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            list.add(task.torrent);
        }
        try {
            Files.write(storeFile.toPath(), gson.toJson(list).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
