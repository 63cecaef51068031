/*
 * Callback contract that hands a key, four identifier strings and a torrent list item to one
 * implementing method.
 */
package io.imfile.download.ui.newui.listener;

import io.imfile.download.ui.main.TorrentListItem;

public interface CommonKeyListener {
    void onKeyListener(String key, String countId, String tmId, String tbId, String noticeId, TorrentListItem torrentListItem);
}
