/*
 * Configuration for one payment method: account, payment and group types, control group, business
 * unit and currency, GL account, merchant ids for keyed and swiped use, and receipt settings with
 * copy counts. It also has flags for refunds, authorization, CVV, check, cash drawer and
 * card-reader use. It holds data only, with creation and update audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.AccountTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentTypeSummary;

import java.util.Date;

public class PaymentMethod {
    public AccountTypeSummary AccountType;
    public boolean AuthIndicator;
    public int BusinessUnitId;
    public boolean CanRefund;
    public ControlGroupSummary ControlGroup;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public int CurrencyTypeId;
    public boolean DefaultIndicator;
    public String Description;
    public boolean GiftAidIndicator;
    public String GlAccountId;
    public int Id;
    public boolean Inactive;
    public boolean Income;
    public String MerchantId;
    public String MerchantIdForSwipe;
    /**
     * NoCopiesOnAuth and NoCopiesOnSave are plain ints, so they read as 0 when never set.
     */
    public int NoCopiesOnAuth;
    public int NoCopiesOnSave;
    public boolean OpenCashDrawer;
    public PaymentMethodGroupSummary PaymentMethodGroup;
    public PaymentTypeSummary PaymentType;
    public int ReceiptFormatId;
    public boolean RequireCheckIndicator;
    public boolean RequireCvv;
    public String RequirePostalCode;
    public String ShortDesc;
    public boolean StoreTenderedAmount;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public boolean UseWithCardReader;
}
