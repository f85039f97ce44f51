/*
 * One contact point for a constituent, with a type and separate slots for an address, a phone and
 * an electronic address, each null until set.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class ContactPoint
{
    public int Id;
    public int ContactPointCategoryId;
    public int ConstituentId;
    public EntitySummary Type;
    public AddressContactPoint Address;
    public PhoneContactPoint Phone;
    public ElectronicAddressContactPoint ElectronicAddress;
}
