package io.imfile.download.ui.newui.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import io.imfile.download.merge.ui.view.RoundTransform;
import io.imfile.download.merge.utils.GlideLoadUtils;

/**
 * Glide loads of the newui screens, through merge.utils.GlideLoadUtils.
 */
public class GlideUtils {

    /**
     * Loads url into imageView cropped to a circle, showing placeholder while it loads and if it
     * fails.
     */
    public static void loadCircleImageWithLoading(Context context, @DrawableRes int placeholder, String url, ImageView imageView) {
        GlideLoadUtils.getInstance().glideLoadCircular(context, url, imageView, placeholder, new RoundTransform());
    }
}
