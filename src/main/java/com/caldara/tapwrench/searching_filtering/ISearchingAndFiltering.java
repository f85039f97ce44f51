package com.caldara.tapwrench.searching_filtering;

/**
 * The search text and filters a searching and filtering screen holds, as its fragments read them.
 */
public interface ISearchingAndFiltering {

    boolean hasSearchText();

    String getSearchText();

    boolean isFilterModeEnabled();

    Integer[] getSiteTagIds();

    boolean isNearbyModeEnabled();

    /**
     * In BaseActivityWithSearchingAndFiltering, this is above zero exactly when nearby mode is on.
     */
    double getDistanceFilter();

    void showToastWithMessage(String message, int duration);
}
