/*
 * Full-screen popup over a dimmed backdrop that shows the coins earned from signing in and the
 * sign-in count. It also shows a continuity tip built from diff and continuityCoin, unless diff is
 * exactly "0". The constructor builds and wires the whole view. The two showAsDropDown overrides
 * only resize the window on Android N and later before showing it. The invite button closes this
 * popup first, then asks the shared popup controller for the invite popup.
 */
package io.imfile.download.ui.newui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;

//签到获得金币弹框
public class DialogCoinSign extends PopupWindow {

    private View mMenuView;
    private ImageView iv_close;
    private TextView tv_coin_num;
    private TextView tv_coin_tag;
    private TextView tv_sing_num;
    private TextView tv_sign_tip;
    private TextView tv_invite;


    public DialogCoinSign(final AppCompatActivity mContext, String coin, String signNum, String diff,String continuityCoin) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_get_coin_view, null);
        iv_close = mMenuView.findViewById(R.id.iv_close);
        tv_coin_num = mMenuView.findViewById(R.id.tv_coin_num);
        tv_coin_tag = mMenuView.findViewById(R.id.tv_coin_tag);
        tv_sing_num = mMenuView.findViewById(R.id.tv_sing_num);
        tv_sign_tip = mMenuView.findViewById(R.id.tv_sign_tip);
        tv_invite = mMenuView.findViewById(R.id.tv_invite);

        // Loaded from the app's assets each time the popup is built. createFromAsset throws if the
        // font file is missing.
        Typeface typeface  = Typeface.createFromAsset(mContext.getAssets(), "ZenDots-Regular.ttf");
        tv_coin_num.setTypeface(typeface);
        tv_coin_tag.setTypeface(typeface);

        // Concatenating with an empty string turns a null coin into the text null instead of
        // failing.
        tv_coin_num.setText(coin + "");
        tv_sing_num.setText(mContext.getString(R.string.str_sign_num, signNum + ""));
        // diff must not be null. Only the exact text "0" hides the tip, so "00" would still show
        // it.
        if(!diff.equals("0")){
            tv_sign_tip.setText(mContext.getString(R.string.str_sign_continuity_tip, diff + "",continuityCoin + ""));
        }else{
            tv_sign_tip.setVisibility(View.GONE);
        }

        iv_close.setOnClickListener(view -> dismiss());

        tv_invite.setOnClickListener(view -> {
            dismiss();
            Controls.INSTANCE.getPopControl(mContext).createInvitedSiginPop(0);
        });

        // On Lollipop and later, turning clipping off lets the window reach past the screen
        // bounds, so the dim backdrop covers the whole display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClippingEnabled(false);
        }
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB black with alpha 0xb0, about 69 percent opaque, dims whatever lies behind the
        // popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On N and later, the height shrinks to the space below the anchor. On a 2000 px screen
        // with the anchor's bottom at 300, the popup is 1700 px tall and covers only what lies
        // under the anchor.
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
}
