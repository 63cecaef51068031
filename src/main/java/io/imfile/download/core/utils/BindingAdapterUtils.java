package io.imfile.download.core.utils;

import android.text.format.Formatter;
import android.widget.TextView;

public class BindingAdapterUtils {
    /** Shows a byte count in a format string, e.g. "Free space: %1$s" with 1536 gives "Free space: 1.5 kB". */
    public static void formatFileSize(TextView view, long fileSize, String formatFileSize) {
        view.setText(String.format(formatFileSize, Formatter.formatFileSize(view.getContext(), fileSize)));
    }
}
