/*
 * Realm-stored model of one form field: its ids, display order, numeric field type, flags, label
 * text, comma-separated option list, and the current answer with the indices of the chosen
 * options. The package-private JSON constructor builds an element from a record in fixed steps. It
 * reads the fixed fields and turns a default value of "now" into today's date or the current time.
 * It then derives the starting answer and answerIndices from the default and the option list.
 * Finally it replaces both with any answer already stored in the default Realm for the same
 * element id and field type. Everything else is plain accessors, getHintText and field type
 * helpers.
 */
package com.caldara.tapwrench.forms.models;

import com.caldara.tapwrench.forms.FormsConstants;
import com.caldara.tapwrench.util.MediaItemHelpers;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base object for FormElement.
 */
public class FormElement extends RealmObject {
    /*------------------------------------------------------------------------------------------------*/
    /* Variables
     /*------------------------------------------------------------------------------------------------*/

    @PrimaryKey
    private long formElementId;

    @Required
    private String labelText;

    @Required
    private String possibleAnswers;

    @Required
    private String defaultValue;

    @Required
    private String instructions;

    /**
     * The current answer text, for example "true" for a checked checkbox.
     */
    @Required
    private String answer;

    /**
     * Zero-based positions of the chosen options in possibleAnswers, comma-separated for checkbox
     * lists, empty when none match.
     */
    @Required
    private String answerIndices;

    @Required
    private Date dateCreated;

    private long formModuleId;
    private int displayOrder;

    // Numeric field type, see FormsConstants.FormFieldType
    private int fieldType;
    /**
     * Elements with this flag get no view in FormViewsBuilder.addElementsToLayout.
     */
    private boolean adminOnly;
    private boolean isRequired;

    /*------------------------------------------------------------------------------------------------*/
    /* Constructors
     /*------------------------------------------------------------------------------------------------*/

    public FormElement() {
        defaultValue = "";
        instructions = "";
        labelText = "";
        possibleAnswers = "";

        answer = "";
        answerIndices = "";

        // Creation time defaults to now; the JSON constructor replaces it only when DateCreated
        // parses.
        dateCreated = Calendar.getInstance().getTime();
    }

