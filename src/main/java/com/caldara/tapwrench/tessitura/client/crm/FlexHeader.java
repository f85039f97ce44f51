/*
 * Data holder for constituent, group and type ids plus string columns and a NameValues bag;
 * Inactive is a String here, unlike the boolean flags in sibling classes.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.NameValues;

public class FlexHeader
{
    public int ConstituentId;
    public int ConstituentGroupId;
    public int ConstituentTypeId;
    public String Inactive;
    public String AllConst;
    public String FullName1;
    public String FullName2;
    public String Ico09;
    public String Ico10;
    public String Ico11;
    public String WorkerInd;
    public String Ico12;
    public NameValues Values;
}
