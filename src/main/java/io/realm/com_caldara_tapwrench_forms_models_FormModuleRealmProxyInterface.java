/*
 * Declares the Realm accessor pairs for a form module, including its list of FormElement items.
 * Each pair maps one stored field, and managed access follows Realm's thread and write-transaction
 * rules.
 */
package io.realm;

import com.caldara.tapwrench.forms.models.FormElement;

import java.util.Date;

public interface com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface {

    public int realmGet$pagePartId();
    public void realmSet$pagePartId(int value);
    public int realmGet$confirmationSitePageId();
    public void realmSet$confirmationSitePageId(int value);
    public double realmGet$basePrice();
    public void realmSet$basePrice(double value);
    /**
     * On a managed module the returned list is live, and passing a list to the setter replaces the
     * stored elements rather than merging with them.
     */
    public RealmList<FormElement> realmGet$elements();
    public void realmSet$elements(RealmList<FormElement> value);
    public Date realmGet$dateCreated();
    public void realmSet$dateCreated(Date value);
    public String realmGet$confirmationMessage();
    public void realmSet$confirmationMessage(String value);
    public int realmGet$formModuleId();
    public void realmSet$formModuleId(int value);
    public boolean realmGet$captureFormSubmissionUrl();
    public void realmSet$captureFormSubmissionUrl(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$confirmationElementId();
    public void realmSet$confirmationElementId(int value);
    public String realmGet$submitButtonCaption();
    public void realmSet$submitButtonCaption(String value);

}
