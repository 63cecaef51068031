/*
 * Lazily builds one progress dialog per instance and reuses it; show and dismiss do nothing when
 * the dialog is already in that state.
 */
package io.imfile.download.merge.ui.view.dialog;

import android.content.Context;

import io.imfile.download.ui.newui.view.MyProgressDialog;

/**
 * The loading dialog of one screen: the app's MyProgressDialog, made on the first show.
 */
public class DialogUtils {

    private final Context context;
    private MyProgressDialog dialog;

    public DialogUtils(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = new MyProgressDialog(context);
            dialog.setBackgroundColor(0);
        }
        if (!dialog.isShowing()) {
            dialog.showCenter();
        }
    }

    public void dismiss() {
        // Before the first show there is no dialog, so dismiss and isShowing treat null as not
        // showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
