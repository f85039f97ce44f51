/*
 * Full artist record with three name parts, a biography, audit stamps and a voice id.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class Artist {

    public int Id;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String Bio;
    /**
     * Boxed Short, so it can hold null, unlike the primitive Id, which defaults to 0.
     */
    public Short VoiceId;
}
