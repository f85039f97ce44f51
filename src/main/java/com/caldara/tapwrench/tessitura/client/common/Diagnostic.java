package com.caldara.tapwrench.tessitura.client.common;

import java.util.Date;

/**
 * Id reads 0 when unset, and the Updated fields stay null when never assigned.
 */
public class Diagnostic {

    public int Id;  // Unique identifier for diagnostic record.
    public String Description;  // Description of diagnostic tool.
    public String CreatedBy;  // User name of operator who created record.
    public Date CreatedDateTime;  // Date and time record was created.
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
