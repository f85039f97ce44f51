package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

/**
 * The list options used to add relationships to the list from the original
 * seed.
 */

public class ListRelationshipOptions {

	/**
	 * Required. List_Identifier.List_Identifier_Id must exist.
	 */

	public ListSummary AssociatedList;

	/**
	 * A valid list of case-sensitive attribute values (including the semicolons)
	 * from Attribute.Attribute_Desc separated by a comma, or the string "All".
	 * If null or not provided, all types will be included.
	 */
	public String AssociatedTypes;

	public boolean AssociatedInactive;

	/**
	 * If AssociatedUseDates is true, and AssociatedInactive is true, then the
	 * non-inactive relationships that have end dates must be valid. That is,
	 * they may not have an end date before today.
	 */

	public boolean AssociatedUseDates;

	/**
	 * Required. List_Identifier.List_Identifier_Id must exist.
	 */

	public ListSummary AffiliatedIndividualList;

	/**
	 * The Individual and Group sets repeat the Associated pattern: a list, a type string, an
	 * inactive flag and a use-dates flag.
	 */
	public String AffiliatedIndividualTypes;

	public boolean AffiliatedIndividualInactive;

	public boolean AffiliatedIndividualUseDates;

	public String ReplaceIndividuals;

	public ListSummary AffiliatedGroupList;

	public String AffiliatedGroupTypes;

	public boolean AffiliatedGroupInactive;

	public boolean AffiliatedGroupUseDates;

	/**
	 * KeepOrReplaceOriginal and ReplaceIndividuals are plain strings; no accepted values are
	 * defined in this class.
	 */
	public String KeepOrReplaceOriginal;

	public Date CreatedDateTime;

	public String CreatedBy;

	public Date UpdatedDateTime;

	public String UpdatedBy;

	public String CreateLocation;

}
