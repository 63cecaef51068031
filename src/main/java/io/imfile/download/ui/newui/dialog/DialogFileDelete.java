/*
 * Full-screen confirm popup for deleting a list of task items, with a toggle for also deleting the
 * files that starts switched on. Cancel and confirm both report to the public listener with sure
 * set to false or true, the current toggle and the same list, then dismiss. When the listener is
 * null, the buttons only dismiss. Clipping, the dim backdrop and the N-and-later height trimming
 * in showAsDropDown work the same way as in the sign-in popup.
 */
package io.imfile.download.ui.newui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.imfile.download.R;
import io.imfile.download.ui.main.TorrentListItem;

import java.util.List;

//删除提示框
public class DialogFileDelete extends PopupWindow {

    private View mMenuView;
    private TextView tv_cancel;
    private TextView tv_sure;
    private ImageView ivSelect;

    /**
     * Starts true, so a caller that never touches the toggle gets file deletion along with the
     * tasks.
     */
    private boolean isDeleteFile = true;

    public DialogBtnClink dialogViewClink;

    public DialogFileDelete(final Context mContext , List<TorrentListItem> listItem, DialogBtnClink btnClink) {
        super(mContext);
        dialogViewClink = btnClink;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_task_delete_view, null);
        ivSelect = mMenuView.findViewById(R.id.iv_delete_file);
        tv_cancel = mMenuView.findViewById(R.id.tv_cancel);
        tv_sure = mMenuView.findViewById(R.id.tv_sure);

        ivSelect.setOnClickListener(view -> {
            // Each tap flips the flag and swaps the icon to match, so the icon always shows the
            // value the buttons will report.
            isDeleteFile = !isDeleteFile;
            if (isDeleteFile) {
                ivSelect.setImageResource(R.drawable.img_item_select_icon);
            } else {
                ivSelect.setImageResource(R.drawable.img_item_unselect_icon);
            }
        });

        // Cancel still calls the listener, with sure false, so the caller hears about every way
        // the popup closes.
        tv_cancel.setOnClickListener(view -> {
            if(dialogViewClink!=null){
                dialogViewClink.viewSureBtnClink(false,isDeleteFile,listItem);
            }
            dismiss();
        });

        tv_sure.setOnClickListener(view -> {
            if(dialogViewClink!=null){
                dialogViewClink.viewSureBtnClink(true,isDeleteFile,listItem);
            }
            dismiss();
        });


        // Turning clipping off lets the dim backdrop reach past the screen bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClippingEnabled(false);
        }
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On a 2000 px screen with the anchor's bottom at 300, the height becomes 1700 px, the
        // space left below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Called once per button press, before dismiss, with the list exactly as it was passed to the
     * constructor.
     */
    public interface DialogBtnClink {
        void viewSureBtnClink(boolean sure, boolean isDeleteFile, List<TorrentListItem> listItem);
    }
}
