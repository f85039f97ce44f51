/*
 * Shows the form of a FORMS module for the config's page part. The copy stored in Realm is built
 * at once; the form from the server is then stored in Realm, read back by formModuleId and built
 * again. Submitting validates the answers through FormSubmissionHelper and POSTs them as one JSON
 * entry. On success the stored answers are reset to their defaults and the form is rebuilt. Date,
 * time and file pickers write their answer both into the Realm element and into the matching field
 * view. Both requests carry one tag so that onDestroyView can cancel them.
 */
package com.caldara.tapwrench.forms;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.forms.helpers.FormSubmissionHelper;
import com.caldara.tapwrench.forms.helpers.FormUtils;
import com.caldara.tapwrench.forms.helpers.FormViewsBuilder;
import com.caldara.tapwrench.forms.interfaces.OnShowDateTimePicker;
import com.caldara.tapwrench.forms.models.FormElement;
import com.caldara.tapwrench.forms.models.FormModule;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.Realm;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The form of a FORMS module: fetches the form from the content server (kept in Realm), builds its fields with
 * FormViewsBuilder and, once FormSubmissionHelper finds the answers valid, posts them as an entry of the form.
 */
public class FormsFragment extends TWBaseFragment implements OnShowDateTimePicker,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private static final String TAG = "FormsFragment";
    /**
     * Tag shared by the GET and POST requests, so that cancelAll in onDestroyView drops whichever
     * are pending.
     */
    private static final String FORMS_REQUEST_TAG = "FormsRequestTag";

    private ScrollView mFormContentScrollView;
    private LinearLayout mFormContentLayout;
    private Button mSubmitButton;
    private TextView mNoFormTextView;

    /**
     * Realm object that may be null, or invalid once deleted; buildForm checks both before using
     * it.
     */
    private FormModule mFormModule;
    /**
     * One builder for each build of the form, released before it is replaced and when the view is
     * destroyed.
     */
    private FormViewsBuilder mFormViewsBuilder;

    public static FormsFragment newInstance(ModuleConfig config) {
        return (FormsFragment) Helpers.newInstance(FormsFragment.class.getName(), config);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forms, container, false);

        mFormContentScrollView = (ScrollView) view.findViewById(R.id.formContentScrollView);
        mFormContentLayout = (LinearLayout) view.findViewById(R.id.formContentLayout);
        mNoFormTextView = (TextView) view.findViewById(R.id.formNoFormTextView);

        mSubmitButton = (Button) view.findViewById(R.id.formSubmitButton);
        mSubmitButton.setBackgroundColor(AppConfig.getBarColor());
        mSubmitButton.setTextColor(AppConfig.getBarTextColor());
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // show the stored form at once, then the served one
        mFormModule = getRealm().where(FormModule.class).equalTo("pagePartId", mModuleConfig.getPagePartID()).findFirst();
        buildForm();

        fetchForm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled here. The callbacks also return early once getActivity()
        // is null.
        TapWrenchApplication.getInstance().getRequestQueue().cancelAll(FORMS_REQUEST_TAG);
        releaseFormViewsBuilder();
    }

    private Realm getRealm() {
        return mActionsHandler.getRealmInstance();
    }

    // Form
    // --------------------------------------------------

    private String getFormURL() {
        // With page part 12 and site 3 this gives
        // "<APIv3>/pageparts/formmodules/12?token=<key>&siteId=3".
        return String.format(Locale.US, "%s/pageparts/formmodules/%d?token=%s&siteId=%d",
                AppConfig.getAPIv3(), mModuleConfig.getPagePartID(), AppConfig.getAPIKey(), AppConfig.getSiteID());
    }

    private String getEntriesURL() {
        return String.format(Locale.US, "%s/pageparts/formmodules/%d/entries?token=%s&siteId=%d",
                AppConfig.getAPIv3(), mModuleConfig.getPagePartID(), AppConfig.getAPIKey(), AppConfig.getSiteID());
    }

    private void fetchForm() {
        // The progress dialog shows only when no stored form is on screen. The callbacks dismiss
        // it in every case.
        if (mFormModule == null) {
            mActionsHandler.showProgressDialog();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getFormURL(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        mActionsHandler.dismissProgressDialog();
                        try {
                            // The JSON is stored first and the managed object is then looked up by
                            // the response's formModuleId. A missing id throws JSONException and
                            // ends in the toast.
                            FormModule.storeFormModuleFromJSONObject(response);
                            mFormModule = getRealm().where(FormModule.class)
                                    .equalTo("formModuleId", response.getInt(FormsConstants.kFCFormModuleId))
                                    .findFirst();
                            buildForm();
                        } catch (JSONException e) {
                            Log.d(TAG, "Form parse error: " + e.getMessage());
                            mActionsHandler.showToastWithMessage("The form could not be read.");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors after the fragment has detached are ignored, because getString
                        // and the handler need an activity.
                        if (getActivity() == null) {
                            return;
                        }
                        mActionsHandler.dismissProgressDialog();
                        mActionsHandler.showToastWithMessage(getString(R.string.check_network_message));
                    }
                });
        request.setTag(FORMS_REQUEST_TAG);
        TapWrenchApplication.getInstance().getRequestQueue().add(request);
    }

    private void releaseFormViewsBuilder() {
        if (mFormViewsBuilder != null) {
            mFormViewsBuilder.prepareToRelease();
            mFormViewsBuilder = null;
        }
    }

    private void buildForm() {
        // The old builder is released and all views removed, because the form is built several
        // times: from storage, after download, and after each submission.
        releaseFormViewsBuilder();
        mFormContentLayout.removeAllViews();

        // isValid is false when the Realm object has been deleted; the form is then treated as
        // missing.
        if (mFormModule == null || !mFormModule.isValid()) {
            mNoFormTextView.setVisibility(View.VISIBLE);
            mSubmitButton.setVisibility(View.GONE);
            return;
        }

        mNoFormTextView.setVisibility(View.GONE);
        mSubmitButton.setVisibility(View.VISIBLE);
        mSubmitButton.setText(mFormModule.getSubmitButtonCaption());

        // The builder adds the fields to mFormContentLayout, and this fragment receives picker
        // requests through the listener set next.
        mFormViewsBuilder = new FormViewsBuilder(mFormModule, mFormContentScrollView, getLayoutInflater(), getActivity());
        mFormViewsBuilder.setShowDateTimePickerListener(this);
        mFormViewsBuilder.addTitleElements(AppConfig.getSiteName());
        mFormViewsBuilder.addElementsToLayout(this, this);
    }

    // Submission
    // --------------------------------------------------

    private void submitForm() {
        if (mFormModule == null) {
            return;
        }

        mActionsHandler.hideSoftKeyboard();

        // The helper reads the answers from the form's views, so it is built at submit time and
        // released in the finally block.
        FormSubmissionHelper submissionHelper = new FormSubmissionHelper(mFormModule, mFormContentScrollView, mFormContentLayout, getActivity());
        try {
            // Invalid answers end the submit without a request; the finally block still releases
            // the helper.
            if (!submissionHelper.hasValidAnswers()) {
                return;
            }

            JSONObject entry = new JSONObject();
            entry.put(FormsConstants.kFCFormModuleId, mFormModule.getFormModuleId());
            entry.put(FormsConstants.kFCPagePartId, mFormModule.getPagePartId());
            String ipAddress = submissionHelper.getLocalIpAddress();
            // The originating IP is left out of the entry when the helper finds none.
            if (ipAddress != null) {
                entry.put(FormsConstants.kFCOriginatingIP, ipAddress);
            }
            entry.put(FormsConstants.kFCEntries, submissionHelper.getEntriesJSONArray());

            postEntry(entry);
        } catch (JSONException e) {
            Log.d(TAG, "Form entry error: " + e.getMessage());
            mActionsHandler.showToastWithMessage("The form could not be sent.");
        } finally {
            submissionHelper.prepareToRelease();
        }
    }

    private void postEntry(JSONObject entry) {
        mActionsHandler.showProgressDialog();
        // The button stays disabled while the POST is pending, so a second tap cannot send a
        // duplicate entry. Both callbacks enable it again.
        mSubmitButton.setEnabled(false);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getEntriesURL(), entry,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        mActionsHandler.dismissProgressDialog();
                        mSubmitButton.setEnabled(true);
                        onFormSubmitted();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() == null) {
                            return;
                        }
                        mActionsHandler.dismissProgressDialog();
                        mSubmitButton.setEnabled(true);
                        String message = "The form could not be sent. Please try again later.";
                        // When the server sent a body, its text is shown instead of the generic
                        // message.
                        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
                            message = "The form could not be sent: " + new String(error.networkResponse.data);
                        }
                        mActionsHandler.showToastWithMessage(message);
                    }
                });
        request.setTag(FORMS_REQUEST_TAG);
        TapWrenchApplication.getInstance().getRequestQueue().add(request);
    }

    private void onFormSubmitted() {
        String confirmationMessage = mFormModule.getConfirmationMessage();
        // A null or empty confirmation message falls back to the app's string resource.
        if (StringUtil.isNullOrEmpty(confirmationMessage)) {
            confirmationMessage = getString(R.string.forms_submitted_message);
        }

        // the next entry starts from the form's default answers
        Realm realm = getRealm();
        // All elements are reset in one transaction: each answer goes back to its default value
        // and its selected indices are emptied.
        realm.beginTransaction();
        for (FormElement formElement : mFormModule.getElements()) {
            formElement.setAnswer(formElement.getDefaultValue());
            formElement.setAnswerIndices("");
        }
        realm.commitTransaction();
        // Rebuilt so that the views show the reset answers, then scrolled to the top for the next
        // entry.
        buildForm();
        mFormContentScrollView.scrollTo(0, 0);

        new MaterialDialog.Builder(getActivity())
                .content(StringUtil.fromHtml(confirmationMessage))
                .positiveText(R.string.text_ok)
                .show();
    }

    // Date/time pickers and files
    // --------------------------------------------------

    @Override
    public void showDatePickerWithTag(DatePickerDialog datePickerDialog, long formElementId) {
        // The element id is the dialog's tag; onDateSet parses it back with Long.parseLong to find
        // the element.
        datePickerDialog.show(getChildFragmentManager(), String.valueOf(formElementId));
    }

    @Override
    public void showTimePickerWithTag(TimePickerDialog timePickerDialog, long formElementId) {
        timePickerDialog.show(getChildFragmentManager(), String.valueOf(formElementId));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the date is sent as midnight. monthOfYear is passed
        // straight through, as Calendar also counts months from 0.
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        String answer = FormUtils.convertDateToString(calendar.getTime(), FormUtils.DateFormatType.DATE_TIME_WEBSERVICES_SEND);
        setAnswerForFormElement(Long.parseLong(view.getTag()), answer);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Hour 9 and minute 5 give "09:05"; the seconds are dropped.
        String answer = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
        setAnswerForFormElement(Long.parseLong(view.getTag()), answer);
    }

    public void onFileSelectedForFormElementWithTag(int formElementId, File file) {
        // The int id widens to long, and the answer is the file's absolute path.
        setAnswerForFormElement(formElementId, file.getAbsolutePath());
    }

    private void setAnswerForFormElement(long formElementId, String answer) {
        if (mFormModule == null) {
            return;
        }

        FormElement formElement = null;
        // Linear search by id. With no match, Realm is left unchanged, but a view with that tag is
        // still updated.
        for (FormElement element : mFormModule.getElements()) {
            if (element.getFormElementId() == formElementId) {
                formElement = element;
                break;
            }
        }
        if (formElement != null) {
            Realm realm = getRealm();
            realm.beginTransaction();
            formElement.setAnswer(answer);
            realm.commitTransaction();
        }

        // findViewWithTag compares with equals, so only a view whose tag is a Long equal to the id
        // matches.
        View elementView = mFormContentLayout.findViewWithTag(formElementId);
        if (elementView != null) {
            // Only element views containing that text field show the answer.
            TextInputEditText editText = (TextInputEditText) elementView.findViewById(R.id.editableTextInputEditText);
            if (editText != null) {
                editText.setText(answer);
            }
        }
    }
}
