/*
 * Keeps only Id, Description and Inactive from SurveyQuestion; the Question text and DataType are
 * left out.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SurveyQuestionSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
