/*
 * Order id together with its order timestamp.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.util.Date;

public class HistoryOrderSummary
{
    public int Id;
    public Date OrderDateTime;
}
