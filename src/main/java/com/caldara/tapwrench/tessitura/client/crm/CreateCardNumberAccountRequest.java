/*
 * Request data for creating a card account from a name, an account number and an expiry month and
 * year, tied to a constituent and a payment method group; it carries no logic.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.paymentgateway.VantivEncryptedCard;

public class CreateCardNumberAccountRequest
{
    public String Name;
    public String AccountNumber;
    public int CardExpiryMonth;
    public int CardExpiryYear;
    public int ExclusiveToControlledBatchId;
    public String TransactionOrigin;
    public int PaymentMethodGroupId;
    public int ConstituentId;
    public boolean Inactive;
    public boolean ReturnAccountIfAccountExists;
    public VantivEncryptedCard VantivEncryptedCard;
}
