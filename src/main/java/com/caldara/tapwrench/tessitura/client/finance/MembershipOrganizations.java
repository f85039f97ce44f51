/*
 * Named ArrayList of MembershipOrganization records, adding no behavior.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.util.ArrayList;

public class MembershipOrganizations extends ArrayList<MembershipOrganization> {
}
