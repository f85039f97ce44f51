/*
 * Typed ArrayList of DocumentSummary entries that adds no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

public class DocumentSummaries extends ArrayList<DocumentSummary> {
}
