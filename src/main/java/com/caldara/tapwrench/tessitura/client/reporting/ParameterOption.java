/*
 * One selectable option: a stored value, its display text and an inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ParameterOption {

	public String Value;

	public String DisplayText;
	
	public boolean Inactive;

}
