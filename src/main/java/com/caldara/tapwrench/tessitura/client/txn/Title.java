/*
 * Full record for a title: its descriptive text, era, composer and original language summaries,
 * synopsis and full text, four free text slots, inventory type and audit fields. TitleSummary
 * holds only its Id and Description, and Titles holds lists of full records.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ComposerSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.EraSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.LanguageSummary;

import java.util.Date;

public class Title {
    public int Id; //integer
    public String Description; //string
    public String ShortName; //string
    public EraSummary Era;
    public ComposerSummary Composer;
    public LanguageSummary OriginalLanguage;
    public String OriginalSynopsis; //string
    public String Fulltext; //string
    public String Author; //string
    public String Lib; //string
    public String Text1; //string
    public String Text2; //string
    public String Text3; //string
    public String Text4; //string
    public String InventoryType; //string
    /**
     * The full text request time and completion time are kept as two separate dates; either stays
     * null when unset.
     */
    public Date FulltextRequestDateTime; //date
    public Date FulltextCompleteDateTime; //date
    public Date CreatedDateTime; //date
    public Date UpdatedDateTime; //date
    public String CreatedBy; //string
    public String UpdatedBy; //string
    public String CreateLocation; //string
}
