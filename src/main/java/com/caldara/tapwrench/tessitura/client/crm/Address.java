package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.AddressTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.CountrySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.StateSummary;

import java.util.Date;

/**
 * Constituent and AffiliatedConstituent are Entity references that carry only an Id. Fetch the
 * constituent separately to get its name or other details.
 */
public class Address {

    public int Id;  // Unique identifier for address string record.
    public AddressTypeSummary AddressType;  // Type of address.
    public Date EndDate;  // The date the address ceased to be valid. Applicable to Alumni addresses.
    public boolean Label;  // If true, print the alternate salutation.
    public String Street1;  // First line of address.
    public String Street2;  // Second line of address.
    public String Street3;  // Third line of address.
    public String City;  // Address city.
    public StateSummary State;  // Address state.
    public String PostalCode;  // Address postal code.
    public String PostalCodeFormatted;  // address postal code formated
	public CountrySummary Country;  // Address country.
	public Date StartDate;  // The date the address became valid. Applicable to Alumni addresses.
	public SalutationTypeSummary AltSalutationType;  // Alternate mailing label salutation.
	public Entity Constituent;  // Identifier for constituent associated with address.
	public Entity AffiliatedConstituent;  // The other side of a relationship distributed address
	public String CreatedBy;  // User name of person who created record.
	public String CreateLocation;  // Name of workstation from which record was created.
	public Date CreatedDateTime;  // Date and time record was created.
	public String UpdatedBy;  // Name of last person who updated record.
    public Date UpdatedDateTime;  // Date and time record was last updated.
	public String DeliveryPoint;  // Four digit delivery point code from CASS system.
	/**
	 * Months is a String, so it must be parsed into a number before any bit of the month field can
	 * be tested.
	 */
	public String Months;  // Bitwise mailing month that contains a bitfield representing the months of the year.
	public boolean IsFromAffiliation;
	/**
	 * NcoaAction, NcoaSession and GeoArea are primitive ints and read 0 when unset.
	 */
	public int NcoaAction;
	public int NcoaSession;
	public int GeoArea;
	/**
	 * PrimaryIndicator, EditIndicator and Inactive default to false until assigned.
	 */
	public boolean PrimaryIndicator;
	public boolean EditIndicator;
	public boolean Inactive;
}
