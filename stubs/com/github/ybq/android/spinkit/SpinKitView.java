// Small replacement for SpinKit's SpinKitView (com.github.ybq.android.spinkit), written from TapWrench's callers
// (not the maker's code). Here because no registry reachable from this build serves SpinKit. An indeterminate
// ProgressBar in place of SpinKit's animated loading drawables; the app only shows and hides it.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // SpinKit_Style and SpinKit_Color are ignored, though the library applies them.
        setIndeterminate(true);
    }
}
