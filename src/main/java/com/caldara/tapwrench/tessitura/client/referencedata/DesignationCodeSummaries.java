package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of DesignationCodes.
 */
public class DesignationCodeSummaries extends ArrayList<DesignationCodeSummary> {
}
