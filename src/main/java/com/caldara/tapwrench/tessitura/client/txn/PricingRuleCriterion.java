/*
 * Public-field criterion belonging to a pricing rule referenced by an EntitySummary, with a
 * criterion type, operator code, two string values and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCriterionTypeSummary;

import java.util.Date;

/**
 *
 PricingRuleCriterion
 Details about a single pricing rule criterion
 */
public class PricingRuleCriterion {
    public int Id;
    public PricingRuleCriterionTypeSummary CriterionType;
    /**
     * Unlike PricingRule, the operator here is a raw int rather than a CriterionOperatorSummary.
     */
    public int CriterionOperator;
    public String CriterionValue1;
    public String CriterionValue2;
    public int ParentKey;
    public EntitySummary PricingRule;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
}
