/*
 * One custom field entry with its index, name, description, dropdown flag, data type name and
 * value kept as a string.
 */
package com.caldara.tapwrench.tessitura.client.finance;

public class PortfolioCustomDataItem {
    public int Index;
    public String Name;
    public String Description;
    public boolean IsDropdown;
    public String DataType;
    public String Value;
    public int CustomElementId;
}
