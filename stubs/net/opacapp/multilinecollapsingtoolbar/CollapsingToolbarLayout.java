// Small replacement for opacapp's multiline CollapsingToolbarLayout (net.opacapp.multilinecollapsingtoolbar),
// written from TapWrench's callers (not the maker's code). Here because no registry reachable from this build
// serves that library. It is material's CollapsingToolbarLayout (served), whose title shows on one line.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
