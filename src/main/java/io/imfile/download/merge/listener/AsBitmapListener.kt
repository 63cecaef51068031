/*
 * One-method callback that hands over a single Bitmap instance.
 */
package io.imfile.download.merge.listener

import android.graphics.Bitmap

interface AsBitmapListener {
    fun onAsBitmap(bitmap: Bitmap)
}
