/*
 * Lighter form of Document that carries the id, the file name and the last update time, but no
 * contents.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.Date;

public class DocumentSummary {
    public int Id;
    public String FileName;
    public Date UpdatedDateTime;
}
