/*
 * An item decoration that reserves space for a drawable divider under each row except the last,
 * then paints the divider into that space. getItemOffsets and onDraw use the same last-item test,
 * so the drawn dividers match the reserved gaps. A null drawable turns both off.
 */
package io.imfile.download.ui.customviews;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a horizontal divider under every row of a vertical list but the
 * last.
 */
public class RecyclerViewDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public RecyclerViewDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last row is the one whose adapter position is itemCount-1. It gets no gap, and
        // neither does any row when there is no divider.
        if (divider == null || parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
            return;
        }
        // Reserves the divider's intrinsic height below the row, so the divider does not overlap
        // the next row.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        // Dividers span the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the row's bottom margin. Example: bottom 200, margin 8 and
            // height 2 give bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
