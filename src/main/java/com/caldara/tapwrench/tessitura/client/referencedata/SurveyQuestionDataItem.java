/*
 * A plain pair of strings, Description and Value, with no id and no flags.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SurveyQuestionDataItem {
    public String Description;
    public String Value;
}
