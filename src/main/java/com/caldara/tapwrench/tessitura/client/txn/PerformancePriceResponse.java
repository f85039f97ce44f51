/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformancePriceResponse {
}
