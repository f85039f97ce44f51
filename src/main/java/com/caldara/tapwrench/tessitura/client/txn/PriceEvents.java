package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceEvents
 List of Price Events Information
 */
public class PriceEvents extends ArrayList<PriceEvent> {
}
