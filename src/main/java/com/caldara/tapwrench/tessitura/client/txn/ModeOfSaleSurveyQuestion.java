package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestion;

import java.util.Date;

/**
 * <p/>
 * Mode of Sale question class
 * <p>
 * Associates mode of sale with questions.
 */
public class ModeOfSaleSurveyQuestion {

    /**
     * Unique system-assigned identifier for question.
     */
    public int Id;

    /**
     * Workstation from which the record was created.
     */
    public String CreateLocation;

    /**
     * User name of the user that updated the record.
     */
    public String UpdatedBy;

    /**
     * Date/time the record was updated.
     */
    public Date UpdatedDateTime;

    /**
     * User name of the user that created the record.
     */
    public String CreatedBy;

    /**
     * Date/time the record was created.
     */
    public Date CreatedDateTime;

    /**
     * Mode of sale associated with this question.
     */
    public ModeOfSaleSummary ModeOfSale;

    /**
     * Question contents.
     */
    public SurveyQuestion Question;
}
