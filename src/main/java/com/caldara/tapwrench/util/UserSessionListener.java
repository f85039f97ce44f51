package com.caldara.tapwrench.util;

/**
 * Interface to get results back from UserSession class.
 */
public interface UserSessionListener {
    /**
     * Receives the current user on success, or null on failure.
     */
    void receivedPostCustomFieldValuesResponse(UserProfile user);
    void receivedLogInResponse(UserProfile user);
}
