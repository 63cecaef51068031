/*
 * Binds task rows in selection mode and keeps two views of the selection. listSelectID holds the
 * selected torrent ids, starting with the id given to the constructor. listSelect holds the
 * selected items seen while binding. notifySelectItemState only toggles an id, so the row must be
 * bound again for its icon and listSelect to follow. Each row's icon is chosen by file extension.
 */
package io.imfile.download.ui.newui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import io.imfile.download.R;
import io.imfile.download.databinding.ItemTaskListEditStyleOneBinding;
import io.imfile.download.merge.utils.WFormatter;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskListEditAdapter extends BaseQuickAdapter<TorrentListItem, BaseDataBindingHolder<ItemTaskListEditStyleOneBinding>> {
    public List<String> listSelectID = new ArrayList<>();//选中项id
    /**
     * Updated only inside convert: an item is removed, then added back if its id is selected. It
     * is therefore complete only for rows that have been bound since the last toggle.
     */
    public List<TorrentListItem> listSelect = new ArrayList<>();

    /**
     * The default id is stored even if it is empty; such ids never match a row during binding.
     */
    public TaskListEditAdapter(String defSelectItemID) {
        super(R.layout.item_task_list_edit_style_one);
        listSelectID.add(defSelectItemID);
    }

    public List<String> getListSelectID() {
        return listSelectID;
    }

    public void setListSelectID(List<String> listSelectID) {
        this.listSelectID = listSelectID;
    }

    //切换选中状态：已在listSelectID中则移除，否则加入
    public void notifySelectItemState(String selectID) {
        // Only the first equal entry is removed. Toggling "a" on ["a", "b"] gives ["b"], and
        // toggling "c" gives ["a", "b", "c"].
        boolean isAdd = true;
        for (int i = 0; i < listSelectID.size(); i++) {
            if (selectID.equals(listSelectID.get(i))) {
                listSelectID.remove(i);
                isAdd = false;
                break;
            }
        }

        if (isAdd) {
            listSelectID.add(selectID);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTaskListEditStyleOneBinding> holder, TorrentListItem item) {
        final ItemTaskListEditStyleOneBinding b = holder.getDataBinding();
        b.tvTaskName.setText("" + item.name);

        String fileSize = WFormatter.formatFileSize(getContext(), item.totalBytes);
        b.tvTaskSize.setText("" + fileSize);
        // dateAdded is formatted from its string form. A value of zero or below leaves the time
        // blank.
        b.tvTaskTime.setText(item.dateAdded > 0 ? ("" + TimeUtils.stampToDate("" + item.dateAdded)) : "");

        //选中区分
        boolean isSelect = false;
        // listSelect changes only as rows are bound, so it covers rows already shown. Empty ids
        // never match. An empty listSelectID leaves the item out of listSelect.
        for (String idGet : listSelectID) {
            if (!CommonUtils.isEmpty(idGet) && idGet.equals(item.torrentId)) {
                isSelect = true;
                break;
            }
        }
        // Every equal copy is removed first, so binding the same row many times leaves at most one
        // entry per item.
        while (listSelect.remove(item)) {
        }
        if (isSelect) {
            listSelect.add(item);
            b.ivSelectState.setImageResource(R.drawable.img_item_select_icon);
        } else {
            b.ivSelectState.setImageResource(R.drawable.img_item_unselect_icon);
        }

        //文件图标区分
        String fileType = CommonUtils.getExtensionName(item.name);
        // The switch compares strings exactly, so only the lower-case extensions listed pick a
        // specific icon. Everything else, including an empty extension, gets the generic icon.
        switch (fileType) {
            case "avi":
            case "rmvb":
            case "rm":
            case "mkv":
            case "mp4":
            case "3gp":
            case "wmv":
            case "divx":
            case "mpg":
            case "asf":
            case "mpe":
            case "vob":
            case "m3u8":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_video);
                break;
            case "exe"://程序
            case "dmg":
            case "apk":
            case "app":
            case "msi":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_cx);
                break;
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "gif":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_pic);
                break;
            case "7z":
            case "bz2":
            case "tar":
            case "gz":
            case "rar":
            case "zip":
            case "lzh":
            case "jar":
            case "arj":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_ysb);
                break;
            case "mp3":
            case "wav":
            case "wma":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_music);
                break;
            case "doc":
            case "xls":
            case "ppt":
            case "txt":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_word);
                break;
            case "ass":
            case "smi":
            case "srt":
            case "ssa":
            case "sub":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_zm);//字幕
                break;
            case "torrent":
                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_zz);
                break;
            default:

                b.ivListTaskIcon.setImageResource(R.drawable.img_task_hzm_icon_other);
                break;
        }
    }
}
