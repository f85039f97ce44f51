/*
 * Public-field record of a pricing rule with no logic: dates and type, qualifying criteria,
 * discount settings, result limits and targets, constituent filters, source and appeal lists, and
 * attached messages. Many criteria are carried as Strings, so their format is not checked in this
 * class. Unset int fields read 0 and unset object fields read null.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.CriterionOperatorSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleTypeSummary;

import java.math.BigDecimal;
import java.util.Date;

/**
 *
 PricingRule
 Detailed information about a pricing rule
 */
public class PricingRule {
    public int Id;
    public Date StartDateTime;
    public Date EndDateTime;
    public String Description;
    public PricingRuleTypeSummary RuleType;
    /**
     * RuleAction is a raw int code; no enum or constant in this class gives its meaning.
     */
    public int RuleAction;
    public PricingRuleCategorySummary RuleCategory;
    public int ResultMaximumSeats;
    public boolean EditIndicator;
    public boolean Inactive;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String QualifyingPriceType1;
    /**
     * Value1 and Value2 are two ints stored for each qualifying seat count; nothing here orders or
     * validates them.
     */
    public int QualifyingSeatCount1Value1;
    public int QualifyingSeatCount1Value2;
    public BigDecimal DiscountAmount;
    public boolean DiscountIsPercent;
    /**
     * DiscountPercentRound is a boxed Short, so unlike the primitive int fields it can be null
     * when no value was set.
     */
    public Short DiscountPercentRound;
    public PriceTypeSummary DiscountPriceType;
    public String QualifyingPerformance;
    public String QualifyingPriceType2;
    public int QualifyingSeatCount2Value1;
    public int QualifyingSeatCount2Value2;
    public int ResultMaximumSeats2;
    public String QualifyingPackage;
    public int ResultSeatCount;
    public String QualifyingSeasonPackageType;
    public String QualifyingProductionSeason;
    public String QualifyingZone;
    public int ConstituentAttribute;
    /**
     * Attribute and ranking criteria each pair an operator summary with two value fields, Strings
     * for attributes and ints for rankings.
     */
    public CriterionOperatorSummary ConstituentAttributeOperator;
    public String ConstituentAttributeValue1;
    public String ConstituentAttributeValue2;
    public int ConstituentRankType;
    public CriterionOperatorSummary ConstituentRankingOperator;
    public int ConstituentRankingValue1;
    public int ConstituentRankingValue2;
    public int MaxSeats;
    public int ConstituentListId;
    public String ResultPerformance;
    public String ResultPriceType;
    public String ResultZone;
    public String ResultPackage;
    public String ResultSeasonPackageType;
    public String ResultProductionSeason;
    public boolean ExcludeGeneralPublic;
    /**
     * Messages holds PricingRuleMessage objects, which compare equal by Id alone.
     */
    public PricingRuleMessages Messages;
    public boolean ApplyOncePerOrder;
    public boolean RespectMinimumPrice;
    public boolean ApplyToLowestCommonNumberOfSeats;
    public int ConstituentExclusionListId;
    public String Sources;
    public String Appeals;
    public String PromotedSources;
    public String PromotedAppeals;
    public Date OverTheLimitDateTime;
    public String Constituencies;
}
