/*
 * Progress popup built from the popup_my_progress layout; on dismissal it clears the animation on
 * its bound animation view after the base class cancels its timer.
 */
package io.imfile.download.ui.newui.view;

import android.content.Context;

import io.imfile.download.R;
import io.imfile.download.databinding.PopupMyProgressBinding;
import io.imfile.download.ui.newui.utils.popup.BasePopup;

public class MyProgressDialog extends BasePopup<PopupMyProgressBinding> {
    public MyProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        viewDataBinding.baseLottieAnim.clearAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_my_progress;
    }
}
