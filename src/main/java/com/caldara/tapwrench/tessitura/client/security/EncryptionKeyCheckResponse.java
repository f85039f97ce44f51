package com.caldara.tapwrench.tessitura.client.security;

import java.util.Date;

/**
 *
 * Class to encapsulate the reponse from an encryption key expiration check.
 */

public class EncryptionKeyCheckResponse {

    /**
     * When the encryption key will expire.
     */
    public Date ExpirationDate;

    /**
     * Flag indicating whether we are currently within the encryption key expiration warning
     * period (but not yet expired).
     */
    public boolean IsWithinWarningPeriod;

    /**
     * Flag indicating whether the encryption key has expired.
     */
    public boolean IsExpired;
}
