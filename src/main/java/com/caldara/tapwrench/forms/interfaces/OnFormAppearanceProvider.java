/*
 * Supplies the colours used to style a form; each method returns a packed ARGB colour int, as
 * @ColorInt marks.
 */
package com.caldara.tapwrench.forms.interfaces;

import androidx.annotation.ColorInt;

public interface OnFormAppearanceProvider {
    @ColorInt
    public int getPrimaryTextColor();

    @ColorInt
    public int getSecondaryTextColor();

    @ColorInt
    public int getMainButtonTextColor();

    @ColorInt
    public int getTextColor();

    @ColorInt
    public int getColorAction();

    @ColorInt
    public int getColorAccent();

    @ColorInt
    public int getBackgroundColorForImage();

    @ColorInt
    public int getBackgroundColorForSecondaryButton();
}
