/*
 * A view that draws one anti-aliased filled circle in a settable colour, centred in its padded
 * area with a diameter equal to the area's shorter side.
 */
package io.imfile.download.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * A filled circle in one colour: the colour mark of a tag in the tag lists.
 */
public class ColorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorView(Context context) {
        // Delegates so the fill style is set in one place.
        this(context, null);
    }

    public ColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
        // Without invalidate, the new colour would only appear at the next unrelated redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 48x32 view with 4px padding on each side gives w=40 and h=24. The centre is
        // (24,16) and the radius is 12.
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, paint);
    }
}
