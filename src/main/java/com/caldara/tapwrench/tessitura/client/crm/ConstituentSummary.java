/*
 * Flat summary row for a constituent. Its text fields, including Inactive, Prefix and
 * ConstituentType, are plain Strings rather than reference-data summary objects.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class ConstituentSummary
{
	public String  Inactive;
	public String  FirstName;
	public String  MiddleName;
	public String  LastName;
	public String  Prefix;
	public String  Suffix;
	public String  TypeDescription;
	public String  DisplayName;
	public String  ConstituentType;
	public int       Id;
	public String  PostalCode;
	public String  Country;
	public String  City;
	public String  State;
	/**
	 * AffiliationId, NumberOfAffiliates, Totals and ResultGrouping are ints that read 0 when
	 * unset, and the booleans read false.
	 */
	public int       AffiliationId;
	public boolean   IsPrimaryAffiliation;
	public int       NumberOfAffiliates;
	public String  A12Indicator;
	public String  ForSort;
	public String  FullNameAlias;
	public int       Totals;
	public String  Street1;
	public String  Street2;
	public String  Street3;
	public boolean   IsSearchMatch;
	public int       ResultGrouping;
	public String  ConstituentGroup;

}
