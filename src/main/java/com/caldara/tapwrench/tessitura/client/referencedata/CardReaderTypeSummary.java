/*
 * Just Id and Description from CardReaderType, without its Inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class CardReaderTypeSummary {
    public int Id;
    public String Description;
}
