/*
 * Holds the JSON key names for form modules, their elements and their entries. It also provides a
 * check for usable JSON values and an enum that maps numeric field type codes to field kinds.
 */
package com.caldara.tapwrench.forms;

import com.caldara.tapwrench.util.StringUtil;

import org.json.JSONObject;

public class FormsConstants {

    /**
     * Keys at the form module level, each spelled exactly as it appears in the JSON.
     */
    public static final String kFCFormModule = "FormModule";
    public static final String kFCFormModuleId = "FormModuleId";
    public static final String kFCName = "Name";
    public static final String kFCInstructions = "Instructions";
    public static final String kFCFormModuleRuleId = "FormModuleRuleId";
    public static final String kFCLabelText = "LabelText";
    public static final String kFCEmail = "Email";
    public static final String kFCSubmitButtonCaption = "SubmitButtonCaption";
    public static final String kFCFieldLayout = "FieldLayout";
    public static final String kFCOriginatingIP = "OriginatingIP";
    public static final String kFCFormattedLabel = "FormattedLabel";
    public static final String kFCFormModuleElementId = "FormModuleElementId";
    public static final String kFCReplyToElementId = "ReplyToElementId";
    public static final String kFCNotificationsReplyTo = "NotificationsReplyTo";
    public static final String kFCAdminOnly = "AdminOnly";
    public static final String kFCCaptureFormSubmissionUrl = "CaptureFormSubmissionUrl";
    public static final String kFCToEmailAddress = "ToEmailAddress";
    public static final String kFCConfirmationMessage = "ConfirmationMessage";
    public static final String kFCConfirmationElementId = "ConfirmationElementId";
    public static final String kFCConfirmationSitePageId = "ConfirmationSitePageId";
    public static final String kFCPagePartId = "PagePartId";
    public static final String kFCSendConfirmationEmail = "SendConfirmationEmail";
    public static final String kFCConfirmationEmailShowForm = "ConfirmationEmailShowForm";
    public static final String kFCSentEmailSubject = "SentEmailSubject";
    public static final String kFCConfirmationEmailSubject = "ConfirmationEmailSubject";
    public static final String kFCConfirmationEmailMessage = "ConfirmationEmailMessage";
    public static final String kFCDateCreated = "DateCreated";
    public static final String kFCIsActive = "IsActive";
    public static final String kFCIsDeleted = "IsDeleted";

    //For Elements
    public static final String kFCElements = "Elements";
    public static final String kFCFormElementId = "FormElementId";
    public static final String kFCPaymentGatewayId = "PaymentGatewayId";
    public static final String kFCBasePrice = "BasePrice";
    public static final String kFCFieldType = "FieldType";
    public static final String kFCAffectsPrice = "AffectsPrice";
    public static final String kFCDefaultValue = "DefaultValue";
    public static final String kFCAnswerText = "AnswerText";
    public static final String kFCAnswerPrices = "AnswerPrices";
    public static final String kFCPossibleAnswers = "PossibleAnswers";
    public static final String kFCIsRequired = "IsRequired";
    public static final String kFCCondition = "Condition";
    public static final String kFCDisplayOrder = "DisplayOrder";
    public static final String kFCValue = "Value";
    public static final String kFCSize = "Size";
    public static final String kFCRules = "Rules";


    //For entries
    public static final String kFCEntries = "Entries";
    public static final String kFCEnablePayments = "EnablePayments";

    /**
     * Returns false for JSONObject.NULL and for any value whose string form
     * StringUtil.isNullOrEmpty rejects. For example, "" gives false and the integer 0 gives true
     * because its text is "0". A plain Java null is not compared first, so object.toString() would
     * throw NullPointerException.
     */
    public static boolean isValid(Object object) {
        return (object != JSONObject.NULL && !StringUtil.isNullOrEmpty(object.toString()));
    }


    /**
     * kFFTSingleLineText = 0,
     * kFFTMultilineText = 1,
     * kFFTDropdownList = 2,
     * kFFTCheckboxList = 3,
     * kFFTCheckbox = 4,
     * kFFTRadioButtonList = 5,
     * kFFTFileUpload = 6,
     * kFFTEmailAddress = 7,
     * kFFTPhoneNumber = 8,
     * kFFTZipCode = 9,
     * kFFTSectionBreak = 10,
     * kFFTURL = 11,
     * kFFTDatePicker = 12,
     * kFFTTimePicker = 13,
     * kFFTNumber = 14
     * kFFTSubmissionUrl = 15
     */
    public enum FormFieldType {
        /**
         * Each constant's code matches the numbering in the comment above, from 0 to 15 with no
         * gaps, and that code is what fromValue matches on.
         */
        Single_Line_Text(0),
        Multiline_Text(1),
        Dropdown_List(2),
        Checkbox_List(3),
        Checkbox(4),
        Radio_Button_List(5),
        File_Upload(6),
        Email_Address(7),
        Phone_Number(8),
        ZIP_Code(9),
        Section_Break(10),
        URL(11),
        Date_Picker(12),
        Time_Picker(13),
        Number(14),
        SubmissionURL(15);

        /**
         * The numeric code for this kind, fixed by the constructor.
         */
        private int mValue;

        private FormFieldType(int value) {
            this.mValue = value;
        }

        /**
         * Returns the code as decimal text instead of the constant name, so Number gives "14". Use
         * name() when the constant name is needed.
         */
        public String toString() {
            return this.mValue + "";
        }

        public int getmValue() {
            return this.mValue;
        }

        /**
         * Scans all 16 constants for a matching code. An unknown code such as -1 or 99 falls back
         * to Single_Line_Text, so callers never get null or an exception.
         */
        public static FormFieldType fromValue(int value) {

            FormFieldType[] fieldTypes = values();
            for (FormFieldType fieldType : fieldTypes) {
                if (fieldType.mValue == value) {
                    return fieldType;
                }
            }
            return Single_Line_Text;
        }

    }
}
