package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of ModeOfSaleUserGroup objects for DataService
 *
 */
public class ModeOfSaleUserGroups extends ArrayList<ModeOfSaleUserGroup> {
}
