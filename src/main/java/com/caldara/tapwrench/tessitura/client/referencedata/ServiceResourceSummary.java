/*
 * A short service resource form: Id, Name and Description, as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ServiceResourceSummary {
    public int Id;
    public String Name; 
    public String Description;
}
