/*
 * Id, address text and inactive flag; ElectronicAddress here is a String, not the
 * ElectronicAddress class.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class ElectronicAddressContactPoint
{
    public int Id;
    public String ElectronicAddress;
    public boolean Inactive;
}
