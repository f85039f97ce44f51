/*
 * The same column fields as ReferenceColumn without the audit fields, held as public fields with
 * no logic.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ReferenceColumnSummary {
    public int Id;
    public ReferenceTableSummary ReferenceTable; 
    public String ColumnName; 
    public String ColumnType; 
    public String ColValid; 
    public String Checkbox; 
    public String DropDownTable; 
    public String DropDownValue; 
    public String DropDownDescription; 
    public String DropDownWhereClause; 
    public boolean IsDropDownNullable; 
    /**
     * A boxed Short that may be null, so read it with a null check before treating it as a number.
     */
    public Short OrderAcross; 
    public boolean Inactive;
}
