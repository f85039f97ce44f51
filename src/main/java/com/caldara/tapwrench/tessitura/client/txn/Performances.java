package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *Performances
 Data object representing a collection of performances.
 */
public class Performances extends ArrayList<Performance> {
}
