/*
 * Binds each download task row and wires its taps. For every item it decides which views show: the
 * error text, the size and progress, the speed line, the play label and the acceleration button.
 * It bases this on the item's error, state code, downType, byte counts and progress. Most taps
 * forward a named action ("delete", "share", "playVideo", "checkFile", "select_edit",
 * "task_state") to the CommonKeyListener. The speedUpIds and limitSpeedIds strings, set from
 * outside, decide whether an unfinished row shows the acceleration button and which label it
 * carries. Tapping that button while it reads the "now speed up" label runs userCoinCard, whose
 * network result relabels the row or opens NewMainActivity.
 */
package io.imfile.download.ui.newui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.databinding.ItemTaskListStyleOneBinding;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.aws.AwsControl;
import io.imfile.download.merge.bean.BaseBeanEmpty;
import io.imfile.download.merge.network.HttpCallBack;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.utils.CommonUtil;
import io.imfile.download.merge.utils.WFormatter;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.base.BaseBean;
import io.imfile.download.ui.newui.listener.CommonKeyListener;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.imfile.download.ui.newui.utils.ToastUtil;

import java.util.HashMap;

public class TaskListAdapter extends BaseQuickAdapter<TorrentListItem, BaseDataBindingHolder<ItemTaskListStyleOneBinding>> {
    private CommonKeyListener listener;
    private Activity activity;
    /**
     * Used only by userCoinCard to send the acceleration request.
     */
    private HttpRequest mHttpRequest = new HttpRequest();
    private AwsControl awsControl = Controls.INSTANCE.getAwsControl();
    /**
     * Both strings are tested in convert with String.contains against each row's torrentId.
     * speedUpIds is checked first, so an id found in both gets the speed-up label and not the "now
     * speed up" one.
     */
    public String limitSpeedIds = "";
    public String speedUpIds = "";

    public TaskListAdapter(Activity activity, CommonKeyListener listener) {
        super(R.layout.item_task_list_style_one);
        this.activity = activity;
        this.listener = listener;
    }

    public String getLimitSpeedIds() {
        return limitSpeedIds;
    }

    public void setLimitSpeedIds(String limitSpeedIds) {
        this.limitSpeedIds = limitSpeedIds;
    }

    public String getSpeedUpIds() {
        return speedUpIds;
    }

