/*
 * Describes one product by its IDs, code, description, date and season; unset ints read 0 and
 * unset references read null.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class ProductDescribeResponse {
	public int ProductId;
	public int ProductTypeId;
	public String ProductCode;
	public String ProductDescription;
	public Date ProductDate;
	public String SeasonDescription;
	public int SeasonId;
}
