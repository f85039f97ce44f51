/*
 * Checks the answers entered in an already-built form and collects them as a JSON array for
 * submission. Both hasValidAnswers and getEntriesJSONArray walk the form module's elements and
 * look up each element's view in the content layout by a tag equal to its element id. A text
 * answer is read from the TextInputEditText with id editableTextInputEditText inside that view,
 * and a checkbox answer from the tagged CheckBox itself. Validation marks every failing field with
 * setError and then scrolls the ScrollView to the first one through FormUtils. getLocalIpAddress
 * stands apart and reads the device's network interfaces.
 */
package com.caldara.tapwrench.forms.helpers;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.forms.models.FormElement;
import com.caldara.tapwrench.forms.models.FormModule;
import com.caldara.tapwrench.util.StringUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class that validates the answers of a built form and collects them for submission.
 * The form item views live in the given content layout inside the given ScrollView.
 */
@SuppressWarnings("WeakerAccess")
public class FormSubmissionHelper extends BaseFormBuilder {

    /**
     * Source of the elements that both validation and collection iterate over.
     */
    private FormModule mFormObject;
    /**
     * Holds the built item views, each tagged with its element id, so every lookup searches this
     * layout.
     */
    private LinearLayout mContentLayout;
    /**
     * Scrolled to the first invalid field when validation fails.
     */
    private ScrollView mFormContentView;

    /*------------------------------------------------------------------------------------------------*/
    /* Constructors
     /*------------------------------------------------------------------------------------------------*/

