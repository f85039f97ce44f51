/*
 * Holds the core constituent fields of Constituent, apart from LastGiftDate and LastTicketDate.
 * Alongside them it carries one address, one electronic address, one salutation, the affiliates
 * and the primary phone numbers. It is a public mutable holder with no logic, and each reference
 * field is null until assigned.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactiveSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.EmarketIndicatorSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.InactiveReasonSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.MailIndicatorSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.NameStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginalSourceSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneIndicatorSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PrefixSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SuffixSummary;

import java.util.Date;

public class ConstituentSnapshot
{
    public int Id;
    public ConstituentInactiveSummary Inactive;
    public EmarketIndicatorSummary EmarketIndicator;
    public InactiveReasonSummary InactiveReason;
    public MailIndicatorSummary MailIndicator;
    public NameStatusSummary NameStatus;
    public OriginalSourceSummary OriginalSource;
    public PhoneIndicatorSummary PhoneIndicator;
    public PrefixSummary Prefix;
    public SuffixSummary Suffix;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String DisplayName;
    public String SortName;
    public ConstituentTypeSummary ConstituentType;
    public String CreatedBy;
    public String Gender;
    public Date LastActivityDate;
    public String UpdatedBy;
    public Date CreatedDateTime;
    public Date UpdatedDateTime;
    public String CreateLocation;
    /**
     * Address, ElectronicAddress and Salutation each hold one record, unlike the collection fields
     * of ConstituentDetail.
     */
    public Address Address;
    public ElectronicAddress ElectronicAddress;
    public Salutation Salutation;
    /**
     * Affiliates uses the same AffiliationInfos collection type as ConstituentMiniSnapshot.
     */
    public AffiliationInfos Affiliates;
    /**
     * PrimaryPhoneNumbers is a Phones collection, so it can hold several numbers.
     */
    public Phones PrimaryPhoneNumbers;
}
