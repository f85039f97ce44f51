/*
 * Declares an empty class that holds no state and offers no methods.
 */
package com.caldara.tapwrench.tessitura.client.templates;

public class TemplateRestClient {}
