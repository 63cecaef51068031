/*
 * Base popup that inflates the subclass's layout, binds it with data binding and keeps the binding
 * for subclasses. It also offers bottom and center show modes, plus helpers that keep a view
 * disabled while it fades in or counts down. The binding exists only after the library calls
 * onCreateContentView, so subclasses cannot use viewDataBinding before that. Each popup holds one
 * countdown timer: a new cutdownShow cancels the old one, and dismissal cancels whichever is
 * running.
 */
package io.imfile.download.ui.newui.utils.popup;

import android.animation.Animator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup<V extends ViewDataBinding> extends BasePopupWindow {

    FrameLayout mAdContainer;
    protected V viewDataBinding;

    public BasePopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(getLayoutId());
        // The binding is attached to the freshly inflated view, and its root becomes the popup's
        // content.
        viewDataBinding = DataBindingUtil.bind(view);

        return viewDataBinding.getRoot();
    }

    public abstract @LayoutRes int getLayoutId();

    public void showBottom() {
        setPopupGravity(Gravity.BOTTOM).setOverlayNavigationBar(false).setOutSideDismiss(false).showPopupWindow();
    }

    public void showCenter() {
        // Unlike showBottom, the popup blocks the back key and outside taps and draws over the
        // navigation bar with a fixed mode value.
        setPopupGravity(Gravity.CENTER).setBackPressEnable(false).setOutSideDismiss(false).setOverlayNavigationBar(true).setOverlayNavigationBarMode(805306368).showPopupWindow();
    }

    public void delayShow(final View view) {
        // The view starts invisible and stays disabled for the whole 3000 ms fade, so it cannot be
        // tapped before it is fully shown.
        view.setAlpha(0);
        view.animate()
                .alpha(1)
                .setDuration(3000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setEnabled(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    private CountDownTimer cutdownTimer;

    public void cutdownShow(TextView textView, int time) {
        if (cutdownTimer != null) {
            cutdownTimer.cancel();
        }
        String txt = textView.getText().toString();
        // With time 5 and text OK, a tick with 3400 ms left gives sec 3 and shows OK(3). The text
        // captured here is restored once sec reaches 0 or the timer finishes.
        cutdownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int sec = (int) (millisUntilFinished / 1000);
                if (sec > 0) {
                    textView.setEnabled(false);
                    textView.setText(String.format("%s(%d)", txt, sec));
                } else {
                    textView.setEnabled(true);
                    textView.setText(txt);
                }
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(txt);
            }
        }.start();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cancelling here stops the timer from writing into the text view after the popup is gone.
        if (cutdownTimer != null)
            cutdownTimer.cancel();
    }
}
