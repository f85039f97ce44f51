package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of Formats.
 */
public class FormatSummaries extends ArrayList<FormatSummary> {
}
