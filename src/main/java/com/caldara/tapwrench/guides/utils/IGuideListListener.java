/*
 * Adds the HTML visited-count text that GuidesRecyclerViewAdapter shows for each guide.
 */
package com.caldara.tapwrench.guides.utils;

import com.caldara.tapwrench.exhibits_v2.ICollectionListListener;

public interface IGuideListListener extends ICollectionListListener {
    String visitedTextForItemAtPosition(int position);
}
