/*
 * Short form of a title, holding only its Id and Description.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class TitleSummary {
    public int Id; //integer
    public String Description; //string
}
