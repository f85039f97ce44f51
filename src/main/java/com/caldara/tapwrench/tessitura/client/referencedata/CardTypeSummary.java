/*
 * Carries only a card type's Id and Description, as public fields with no behavior.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class CardTypeSummary {
    public int Id;
    public String Description;
}
