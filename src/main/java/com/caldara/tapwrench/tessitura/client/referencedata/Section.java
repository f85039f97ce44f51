/*
 * One section as public fields with no behavior. The fields cover several description texts, a
 * legend, a PrintSequence byte and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class Section {
    public int Id;
    public String Description;
    public String AdditionalText;
    public String AdditionalText2;
    public String ShortDesc;
    public String PrintDesc;
    public String SectionLegend;
    /**
     * A signed byte, so valid values run from -128 to 127. A sequence of 128 or more does not fit,
     * and casting it wraps to a negative value.
     */
    public byte PrintSequence;
    public String CreatedBy; 
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation;
}
