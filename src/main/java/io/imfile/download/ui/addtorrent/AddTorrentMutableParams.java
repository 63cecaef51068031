/*
 * A bindable holder of the torrent's source, name, save folder and that folder's free space,
 * filled by AddTorrentViewModel and read back by addTorrent.
 */
package io.imfile.download.ui.addtorrent;

import android.net.Uri;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.imfile.download.BR;

/** What the add-torrent screen lets the user set: the name, the save folder and its free space. */
public class AddTorrentMutableParams extends BaseObservable {
    private String source;
    /**
     * True only when the source is a magnet link, which tells addTorrent not to pass torrent
     * bytes.
     */
    private boolean fromMagnet;
    private String name;
    private Uri downloadPath;
    /**
     * Usable bytes in the download folder, in bytes.
     */
    private long storageFreeSpace;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isFromMagnet() {
        return fromMagnet;
    }

    public void setFromMagnet(boolean fromMagnet) {
        this.fromMagnet = fromMagnet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(Uri downloadPath) {
        this.downloadPath = downloadPath;
    }

    @Bindable
    public long getStorageFreeSpace() {
        return storageFreeSpace;
    }

    public void setStorageFreeSpace(long storageFreeSpace) {
        this.storageFreeSpace = storageFreeSpace;
        // Only this property notifies bindings, so only the free-space view updates when it
        // changes; the other setters do not refresh bound views.
        notifyPropertyChanged(BR.storageFreeSpace);
    }
}
