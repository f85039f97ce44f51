package com.caldara.tapwrench.tessitura.client.crm;

/**
 * A flat form of Address. The state is held as StateCode text, and the country as a numeric
 * CountryId instead of a CountrySummary.
 */
public class AddressContactPoint {

    public int Id;
    public String Street1;  // First line of address.
    public String Street2;  // Second line of address.
    public String Street3;  // Third line of address.
    public String City;  // Address city.
    public String StateCode;  // Address state.
    public String PostalCode;  // Address postal code.
    public int CountryId;
    public boolean Inactive;

}
