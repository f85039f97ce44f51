/*
 * One piece of web content: a type summary, a string Value and its Owner.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class WebContent {
    public EntitySummary Type;
    public String Value; //string
    public Owner Owner;
}
