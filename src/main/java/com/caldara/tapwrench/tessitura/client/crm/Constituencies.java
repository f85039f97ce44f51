/*
 * Named ArrayList of Constituency records, adding no behaviour of its own.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.util.ArrayList;

public class Constituencies extends ArrayList<Constituency>
{
}
