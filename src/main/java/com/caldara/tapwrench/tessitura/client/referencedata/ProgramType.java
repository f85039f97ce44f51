/*
 * A plain holder for a program type's description and numeric id.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ProgramType {

    public String Description;
    public int Id;

}
