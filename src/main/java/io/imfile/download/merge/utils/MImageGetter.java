/*
 * Supplies images for HTML rendered into a TextView. getDrawable returns an empty
 * LevelListDrawable at once, while Glide loads the bitmap in the background. When the bitmap
 * arrives, it is scaled to width w with its aspect ratio kept. The TextView's text is then set
 * again so the layout picks up the new size.
 */
package io.imfile.download.merge.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MImageGetter implements Html.ImageGetter {
    private Context c;
    private TextView textView;
    private int w;

    public MImageGetter(TextView text, Context c) {
        this.c=c;
        this.textView=text;
        // Default display width: ScreenUtils.getScreenWidth minus ScreenUtils.dp2px(c, 30), in
        // pixels.
        w = ScreenUtils.getScreenWidth(c)-ScreenUtils.dp2px(c,30);
    }
    public MImageGetter(TextView text, Context c,int width) {
        this.c=c;
        this.textView=text;
        w = width;
    }
    @Override
    public Drawable getDrawable(String source) {
        // Returned before the image exists; at its initial level 0 no child matches, so nothing is
        // drawn until setLevel(1) below.
        final LevelListDrawable drawable = new LevelListDrawable();
        //这里使用Glide加载图片，使用SimpleTarget<Bitmap>()来回调返回Bitmap
        Glide.with(c).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Drawable d = new BitmapDrawable(c.getResources(),resource);
                //初始时设置要显示的图片大小
                drawable.addLevel(1, 1, d);

                // Keeps the aspect ratio with integer division: w = 1000 and a 500x250 bitmap give
                // height 500.
                int height = w*resource.getHeight()/resource.getWidth();
                drawable.setBounds(0, 0, w, height);
                drawable.setLevel(1);
                // Re-setting the same text makes the TextView lay out again with the new drawable
                // bounds; invalidate alone only redraws.
                textView.invalidate();
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}
