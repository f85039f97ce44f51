/*
 * A slim program record carrying only a description and an id.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ProgramSummary {

    public String Description;
    public int Id;

}
