/*
 * A Material chip that acts as the "add tag" button, styled the same way from whichever of its
 * three constructors runs. Each constructor calls init, which sets the label and the plus icon and
 * colours the chip from the current theme: colorPrimary for the background, and colorOnPrimary for
 * the icon and the text.
 */
package io.imfile.download.ui.tag;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import io.imfile.download.R;

public class AddTagButton extends Chip {


  public AddTagButton(@NonNull final Context context) {
    super(context);
    init(context);
  }

  public AddTagButton(@NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AddTagButton(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(@NonNull final Context context) {
    setText(R.string.add_tag);
    setChipIconResource(R.drawable.ic_add_18);
    final int[] attrs = new int[]{R.attr.colorPrimary, R.attr.colorOnPrimary};
    // Index 0 of the result is colorPrimary and index 1 is colorOnPrimary, matching the order of
    // attrs; white is used when an attribute does not resolve. The array is recycled only after
    // the three getColor reads.
    final TypedArray typedArray = context.obtainStyledAttributes(new TypedValue().data, attrs);
    setChipBackgroundColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{typedArray.getColor(0, Color.WHITE)}));
    // An empty state set matches every state, so the icon tint never changes with the chip's
    // state.
    setChipIconTint(new ColorStateList(new int[][]{new int[]{}}, new int[]{typedArray.getColor(1, Color.WHITE)}));
    setTextColor(typedArray.getColor(1, Color.WHITE));
    typedArray.recycle();
  }

}
