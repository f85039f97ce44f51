package com.caldara.tapwrench.tessitura.client.txn;

/**
 * <p/>
 * Mode of Sale summary.
 * <p>
 * Represents a basic information for the Mode of Sale.
 */
public class ModeOfSaleSummary {
    /**
     * Unique identifier of the mode of sale.
     */
    public int Id;

    /**
     * Description of the mode of sale.
     */
    public String Description;

    /**
     * Mode of sale category.
     */
    public ModeOfSaleCategorySummary Category;

    /**
     * Indicates whether the mode of sale has been set to inactive.
     */
    public boolean Inactive;

}
