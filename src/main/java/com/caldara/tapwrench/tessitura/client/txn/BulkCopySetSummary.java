/*
 * Short bulk copy set form: id, set type, description and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class BulkCopySetSummary {

    public int Id;
    public int SetType;
    public String SetDescription;
    public boolean Inactive;
}
