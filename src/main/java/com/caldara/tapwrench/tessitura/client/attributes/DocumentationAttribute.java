/*
 * Plain holder of per-field metadata: a length limit, read-only and manual flags, required flags
 * split by POST and PUT, and foreign-key table, resource and column names.
 */
package com.caldara.tapwrench.tessitura.client.attributes;

public class DocumentationAttribute {

    public int MaxLength;
    public boolean IsReadOnly;
    public Object TypeId;
    public String Description;
    public String FKTable;
    public String FKResourceName;
    public String NotesForPost;
    public String NotesForPut;
    public String FKColumn;
    public boolean Required;
    public boolean RequiredForPost;
    public boolean RequiredForPut;
    public boolean Manual;
}
