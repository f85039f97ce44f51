package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

/**
 * A single keyword with its category and the owner it is applied to.
 */
public class KeywordResultKeyword {

    /**
     * Keyword Id.
     */
    public int Id;

    /**
     * Keyword Description.
     */
    public String Description;

    /**
     * Keyword Category.
     */
    public EntitySummary Category;

    /**
     * The owner of the keyword.
     */
    public Owner Owner;
}
