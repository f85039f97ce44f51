/*
 * Named list type for ProgramListing that adds nothing to ArrayList.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.util.ArrayList;

public class ProgramListings extends ArrayList<ProgramListing>
{
}
