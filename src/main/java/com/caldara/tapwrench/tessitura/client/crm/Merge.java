/*
 * Two constituent ids for a merge, one to keep and one to delete.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class Merge
{
    public int ConstituentIdToKeep;
    public int ConstituentIdToDelete;
}
