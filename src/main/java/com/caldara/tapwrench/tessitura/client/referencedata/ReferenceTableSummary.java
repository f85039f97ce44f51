/*
 * A minimal table reference holding only its Id and TableName, as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ReferenceTableSummary {
    public int Id;
    public String TableName; 
}
