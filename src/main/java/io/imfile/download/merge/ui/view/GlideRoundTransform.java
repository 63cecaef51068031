/*
 * Crops then rounds, and ties Glide's cache identity to the pixel radius so loads with different
 * radii never share a cached bitmap.
 */
package io.imfile.download.merge.ui.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the image to the view and rounds its corners by a radius given
 * in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "io.imfile.download.merge.ui.view.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // dp to pixels, rounded: 8 dp at density 2.75 gives 22 px.
        this.radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A radius of 0 or less skips rounding and returns the centre-cropped bitmap.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, cropped, radius) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by radius alone, matching hashCode and the disk key, so Glide reuses memory-cached
        // results across instances.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius goes in as four big-endian bytes after the ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
