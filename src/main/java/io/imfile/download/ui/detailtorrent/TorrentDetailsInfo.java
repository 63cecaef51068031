/*
 * A bindable holder for one torrent's metadata. Setting it notifies the bindings that read
 * metaInfo.
 */
package io.imfile.download.ui.detailtorrent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.imfile.download.BR;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;

/** What the torrent detail screen shows of one torrent. */
public class TorrentDetailsInfo extends BaseObservable {
    private TorrentMetaInfo metaInfo;

    @Bindable
    public TorrentMetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(TorrentMetaInfo metaInfo) {
        this.metaInfo = metaInfo;
        // Only the metaInfo property is notified, so only bindings that read it are refreshed.
        notifyPropertyChanged(BR.metaInfo);
    }
}
