/*
 * Names a list of SeatHold and adds nothing to ArrayList.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class SeatHolds extends ArrayList<SeatHold> {}