    FormElement(JSONObject jsonObject) throws JSONException {
        // Runs the no-arg constructor first, so every @Required field has a value even when a JSON
        // key below is skipped.
        this();

        // Unique Identifiers
        formElementId = jsonObject.getInt("FormModuleElementId");
        // getInt throws JSONException when a key is missing or not numeric, so these keys and
        // FieldType are mandatory.
        formModuleId = jsonObject.getInt("FormModuleId");
        displayOrder = jsonObject.getInt("DisplayOrder");

        // Other Descriptors
        fieldType = jsonObject.getInt("FieldType");
        // getBoolean likewise throws when AdminOnly or IsRequired is missing or not a boolean.
        adminOnly = jsonObject.getBoolean("AdminOnly"); // adminOnly is what we use to hide these
        isRequired = jsonObject.getBoolean("IsRequired");

        // jsonObject.get throws when the key is absent, so DefaultValue, Instructions, LabelText
        // and PossibleAnswers must all be present, even when isValid then rejects their value.
        if (FormsConstants.isValid(jsonObject.get("DefaultValue"))) {
            defaultValue = jsonObject.getString("DefaultValue");

            // "now" becomes the current moment: MM/dd/yyyy for a date picker, and 24-hour HH:mm
            // for a time picker, so five past two in the afternoon gives "14:05". Any other field
            // type keeps the literal "now".
            if (defaultValue.equals("now")) {
                switch (getFormFieldType()) {
                    case Date_Picker:
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        defaultValue = dateFormat.format(Calendar.getInstance().getTime());
                        break;
                    case Time_Picker:
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
                        defaultValue = timeFormat.format(Calendar.getInstance().getTime());
                        break;
                }
            }

            // The resolved default becomes the starting answer; option matching below may narrow
            // it.
            answer = defaultValue;
        }

        if (FormsConstants.isValid(jsonObject.get("Instructions")))
            instructions = jsonObject.getString("Instructions");

        // Important Information
        if (FormsConstants.isValid(jsonObject.get("LabelText")))
            labelText = jsonObject.getString("LabelText");

        // Each option is matched against the already resolved default. Example: options
        // "Red,Green,Blue" with default "Red,Blue" on a checkbox list give answerIndices "0,2".
        // With default "Green" on another type they give answerIndices "1" and answer "Green".
        if (FormsConstants.isValid(jsonObject.get("PossibleAnswers"))) {
            possibleAnswers = jsonObject.getString("PossibleAnswers");

            String[] answerArray = possibleAnswers.split(",");
            String outputString = "";
            for (int index = 0; index < answerArray.length; index++) {
                // A substring test, so an option counts whenever its text appears anywhere in the
                // default.
                if (defaultValue.contains(answerArray[index])) {
                    outputString = outputString + index;
                    // A checkbox list collects every matching index followed by a comma. Any other
                    // type takes the first match, copies its text into answer and stops.
                    if (getFieldType() == FormsConstants.FormFieldType.Checkbox_List.getmValue()) {
                        outputString = outputString.concat(",");
                    } else {
                        answer = answerArray[index];
                        break;
                    }
                }
            }

            // Drops the trailing comma a checkbox list leaves; with no match at all, answerIndices
            // stays empty.
            if (!outputString.endsWith(","))
                answerIndices = outputString;
            else
                answerIndices = outputString.substring(0, outputString.length() - 1);
        }

        // getString makes DateCreated mandatory, while text that does not parse keeps the
        // construction time.
        Date dateCreated = MediaItemHelpers.convertStringToDate(jsonObject.getString("DateCreated"), MediaItemHelpers.DateFormatType.DATE_TIME_SITEWRENCH);
        if (dateCreated != null)
            this.dateCreated = dateCreated;

        // Restore a previously stored answer for this element
        Realm realm = Realm.getDefaultInstance();
        try {
            // A stored element matches only on both id and field type, so one stored under a
            // different field type is ignored. When one matches, its answer and indices override
            // the defaults computed above.
            FormElement curFormElement = realm.where(FormElement.class)
                    .equalTo("formElementId", getFormElementId())
                    .equalTo("fieldType", getFieldType())
                    .findFirst();

            // Returning inside try still runs the finally block, so the Realm instance is closed
            // on every path.
            if (curFormElement == null) return;

            answer = curFormElement.getAnswer();
            answerIndices = curFormElement.getAnswerIndices();
        } finally {
            realm.close();
        }
    }

    /*------------------------------------------------------------------------------------------------*/
    /* Get/Set Methods
     /*------------------------------------------------------------------------------------------------*/

    public long getFormElementId() {
        return formElementId;
    }

    public void setFormElementId(long formElementId) {
        this.formElementId = formElementId;
    }

    public long getFormModuleId() {
        return formModuleId;
    }

    public void setFormModuleId(long formModuleId) {
        this.formModuleId = formModuleId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Maps the stored number to the FormFieldType enum through fromValue.
     */
    public FormsConstants.FormFieldType getFormFieldType() {
        return FormsConstants.FormFieldType.fromValue(fieldType);
    }

    // Field type 12 is the date picker
    public boolean isDatePickerField() {
        return fieldType == FormsConstants.FormFieldType.Date_Picker.getmValue();
    }

    // Field type 13 is the time picker
    public boolean isTimePickerField() {
        return fieldType == FormsConstants.FormFieldType.Time_Picker.getmValue();
    }

    public boolean isAdminOnly() {
        return adminOnly;
    }

    public void setAdminOnly(boolean adminOnly) {
        this.adminOnly = adminOnly;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * A required field gets " *" after its label, so "Name" becomes "Name *".
     */
    public String getHintText() {
        String hintText = labelText;

        if (isRequired)
            hintText += " *";

        return hintText;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public String getPossibleAnswers() {
        return possibleAnswers;
    }

    public void setPossibleAnswers(String possibleAnswers) {
        this.possibleAnswers = possibleAnswers;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerIndices() {
        return answerIndices;
    }

    public void setAnswerIndices(String answerIndices) {
        this.answerIndices = answerIndices;
    }

}
