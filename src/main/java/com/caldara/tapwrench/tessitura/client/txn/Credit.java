/*
 * Links an artist summary to a role, a rank and an owner.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class Credit {
    public ArtistSummary Artist;
    public int Rank;
    public EntitySummary Role;
    public Owner Owner;
}
