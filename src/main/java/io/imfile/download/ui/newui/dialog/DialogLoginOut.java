package io.imfile.download.ui.newui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import io.imfile.download.R;
import io.imfile.download.databinding.DialogLoginOutViewBinding;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.NewMainActivity;

/**
 * Asks whether to log out of the wallet; on yes the wallet and token are forgotten and the main
 * screen opens again.
 */
public class DialogLoginOut extends PopupWindow {

    public DialogLoginOut(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DialogLoginOutViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_login_out_view, null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            Controls.INSTANCE.logOut();
            // a new main screen, as the settings tab's log-out opens: drawToMain keeps the signed-in one
            activity.startActivity(new Intent(activity, NewMainActivity.class));
            activity.finish();
        });
    }
}
