package com.caldara.tapwrench.util;

/**
 * Callers should run their default back handling only when this returns false.
 */
public interface OnBackPressedListener {
    /**
     * Returns true if the listener has consumed the back pressed event,
     * and false otherwise.
     */
    boolean onBackPressed();
}
