/*
 * Plain data holder for registering a constituent: type id and name parts; one address with type,
 * streets, city, state, postal code and country; an email and a phone, each with a type id; and
 * login, password, login type and promotion code.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class RegisterConstituent {

    public int ConstituentTypeId;
    public int PrefixId;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public int SuffixId;
    public int AddressTypeId;
    public String Street1;
    public String Street2;
    public String City;
    public int StateId;
    public String PostalCode;
    public int CountryId;
    public int ElectronicAddressTypeId;
    public String EmailAddress;
    public int PhoneTypeId;
    public String PhoneNumber;
    public String Login;
    public String Password;
    public int LoginTypeId;
    public int PromotionCode;
}
