/*
 * Holds the state of adding one torrent: reads the source, decodes it into TorrentMetaInfo, tracks
 * which file indexes are chosen and hands everything to TorrentEngine. startDecode picks a path by
 * scheme: magnet links are parsed on the calling thread, while HTTP and file or content sources
 * are read and decoded on a new thread whose result is kept only if it is still the current
 * decodeThread. Results reach the screen through decodeState and info; addTorrent then checks the
 * selection and free space before calling the engine, and finish drops the decoded data.
 */
package io.imfile.download.ui.addtorrent;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import bt.magnet.MagnetUri;
import bt.magnet.MagnetUriParser;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.exception.DecodeException;
import io.imfile.download.core.exception.FetchLinkException;
import io.imfile.download.core.exception.FreeSpaceException;
import io.imfile.download.core.exception.NoFilesSelectedException;
import io.imfile.download.core.exception.TorrentAlreadyExistsException;
import io.imfile.download.core.exception.UnknownUriException;
import io.imfile.download.core.model.data.metainfo.BencodeFileItem;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.core.model.filetree.BencodeFileTree;
import io.imfile.download.core.utils.BencodeFileTreeUtils;

/**
 * Decodes a magnet link, a .torrent file (file or content Uri) or a .torrent URL into
 * TorrentMetaInfo, and adds the torrent to the engine with the files the user keeps. An in-progress
 * status is set at once by startDecode; the completed or error status follows when decoding ends.
 */
public class AddTorrentViewModel extends AndroidViewModel {
    /**
     * A decode goes from UNKNOWN to one in-progress status and then to its matching COMPLETED
     * status, or to ERROR.
     */
    public enum Status {
        UNKNOWN, DECODE_TORRENT_FILE, FETCHING_HTTP, FETCHING_MAGNET,
        DECODE_TORRENT_COMPLETED, FETCHING_HTTP_COMPLETED, FETCHING_MAGNET_COMPLETED, ERROR
    }

    public static class DecodeState {
        public final Status status;
        public final Throwable error;

        public DecodeState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /**
     * Starts at UNKNOWN, which the screen takes as the signal to begin decoding.
     */
    public final MutableLiveData<DecodeState> decodeState = new MutableLiveData<>(new DecodeState(Status.UNKNOWN, null));
    public final ObservableField<TorrentMetaInfo> info = new ObservableField<>();
    public final AddTorrentMutableParams mutableParams = new AddTorrentMutableParams();
    /** Indexes of the files to download; all of them once makeFileTree has run. */
    public final Set<Integer> selectedFiles = new TreeSet<>();
    /**
     * Built by makeFileTree; while null, addTorrent first resets the selection to all files.
     */
    public BencodeFileTree fileTree;
    public Throwable errorReport;
    private final TorrentEngine engine;
    /**
     * Raw .torrent data, passed to the engine for sources that are not magnet links.
     */
    private byte[] torrentBytes;
    /**
     * The thread whose result counts; replacing or clearing it makes an older thread drop its
     * result.
     */
    private Thread decodeThread;

    public AddTorrentViewModel(@NonNull Application application) {
        super(application);
        engine = TorrentEngine.getInstance(application);
        File path = new File(engine.getDownloadPath());
        mutableParams.setDownloadPath(Uri.fromFile(path));
    }

    public AddTorrentMutableParams getParams() {
        return mutableParams;
    }

    public void startDecode(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        // Cleared under the lock, so a background decode still running from an earlier call finds
        // it is no longer current and discards its result.
        synchronized (this) {
            decodeThread = null;
        }
        mutableParams.setFromMagnet(false);
        mutableParams.setSource(String.valueOf(uri));
        if ("magnet".equals(scheme)) {
            // setValue must run on the main thread, so startDecode is meant to be called from
            // there.
            decodeState.setValue(new DecodeState(Status.FETCHING_MAGNET, null));
            try {
                // The name falls back to the info hash in hex when the link has no display name.
                MagnetUri magnet = MagnetUriParser.lenientParser().parse(uri.toString());
                String hash = toHex(magnet.getTorrentId().getBytes());
                mutableParams.setFromMagnet(true);
                done(new TorrentMetaInfo(magnet.getDisplayName().orElse(hash), hash), Status.FETCHING_MAGNET_COMPLETED);
            } catch (RuntimeException e) {
                // Parse failures are wrapped in DecodeException so the screen shows the decode
                // message.
                decodeState.postValue(new DecodeState(Status.ERROR, new DecodeException(e)));
            }
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            decodeState.setValue(new DecodeState(Status.FETCHING_HTTP, null));
            decodeInBackground(uri, Status.FETCHING_HTTP_COMPLETED);
        } else if (scheme == null || "file".equals(scheme) || "content".equals(scheme)) {
            decodeState.setValue(new DecodeState(Status.DECODE_TORRENT_FILE, null));
            decodeInBackground(uri, Status.DECODE_TORRENT_COMPLETED);
        } else {
            decodeState.setValue(new DecodeState(Status.ERROR, new UnknownUriException(String.valueOf(uri))));
        }
    }

