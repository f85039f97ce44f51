/*
 * Names a list of OnAccountBalance entries as its own type, adding no members.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.util.ArrayList;

public class OnAccountBalances extends ArrayList<OnAccountBalance> {
}
