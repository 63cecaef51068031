// Stand-in for razerdp.basepopup.BasePopupWindow (BasePopup), written against the 2.x API that
// the app uses (only 3.x is served): a full-screen android.widget.PopupWindow over the activity,
// with a tinted background and the subclass's content view placed by the popup gravity. A touch
// on the background outside the content and Back dismiss it while allowed. Only the members the
// app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    private final Context context;
    private final FrameLayout rootView;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private boolean dismissing;
    private boolean showPending;

    public BasePopupWindow(Context context) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        rootView.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            contentView.setClickable(true);
            ViewGroup.LayoutParams given = contentView.getLayoutParams();
            FrameLayout.LayoutParams params = given == null
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(given);
            params.gravity = Gravity.CENTER;
            rootView.addView(contentView, params);
        }
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // The window itself calls this on Back; dismiss() of the popup sets dismissing.
                if (dismissing || backPressEnable) {
                    super.dismiss();
                }
            }
        };
        popupWindow.setOnDismissListener(this::onDismiss);
    }

    /** The popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    /** Inflates a layout for the content, keeping its layout parameters. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, rootView, false);
    }

    /** Where the content sits in the screen (Gravity constants). */
    public BasePopupWindow setPopupGravity(int gravity) {
        if (contentView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            params.gravity = gravity;
            contentView.setLayoutParams(params);
        }
        return this;
    }

    /** Whether the popup may extend over the navigation bar (unclipped by the screen's insets). */
    public BasePopupWindow setOverlayNavigationBar(boolean overlay) {
        popupWindow.setClippingEnabled(!overlay);
        return this;
    }

    /**
     * Which of the bars the overlay covers (a flag set); a PopupWindow has only the one switch
     * that setOverlayNavigationBar sets, so the mode changes nothing here.
     */
    public BasePopupWindow setOverlayNavigationBarMode(int mode) {
        return this;
    }

    /** Whether a touch on the background outside the content dismisses the popup. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /** Whether Back dismisses the popup. */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    /** Colour of the full-screen background around the content. */
    public BasePopupWindow setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
        return this;
    }

    /** Shows the popup over the activity, as soon as the activity's window is attached. */
    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        final View anchor = activity.getWindow().getDecorView();
        if (anchor.getWindowToken() != null) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        } else {
            showPending = true;
            anchor.post(() -> {
                if (showPending && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
                }
                showPending = false;
            });
        }
    }

    /** Whether the popup shows, or a show waits for the window (a dismiss() cancels it). */
    public boolean isShowing() {
        return popupWindow.isShowing() || showPending;
    }

    public void dismiss() {
        showPending = false;
        dismissing = true;
        try {
            popupWindow.dismiss();
        } finally {
            dismissing = false;
        }
    }

    /** Called once the popup has been dismissed, whatever closed it. */
    public void onDismiss() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
