/*
 * Id with sort name and short display name; unset fields read 0 or null.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class ConstituentShortDisplayNameSummary
{
    public int Id;
    public String SortName;
    public String ShortDisplayName;
}
