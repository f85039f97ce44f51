/*
 * Carries a single server name string, which is null until set.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class DatabaseCheckRequest {
    public String ServerName;
}
