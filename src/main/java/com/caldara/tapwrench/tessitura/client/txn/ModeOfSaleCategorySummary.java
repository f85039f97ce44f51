package com.caldara.tapwrench.tessitura.client.txn;

/**
 * <p/>
 * Mode of Sale Category summary.
 * <p>
 * Represents a simple category for the Mode of Sale.
 */
public class ModeOfSaleCategorySummary {
    /**
     * Unique identifier of the mode of sale category.
     */
    public int Id;

    /**
     * Description of the mode of sale category.
     */
    public String Description;

    /**
     * Indicates whether the category has been set to inactive.
     */
    public boolean Inactive;

    /**
     * Abbreviated text for the mode of sale category.
     */
    public String ShortDescription;

    /**
     * Display sequence for a mode of sale category.
     */
    public int Sequence;
}
