/*
 * An ArrayList of SeatStatus objects that adds nothing to the inherited list behavior.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class SeatStatuses extends ArrayList<SeatStatus> {
}
