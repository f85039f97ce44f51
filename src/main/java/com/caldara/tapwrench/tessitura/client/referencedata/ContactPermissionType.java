/*
 * Holds a contact permission type with audit fields and display settings. Category nests a full
 * ContactPermissionCategory, and DefaultValueForAdd is kept as an unchecked string.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ContactPermissionType {
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public int Id;
    public String Description;
    public String ShortDescription;
    public boolean Inactive;
    public int Rank;
    public String DefaultValueForAdd;
    public boolean EditIndicator;
    public ContactPermissionCategory Category;
    public boolean Presenter;
}
