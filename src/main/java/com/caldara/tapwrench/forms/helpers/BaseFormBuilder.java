/*
 * Holds the context and its appearance colours, and applies those colours to text fields, input
 * layouts and MaterialDialog builders for subclasses that build form views. The appearance
 * provider is set only when the context implements OnFormAppearanceProvider. Every styling method
 * here reads it, so these calls need such a context and must run before prepareToRelease clears
 * both fields.
 */
package com.caldara.tapwrench.forms.helpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.caldara.tapwrench.forms.interfaces.OnFormAppearanceProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseFormBuilder {
    protected OnFormAppearanceProvider mAppearanceProvider;
    protected Context mContext;

    /**
     * Keeps the context for dialogs and strings; mAppearanceProvider stays null when the context
     * is not an appearance provider.
     */
    BaseFormBuilder(Context context) {
        mContext = context;

        if (context instanceof OnFormAppearanceProvider) {
            mAppearanceProvider = (OnFormAppearanceProvider) context;
        }
    }

    protected void prepareToRelease() {
        mContext = null;
        mAppearanceProvider = null;
    }

    protected void setEditTextStyle(EditText editText) {
        editText.setBackgroundTintList(ColorStateList.valueOf(mAppearanceProvider.getSecondaryTextColor()));

        editText.setHintTextColor(mAppearanceProvider.getColorAccent());
        editText.setHighlightColor(mAppearanceProvider.getBackgroundColorForImage());
        editText.setTextColor(mAppearanceProvider.getPrimaryTextColor());
    }

    protected void setInputTextLayoutFocusedColor(int color, TextInputLayout inputLayout) {
        try {
            // A single empty state set matches every view state, so this list yields the one
            // colour in every state.
            ColorStateList list = new ColorStateList(new int[][]{new int[0]}, new int[]{color});
            // The focused-label colour is written to a private field by reflection, then the
            // private updateLabelState(true) is called so the label redraws with it. Any
            // reflective failure is caught and printed, which leaves the label colour unchanged.
            Field f = TextInputLayout.class.getDeclaredField("mFocusedTextColor");
            f.setAccessible(true);
            f.set(inputLayout, list);

            Method method = inputLayout.getClass().getDeclaredMethod("updateLabelState", new Class[]{boolean.class});
            method.setAccessible(true);
            method.invoke(inputLayout, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setInputTextLayoutDefaultColor(int color, TextInputLayout inputLayout) {
        try {
            ColorStateList list = new ColorStateList(new int[][]{new int[0]}, new int[]{color});
            // Same reflective steps as the focused colour, but for the label colour shown while
            // the field is not focused.
            Field f = TextInputLayout.class.getDeclaredField("mDefaultTextColor");
            f.setAccessible(true);
            f.set(inputLayout, list);

            Method method = inputLayout.getClass().getDeclaredMethod("updateLabelState", new Class[]{boolean.class});
            method.setAccessible(true);
            method.invoke(inputLayout, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a builder already themed from the appearance provider; callers add the title, items
     * and callbacks before calling show().
     */
    protected MaterialDialog.Builder getMaterialDialogBuilder() {
        return new MaterialDialog.Builder(mContext)
                .titleColor(mAppearanceProvider.getColorAction())
                .backgroundColor(mAppearanceProvider.getBackgroundColorForSecondaryButton())
                .buttonRippleColor(mAppearanceProvider.getColorAccent())
                .contentColor(mAppearanceProvider.getPrimaryTextColor())
                .negativeColor(mAppearanceProvider.getColorAction());
    }
}
