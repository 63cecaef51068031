// Stand-in for com.example.zhouwei.library.CustomPopWindow, which no registry serves: a builder
// around android.widget.PopupWindow that shows the given view at the given size, closes on a touch
// outside or Back, and dims the activity behind it while it shows. Only the members the app calls
// (the names are the library's, spelling included).
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Builder setters only store values on one CustomPopWindow, and create makes its PopupWindow
 * before handing the object back. Dimming happens at each show, not at create. It uses bgDarkAlpha
 * exactly as given, with no range check, and only when the context is an Activity. The dimmed
 * window is remembered, so repeated shows dim it once. On dismiss, the listener restores that
 * window before it calls the app's own listener.
 */
public class CustomPopWindow {

    private final Context context;
    private View contentView;
    private int width;
    private int height;
    private float bgDarkAlpha = 0.7f;
    private boolean backgroundDark;
    private PopupWindow.OnDismissListener onDismissListener;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private PopupWindow popupWindow;
    private Window dimmedWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        dimBackground();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        dimBackground();
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow build() {
        int w = width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        int h = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        popupWindow = new PopupWindow(contentView, w, h, true);
        // A background lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        popupWindow.setOnDismissListener(() -> {
            restoreBackground();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        return popupWindow;
    }

    private void dimBackground() {
        if (backgroundDark && context instanceof Activity && dimmedWindow == null) {
            dimmedWindow = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = dimmedWindow.getAttributes();
            params.alpha = bgDarkAlpha;
            dimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(params);
        }
    }

    private void restoreBackground() {
        if (dimmedWindow != null) {
            WindowManager.LayoutParams params = dimmedWindow.getAttributes();
            params.alpha = 1.0f;
            dimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(params);
            dimmedWindow = null;
        }
    }

    public static class PopupWindowBuilder {

        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        /** Width and height in pixels, or a ViewGroup.LayoutParams constant; 0 wraps the content. */
        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        /** Alpha of the activity window while the popup shows, 0 (black) to 1 (unchanged). */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            popWindow.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            popWindow.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            popWindow.onDismissListener = listener;
            return this;
        }

        public PopupWindowBuilder setInputMethodMode(int mode) {
            popWindow.inputMethodMode = mode;
            return this;
        }

        public PopupWindowBuilder setSoftInputMode(int mode) {
            popWindow.softInputMode = mode;
            return this;
        }

        public CustomPopWindow create() {
            popWindow.build();
            return popWindow;
        }
    }
}
