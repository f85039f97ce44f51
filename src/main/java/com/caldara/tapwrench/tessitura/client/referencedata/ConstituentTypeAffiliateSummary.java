/*
 * Reduced affiliate pairing whose two sides are generic Entity objects rather than typed
 * summaries, with the same flags and Rank.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import com.caldara.tapwrench.tessitura.client.common.Entity;

public class ConstituentTypeAffiliateSummary {
    public int Id;
    public Entity ConstituentType;
    public Entity AffiliationType;
    public boolean HouseholdPrimary;
    public boolean ShowWithGroup;
    public int Rank;
}
