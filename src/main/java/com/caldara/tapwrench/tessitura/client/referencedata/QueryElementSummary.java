/*
 * A slim query element record with description, id and a nested keyword category summary.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class QueryElementSummary {

    public KeywordCategorySummary Category;
    public String Description;
    public int Id;

}
