/*
 * Gives positions 0 and 5 of every eight two spans and all others one; position 13 gets two.
 */
package com.caldara.tapwrench.recent_content;

import androidx.recyclerview.widget.GridLayoutManager;

public class RCSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        int wideRemainder = position % 8;
        return (wideRemainder == 0) || (wideRemainder == 5) ? 2 : 1;
    }
}
