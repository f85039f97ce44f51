package com.caldara.tapwrench.shared;

import androidx.annotation.NonNull;

/**
 * Result handed to a service's listener: whether the request succeeded and, if not, why.
 * Subclasses carry the fetched data.
 */
public class BooleanMessageResponseObject {

    private Boolean success;
    private String message;

    /**
     * Objects built this way return null from getMessage.
     */
    public BooleanMessageResponseObject(Boolean success) {
        this.success = success;
    }

    public BooleanMessageResponseObject(Boolean success, @NonNull String message) {
        this.success = success;
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
