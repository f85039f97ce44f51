/*
 * Plain ArrayList of ActionType under its own name, adding no members.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class ActionTypes extends ArrayList<ActionType> {
}
