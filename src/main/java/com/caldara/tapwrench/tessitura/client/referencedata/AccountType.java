/*
 * Account type record held in public mutable fields with no methods; any field left unset stays
 * null, 0 or false by Java defaults.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class AccountType {
    public String CreateLocation;
    public String CardtypeIndicator;
    public String CardLength;
    public String UpdatedBy;
    public String CardPrefix;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String EditMask;
    public Date UpdatedDateTime;
    public int Id;
    public String Mod10Indicator;
    public String Description;
    public boolean Inactive;
}
