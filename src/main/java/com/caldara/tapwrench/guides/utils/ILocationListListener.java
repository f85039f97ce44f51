/*
 * Callbacks that the location adapter and its view holders use to query and update locations.
 * Every position here is already a location index, shifted past the details row.
 */
package com.caldara.tapwrench.guides.utils;

import com.caldara.tapwrench.exhibits_v2.ICollectionListListener;

public interface ILocationListListener extends ICollectionListListener {
    boolean guideIsSequential();
    boolean isAvailableItemAtPosition(int position);
    boolean shouldHighlightItemAtPosition(int position);
    boolean isVisitedItemAtPosition(int position);
    String addressForItemAtPosition(int position);
    /**
     * Called only for user changes to a row's toggle, not for checks set during binding.
     */
    void onCheckedItemChanged(int position);
}
