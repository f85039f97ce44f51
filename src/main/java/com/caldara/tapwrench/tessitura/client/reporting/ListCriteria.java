/*
 * One criterion of a list, pairing a keyword id with an operator and up to two string operand
 * values, plus several flags held as strings.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ListCriteria {

	public int Id;

	/**
	 * A value from the Query_Element_Category.Query_Element_Category_Id where
	 * Query_Element_Category.Search_IND = ’Y’
	 */

	public int KeywordId;

	public String Operator;

	public String Value1;

	public String Value2;

	public boolean Inactive;

	public String IsTop;

	public String ExtractionFlag;

	public String Condition;

	public String IncludePrimaryAffiliation;

}
