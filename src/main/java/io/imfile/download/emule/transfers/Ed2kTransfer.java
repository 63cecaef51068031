/*
 * Tracks one ed2k file for the Engine. Bytes received are the length of the file on disk, capped
 * at the size the link states, and the state and progress are worked out from that and a paused
 * flag. Pause and resume set the flag and then call the Engine, which alerts its listeners.
 * Removal is handed to the Engine. Peers, speeds and sent bytes are fixed at zero.
 */
package io.imfile.download.emule.transfers;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.imfile.download.emule.util.Engine;

import org.dkf.jed2k.EMuleLink;
import org.dkf.jed2k.PeerInfo;

/**
 * The transfer of one file of an ed2k link, kept by the Engine. What has arrived is what the file
 * on disk holds; with no eMule network in this build no peer sends data, so nothing moves.
 */
public final class Ed2kTransfer implements Transfer {

    private final EMuleLink link;
    private final File file;
    /**
     * Set when the object is built; the transfer list uses it as the time the transfer was added.
     */
    private final Date created = new Date();
    /**
     * Volatile, so a pause set on one thread is seen by getState called on another.
     */
    private volatile boolean paused;

    public Ed2kTransfer(EMuleLink link, File file) {
        this.link = link;
        this.file = file;
    }

    @Override
    public String toLink() {
        return link.toString();
    }

    @Override
    public String getHash() {
        return link.getHash();
    }

    @Override
    public void pause() {
        paused = true;
        // The Engine passes a paused alert to each of its listeners, on this same thread.
        Engine.instance().onPausedChanged(true);
    }

    @Override
    public void resume() {
        paused = false;
        Engine.instance().onPausedChanged(false);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isComplete() {
        // An empty file counts as complete when the link states a size of 0.
        return getBytesReceived() >= getSize();
    }

    @Override
    public boolean isDownloading() {
        return getState() == State.DOWNLOADING;
    }

    @Override
    public List<PeerInfo> getItems() {
        return Collections.emptyList();
    }

    @Override
    public String getName() {
        return link.getName();
    }

    @Override
    public String getDisplayName() {
        return link.getName();
    }

    @Override
    public String getFilePath() {
        return file.getAbsolutePath();
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public int getProgress() {
        // Integer percentage: 512 of 2048 bytes gives 512*100/2048 = 25.
        return (int) (getBytesReceived() * 100 / getSize());
    }

    @Override
    public Date getCreated() {
        return created;
    }

    @Override
    public void remove(boolean withData) {
        // The Engine drops the transfer by its hash and deletes the file when withData is set. A
        // transfer that was already removed is ignored.
        Engine.instance().removeTransfer(this, withData);
    }

    @Override
    public long getSize() {
        return link.getSize();
    }

    @Override
    public int getConnectedPeers() {
        return 0;
    }

    @Override
    public int getTotalPeers() {
        return 0;
    }

    @Override
    public State getState() {
        // Completion is checked first, so a paused transfer whose file has reached full size
        // reports COMPLETED.
        if (isComplete()) {
            return State.COMPLETED;
        }
        return paused ? State.PAUSED : State.DOWNLOADING;
    }

    @Override
    public long getUploadSpeed() {
        return 0;
    }

    @Override
    public long getDownloadSpeed() {
        return 0;
    }

    /** Seconds left; -1 while nothing arrives. */
    @Override
    public long getETA() {
        return -1;
    }

    @Override
    public long getBytesReceived() {
        // Capped so that a file larger than the link size can't push progress past 100. A missing
        // file has length 0.
        return Math.min(file.length(), getSize());
    }

    @Override
    public long getBytesSent() {
        return 0;
    }
}
