package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;
import java.util.Date;

/**
 *
 PriceEventDates
 List of Dates of Price Event for Moving Performance
 */
public class PriceEventDates extends ArrayList<Date> {
}
