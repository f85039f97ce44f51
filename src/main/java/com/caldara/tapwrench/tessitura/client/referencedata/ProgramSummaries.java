/*
 * A concrete ArrayList subclass holding ProgramSummary items; it adds no behaviour.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class ProgramSummaries extends ArrayList<ProgramSummary> {

}
