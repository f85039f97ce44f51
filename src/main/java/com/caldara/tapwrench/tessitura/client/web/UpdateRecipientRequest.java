/*
 * Request carrying only a recipient id.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class UpdateRecipientRequest {

    public int RecipientId;
}
