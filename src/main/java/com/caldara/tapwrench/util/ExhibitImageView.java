/*
 * Image view whose height is set from its measured width times 1.33, rounded up, overriding the
 * height the layout measured; the constructors only pass through.
 */
package com.caldara.tapwrench.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ExhibitImageView extends AppCompatImageView {
  public ExhibitImageView(Context context) {
    super(context);
  }

  public ExhibitImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExhibitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();

    // A width of 10 gives ceil(13.3) = 14.
    setMeasuredDimension(width, (int) Math.ceil(width * 1.33)); // about 4:3
  }
}
