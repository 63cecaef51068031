/*
 * A swipe-refresh layout that, when built, tints its progress spinner with the colorAccent the
 * context's theme resolves.
 */
package io.imfile.download.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout whose spinner takes the accent colour of the current theme.
 */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ThemedSwipeRefreshLayout(Context context) {
        // Delegates so the theme lookup also happens for views created in code.
        this(context, null);
    }

    public ThemedSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Resolves a single attribute, so index 0 below refers to colorAccent.
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        // Themes that do not define it keep the default spinner colours.
        if (a.hasValue(0)) {
            setColorSchemeColors(a.getColor(0, 0));
        }
        // The TypedArray must be recycled and must not be read after this.
        a.recycle();
    }
}