    private void decodeInBackground(Uri uri, Status completed) {
        decodeThread = new Thread(() -> {
            try {
                byte[] bytes = read(uri);
                TorrentMetaInfo meta;
                try {
                    meta = new TorrentMetaInfo(TorrentEngine.decode(bytes));
                } catch (RuntimeException e) {
                    throw new DecodeException(e);
                }
                // The check and the publish share the lock that startDecode and finish use to
                // replace decodeThread, so a superseded decode never overwrites torrentBytes or
                // info.
                synchronized (this) {
                    if (decodeThread != Thread.currentThread()) {
                        return;
                    }
                    torrentBytes = bytes;
                    done(meta, completed);
                }
            } catch (Throwable e) {
                // Any failure here, including IOException and FetchLinkException from read,
                // becomes ERROR through postValue because this is a background thread.
                decodeState.postValue(new DecodeState(Status.ERROR, e));
            }
        });
        decodeThread.start();
    }

    private byte[] read(Uri uri) throws IOException, FetchLinkException {
        String scheme = uri.getScheme();
        // HTTP failures, including error status codes that make getInputStream throw, become
        // FetchLinkException.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    return readAll(in);
                }
            } catch (IOException e) {
                throw new FetchLinkException(e);
            }
        }
        // Anything but content is opened as a local path, which covers both file Uris and paths
        // with no scheme.
        InputStream stream = "content".equals(scheme)
                ? getApplication().getContentResolver().openInputStream(uri)
                : new java.io.FileInputStream(uri.getPath());
        try (InputStream in = stream) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads in 8 KB chunks until read returns no bytes, e.g. a 20000-byte file arrives as
        // 8192, 8192 and 3616.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Runs on whichever thread finished decoding, so the final status goes through postValue;
     * name, free space and info are set first so they are in place when the observer sees the
     * completed status.
     */
    private void done(TorrentMetaInfo meta, Status completed) {
        mutableParams.setName(meta.torrentName);
        mutableParams.setStorageFreeSpace(new File(engine.getDownloadPath()).getUsableSpace());
        info.set(meta);
        decodeState.postValue(new DecodeState(completed, null));
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Formatter treats a negative byte as unsigned, e.g. -1 gives "ff" and 10 gives "0a",
            // so each byte is exactly two characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** Builds the file tree of the decoded torrent and keeps all its files. */
    public void makeFileTree() {
        TorrentMetaInfo meta = info.get();
        if (meta == null) {
            return;
        }
        // Only the tree is kept from the pair that buildFileTree returns.
        fileTree = BencodeFileTreeUtils.buildFileTree(meta.fileList).first;
        // Cleared first so the result is exactly every file index of this torrent.
        selectedFiles.clear();
        for (BencodeFileItem item : meta.fileList) {
            selectedFiles.add(item.getIndex());
        }
    }

    /** Adds the decoded torrent; false while nothing has been decoded. */
    public boolean addTorrent() throws NoFilesSelectedException, FreeSpaceException,
            TorrentAlreadyExistsException, IOException {
        TorrentMetaInfo meta = info.get();
        if (meta == null) {
            return false;
        }
        // Null tells the engine to download every file; a list is built only when some files are
        // left out.
        List<Integer> selected = null;
        long size = 0;
        // With an empty file list the selection and size checks are skipped, so size stays 0 and
        // only the folder is prepared.
        if (!meta.fileList.isEmpty()) {
            // Covers a call made before the screen built the tree: all files are then selected.
            if (fileTree == null) {
                makeFileTree();
            }
            if (selectedFiles.isEmpty()) {
                throw new NoFilesSelectedException();
            }
            for (BencodeFileItem item : meta.fileList) {
                if (selectedFiles.contains(item.getIndex())) {
                    size += item.getSize();
                }
            }
            // The TreeSet yields the kept indexes in ascending order, e.g. keeping files 4 and 1
            // of 5 passes [1, 4].
            if (selectedFiles.size() < meta.fileList.size()) {
                selected = new ArrayList<>(selectedFiles);
            }
        }
        File path = new File(mutableParams.getDownloadPath().getPath());
        // The folder is created first because getUsableSpace returns 0 for a path that does not
        // exist, which would make any non-empty selection fail the check.
        path.mkdirs();
        if (size > path.getUsableSpace()) {
            throw new FreeSpaceException();
        }
        engine.addTorrent(meta, mutableParams.getSource(), mutableParams.isFromMagnet() ? null : torrentBytes,
                selected, path.getAbsolutePath());
        return true;
    }

    /** Drops what was decoded; a later addTorrent adds nothing. */
    public void finish() {
        synchronized (this) {
            if (decodeThread != null) {
                // Interrupt only signals the thread; setting decodeThread to null is what makes
                // its result be dropped.
                decodeThread.interrupt();
            }
            decodeThread = null;
            info.set(null);
            torrentBytes = null;
        }
        // Outside the lock because only the main thread touches fileTree and selectedFiles.
        fileTree = null;
        selectedFiles.clear();
    }
}
