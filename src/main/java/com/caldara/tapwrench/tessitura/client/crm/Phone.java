/*
 * Data holder for a constituent's phone: PhoneNumber, PhoneSearch and PhoneFormatted strings, a
 * day/evening indicator string, a type summary, a linked AddressSummary, telemarketing and
 * inactive flags, and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneTypeSummary;

import java.util.Date;

public class Phone
{
    public AddressSummary Address;
    public boolean AllowTelemarketing;
    public boolean Inactive;
    public int Id;
    public String PhoneSearch;
    public String PhoneNumber;
    public String PhoneFormatted;
    public String DayEveningIndicator;
    public PhoneTypeSummary PhoneType;
    public Entity Constituent;
    public boolean EditIndicator;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
}
