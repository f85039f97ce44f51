/*
 * Compact payment method view: id, description, inactive flag, control group, and payment type as
 * a generic EntitySummary.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

public class PaymentMethodSummary {
    public ControlGroupSummary ControlGroup;
    public String Description;
    public int Id;
    public boolean Inactive;
    public EntitySummary PaymentType;
}
