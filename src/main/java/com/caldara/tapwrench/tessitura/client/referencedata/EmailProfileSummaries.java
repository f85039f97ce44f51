package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of EmailProfiles.
 */
public class EmailProfileSummaries extends ArrayList<EmailProfileSummary> {
}
