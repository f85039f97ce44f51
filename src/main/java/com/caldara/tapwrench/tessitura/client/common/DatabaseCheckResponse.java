/*
 * Carries one boolean match flag, which is false until set.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class DatabaseCheckResponse {
    public boolean Match;
}
