package io.imfile.download.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * A full-width bar with a label and a switch, such as the one that turns logging on. The whole
 * bar toggles it, and its checked state is bound like any CompoundButton's.
 */
public class SwitchBar extends SwitchCompat {

    public SwitchBar(Context context) {
        super(context);
    }

    public SwitchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
