/*
 * Search result that pairs the matched constituent summaries with SearchMetadata.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class ConstituentSearchResponse
{
    public ConstituentSummaries ConstituentSummaries;
    public SearchMetadata SearchMetadata;
}
