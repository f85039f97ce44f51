/*
 * Pairs a description with a string value, as plain fields with no logic.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class KeywordDataItem {
    public String Description;
    public String Value;
}
