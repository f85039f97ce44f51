/*
 * Keeps Id, FieldName, DefaultValue and Parent from SystemDefault, but not its audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SystemDefaultSummary {
    public int Id;
    public String FieldName;
    public String DefaultValue;
    public String Parent;
}
