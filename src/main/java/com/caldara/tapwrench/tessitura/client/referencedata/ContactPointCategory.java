/*
 * Holds a contact point category with audit fields. ContactPointTable and ContactPointKey are
 * plain strings whose contents are not checked here.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ContactPointCategory {
    public int Id;
    public String Description;
    public String ContactPointTable;
    public String ContactPointKey;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
}
