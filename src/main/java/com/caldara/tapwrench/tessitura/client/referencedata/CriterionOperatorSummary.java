package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a criterion operator.
 */
public class CriterionOperatorSummary {
    /**
     * Identifies the operator.
     *
     */
    public int	Id;

    /**
     * The operator symbol.
     *
     */
    public String	Symbol;

    /**
     * Description of the operator.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
