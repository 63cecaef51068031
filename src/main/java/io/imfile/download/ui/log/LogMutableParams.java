/*
 * Holds six bindable booleans: a logging switch, off at first, and five entry-kind filters, on at
 * first, so every kind of entry shows until the user turns it off. Each setter stores its value
 * and notifies only its own BR id. This lets the switch or checkbox bound to that property refresh
 * without affecting the others.
 */
package io.imfile.download.ui.log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.imfile.download.BR;

/** The log screen's switches: whether the session is logged, and which kinds of entry show. */
public class LogMutableParams extends BaseObservable {
    /**
     * Off until it is set.
     */
    private boolean logging;
    /**
     * All five filters start true, so no entry kind is hidden by default.
     */
    private boolean logSessionFilter = true;
    private boolean logDhtFilter = true;
    private boolean logPeerFilter = true;
    private boolean logPortmapFilter = true;
    private boolean logTorrentFilter = true;

    @Bindable
    public boolean isLogging() {
        return logging;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
        // Notifies even when the value has not changed.
        notifyPropertyChanged(BR.logging);
    }

    @Bindable
    public boolean isLogSessionFilter() {
        return logSessionFilter;
    }

    public void setLogSessionFilter(boolean logSessionFilter) {
        this.logSessionFilter = logSessionFilter;
        notifyPropertyChanged(BR.logSessionFilter);
    }

    @Bindable
    public boolean isLogDhtFilter() {
        return logDhtFilter;
    }

    public void setLogDhtFilter(boolean logDhtFilter) {
        this.logDhtFilter = logDhtFilter;
        notifyPropertyChanged(BR.logDhtFilter);
    }

    @Bindable
    public boolean isLogPeerFilter() {
        return logPeerFilter;
    }

    public void setLogPeerFilter(boolean logPeerFilter) {
        this.logPeerFilter = logPeerFilter;
        notifyPropertyChanged(BR.logPeerFilter);
    }

    @Bindable
    public boolean isLogPortmapFilter() {
        return logPortmapFilter;
    }

    public void setLogPortmapFilter(boolean logPortmapFilter) {
        this.logPortmapFilter = logPortmapFilter;
        notifyPropertyChanged(BR.logPortmapFilter);
    }

    @Bindable
    public boolean isLogTorrentFilter() {
        return logTorrentFilter;
    }

    public void setLogTorrentFilter(boolean logTorrentFilter) {
        this.logTorrentFilter = logTorrentFilter;
        notifyPropertyChanged(BR.logTorrentFilter);
    }
}
