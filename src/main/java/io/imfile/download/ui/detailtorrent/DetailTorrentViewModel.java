/*
 * Passes the provider's metadata stream for a torrent through to the screen and stores each
 * emitted value in info. Bound layouts and the screen's adapter can then read the latest metadata
 * without holding the stream.
 */
package io.imfile.download.ui.detailtorrent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.imfile.download.core.model.TorrentInfoProvider;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.reactivex.Flowable;

/** View model of the torrent detail screen: the metadata of the torrent it was opened for. */
public class DetailTorrentViewModel extends AndroidViewModel {
    /**
     * Public so the layout binding and the activity's adapter can both read the stored metadata.
     */
    public final TorrentDetailsInfo info = new TorrentDetailsInfo();
    private final TorrentInfoProvider infoProvider;

    public DetailTorrentViewModel(@NonNull Application application) {
        super(application);
        infoProvider = TorrentInfoProvider.getInstance(application);
    }

    public Flowable<TorrentMetaInfo> observeMetaInfo(String torrentId) {
        // info is updated only while someone is subscribed, and it is updated before downstream
        // operators see the value.
        return infoProvider.observeTorrentMetaInfo(torrentId).doOnNext(info::setMetaInfo);
    }
}