    public void setSpeedUpIds(String speedUpIds) {
        this.speedUpIds = speedUpIds;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTaskListStyleOneBinding> holder, TorrentListItem item) {
        // Holders are reused, so every view this method may hide or relabel is set again on each
        // bind rather than assumed from the layout defaults.
        final ItemTaskListStyleOneBinding b = holder.getDataBinding();
        b.tvTaskName.setText("" + item.name);

        String error = item.error;
        // Hidden first so that a recycled row never keeps the button. Only the unfinished,
        // non-error path for other download types below shows it again.
        b.llSpeedBtn.setVisibility(View.GONE);
        // The tag records which item this row shows. The asynchronous callback in userCoinCard
        // checks it before changing the label.
        b.tvSpeed.setTag(item.torrentId);
        // The normal path covers an empty error string together with a non-ERROR state. Anything
        // else falls to the error branch, which hides progress, speed, share and play.
        if (TextUtils.isEmpty(error) && TorrentStateCode.ERROR != item.stateCode) {
            b.tvTaskError.setVisibility(View.GONE);
            b.tvDownloadProgress.setVisibility(View.VISIBLE);
            b.progressTask.setVisibility(View.VISIBLE);
            b.tvDownloadSpeed.setVisibility(View.VISIBLE);
            b.tvTaskShare.setVisibility(View.VISIBLE);
            // Play stays hidden here. The last step of convert shows it only for video file names
            // without an error, but its text and colour are prepared in every normal case.
            b.tvTaskPlay.setVisibility(View.GONE);

            // For downType 1 or 2, any progress above zero makes the label "play immediately".
            // Every other type uses the byte thresholds below and can also show the acceleration
            // button.
            if (1 == item.downType || 2 == item.downType) {
                if (item.progress > 0) {
                    b.tvTaskPlay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sys_bg));
                    b.tvTaskPlay.setText(getContext().getString(R.string.str_playImmediately));
                } else {
                    b.tvTaskPlay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D9D9D9));
                    b.tvTaskPlay.setText(getContext().getString(R.string.str_download_play));
                }
            } else {
                //已接收量达到 总量/节点数 时可播放
                if (item.receivedBytes > 100 && item.totalPeers > 0 && item.receivedBytes >= (item.totalBytes / item.totalPeers)) {
                    b.tvTaskPlay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sys_bg));
                    b.tvTaskPlay.setText(getContext().getString(R.string.str_playImmediately));
                } else {
                    b.tvTaskPlay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D9D9D9));
                    b.tvTaskPlay.setText(getContext().getString(R.string.str_download_play));
                }

                //已接收超过30M
                if (item.receivedBytes > 30 * 1024 * 1024) {
                    b.tvTaskPlay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sys_bg));
                    b.tvTaskPlay.setText(getContext().getString(R.string.str_playImmediately));
                }

                // The acceleration button is considered only while progress is below 100. If the
                // id is in neither string, the button stays hidden from the reset above.
                if (item.progress < 100) {
                    if (speedUpIds.contains(item.torrentId)) {
                        b.llSpeedBtn.setVisibility(View.VISIBLE);
                        b.tvSpeed.setText(getContext().getString(R.string.str_speed_up));
                    } else {
                        if (limitSpeedIds.contains(item.torrentId)) {
                            b.llSpeedBtn.setVisibility(View.VISIBLE);
                            b.tvSpeed.setText(getContext().getString(R.string.str_now_speed_up));
                        }
                    }
                } else {
                    b.llSpeedBtn.setVisibility(View.GONE);
                }
            }

            long showTotalBytes = item.totalBytes;
            // Negative totals are clamped to 0 before formatting. The text joins the formatted
            // size with the raw progress, e.g. "1.2 GB/45%".
            if (showTotalBytes <= 0) {
                showTotalBytes = 0;
            }
            String fileSize = WFormatter.formatFileSize(getContext(), showTotalBytes);
            b.tvDownloadProgress.setText(fileSize + "/" + item.progress + "%");
            if (item.progress >= 100) {
                b.progressTask.setVisibility(View.GONE);
            } else {
                // A negative progress is drawn as an empty bar. Progress at 100 or above hides the
                // bar instead.
                if (item.progress < 0) {
                    b.progressTask.setProgress(0);
                } else {
                    b.progressTask.setProgress(item.progress);
                }
            }

            String downloadSpeed = WFormatter.formatFileSize(getContext(), item.downloadSpeed);
            String uploadSpeed = WFormatter.formatFileSize(getContext(), item.uploadSpeed);
            b.tvDownloadSpeed.setText(getContext().getString(R.string.download_upload_speed_template, downloadSpeed, uploadSpeed));
            // A task at 100% with no known size is shown as a file error. The text appears over
            // the otherwise normal row, and tapping it sends "delete".
            if (item.progress >= 100 && item.totalBytes <= 0) {
                b.tvTaskError.setVisibility(View.VISIBLE);
                b.tvTaskError.setText(getContext().getString(R.string.str_download_file_error));
            }
        } else {
            // The stored error message is preferred. The generic file-error string is used only
            // when the state is ERROR and no message is set.
            b.tvTaskError.setText(TextUtils.isEmpty(error) ? getContext().getString(R.string.str_download_file_error) : error);
            b.tvTaskError.setVisibility(View.VISIBLE);
            b.tvDownloadProgress.setVisibility(View.GONE);
            b.progressTask.setVisibility(View.GONE);
            b.tvDownloadSpeed.setVisibility(View.GONE);
            b.tvTaskShare.setVisibility(View.GONE);
            b.tvTaskPlay.setVisibility(View.GONE);
        }

        // The id is passed in two argument slots. The handler is attached on every bind, but the
        // view is only visible in the error cases above.
        b.tvTaskError.setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeyListener("delete", "", "" + item.torrentId, "" + item.torrentId, "", item);
            } else {
                ToastUtil.show(getContext().getString(R.string.str_data_error));
            }
        });

        b.tvTaskShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeyListener("share", "", "", "", "", item);
            } else {
                ToastUtil.show(getContext().getString(R.string.str_data_error));
            }
        });

        // The play decision is read back from the label text set above, so that text decides
        // between "playVideo" and a toast. If the play label is hidden, the tap sends "checkFile".
        b.llTaskProgress.setOnClickListener(v -> {
            if (listener != null) {
                if (b.tvTaskPlay.getVisibility() == View.VISIBLE) {
                    if (b.tvTaskPlay.getText().equals(getContext().getString(R.string.str_playImmediately))) {
                        listener.onKeyListener("playVideo", "", "", "", "", item);
                    } else {
                        ToastUtil.show(getContext().getString(R.string.str_download_play));
                    }
                } else {
                    listener.onKeyListener("checkFile", "", "", "", "", item);
                }
            } else {
                ToastUtil.show(getContext().getString(R.string.str_data_error));
            }
        });

        // Only the "now speed up" label starts a request. A row already labelled "speed up"
        // ignores the tap.
        b.llSpeedBtn.setOnClickListener(v -> {
            if (listener != null) {
                if (b.tvSpeed.getText().toString().equals(getContext().getString(R.string.str_now_speed_up))) {
                    userCoinCard(b.tvSpeed, item);
                }
            } else {
                ToastUtil.show(getContext().getString(R.string.str_data_error));
            }
        });

        // Unfinished rows get a stop, start or finished icon by state. Rows that are complete by
        // progress or state hide the progress and speed views and show the finished icon.
        if (item.progress < 100 && item.stateCode != TorrentStateCode.FINISHED) {
            switch (item.stateCode) {
                case CHECKING:
                case PAUSED:
                case STOPPED:
                case ERROR:
                case UNKNOWN:
                    b.ivListTaskState.setImageResource(R.drawable.img_task_list_icon_stop);
                    break;
                case DOWNLOADING:
                case DOWNLOADING_METADATA:
                    b.ivListTaskState.setImageResource(R.drawable.img_task_list_icon_start);
                    break;
                // Any other unfinished state code gets the finished icon.
                default:
                    b.ivListTaskState.setImageResource(R.drawable.img_task_list_icon_over);
                    break;
            }
        } else {
            b.progressTask.setVisibility(View.GONE);
            b.tvDownloadProgress.setVisibility(View.GONE);
            b.tvDownloadSpeed.setVisibility(View.GONE);
            b.ivListTaskState.setImageResource(R.drawable.img_task_list_icon_over);
        }

        // A task whose CommonUtils.getTaskState result is "2" and whose progress is at least 100
        // opens selection editing. Every other tap sends "task_state" for the listener to act on.
        b.ivListTaskState.setOnClickListener(v -> {
            if (listener != null) {
                String taskState = CommonUtils.getTaskState(item.stateCode);
                if (taskState.equals("2") && item.progress >= 100) {
                    listener.onKeyListener("select_edit", "", "", "", "", item);
                } else {
                    listener.onKeyListener("task_state", "", "", "", "", item);
                }
            }
        });

        // Returning true consumes the long press, so the icon's normal click does not also fire.
        b.ivListTaskIcon.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onKeyListener("select_edit", "", "", "", "", item);
            }

            return true;
        });

        // Returning true consumes the long press so the row's click handler, which plays or opens
        // the file, does not also run.
        b.llTaskProgress.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onKeyListener("select_edit", "", "", "", "", item);
            }
            return true;
        });

        CommonUtils.setFileIconByFileType(item.name, b.ivListTaskIcon);

        // The play label set above becomes visible only here, and only for a video file name in
        // the non-error case.
        if (CommonUtils.isVideoFile(item.name) && TextUtils.isEmpty(error) && TorrentStateCode.ERROR != item.stateCode) {
            b.tvTaskPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the stored wallet address with type "1" for this task. With no stored address, it
     * shows a toast and stops before any request.
     */
    public void userCoinCard(TextView tvSpeed, TorrentListItem item) {
        String walletAdress = KVUtils.getString("walletAdress", "");
        if (CommonUtils.isEmpty(walletAdress)) {
            ToastUtil.show("请登录");
            return;
        }
        HashMap<String, String> userInfo = new HashMap<>();
        userInfo.put("address", walletAdress);
        userInfo.put("type", "1");
        mHttpRequest.networkRequest(1, "https://api.download-service.example/api/task/use", "", userInfo, BaseBeanEmpty.class, false, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean response) {
                // The row may have been rebound to another item while the request was pending. The
                // tag set in convert guards the relabel, while the listener is always told
                // "speed_up" for the original item.
                if (item.torrentId.equals(tvSpeed.getTag())) {
                    tvSpeed.setText(getContext().getString(R.string.str_speed_up));
                }
                listener.onKeyListener("speed_up", "", "", "", "", item);
            }

            @Override
            public void onFailed(BaseBean response) {
                CommonUtil.INSTANCE.showToast(getContext(), response.msg);
                // These flags bring an existing NewMainActivity to the top, clearing activities
                // above it, and pass initPosition 2.
                activity.startActivity(new Intent(activity, NewMainActivity.class).putExtra("initPosition", 2).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }
}
