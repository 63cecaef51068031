// Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout), which is served only on the old
// support library: a FrameLayout whose last child (the surface) slides aside to show the first
// child (the bottom menu, laid out at the end edge). Only the members the app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** Told when the surface starts to move, while it moves and when it has come to rest. */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean opened;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setVisibility(INVISIBLE);
        }
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeAllSwipeListener() {
        listeners.clear();
    }

    /** Slides the surface towards the start by the bottom view's width, which shows the menu. */
    public void open() {
        if (opened) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onStartOpen(this);
        }
        opened = true;
        View bottom = getBottomView();
        View surface = getSurfaceView();
        int offset = 0;
        if (bottom != null && surface != null) {
            bottom.setVisibility(VISIBLE);
            offset = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? bottom.getWidth() : -bottom.getWidth();
            surface.setTranslationX(offset);
        }
        moved(offset);
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onOpen(this);
        }
    }

    /** Puts the surface back over the menu. */
    public void close() {
        if (!opened) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onStartClose(this);
        }
        opened = false;
        View bottom = getBottomView();
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(0);
        }
        if (bottom != null) {
            bottom.setVisibility(INVISIBLE);
        }
        moved(0);
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onClose(this);
        }
    }

    private void moved(int offset) {
        View surface = getSurfaceView();
        int left = surface == null ? 0 : surface.getLeft() + offset;
        int top = surface == null ? 0 : surface.getTop();
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onUpdate(this, left, top);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }
}
