/*
 * Data holder that marks a constituent's InterestTypeSummary as selected or not, with an integer
 * Weight, an Id, an edit flag and created/updated audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestTypeSummary;

import java.util.Date;

public class Interest
{
    public InterestTypeSummary InterestType;
    public boolean Selected;
    public int Id;
    public int Weight;
    public Entity Constituent;
    public boolean EditIndicator;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
}
