/*
 * Reports a connection count and whether the server is listening.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class SeatServerStatus {
    public int ConnectionsCount;
    public boolean IsListening;
}
