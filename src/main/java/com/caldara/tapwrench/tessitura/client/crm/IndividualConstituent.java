/*
 * Name fields, gender and a ConstituentType for an individual; PrefixId and SuffixId are primitive
 * ints, so unset ones read as 0.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentType;

public class IndividualConstituent
{
    public ConstituentType ConstituentType;
    public String FirstName;
    public String LastName;
    public String Gender;
    public String MiddleName;
    public int PrefixId;
    public int SuffixId;
}
