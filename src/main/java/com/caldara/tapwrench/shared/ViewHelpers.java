/*
 * Static view utilities: one scrolls a scroll container so a nested view sits centred, and the
 * others show a module's banner drawable or collapse the banner's image view.
 */
package com.caldara.tapwrench.shared;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.StringUtil;

public class ViewHelpers {

    /**
     * Scrolls a scroll view (vertical or horizontal) so that the given descendant view sits in its middle.
     */
    public static void scrollToView(FrameLayout scrollView, View view) {
        int left = 0;
        int top = 0;
        View current = view;
        // Adding each view's left and top up the parent chain gives the view's offset inside the
        // scroll view's content; a view at top 40 within a row at top 300 ends at 340.
        while (current != null && current != scrollView) {
            left += current.getLeft();
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }

        int x = left - (scrollView.getWidth() - view.getWidth()) / 2;
        // With top 340, a scroll height of 1000 and a view height of 100, y is 340 - 450 = -110,
        // which Math.max then clamps to 0.
        int y = top - (scrollView.getHeight() - view.getHeight()) / 2;
        scrollView.scrollTo(Math.max(0, x), Math.max(0, y));
    }

    /**
     * Shows the module's banner drawable (named by its config) in the image view, or folds the view away.
     */
    public static void updateBannerImage(ModuleConfig config, ImageView imageView) {
        if (imageView == null) {
            return;
        }

        int imageId = 0;
        if (config != null && !StringUtil.isNullOrEmpty(config.getBanner())) {
            // getIdentifier returns 0 when no drawable has that name, so the banner is then
            // hidden.
            imageId = imageView.getResources().getIdentifier(config.getBanner(), "drawable", imageView.getContext().getPackageName());
        }

        if (imageId > 0) {
            imageView.setImageResource(imageId);
        } else {
            hideBannerImage(imageView);
        }
    }

    public static void hideBannerImage(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // A zero height and zero margins make the view take no room while staying in the layout;
        // without layout params it falls back to GONE.
        params.height = 0;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        }
        imageView.setLayoutParams(params);
    }
}
