package com.caldara.tapwrench;

/**
 * Receives the parsed JSON response (or null on failure) of a {@link PostDataTask}.
 */
public interface PostDataHandler {

    /**
     * Implementations must handle null, which is passed on any failure.
     */
    void handleResponse(Object responseObject);

}
