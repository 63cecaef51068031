/*
 * A banner that cycles through torrent task cards on a ViewPager, advancing one page every five
 * seconds. setListItems spreads the given tasks over a fixed ring of seven slots. initViewPager
 * inflates one card view per slot and installs the pager. Both methods fill the cards through
 * bindViewData, so they may be called in either order. onPageSelected jumps between the edge pages
 * and the inner ones so that swiping and auto-advance loop. RotationHandler drives the timer
 * through delayed messages of type 1. Its own canMove flag, kept in step by setListItems, decides
 * whether each message posts the next one, and detaching from the window clears all pending
 * messages.
 */
package io.imfile.download.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.merge.utils.WFormatter;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.listener.CommonKeyListener;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.ToastUtil;
import io.imfile.download.widget.NoScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：自定义banner 自动轮循
 */


public class BannerView extends RelativeLayout {

    /**
     * Number of pager pages and slots in listItems; the wrap logic in onPageSelected relies on the
     * first and last pages being edge pages.
     */
    private static final int ITEM_COUNT = 7;
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private static final long times = 5000;
    /**
     * True only when more than one item was given; controls the page wrapping and the
     * auto-rotation.
     */
    public boolean canMove = false;
    private NoScrollViewPager viewPager;
    private RotationHandler rotationHandler;
    private CommonKeyListener listener;
    /**
     * Filled with ITEM_COUNT nulls by init, so setListItems can use set() on every index without
     * going out of bounds.
     */
    private List<TorrentListItem> listItems = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    private Context context;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CommonKeyListener getListener() {
        return listener;
    }

    public void setListener(CommonKeyListener onClickListener) {
        this.listener = onClickListener;
    }

    public List<TorrentListItem> getListItems() {
        return listItems;
    }

    /**
     * A null or empty list hides the banner and returns early, leaving the previous slots and
     * rotation as they were.
     */
    public void setListItems(List<TorrentListItem> list) {
        if (list == null || list.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        //补位处理
        for (int i = 0; i < ITEM_COUNT; i++) {
            // Slots repeat the list in order, but the last slot always holds the first entry; for
            // example three items A, B, C give A B C A B C A.
            int j = i % list.size();
            this.listItems.set(i, list.get(j));
            if (i == ITEM_COUNT - 1) {
                this.listItems.set(i, list.get(0));
            } else {
                this.listItems.set(i, list.get(j));
            }
        }
        // With a single item, the pager is parked on page 1 and only that card is rebound, since
        // no other page will be shown.
        if (list.size() <= 1) {
            canMove = false;
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
                bindViewData(viewList.get(1), listItems.get(1));
            }
        } else {
            canMove = true;
            if (viewPager != null) {
                for (int i = 0; i < viewList.size(); i++) {
                    bindViewData(viewList.get(i), listItems.get(i));
                }
            }
        }
        if (viewPager != null) {
            viewPager.setNoScroll(!canMove);
        }
        // The handler keeps its own copy of the flag, so it must be updated here; a message is
        // posted only if none is pending, which avoids stacking a second timer loop when this is
        // called repeatedly.
        rotationHandler.setCanMove(canMove);
        if (canMove && !rotationHandler.hasMessages(1)) {
            rotationHandler.sendEmptyMessageDelayed(1, times);
        }
    }

    public List<View> getViewList() {
        return viewList;
    }

    public void setViewList(List<View> viewList) {
        this.viewList = viewList;
    }

    private void init() {
        for (int i = 0; i < ITEM_COUNT; i++) {
            this.listItems.add(null);
        }
        // This first message reaches the handler while its flag is still false, so it does nothing
        // and is not re-posted; rotation actually starts from setListItems or onAttachedToWindow.
        rotationHandler = new RotationHandler(this);
        rotationHandler.sendEmptyMessageDelayed(1, times);
    }

    /**
     * Runs once, because later calls return at the null check. Before setListItems every slot is
     * null, so bindViewData hides the whole banner until data arrives.
     */
    public void initViewPager() {
        if (viewPager != null) {
            return;
        }
        viewPager = new NoScrollViewPager(context, null);


        viewList = new ArrayList<>();
        for (int i = 0; i < ITEM_COUNT; i++) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_task_list_style_two, null);

