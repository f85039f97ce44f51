package com.caldara.tapwrench.exhibits_v2;

/**
 * Interface to handle collection list events.
 */
public interface ICollectionListListener {
    /**
     * All three methods identify an item by the same list position.
     */
    String imageForItemAtPosition(int position);

    String  nameForItemAtPosition(int position);

    void onSelectItemPressed(int position);
}
