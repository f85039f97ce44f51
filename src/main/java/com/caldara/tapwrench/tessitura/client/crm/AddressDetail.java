package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.AddressTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.CountrySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.StateSummary;

import java.util.Date;

/**
 * An address with up to three phones flattened into numbered fields. Phone N uses the fields from
 * PhoneIdN through AllowTelemarketingN, so all three groups must change together.
 */
public class AddressDetail {

    public int Id;  // All address and phone information will be passed out if 'includeContactInfoDetails' is true. Street1 is the only required value. Values which are optional or required in one or both places as indicated. string uses the following: Unique identifier for address string record.
    public Entity Constituent;  // Identifier for constituent associated with address.
    public AddressTypeSummary AddressType;  // Type of address.
    public String Street1;  // First line of address.
    public String Street2;  // Second line of address.
    public String Street3;  // Third line of address.
    public String City;  // Address city.
    public StateSummary State;  // Address state.
    public String PostalCode;  // Address postal code.
    public String PostalCodeFormatted;
    public CountrySummary Country;  // Address country.
    public int GeoArea;
    public Date EndDate;  // The date the address ceased to be valid. Applicable to Alumni addresses.
    public boolean Label;  // If true, print the alternate salutation.
    public Date StartDate;  // The date the address became valid. Applicable to Alumni addresses.
    public SalutationTypeSummary AltSalutationType;  // Alternate mailing label salutation.
    public String CreatedBy;  // User name of person who created record.
    public String CreateLocation;  // Name of workstation from which record was created.
    public Date CreatedDateTime;  // Date and time record was created.
    public String UpdatedBy;  // Name of last person who updated record.
    public Date UpdatedDateTime;  // Date and time record was last updated.
    public int NcoaAction;
    public int NcoaSession;
    public String DeliveryPoint;  // Four digit delivery point code from CASS system.
    public String Months;  // Bitwise mailing month that contains a bitfield representing the months of the year.
    public boolean PrimaryIndicator;
    /**
     * An Entity reference carrying only the affiliated constituent's Id.
     */
    public Entity AffiliatedConstituent;
    public boolean EditIndicator;
    public boolean Inactive;
    /**
     * A primitive int, so this reads 0 when there is no first phone.
     */
    public int PhoneId1;
    public String PhoneNumber1;
    public String PhoneNumber1Formatted;
    public String PhoneSearch1;
    /**
     * This is the update time of the first phone. It is separate from UpdatedDateTime, which
     * belongs to the address.
     */
    public Date UpdatedDateTime1;
    /**
     * A String code, not a boolean flag.
     */
    public String DayEveningIndicator1;
    public boolean EditIndicator1;
    /**
     * Defaults to false, so an unset phone reads as not allowing telemarketing.
     */
    public boolean AllowTelemarketing1;
    public int PhoneId2;
    public String PhoneNumber2;
    public String PhoneNumber2Formatted;
    public String PhoneSearch2;
    public Date UpdatedDateTime2;
    public String DayEveningIndicator2;
    public boolean EditIndicator2;
    public boolean AllowTelemarketing2;
    public int PhoneId3;
    public String PhoneNumber3;
    public String PhoneNumber3Formatted;
    public String PhoneSearch3;
    public Date UpdatedDateTime3;
    public String DayEveningIndicator3;
    public boolean EditIndicator3;
    public boolean AllowTelemarketing3;
}
