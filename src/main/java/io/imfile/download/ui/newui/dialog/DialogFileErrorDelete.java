package io.imfile.download.ui.newui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import io.imfile.download.R;

import io.imfile.download.databinding.DialogTaskErrorViewBinding;
import io.imfile.download.ui.main.TorrentListItem;

//删除单个任务的提示框
public class DialogFileErrorDelete extends PopupWindow {

    /**
     * Starts true. Each tap on the delete-files mark flips it, and both buttons report its value.
     */
    private boolean isDeleteFile = true;

    /**
     * May be null; the buttons then just dismiss.
     */
    public DialogBtnClink dialogViewClink;

    /**
     * Asks whether to delete one task, and whether its files go too (as DialogFileDelete does for
     * several).
     */
    public DialogFileErrorDelete(final Context mContext, TorrentListItem item, DialogBtnClink btnClink) {
        super(mContext);
        dialogViewClink = btnClink;
        DialogTaskErrorViewBinding binding = DialogTaskErrorViewBinding.inflate(LayoutInflater.from(mContext));
        ImageView ivSelect = binding.getRoot().findViewById(R.id.iv_delete_file);
        ivSelect.setOnClickListener(view -> {
            isDeleteFile = !isDeleteFile;
            ivSelect.setImageResource(isDeleteFile ? R.drawable.img_item_select_icon : R.drawable.img_item_unselect_icon);
        });

        binding.tvCancel.setOnClickListener(view -> {
            if (dialogViewClink != null) {
                dialogViewClink.viewSureBtnClink(false, isDeleteFile, item);
            }
            dismiss();
        });

        binding.tvSure.setOnClickListener(view -> {
            if (dialogViewClink != null) {
                dialogViewClink.viewSureBtnClink(true, isDeleteFile, item);
            }
            dismiss();
        });

        setClippingEnabled(false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * sure tells confirm from cancel; item is the task passed to the constructor.
     */
    public interface DialogBtnClink {
        void viewSureBtnClink(boolean sure, boolean isDeleteFile, TorrentListItem item);
    }
}
