/*
 * A named ArrayList of TemplateSummary items that adds no members.
 */
package com.caldara.tapwrench.tessitura.client.templates;

import java.util.ArrayList;

public class TemplateSummaries extends ArrayList<TemplateSummary> {

}
