/*
 * Circle-crops images; having no state, every instance is the same transformation to Glide's
 * caches.
 */
package io.imfile.download.merge.ui.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that crops the image to a circle, for the round loads of GlideLoadUtils.
 */
public class RoundTransform extends BitmapTransformation {

    private static final String ID = "io.imfile.download.merge.ui.view.RoundTransform";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, so hashCode is a constant and the disk key holds the ID
        // alone; a new field would need adding to all three to keep the caches apart.
        return o instanceof RoundTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID bytes alone separate this transform's cached output from other transformations'.
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
