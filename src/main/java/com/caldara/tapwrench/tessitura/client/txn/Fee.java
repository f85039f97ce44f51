/*
 * Full fee definition: category, frequency, amount with a percent flag and rounding, start and end
 * amounts, season, fiscal year, campaign, GL account, designation, two free-text fields, several
 * behavior flags and audit stamps. All of these are public fields with no logic.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.finance.CampaignSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCodeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.FeeCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Fee {
    public int Id;
    public FeeCategorySummary Category;

    public String Description;

    public boolean EditIndicator;

    public boolean Inactive;

    public boolean UserEditIndicator;

    public String FeeFrequency;

    public BigDecimal FeeAmount;

    /**
     * PercentIndicator and PercentRound sit beside FeeAmount; how they combine is decided by the
     * code that uses these fields.
     */
    public boolean PercentIndicator;

    public int PercentRound;

    /**
     * StartAmount and EndAmount are separate BigDecimal fields that stay null until set, and
     * nothing here compares them.
     */
    public BigDecimal StartAmount;

    public BigDecimal EndAmount;

    public SeasonSummary Season;

    public int FiscalYear;

    public CampaignSummary Campaign;

    public String GlAccount;

    public DesignationCodeSummary DesignationCode;

    public String Text1;

    public String Text2;

    public boolean UserDefinedIndicator;

    public boolean AllowNegativePercent;

    public boolean NeverDelete;

    public boolean ExchangeFeeInd;

    public String CreateLocation;

    public String CreatedBy;

    public Date CreatedDateTime;

    public String UpdatedBy;

    public Date UpdatedDateTime;

    /**
     * Primitive ints such as BusinessUnitId and FiscalYear read as 0 when unset.
     */
    public int BusinessUnitId;
}
