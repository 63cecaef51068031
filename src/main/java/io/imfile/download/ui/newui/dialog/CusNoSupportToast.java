/*
 * Shows a long-duration toast built from a fixed layout, placed at the top of the screen and
 * pushed down a third of the screen height.
 */
package io.imfile.download.ui.newui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import io.imfile.download.R;

public class CusNoSupportToast {
    private static TextView tv_title;
    private static TextView tv_coin;


    public static void showToast(Context context) {
        // Inflated with no parent, because the toast, not a view hierarchy, holds the view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pop_no_support_view, null);
        Toast toast = new Toast(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getMetrics(dm);
        // The y offset is a third of the display height, so a 2400 px tall screen puts the toast
        // 800 px below the top.
        toast.setGravity(Gravity.TOP, 0, dm.heightPixels/3);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(rootView);
        toast.show();
    }

}
