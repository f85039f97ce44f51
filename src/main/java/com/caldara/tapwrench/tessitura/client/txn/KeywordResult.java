package com.caldara.tapwrench.tessitura.client.txn;

/**
 * Pairs one requested owner with the keywords applied to it.
 */
public class KeywordResult {
    public Owner RequestedOwner;

    /**
     * One or more keywords applied to the items specified in RequestedOwner
     */
    public KeywordResultKeywords Keywords;
}
