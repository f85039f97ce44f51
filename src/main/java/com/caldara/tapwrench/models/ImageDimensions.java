/*
 * Pairs each named image size with a fixed integer resolution key, which toInt returns to callers
 * that need the number.
 */
package com.caldara.tapwrench.models;

public enum ImageDimensions {
    THUMBNAIL(1),
    THUMBNAIL_100(2),
    ORIGINAL_100(4),
    NORMAL_480(7),
    BANNER_SINGLE_RESOLUTION(11),
    BANNER_DOUBLE_RESOLUTION(12);

    private int resolutionKey;

    ImageDimensions(int resolutionKey) {
        this.resolutionKey = resolutionKey;
    }

    public int toInt() {
        return resolutionKey;
    }
}
