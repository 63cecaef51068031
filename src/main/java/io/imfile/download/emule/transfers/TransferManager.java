package io.imfile.download.emule.transfers;

import java.util.ArrayList;
import java.util.List;

import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.emule.util.Engine;

/**
 * The engine's transfers as the lists show them: each call gives a new list that the caller may
 * filter and sort in place.
 */
public final class TransferManager {

    private static final TransferManager INSTANCE = new TransferManager();

    private TransferManager() {
    }

    public static TransferManager instance() {
        return INSTANCE;
    }

    public List<Transfer> getTransfers() {
        return Engine.instance().getTransfers();
    }

    /** Each transfer as a task-list row of type 1 (eMule), holding the transfer. */
    public List<TorrentInfo> getTransfersToBt() {
        List<TorrentInfo> infos = new ArrayList<>();
        for (Transfer transfer : getTransfers()) {
            TorrentInfo info = new TorrentInfo(1, transfer.getHash(), transfer.getDisplayName(),
                    stateCode(transfer.getState()), transfer.getProgress(), transfer.getBytesReceived(),
                    transfer.getSize(), transfer.getDownloadSpeed(), transfer.getCreated().getTime(),
                    transfer.toLink(), "", "", transfer.getUploadSpeed(), transfer.getCreated().getTime(),
                    transfer.getTotalPeers());
            info.setTransfer(transfer);
            infos.add(info);
        }
        return infos;
    }

    /** How many transfers are downloading. */
    public int getActiveDownloads() {
        int count = 0;
        for (Transfer transfer : getTransfers()) {
            if (transfer.isDownloading()) {
                count++;
            }
        }
        return count;
    }

    /** How many transfers are sending data. */
    public int getActiveUploads() {
        int count = 0;
        for (Transfer transfer : getTransfers()) {
            if (transfer.getUploadSpeed() > 0) {
                count++;
            }
        }
        return count;
    }

    private static TorrentStateCode stateCode(Transfer.State state) {
        switch (state) {
            case PAUSED:
                return TorrentStateCode.PAUSED;
            case COMPLETED:
                return TorrentStateCode.FINISHED;
            case DOWNLOADING:
            case STALLED:
                return TorrentStateCode.DOWNLOADING;
            default:
                return TorrentStateCode.UNKNOWN;
        }
    }
}
