/*
 * A short section form holding just Id and Description as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SectionSummary {
    public int Id;
    public String Description;
}