            bindViewData(view, this.listItems.get(i));
            viewList.add(view);
        }
        viewPager.setAdapter(new BannerPagerAdapter(viewList));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(viewPager, layoutParams);
        // Page 0 is an edge page, so the banner starts on page 1 without animation.
        viewPager.setCurrentItem(1, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With seven pages, landing on page 6 jumps to page 1 and landing on page 0 jumps
                // to page 5; the jump is not animated. When only one item is shown, no wrapping is
                // done.
                if (canMove) {
                    if (i == viewList.size() - 1) {
                        viewPager.setCurrentItem(1, false);
                    } else if (i == 0) {
                        viewPager.setCurrentItem(viewList.size() - 2, false);
                    }
                }
                // getCurrentItem is read after any jump, so the page actually shown is the one
                // rebound.
                View view = viewList.get(viewPager.getCurrentItem());
                bindViewData(view, listItems.get(viewPager.getCurrentItem()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    protected void bindViewData(View view, TorrentListItem torrentListItem) {
        // A null slot falls back to the first non-null slot. If none exists, or the chosen item
        // has an empty torrentId, the whole banner is hidden instead of this single card.
        if (torrentListItem == null) {
            for (TorrentListItem item : listItems) {
                if (item != null) {
                    torrentListItem = item;
                    break;
                }
            }
        }
        if (torrentListItem == null || CommonUtils.isEmpty(torrentListItem.torrentId)) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        TextView name = view.findViewById(R.id.tv_task_name);
        TextView taskError = view.findViewById(R.id.tv_task_error);
        TextView share = view.findViewById(R.id.tv_task_share);
        TextView playBtn = view.findViewById(R.id.tv_task_play);
        TextView speed = view.findViewById(R.id.tv_download_speed);
        TextView progressText = view.findViewById(R.id.tv_download_progress);
        ProgressBar progress = view.findViewById(R.id.progress_task);
        LinearLayout ll_progress = view.findViewById(R.id.ll_task_progress);
        ImageView ivState = view.findViewById(R.id.iv_list_task_state);
        ImageView ivIcon = view.findViewById(R.id.iv_list_task_icon);
        // The share view is hidden on every bind, and the play button stays hidden until the
        // video-file check at the end turns it on.
        share.setVisibility(GONE);
        if (torrentListItem == null) {
            return;
        }
        name.setText(torrentListItem.name + "");
        if (!CommonUtils.isEmpty(torrentListItem.error)) {
            taskError.setText(torrentListItem.error + "");
            taskError.setVisibility(VISIBLE);
            progressText.setVisibility(GONE);
            progress.setVisibility(View.GONE);
            speed.setVisibility(GONE);
            playBtn.setVisibility(GONE);
        } else {
            taskError.setVisibility(GONE);
            progressText.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            speed.setVisibility(View.VISIBLE);
            playBtn.setVisibility(GONE);
            // The play label doubles as state: the click handler below compares the button text
            // with str_playImmediately to decide between playing and showing a toast.
            if (torrentListItem.transfer != null) {
                if (torrentListItem.progress > 0) {
                    playBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sys_bg));
                    playBtn.setText(getContext().getString(R.string.str_playImmediately));
                } else {
                    playBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D9D9D9));
                    playBtn.setText(context.getString(R.string.str_download_play));
                }
            } else {
                // When there is no transfer, playback is offered once the received bytes reach one
                // peer's share of the total; for example 1,000,000 total bytes and 4 peers needs
                // at least 250,000 received. The totalPeers > 0 test guards the division.
                if (torrentListItem.receivedBytes > 100 && torrentListItem.totalPeers > 0 && torrentListItem.receivedBytes >= torrentListItem.totalBytes / torrentListItem.totalPeers) {
                    playBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sys_bg));
                    playBtn.setText(getContext().getString(R.string.str_playImmediately));
                } else {
                    playBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D9D9D9));
                    playBtn.setText(context.getString(R.string.str_download_play));
                }
                //超过30m
                if (torrentListItem.receivedBytes > 31457280L) {
                    playBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sys_bg));
                    playBtn.setText(getContext().getString(R.string.str_playImmediately));
                }
            }
            // Shows the total size followed by the raw progress value as a percentage, for example
            // a size and then "/42%".
            progressText.setText(WFormatter.formatFileSize(getContext(), torrentListItem.totalBytes) + "/" + torrentListItem.progress + "%");
            if (torrentListItem.progress >= 100) {
                progress.setVisibility(View.GONE);
            } else {
                // Negative progress is clamped to an empty bar; at 100 or more the bar is hidden
                // instead of being filled.
                if (torrentListItem.progress < 0) {
                    progress.setProgress(0);
                } else {
                    progress.setProgress(torrentListItem.progress);
                }
            }
            String downSpeed = WFormatter.formatFileSize(getContext(), torrentListItem.downloadSpeed);
            String upSpeed = WFormatter.formatFileSize(getContext(), torrentListItem.uploadSpeed);
            speed.setText(getContext().getString(R.string.download_upload_speed_template, downSpeed, upSpeed));
            // A finished item whose total size is zero or negative is shown with the file-error
            // message even though no error string was set.
            if (torrentListItem.progress >= 100 && torrentListItem.totalBytes <= 0) {
                taskError.setVisibility(VISIBLE);
                taskError.setText(context.getString(R.string.str_download_file_error));
            }
        }

        // A final copy is needed because torrentListItem may have been reassigned by the null
        // fallback above, and the click listeners capture it.
        final TorrentListItem finalTorrentListItem = torrentListItem;
        ll_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (finalTorrentListItem.transfer != null) {
                        listener.onKeyListener("goActivity", "dl", "", "", "", finalTorrentListItem);
                    } else {
                        listener.onKeyListener("goActivity", "torrent", "", "", "", finalTorrentListItem);
                    }
                }
            }
        });

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && playBtn.getVisibility() == VISIBLE) {
                    if (finalTorrentListItem.transfer != null) {
                        // A non-playable label only shows a toast; playback passes the transfer's
                        // file path when a transfer exists and otherwise the torrentId.
                        if (playBtn.getText().equals(getContext().getString(R.string.str_playImmediately))) {
                            listener.onKeyListener("playVideo", "dl", "" + finalTorrentListItem.name, "" + finalTorrentListItem.transfer.getFilePath(), "", finalTorrentListItem);
                        } else {
                            ToastUtil.show(context.getString(R.string.str_download_play));
                        }
                    } else {
                        if (playBtn.getText().equals(getContext().getString(R.string.str_playImmediately))) {
                            listener.onKeyListener("playVideo", "torrent", "" + finalTorrentListItem.name, "" + finalTorrentListItem.torrentId, "", finalTorrentListItem);
                        } else {
                            ToastUtil.show(context.getString(R.string.str_download_play));
                        }
                    }
                }
            }
        });

        // Progress of 100 or more, or the FINISHED state, hides progress, percentage and speed and
        // shows the finished icon, whatever the rest of the state says.
        if (torrentListItem.progress >= 100 || torrentListItem.stateCode == TorrentStateCode.FINISHED) {
            progress.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            speed.setVisibility(View.GONE);
            ivState.setImageResource(R.drawable.img_task_list_icon_over);
        } else {
            switch (torrentListItem.stateCode) {
                case DOWNLOADING:
                case DOWNLOADING_METADATA:
                    ivState.setImageResource(R.drawable.img_task_list_icon_start);
                    break;
                case PAUSED:
                case STOPPED:
                case CHECKING:
                case ERROR:
                case UNKNOWN:
                    ivState.setImageResource(R.drawable.img_task_list_icon_stop);
                    break;
                default:
                    ivState.setImageResource(R.drawable.img_task_list_icon_over);
                    break;
            }
        }
        CommonUtils.setFileIconByFileType(torrentListItem.name, ivIcon);
        // The play button is shown only for names that CommonUtils treats as video files, even if
        // it was given a playable label above.
        if (CommonUtils.isVideoFile(torrentListItem.name)) {
            playBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes rotation that was dropped when the view was detached.
        if (canMove && !rotationHandler.hasMessages(1)) {
            rotationHandler.sendEmptyMessageDelayed(1, times);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing every pending message stops the timer loop, because handleMessage only re-posts
        // from inside a delivered message.
        rotationHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the banner through a WeakReference so that pending delayed messages do not keep a
     * discarded view alive. The plain Handler constructor binds it to the looper of the thread
     * that creates the view.
     */
    private static class RotationHandler extends Handler {

        private WeakReference<BannerView> bannerReference;
        /**
         * Starts false and is set only through setCanMove from setListItems.
         */
        private boolean canMove = false;

        public RotationHandler(BannerView bannerView) {
            bannerReference = new WeakReference<>(bannerView);
        }

        public boolean isCanMove() {
            return canMove;
        }

        public void setCanMove(boolean canMove) {
            this.canMove = canMove;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (canMove) {
                // The next message is posted before the banner is checked, so the loop keeps
                // running every five seconds even while the view is gone or has no pager; only a
                // false flag or detaching stops it.
                sendEmptyMessageDelayed(1, times);
                if (bannerReference == null) {
                    return;
                }
                BannerView bannerView = bannerReference.get();
                if (bannerView == null || bannerView.viewPager == null) {
                    return;
                }
                //下一位
                bannerView.viewPager.setCurrentItem(bannerView.viewPager.getCurrentItem() + 1);
            }
        }
    }
}
