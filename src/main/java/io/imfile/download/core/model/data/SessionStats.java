/*
 * Holds one read-only snapshot of the BitTorrent session's counters, each field set once through
 * the constructor.
 */
package io.imfile.download.core.model.data;

/** Totals of the BitTorrent session: bytes since the app started, current speeds (bytes/s). */
public class SessionStats {
    public final long dhtNodes;
    public final long totalDownload;
    public final long totalUpload;
    public final long downloadSpeed;
    public final long uploadSpeed;
    public final int listenPort;

    /**
     * Five of the arguments are long, so the compiler won't catch two of them swapped; keep every
     * call's argument order matching the field order.
     */
    public SessionStats(long dhtNodes, long totalDownload, long totalUpload,
                        long downloadSpeed, long uploadSpeed, int listenPort) {
        this.dhtNodes = dhtNodes;
        this.totalDownload = totalDownload;
        this.totalUpload = totalUpload;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.listenPort = listenPort;
    }
}
