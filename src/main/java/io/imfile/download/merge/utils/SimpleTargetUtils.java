/*
 * Glide target that, once a drawable has loaded, resizes an ImageView to a fixed width and to the
 * height that keeps the drawable's aspect ratio, then shows the drawable. The four constructors
 * differ only in whether the width is passed in or taken from the screen width, and in whether a
 * second view should receive the same height.
 */
package io.imfile.download.merge.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class SimpleTargetUtils extends SimpleTarget<Drawable> {
    private ImageView imageView;
    private Context context;
    private View view;
    /**
     * Target display width in pixels; the constructors that do not receive a width use the screen
     * width.
     */
    private int width = 0;

    public SimpleTargetUtils(Context context, ImageView imageView) {
        this.imageView = imageView;
        this.context = context;
        width = ScreenUtils.getScreenWidth(context);
    }

    public SimpleTargetUtils(Context context, ImageView imageView,int width) {
        this.imageView = imageView;
        this.context = context;
        this.width = width;
    }

    public SimpleTargetUtils(Context context, ImageView imageView, View view) {
        this.imageView = imageView;
        this.context = context;
        this.view = view;

        width = ScreenUtils.getScreenWidth(context);
    }
    public SimpleTargetUtils(Context context, ImageView imageView, View view,int width) {
        this.imageView = imageView;
        this.context = context;
        this.view = view;
        this.width = width;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        int intrinsicWidth = resource.getIntrinsicWidth();
        int intrinsicHeight = resource.getIntrinsicHeight();
        // Multiplying before dividing keeps integer precision: a width of 1080 with an 800 by 600
        // drawable gives 1080 * 600 / 800 = 810.
        int imageHeight = width * intrinsicHeight / intrinsicWidth;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // When the ImageView has no layout params, the size changes are skipped and only the
        // drawable is set.
        if (lp != null) {
            lp.height = imageHeight;
            lp.width = width;
        }
        imageView.setImageDrawable(resource);
        // The optional companion view is given the same computed height.
        if (view != null) {
            view.getLayoutParams().height = imageHeight;
        }
    }
}
