/*
 * Names a list of ProductionSeason with no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class ProductionSeasons extends ArrayList<ProductionSeason> {}
