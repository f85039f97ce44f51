/*
 * Mutable record of one keyword value attached to a constituent, together with its keyword,
 * keyword constituent type, an edit flag and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordConstituentType;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordSummary;

import java.util.Date;

public class Attribute
{
    public int Id;
    /**
     * The value is held as plain text; the class does no conversion or validation of it.
     */
    public String Value;
    public boolean EditIndicator;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String CreateLocation;
    public Entity Constituent;
    public KeywordSummary Keyword;
    public KeywordConstituentType KeywordConstituentType;
}
