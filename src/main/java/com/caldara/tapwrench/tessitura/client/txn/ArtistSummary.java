/*
 * Short artist form that carries the voice as an EntitySummary object instead of a numeric id.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class ArtistSummary {
    public int Id;

    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String Biography;
    public EntitySummary Voice;

}
