/*
 * Wraps the single TorrentEngine with a row filter and RxJava streams that poll the engine again
 * every second. The filter settings are plain fields shared by every stream, so a change takes
 * effect on each subscriber's next tick.
 */
package io.imfile.download.core.model;

import android.content.Context;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.model.data.SessionStats;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.core.model.data.entity.Torrent;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Where the task lists get their rows and the session totals from, refreshed each second.
 * selectFileState: 0 every task, 1 those still downloading, 2 finished ones; selectFileType: 0
 * every kind of task, else only rows of that type.
 */
public class TorrentInfoProvider {
    /**
     * Built once by the synchronized getInstance, over the engine's own singleton.
     */
    private static TorrentInfoProvider instance;
    private final TorrentEngine engine;
    private int selectFileType;
    private int selectFileState;

    public static synchronized TorrentInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new TorrentInfoProvider(TorrentEngine.getInstance(context));
        }
        return instance;
    }

    private TorrentInfoProvider(TorrentEngine engine) {
        this.engine = engine;
    }

    public int getSelectFileType() {
        return selectFileType;
    }

    public void setSelectFileType(int selectFileType) {
        this.selectFileType = selectFileType;
    }

    public int getSelectFileState() {
        return selectFileState;
    }

    public void setSelectFileState(int selectFileState) {
        this.selectFileState = selectFileState;
    }

    private static Flowable<Long> ticks() {
        // Emits at once and then every second, on RxJava's computation scheduler by default.
        return Flowable.interval(0, 1, TimeUnit.SECONDS);
    }

    /** Keeps the rows that the selected type and state let through. */
    public List<TorrentInfo> filter(List<TorrentInfo> infoList) {
        List<TorrentInfo> list = new ArrayList<>();
        for (TorrentInfo info : infoList) {
            // Example: state 2 keeps only FINISHED rows, and state 1 keeps every other row, paused
            // and errored ones included.
            boolean finished = info.getTorrentStateCode() == TorrentStateCode.FINISHED;
            if ((selectFileType == 0 || info.getType() == selectFileType)
                    && (selectFileState == 0 || finished == (selectFileState == 2))) {
                list.add(info);
            }
        }
        return list;
    }

    public List<TorrentInfo> getInfoList() {
        return filter(engine.getTorrentInfoList());
    }

    public Flowable<List<TorrentInfo>> observeInfoList() {
        return ticks().map(i -> getInfoList());
    }

    public Single<List<TorrentInfo>> getInfoListSingle() {
        return Single.fromCallable(this::getInfoList);
    }

    public Flowable<Pair<Torrent, TorrentInfo>> observeTorrentInfoPair(String id) {
        // Ticks are skipped while the id is not in the engine, so the stream stays silent for a
        // task not yet added or already deleted.
        return ticks().filter(i -> engine.getTorrentInfo(id) != null)
                .map(i -> Pair.create(engine.getTorrent(id), engine.getTorrentInfo(id)));
    }

    public Flowable<TorrentMetaInfo> observeTorrentMetaInfo(String id) {
        // Emits once, with no retry: it fails with IllegalStateException when no metadata is
        // there, such as a magnet link still fetching it.
        return Flowable.fromCallable(() -> {
            TorrentMetaInfo info = engine.getMetaInfo(id);
            if (info == null) {
                throw new IllegalStateException("No metadata for " + id);
            }
            return info;
        });
    }

    public Flowable<SessionStats> observeSessionStats() {
        // Totals and speeds are polled once per tick, like the lists.
        return ticks().map(i -> engine.getSessionStats());
    }
}
