package io.imfile.download.ui.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The row of a torrent's tags on the add-torrent and torrent-details screens.
 */
public class TorrentTagsList extends LinearLayout {

    public TorrentTagsList(Context context) {
        super(context);
    }

    public TorrentTagsList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
