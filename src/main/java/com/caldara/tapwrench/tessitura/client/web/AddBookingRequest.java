/*
 * Plain data holder carrying a single booking id, with no behaviour.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class AddBookingRequest {

    public int BookingId;
}
