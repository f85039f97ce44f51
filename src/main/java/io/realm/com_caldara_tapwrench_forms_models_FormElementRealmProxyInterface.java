/*
 * Declares the Realm accessor pairs for a form element, the item type a form module keeps in its
 * elements list. Managed access needs the Realm's thread, and setters also need a write
 * transaction.
 */
package io.realm;

import java.util.Date;

public interface com_caldara_tapwrench_forms_models_FormElementRealmProxyInterface {

    public boolean realmGet$adminOnly();
    public void realmSet$adminOnly(boolean value);
    /**
     * This is a long here, while the form module's own formModuleId is an int, so an int value
     * must be widened to compare it or assign it.
     */
    public long realmGet$formModuleId();
    public void realmSet$formModuleId(long value);
    public String realmGet$possibleAnswers();
    public void realmSet$possibleAnswers(String value);
    public boolean realmGet$isRequired();
    public void realmSet$isRequired(boolean value);
    public long realmGet$formElementId();
    public void realmSet$formElementId(long value);
    public Date realmGet$dateCreated();
    public void realmSet$dateCreated(Date value);
    public String realmGet$labelText();
    public void realmSet$labelText(String value);
    public String realmGet$instructions();
    public void realmSet$instructions(String value);
    public int realmGet$fieldType();
    public void realmSet$fieldType(int value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public String realmGet$answerIndices();
    public void realmSet$answerIndices(String value);
    public String realmGet$defaultValue();
    public void realmSet$defaultValue(String value);
    public int realmGet$displayOrder();
    public void realmSet$displayOrder(int value);

}
