/*
 * Short fee form that keeps the id, category, description, amount, inactive, edit and user-defined
 * flags and season, and drops the finance links and audit stamps found in Fee.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.FeeCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.math.BigDecimal;

public class FeeSummary {
    public int Id;
    public FeeCategorySummary Category;
    public String Description;
    public BigDecimal FeeAmount;
    public boolean Inactive;
    public boolean EditIndicator;
    public boolean UserDefinedIndicator;
    public SeasonSummary Season;
}
