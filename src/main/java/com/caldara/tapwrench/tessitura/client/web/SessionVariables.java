/*
 * Names a list of SessionVariable entries as its own type, adding no members.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.util.ArrayList;

public class SessionVariables extends ArrayList<SessionVariable> {
}
