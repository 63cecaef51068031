package io.imfile.download.emule.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import io.imfile.download.MyApplication;
import io.imfile.download.emule.transfers.Ed2kTransfer;
import io.imfile.download.emule.transfers.Transfer;

import org.dkf.jed2k.EMuleLink;
import org.dkf.jed2k.Pair;
import org.dkf.jed2k.alert.TransferAddedAlert;
import org.dkf.jed2k.alert.TransferPausedAlert;
import org.dkf.jed2k.alert.TransferRemovedAlert;
import org.dkf.jed2k.alert.TransferResumedAlert;
import org.dkf.jed2k.android.AlertListener;
import org.dkf.jed2k.exception.JED2KException;

/**
 * The eMule engine: one per process. It keeps the transfers made from ed2k links (by file hash)
 * and tells the registered listeners what happens to them. This build reaches no eMule network:
 * no server or DHT answers, so no server id is ever assigned, searches find nothing and transfers
 * receive no data.
 */
public final class Engine {

    private static final String TAG = "emuledbg";

    /**
     * The setting (a system property) that names the eMule server host; when it is unset, the
     * host the caller names is used.
     */
    public static final String SERVER_HOST = "imfile.emule.host";

    private static final Engine INSTANCE = new Engine();

    private final Map<String, Ed2kTransfer> transfers = new LinkedHashMap<>();
    private final List<AlertListener> listeners = new CopyOnWriteArrayList<>();
    private ExecutorService threadPool;
    private boolean started;

    private Engine() {
    }

    public static Engine instance() {
        return INSTANCE;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized boolean isStopped() {
        return !started;
    }

    public synchronized void startServices() {
        if (!started) {
            threadPool = Executors.newCachedThreadPool();
            started = true;
        }
    }

    public synchronized ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * True when the link's file is not among the transfers yet, so it may be added; a link that
     * can't be read is not there either.
     */
    public synchronized boolean getHashThere(String link) {
        try {
            return !transfers.containsKey(EMuleLink.fromString(link).getHash());
        } catch (JED2KException e) {
            return true;
        }
    }

    /**
     * Starts downloading the file of an ed2k link into the app's download folder. Null when the
     * engine is stopped or the link can't be read; a file already there keeps its transfer.
     */
    public Transfer startDownload(String link) {
        EMuleLink emuleLink;
        try {
            emuleLink = EMuleLink.fromString(link);
        } catch (JED2KException e) {
            Log.w(TAG, "startDownload: " + e.getMessage());
            return null;
        }
        Ed2kTransfer transfer;
        synchronized (this) {
            if (!started) {
                return null;
            }
            transfer = transfers.get(emuleLink.getHash());
            if (transfer != null) {
                return transfer;
            }
            Context context = MyApplication.getInstance();
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), safeName(emuleLink.getName()));
            transfer = new Ed2kTransfer(emuleLink, file);
            transfers.put(emuleLink.getHash(), transfer);
        }
        post(listener -> listener.onTransferAdded(new TransferAddedAlert()));
        return transfer;
    }

    /** The transfers, oldest first. */
    public synchronized List<Transfer> getTransfers() {
        return new ArrayList<>(transfers.values());
    }

    /** Drops a transfer, and its file too when withData is set. */
    public void removeTransfer(Ed2kTransfer transfer, boolean withData) {
        synchronized (this) {
            if (transfers.remove(transfer.getHash()) == null) {
                return;
            }
        }
        if (withData && transfer.getFile().exists() && !transfer.getFile().delete()) {
            Log.w(TAG, "can't delete " + transfer.getFilePath());
        }
        post(listener -> listener.onTransferRemoved(new TransferRemovedAlert()));
    }

    /** Called by a transfer when it is paused or resumed. */
    public void onPausedChanged(boolean paused) {
        if (paused) {
            post(listener -> listener.onTransferPaused(new TransferPausedAlert()));
        } else {
            post(listener -> listener.onTransferResumed(new TransferResumedAlert()));
        }
    }

    /** Download and upload rates of all transfers together, in bytes per second. */
    public synchronized Pair<Long, Long> getDownloadUploadBandwidth() {
        long down = 0;
        long up = 0;
        for (Ed2kTransfer transfer : transfers.values()) {
            down += transfer.getDownloadSpeed();
            up += transfer.getUploadSpeed();
        }
        return new Pair<>(down, up);
    }

    public boolean isDhtEnabled() {
        return false;
    }

    public int getTotalDhtNodes() {
        return 0;
    }

    /**
     * Asks the engine to connect to an eMule server. The host comes from the {@link #SERVER_HOST}
     * setting when it is set. False when the engine is stopped.
     */
    public synchronized boolean connectTo(String serverId, String host, int port) {
        if (!started) {
            return false;
        }
        String setting = System.getProperty(SERVER_HOST);
        String serverHost = setting == null || setting.isEmpty() ? host : setting;
        // No eMule network in this build: the connection is asked for and never completes.
        Log.d(TAG, "connecting to " + serverId + " at " + serverHost + ":" + port);
        return true;
    }

    /** The id of the server the engine is connected to; empty while there is none. */
    public String getCurrentServerId() {
        return "";
    }

    /** Sends a search to the connected server; there is none in this build, so nothing is sent. */
    public void performSearch(int minSize, long maxSize, long sourcesCount, int completeSourcesCount,
                              String fileType, String fileExtension, String codec, int mediaLength,
                              int mediaBitrate, String value) {
        Log.d(TAG, "search \"" + value + "\": no server connected");
    }

    /** Searches the DHT for a keyword; the DHT is off in this build, so nothing is sent. */
    public void performSearchDhtKeyword(String keyword, long minSize, long maxSize, int sources,
                                        int completeSources) {
        Log.d(TAG, "DHT search \"" + keyword + "\": DHT is off");
    }

    public void setListener(AlertListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AlertListener listener) {
        listeners.remove(listener);
    }

    /** The file name with path separators replaced, so that it stays one name inside the folder. */
    private static String safeName(String name) {
        String safe = name.replace('/', '_').replace('\\', '_');
        return safe.equals(".") || safe.equals("..") ? "_" + safe : safe;
    }

    /** Hands an alert to each listener, on the calling thread. */
    private void post(Consumer<AlertListener> alert) {
        for (AlertListener listener : listeners) {
            alert.accept(listener);
        }
    }
}
