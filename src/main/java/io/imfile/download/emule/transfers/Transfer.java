/*
 * Declares the operations a download transfer exposes: pause, resume and remove to control it, and
 * queries for identity, link, file location, size, progress, peers, speeds and byte counts. State
 * gives one coarse status value, and getItems reports peers as jed2k PeerInfo entries.
 */
package io.imfile.download.emule.transfers;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.dkf.jed2k.PeerInfo;

public interface Transfer {
    enum State {
        PAUSED, COMPLETED, STALLED, DOWNLOADING, NONE
    }

    String toLink();

    String getHash();

    void pause();

    void resume();

    boolean isPaused();

    boolean isComplete();

    boolean isDownloading();

    List<PeerInfo> getItems();

    String getName();

    String getDisplayName();

    String getFilePath();

    File getFile();

    int getProgress();

    Date getCreated();

    void remove(boolean withData);

    long getSize();

    int getConnectedPeers();

    int getTotalPeers();

    State getState();

    long getUploadSpeed();

    long getDownloadSpeed();

    /**
     * Estimated Time Of Arrival
     */
    long getETA();

    long getBytesReceived();

    long getBytesSent();
}
