package com.caldara.tapwrench.tessitura.client.reporting;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ListCategorySummary;

import java.util.Date;

/**
 * The marketing lists available in the system. Once created, records cannot be
 * deleted, but their name (description) can be updated, and they can then be
 * marked as inactive.
 */

public class List {

	public int Id;

	public String Description;

	public Date LastUsedDateTime;

	public String ListSql;

	public Date CreatedDateTime;

	public String CreatedBy;

	public Date UpdatedDateTime;

	public String UpdatedBy;

	public String CreateLocation;

	public ListCategorySummary Category;

	public boolean Inactive;

	/**
	 * An int, so a missing count reads as 0 rather than as unknown.
	 */
	public int ConstituentCount;

	/**

	 * Only one of IsDynamic and IsManual should be set at a time.

	 */

	public boolean IsDynamic;

	/**
	 * Only one of IsDynamic and IsManual should be set at a time.
	 */

	public boolean IsManual;

	/**
	 * Individuals, Households, Organizations and AffiliatedIndividuals are separate int counts;
	 * each reads as 0 when absent.
	 */
	public int Individuals;

	public int Households;

	public int Organizations;

	public int AffiliatedIndividuals;

	public ControlGroupSummary ControlGroup;

	public boolean EditIndicator;

	public boolean TMSIndicator;

	public boolean TStatsIndicator;

	public OutputSetSummary OutputSet;

	/**
	 * Object-typed members such as Criteria, OutputSet and RelationshipOptions stay null unless
	 * set.
	 */
	public ListCriterias Criteria;

	public ListRelationshipOptions RelationshipOptions;

}
