/*
 * Membership level id and description, with StartAmount and EndAmount held as BigDecimal so they
 * keep exact decimal digits.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.math.BigDecimal;

public class CurrentMembershipLevelSummary
{
    public int Id;
    public String Description;
    public BigDecimal StartAmount;
    public BigDecimal EndAmount;
}
