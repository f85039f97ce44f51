package com.caldara.tapwrench.calendars.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the calendar's events list.
 */
public class CalRecyclerView extends RecyclerView {

    // farther than this many rows, the list first jumps close to the target before scrolling smoothly
    private static final int SMOOTH_SCROLL_DISTANCE = 10;

    public CalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Smoothly scrolls to the given row, without going through every row in between when it is far away.
     */
    public void betterSmoothScrollToPosition(int position) {
        Adapter adapter = getAdapter();
        // An unknown adapter or an out-of-range position leaves the list where it is, without even
        // the smooth scroll.
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }

        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            // NO_POSITION means no row is visible yet, so only the smooth scroll runs. With the
            // first visible row at 3 and a target of 50, the list jumps to row 40 and then glides
            // the last 10 rows.
            if (firstVisible != NO_POSITION && Math.abs(position - firstVisible) > SMOOTH_SCROLL_DISTANCE) {
                int jumpPosition = position > firstVisible
                        ? position - SMOOTH_SCROLL_DISTANCE
                        : position + SMOOTH_SCROLL_DISTANCE;
                scrollToPosition(jumpPosition);
            }
        }

        // This always runs, whether or not the jump happened.
        smoothScrollToPosition(position);
    }
}
