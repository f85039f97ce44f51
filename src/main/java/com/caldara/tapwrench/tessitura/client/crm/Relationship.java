/*
 * Describes a link from one constituent, by ConstituentId, to an associated constituent. The
 * link's category and type are each given as both an id and a description, alongside a date range,
 * a note, status flags and audit fields. All fields are public and set directly, and nothing here
 * keeps ids and descriptions in step.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.math.BigDecimal;
import java.util.Date;

public class Relationship {
  public int ConstituentId;
  public String RelationshipContext;
  public int Rank;
  public int AssociatedConstituentId;
  public String AssociatedConstituentName;
  public String AssociatedConstituentSortName;
  public String RelationshipCategoryDescription;
  public int RelationshipCategoryId;
  public String RelationshipTypeDescription;
  public int RelationshipTypeId;
  public Date StartDate;
  public Date EndDate;
  public String Note;
  public boolean PrimaryIndicator;
  public boolean Inactive;
  public boolean IsEditable;
  public boolean IsIncludedInSearchResults;
  /**
   * BigDecimal keeps the salary as an exact decimal rather than a binary floating-point value.
   */
  public BigDecimal Salary;
  public String Title;
  public String Gender;
  public Date BirthDate;
  public int NameIndicator;
  public boolean IsAllowedToTransact;
  public String CreateLocation;
  public String CreatedBy;
  public Date CreatedDateTime;
  public String UpdatedBy;
  public Date UpdatedDateTime;
  public int ReciprocalRelationshipId;
  public int Id;
}
