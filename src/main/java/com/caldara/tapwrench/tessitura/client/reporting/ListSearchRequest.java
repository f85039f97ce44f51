/*
 * Search input for lists: text, category, paging and two boolean filters.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ListSearchRequest {

	public String SearchText;

	public int CategoryId;

	public int Page;

	public int PageSize;

	public boolean MyListsOnly;

	public boolean ShowEmpty;

}
