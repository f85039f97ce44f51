/*
 * Delivery method entry whose flags are strings, except Inactive, which is a plain boolean.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class WebDeliveryMethod {

    public int Id;
    public String Description;
    public String PrintAtHome;
    public String Restricted;
    public String RequireAddress;
    public String Default;
    public boolean Inactive;
}
