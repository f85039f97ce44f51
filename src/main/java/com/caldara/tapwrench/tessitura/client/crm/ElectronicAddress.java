/*
 * Data holder for an electronic address of a constituent: the address text, a type summary, email,
 * primary, HTML and marketing flags, start and end dates, an alternate salutation type and audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.ElectronicAddressTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypeSummary;

import java.util.Date;

public class ElectronicAddress
{
    public boolean AllowHtmlFormat;
    public boolean AllowMarketing;
    /**
     * Months is kept as a String rather than a number or date, so any parsing is left to callers.
     */
    public String Months;
    public boolean Inactive;
    public int Id;
    public ElectronicAddressTypeSummary ElectronicAddressType;
    public String Address;
    public boolean IsEmail;
    public boolean PrimaryIndicator;
    public Date StartDate;
    public Date EndDate;
    /**
     * AffiliatedConstituent and Constituent are separate Entity references, and IsFromAffiliation
     * is its own flag; nothing here keeps the three consistent.
     */
    public Entity AffiliatedConstituent;
    public SalutationTypeSummary AltSalutationType;
    public Entity Constituent;
    public boolean EditIndicator;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
    public boolean IsFromAffiliation;
}
