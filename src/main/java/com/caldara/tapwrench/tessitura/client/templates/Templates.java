/*
 * A named ArrayList of full Template records that adds no members.
 */
package com.caldara.tapwrench.tessitura.client.templates;

import java.util.ArrayList;

public class Templates extends ArrayList<Template> {

}
