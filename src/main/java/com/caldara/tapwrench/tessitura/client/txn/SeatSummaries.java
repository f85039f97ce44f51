/*
 * Names a list of SeatSummary and adds nothing to ArrayList.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class SeatSummaries extends ArrayList<SeatSummary> {}
