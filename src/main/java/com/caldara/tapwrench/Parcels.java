package com.caldara.tapwrench;

/**
 * Keys of the values passed between screens in Intent extras and Bundles.
 */
public enum Parcels {
    /**
     * Renaming or reordering a constant can change the key it stands for.
     */
    EXHIBIT_ITEM,
    EXHIBIT_ITEM_INDEX,
    EXHIBIT_ITEM_COLLECTION,
    SELECTED_MEDIA_CHANNEL,
    SELECTED_MEDIA_SERIES,
    SELECTED_MEDIA_EPISODE,
    RSS_PODCAST_EPISODE_ID,
    RSS_PODCAST_EPISODE_URL,
    RSS_PODCAST_EPISODE_TITLE
}
