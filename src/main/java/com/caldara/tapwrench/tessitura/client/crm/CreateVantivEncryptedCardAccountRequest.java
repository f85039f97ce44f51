/*
 * Request data that creates an account from a VantivEncryptedCard, with a name, constituent,
 * payment method group, controlled batch id and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.paymentgateway.VantivEncryptedCard;

public class CreateVantivEncryptedCardAccountRequest
{
    public VantivEncryptedCard VantivEncryptedCard;
    public String Name;
    public int ExclusiveToControlledBatchId;
    public int ConstituentId;
    public int PaymentMethodGroupId;
    public boolean Inactive;
}