    public FormSubmissionHelper(FormModule formObject, ScrollView formContentView, LinearLayout contentView, Context context) {
        super(context);

        mFormObject = formObject;
        mFormContentView = formContentView;
        mContentLayout = contentView;
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    @Override
    public void prepareToRelease() {
        super.prepareToRelease();
    }

    /*------------------------------------------------------------------------------------------------*/
    /* Validation
     /*------------------------------------------------------------------------------------------------*/

    /**
     * Checks that required TextInputEditText and CheckBox fields are filled in, and validates the
     * format of phone number, zip code, email address and URL answers. Scrolls to the first
     * field with an error.
     *
     * @return A boolean result
     */
    public boolean hasValidAnswers() {

        // allValid stays false once any check fails, while errorAnswerView keeps only the first
        // failing view, in the order getElements returns it, which is not re-sorted here.
        boolean allValid = true;
        TextView errorAnswerView = null;

        for (FormElement formElement : mFormObject.getElements()) {

            // The required check runs first; an empty text field then skips the format checks
            // below, so a blank required field shows only the required error.
            if (formElement.isRequired()) {
                switch (formElement.getFormFieldType()) {
                    // File upload fields are never flagged as missing.
                    case File_Upload:
                        break;
                    case Checkbox:
                        // A required checkbox passes only when the element's stored answer is
                        // exactly "true"; this reads the model, not the CheckBox's checked state.
                        if (formElement.getAnswer().equals("true"))
                            continue;

                        // The error is shown on the CheckBox tagged with the element id.
                        CheckBox cbView = mContentLayout.findViewWithTag(formElement.getFormElementId());
                        cbView.setError("This field is required!");

                        if (errorAnswerView == null)
                            errorAnswerView = cbView;
                        allValid = false;
                        break;
                    default:
                        TextInputEditText editText = findEditTextForTagInContainer(formElement.getFormElementId(), mContentLayout);

                        // A field with no matching text input is skipped entirely, including the
                        // format checks.
                        if (editText == null)
                            continue;

                        if (StringUtil.isNullOrEmpty(editText.getText().toString())) {
                            editText.setError("This field is required!");

                            if (errorAnswerView == null)
                                errorAnswerView = editText;

                            allValid = false;
                        }
                        break;
                }
            }

            // Format checks apply to every element that has a text input, required or not, once it
            // holds text.
            View view = mContentLayout.findViewWithTag(formElement.getFormElementId());
            TextInputEditText editText = null;

            if (view != null) {
                editText = view.findViewById(R.id.editableTextInputEditText);
            }

            if (editText == null)
                continue;

            String answerString = editText.getText().toString();

            if (StringUtil.isNullOrEmpty(answerString))
                continue;

            switch (formElement.getFormFieldType()) {
                case Phone_Number:
                    boolean valid;
                    valid = Patterns.PHONE.matcher(answerString).matches();

                    // Both conditions must hold: the whole string matches Patterns.PHONE and has
                    // at least 7 characters, so "123-45", at 6 characters, is rejected whatever
                    // the pattern says.
                    if (answerString.length() < 7 || !valid) {
                        editText.setError("Please enter a valid phone number.");

                        if (errorAnswerView == null)
                            errorAnswerView = editText;


                        allValid = false;
                    }
                    break;
                case ZIP_Code:
                    // Only the length is checked: "1234" passes and "123" fails.
                    if (answerString.length() < 4) {
                        editText.setError("Please enter a valid zip code.");

                        if (errorAnswerView == null)
                            errorAnswerView = editText;

                        allValid = false;
                    }
                    break;
                case Email_Address:
                    // Only the presence of "@" is checked, so "a@" passes.
                    if (!answerString.contains("@")) {
                        editText.setError("Please enter a valid email address.");

                        if (errorAnswerView == null)
                            errorAnswerView = editText;

                        allValid = false;
                    }
                    break;
                case URL:
                    // matches() requires the entire string to fit Patterns.WEB_URL, not just a
                    // part of it.
                    if (!Patterns.WEB_URL.matcher(answerString).matches()) {
                        editText.setError("Please enter a valid website URL.");

                        if (errorAnswerView == null)
                            errorAnswerView = editText;

                        allValid = false;
                    }
                    break;
            }
        }

        // Scrolls only when some field failed, and only to the first one recorded.
        if (errorAnswerView != null)
            FormUtils.scrollToView(mFormContentView, errorAnswerView);

        return allValid;
    }

    /**
     * The long id is boxed to a Long, and findViewWithTag compares tags with equals, so only a tag
     * set as an equal Long matches. Returns null when no view carries the tag; the view found
     * inside must be a TextInputEditText for the cast to succeed.
     */
    private TextInputEditText findEditTextForTagInContainer(long formElementId, View container) {
        View view = container.findViewWithTag(formElementId);
        return view == null ? null : (TextInputEditText) view.findViewById(R.id.editableTextInputEditText);
    }

    /*------------------------------------------------------------------------------------------------*/
    /* Helper Methods
     /*------------------------------------------------------------------------------------------------*/

    public JSONArray getEntriesJSONArray() throws JSONException {
        // Builds one object per answered element with the keys FormModuleElementId, LabelText and
        // AnswerText. A checkbox always yields "true" or "false" and so is always included; a text
        // field is included only when non-empty; a file upload never is.
        JSONArray jsonArray = new JSONArray();

        for (FormElement formElement : mFormObject.getElements()) {

            String answerString = "";

            switch (formElement.getFormFieldType()) {
                case File_Upload:
                    break;
                case Checkbox:
                    CheckBox cbView = mContentLayout.findViewWithTag(formElement.getFormElementId());

                    if (cbView.isChecked())
                        answerString = "true";
                    else
                        answerString = "false";
                    break;
                default:
                    TextInputEditText editText = findEditTextForTagInContainer(formElement.getFormElementId(), mContentLayout);

                    if (editText != null)
                        answerString = editText.getText().toString();
                    break;
            }

            // Empty answers are left out, which drops file upload fields and blank or missing text
            // inputs.
            if (StringUtil.isNullOrEmpty(answerString))
                continue;

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("FormModuleElementId", formElement.getFormElementId());
            jsonObject.put("LabelText", formElement.getLabelText());
            jsonObject.put("AnswerText", answerString);

            jsonArray.put(jsonObject);
        }

        return jsonArray;
    }

    /**
     * Walks the interfaces and their addresses in enumeration order and returns the text form of
     * the first IPv4 address that is not loopback. Returns null when there is none, or when any
     * exception occurs, which is logged.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }
}
