package io.imfile.download.ui.newui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.ui.main.TorrentListItem;

/**
 * Common helpers of the newui screens: emptiness and double-tap checks, file types and their
 * icons, task states, view positions, favicons as text, and the masked wallet address.
 */
public class CommonUtils {

    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_MS = 800;
    private static long lastClickTime = 0;

    /**
     * True for null, empty text, an empty collection, map or array.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }
        return false;
    }

    /**
     * True when the last tap let through was less than FAST_CLICK_MS ago; a tap let through
     * starts the interval again.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The file name's extension after the last dot, in lower case; "" when it has none.
     */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isVideoFile(String fileName) {
        switch (getExtensionName(fileName)) {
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
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows the icon of the file's type (by its extension) in imgView.
     */
    public static void setFileIconByFileType(String fileName, ImageView imgView) {
        if (isVideoFile(fileName)) {
            imgView.setImageResource(R.drawable.img_task_hzm_icon_video);
            return;
        }
        switch (getExtensionName(fileName)) {
            case "exe":
            case "dmg":
            case "apk":
            case "app":
            case "msi":
                imgView.setImageResource(R.drawable.img_task_hzm_icon_cx);
                break;
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "gif":
                imgView.setImageResource(R.drawable.img_task_hzm_icon_pic);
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
                imgView.setImageResource(R.drawable.img_task_hzm_icon_ysb);
                break;
            case "mp3":
            case "wav":
            case "wma":
                imgView.setImageResource(R.drawable.img_task_hzm_icon_music);
                break;
            case "doc":
            case "xls":
            case "ppt":
            case "txt":
                imgView.setImageResource(R.drawable.img_task_hzm_icon_word);
                break;
            case "ass":
            case "smi":
            case "srt":
            case "ssa":
            case "sub":
                imgView.setImageResource(R.drawable.img_task_hzm_icon_zm);
                break;
            case "torrent":
                imgView.setImageResource(R.drawable.img_task_hzm_icon_zz);
                break;
            default:
                imgView.setImageResource(R.drawable.img_task_hzm_icon_other);
                break;
        }
    }

    /**
     * The view's place on screen: {x, y, width, height} in px.
     */
    public static int[] getLocation(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new int[]{xy[0], xy[1], view.getWidth(), view.getHeight()};
    }

    /**
     * Sets the view's margins in px.
     */
    public static void setmargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * The bitmap as Base64 PNG text, for storing with a web collection; "" for no bitmap.
     */
    public static String bitmapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The bitmap stored by bitmapToString; null when the text holds none.
     */
    public static Bitmap stringToBitmap(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Opens url in the app the system picks for it.
     */
    public static void openWebUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the wallet address in full when isOpenEyes, else with its middle hidden (first 6 and
     * last 4 characters kept).
     */
    public static void setQbAddressState(TextView textView, String address, Boolean isOpenEyes) {
        if (address == null) {
            address = "";
        }
        if (Boolean.TRUE.equals(isOpenEyes) || address.length() <= 10) {
            textView.setText(address);
        } else {
            textView.setText(address.substring(0, 6) + "******" + address.substring(address.length() - 4));
        }
    }

    /**
     * The task's state for its state button: "2" finished, "1" running, "0" stopped or failed.
     */
    public static String getTaskState(TorrentStateCode code) {
        if (code == null) {
            return "0";
        }
        switch (code) {
            case FINISHED:
                return "2";
            case DOWNLOADING:
            case DOWNLOADING_METADATA:
            case CHECKING:
                return "1";
            default:
                return "0";
        }
    }

    /**
     * "1" while the task is transferring (a tap pauses it), "0" otherwise (a tap resumes it).
     */
    public static String getProgressState(TorrentStateCode code) {
        return code == TorrentStateCode.DOWNLOADING || code == TorrentStateCode.DOWNLOADING_METADATA ? "1" : "0";
    }

    /**
     * True when the task has file data to play: finished, or downloading or paused once its
     * files are known.
     */
    public static boolean getTaskCanPlay(TorrentStateCode code) {
        return code == TorrentStateCode.FINISHED || code == TorrentStateCode.DOWNLOADING
                || code == TorrentStateCode.PAUSED || code == TorrentStateCode.STOPPED;
    }

    /**
     * Number of tasks in the list that are fully downloaded.
     */
    public static int getTorrentDownloadSuccessNum(List<TorrentListItem> list) {
        int count = 0;
        if (list != null) {
            for (TorrentListItem item : list) {
                if (item.progress >= 100) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Number of tasks in the list still to finish.
     */
    public static int getTorrentDownloadSurplusNum(List<TorrentListItem> list) {
        return list == null ? 0 : list.size() - getTorrentDownloadSuccessNum(list);
    }
}
