/*
 * Holds a transfer together with its list row item as one plain, mutable pair.
 */
package io.imfile.download.emule.control;

import io.imfile.download.emule.transfers.Transfer;
import io.imfile.download.ui.main.TorrentListItem;

public class DownListData {
    public Transfer transfer;
    public TorrentListItem torrentListItem;
}
