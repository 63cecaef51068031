/*
 * Builds the task lists by appending eMule and Aria rows, for the provider's selected file state,
 * to the BitTorrent rows, as a stream or a single result. It keeps a sort comparator, a date
 * filter and a search query, which the screen reads back through getSorting and getFilter. Pause,
 * resume and delete are passed straight to the TorrentEngine. torrentId must be set before calling
 * the pair, metadata and file methods, which read it.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.model.TorrentInfoProvider;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.entity.Torrent;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.core.utils.Utils;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.ui.main.TorrentListItem;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

/**
 * The task screens' view model: the rows of the BitTorrent, eMule and HTTP engines with their sorting, date filter
 * and search, and the actions on them. torrentId names the task that the detail, open and play
 * actions work on.
 */
public class TaskListViewModel extends AndroidViewModel {
    public TorrentInfoProvider infoProvider;
    public TorrentEngine engine;
    public String downloadSuccess = "";
    public String selectFileId = "";
    public String selectFileName = "";
    /**
     * Empty until a screen sets it. observeTorrentInfoPair and observeTorrentMetaInfo read it when
     * called, and getFilePath reads it when subscribed.
     */
    public String torrentId = "";
    private Comparator<TorrentListItem> sorting = Utils.getDrawerGroupItemSorting(null, 1);
    /**
     * Accepts every row until a filter is set.
     */
    private Predicate<TorrentInfo> dateAddedFilter = info -> true;
    /**
     * Empty means no search is applied.
     */
    private String searchQuery = "";

    public TaskListViewModel(@NonNull Application application) {
        super(application);
        engine = TorrentEngine.getInstance(application);
        infoProvider = TorrentInfoProvider.getInstance(application);
    }

    public Flowable<List<TorrentInfo>> observeAllTorrentsInfo() {
        // Merging runs on each BitTorrent emission, so eMule and Aria rows refresh only when the
        // BitTorrent list emits.
        return infoProvider.observeInfoList().map(this::withOtherEngines);
    }

    public Single<List<TorrentInfo>> getAllTorrentsInfoSingle() {
        return infoProvider.getInfoListSingle().map(this::withOtherEngines);
    }

    /** The BT rows, then the eMule rows and the Aria rows (with the disk-complete and upload ones) of the selected state. */
    private List<TorrentInfo> withOtherEngines(List<TorrentInfo> btRows) {
        // The selected state is read again on every merge.
        int state = infoProvider.getSelectFileState();
        // Copies the list so the provider's own list is not changed. The order is BitTorrent rows,
        // then eMule rows, then Aria rows.
        List<TorrentInfo> rows = new ArrayList<>(btRows);
        // Only the eMule and Aria rows pass through infoProvider.filter; the BitTorrent rows are
        // added as given.
        rows.addAll(infoProvider.filter(Controls.INSTANCE.getEmuleControl().geTransfertToBtData(state)));
        rows.addAll(infoProvider.filter(Controls.INSTANCE.getAriaControl().getAriaToBtData(state)));
        return rows;
    }

    public Flowable<Pair<Torrent, TorrentInfo>> observeTorrentInfoPair() {
        // The id is captured at call time, so a later change to torrentId does not retarget this
        // stream.
        return infoProvider.observeTorrentInfoPair(torrentId);
    }

    public Flowable<TorrentMetaInfo> observeTorrentMetaInfo() {
        return infoProvider.observeTorrentMetaInfo(torrentId);
    }

    public Predicate<TorrentInfo> getFilter() {
        // The predicate reads the filter and the query each time it tests a row, so later changes
        // apply to it. Example: the query "movie" matches the name "My Movie.mkv" because both
        // sides are lower-cased.
        return info -> dateAddedFilter.test(info)
                && (searchQuery.isEmpty() || info.getName().toLowerCase().contains(searchQuery.toLowerCase()));
    }

    public Comparator<TorrentListItem> getSorting() {
        return sorting;
    }

    public void setSort(Comparator<TorrentListItem> sorting, boolean force) {
        this.sorting = sorting;
    }

    public void setDateAddedFilter(Predicate<TorrentInfo> filter, boolean force) {
        dateAddedFilter = filter;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String query) {
        // A null query becomes "", and surrounding spaces are trimmed, so "  movie " becomes
        // "movie".
        searchQuery = query == null ? "" : query.trim();
    }

    public void resetSearch() {
        searchQuery = "";
    }

    public void pauseResumeTorrent(String id) {
        engine.pauseResumeTorrent(id);
    }

    public void pauseAll() {
        engine.pauseAll();
    }

    public void resumeAll() {
        engine.resumeAll();
    }

    public void deleteTorrent(boolean withFiles, String id) {
        // The engine takes the id first and the withFiles flag second.
        engine.deleteTorrent(id, withFiles);
    }

    /** The downloaded file name of task torrentId, as a content Uri other apps can open. */
    public Single<Uri> getFilePath(String name) {
        // fromCallable defers the lookup until subscription. A missing file reaches the subscriber
        // as a FileNotFoundException error.
        return Single.fromCallable(() -> {
            Torrent torrent = engine.getTorrent(torrentId);
            File file = new File(torrent.downloadPath, name);
            if (!file.exists()) {
                throw new FileNotFoundException(file.getPath());
            }
            return FileProvider.getUriForFile(getApplication(), getApplication().getPackageName() + ".fileProvider", file);
        });
    }

    public Intent makeOpenFileIntent(String name, Uri path) {
        // Spaces are replaced because getFileExtensionFromUrl returns an empty extension for names
        // containing them. Example: "My Movie.MP4" becomes "My_Movie.MP4", giving the extension
        // "MP4", which is lower-cased to "mp4" before the MIME lookup.
        String extension = MimeTypeMap.getFileExtensionFromUrl(name.replace(' ', '_'));
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path, mime == null ? "*/*" : mime);
        // The read grant lets the receiving app open the content Uri, and NEW_TASK allows starting
        // the intent from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
