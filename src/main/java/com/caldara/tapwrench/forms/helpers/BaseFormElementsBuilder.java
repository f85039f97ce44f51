/*
 * Builds the on-screen rows of a form inside the scroll view's formContentLayout and keeps each
 * field's answer in its FormElement. addElementToLayout maps field types to row builders, and
 * text-style rows go through addEditTextWithDetails, which inflates a tagged row, styles it and
 * appends it. List, checkbox-list, date and time rows reuse that text row but open a picker on
 * focus or click. List selections show the chosen text in the field and write the answer and
 * chosen indices back inside a Realm transaction. Date and time pickers are handed to the
 * OnShowDateTimePicker listener, so setShowDateTimePickerListener must be called before any such
 * row is touched.
 */
package com.caldara.tapwrench.forms.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.forms.interfaces.OnShowDateTimePicker;
import com.caldara.tapwrench.forms.models.FormElement;
import com.caldara.tapwrench.forms.models.FormModule;
import com.caldara.tapwrench.util.IFragmentInteractionListener;
import com.caldara.tapwrench.util.StringUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.Realm;

import java.util.Calendar;

public class BaseFormElementsBuilder extends BaseFormBuilder {
    /**
     * The scroll view is kept so rows can later be found by their tag; mContentLayout is the child
     * that every row is appended to.
     */
    private ScrollView mFormContentView;
    private LinearLayout mContentLayout;
    private FormModule mFormObject;

    private LinearLayout.LayoutParams mDefaultParams;

    private LayoutInflater mLayoutInflater;

    private IFragmentInteractionListener mInteractionListener;
    private OnShowDateTimePicker mShowDTP;

    BaseFormElementsBuilder(FormModule formObject, ScrollView formContentView,
                            LayoutInflater layoutInflater, Context context) {
        super(context);
        mLayoutInflater = layoutInflater;
        mFormObject = formObject;
        mFormContentView = formContentView;
        mContentLayout = (LinearLayout) mFormContentView.findViewById(R.id.formContentLayout);
        // Every row is added full width with wrapped height and a 5-pixel margin on each side, all
        // sharing this one params object.
        mDefaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mDefaultParams.setMargins(5, 5, 5, 5);

        // Only a context implementing IFragmentInteractionListener sets this, and the Done action
        // in onEditorActionListener calls it, so text rows need such a context.
        if (context instanceof IFragmentInteractionListener) {
            mInteractionListener = (IFragmentInteractionListener) context;
        }
    }

    /**
     * Clears the two listeners held here, in addition to the context and appearance provider
     * cleared by the base class.
     */
    @Override
    protected void prepareToRelease() {
        super.prepareToRelease();
        mInteractionListener = null;
        mShowDTP = null;
    }

    /**
     * Must be set before any date or time row gets focus or a click, because both show methods
     * call this listener directly.
     */
    void setShowDateTimePickerListener(OnShowDateTimePicker showDTP) {
        mShowDTP = showDTP;
    }

    /**
     * Adds the header row. A non-empty form name is shown as HTML with link movement so its links
     * can be tapped; a null or empty name falls back to the given description as plain text.
     */
    void addTitleElements(String description) {
        // Title
        String title = mFormObject.getName();

        View field = mLayoutInflater.inflate(R.layout.forms_header_elements_layout, null);
        TextView textView = (TextView) field.findViewById(R.id.titleHeaderTextView);
        if (StringUtil.isNullOrEmpty(title)) {
            textView.setText(description);
        }
        else {
            textView.setText(StringUtil.fromHtml(title));
            textView.setClickable(true);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mContentLayout.addView(field, mDefaultParams);
    }

    /**
     * Chooses the row builder from the field type, and any type without a case adds no row here.
     * Dropdown_List and Radio_Button_List both pass true, so each shows a single-choice list with
     * a preselected index.
     */
    void addElementToLayout(FormElement fieldObject) {
        switch (fieldObject.getFormFieldType()) {
            case Single_Line_Text:
                addEditTextForFieldWithInputType(fieldObject, InputType.TYPE_CLASS_TEXT, true);
                break;
            case Multiline_Text:
                addEditTextForFieldWithInputType(fieldObject,
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        false);
                break;
            case Dropdown_List:
                addListPickerListForElement(fieldObject, true);
                break;
            case Checkbox_List:
                addCheckboxListForElement(fieldObject);
                break;
            case Checkbox:
                addCheckboxForElement(fieldObject);
                break;
            case Radio_Button_List:
                addListPickerListForElement(fieldObject, true);
                break;
            case File_Upload:
                addFileUploadForElement(fieldObject);
                break;
            case Email_Address:
                addEditTextForFieldWithInputType(fieldObject, 241, true);
                break;
            case Phone_Number:
                addEditTextForFieldWithInputType(fieldObject, InputType.TYPE_CLASS_PHONE, true);
                break;
            case ZIP_Code:
                addEditTextForFieldWithInputType(fieldObject, InputType.TYPE_CLASS_NUMBER, true);
                break;
            case Section_Break:
                addSectionBreakForElement(fieldObject);
                break;
            case URL:
                addEditTextForFieldWithInputType(fieldObject, InputType.TYPE_TEXT_VARIATION_URI, true);
                break;
            case Number:
                addEditTextForFieldWithInputType(fieldObject, InputType.TYPE_CLASS_NUMBER, true);
                break;
        }
    }

    // Helpers
    private void addSectionBreakForElement(FormElement field) {
        // Tagged with the element id, so the separator can be found with findViewWithTag like the
        // other rows.
        View separatorLayout = mLayoutInflater
                .inflate(R.layout.forms_separator_layout, null);
        separatorLayout.setTag(field.getFormElementId());
        mContentLayout.addView(separatorLayout, mDefaultParams);
    }

    /**
     * Tints the field background with the action colour when the field gains focus; losing focus
     * leaves the tint in place. Rows that install their own focus listener replace this one, since
     * a view holds only one.
     */
    private View.OnFocusChangeListener onFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.getBackground().setColorFilter(mAppearanceProvider.getColorAction(), PorterDuff.Mode.SRC_ATOP);
                }
            }
        };
    }

    /**
     * On the Done key, hides the soft keyboard through the interaction listener and drops focus.
     * Returning false lets the normal editor action still run.
     */
    private TextView.OnEditorActionListener onEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mInteractionListener.hideSoftKeyboard();
                    v.clearFocus();
                }
                return false;
            }
        };
    }

    /**
     * Finds a row by the element id it was tagged with. The long is boxed to a Long both here and
     * in setTag, and findViewWithTag compares tags with equals, so the two boxed values match. The
     * call throws if no row carries that tag.
     */
    private TextInputEditText findEditTextForTag(long formElementId) {
        View layout = mFormContentView.findViewWithTag(formElementId);

        return (TextInputEditText) layout.findViewById(R.id.editableTextInputEditText);
    }

    /**
     * Inflates one text row, tags it with the element id and appends it to the content layout. It
     * returns the row's edit text so callers can add picker listeners. The helper line is hidden
     * when its text is null or empty, and an existing answer prefills the field, while a null or
     * empty answer leaves it blank.
     */
    private TextInputEditText
    addEditTextWithDetails(long formElementId, String hintText, String helperText,
                           String answer, int inputType, boolean isSingleLine) {
        View field = mLayoutInflater.inflate(R.layout.forms_edit_text_layout, null);
        field.setTag(formElementId);
        TextView helperTextView = (TextView) field.findViewById(R.id.helperTextView);
        if (StringUtil.isNullOrEmpty(helperText)) {
            helperTextView.setVisibility(View.GONE);
        } else {
            helperTextView.setVisibility(View.VISIBLE);
            helperTextView.setText(helperText);
            helperTextView.setTextColor(mAppearanceProvider.getSecondaryTextColor());
        }

        TextInputLayout textInputLayout = (TextInputLayout) field.findViewById(R.id.editableTextInputLayout);
        // Colours are set only if the row contains an input layout. The label uses the accent
        // colour at rest and the action colour when focused.
        if (textInputLayout != null) {
            textInputLayout.setHint(hintText);
            setInputTextLayoutDefaultColor(mAppearanceProvider.getColorAccent(), textInputLayout);
            setInputTextLayoutFocusedColor(mAppearanceProvider.getColorAction(), textInputLayout);
        }

        TextInputEditText editText = (TextInputEditText) field.findViewById(R.id.editableTextInputEditText);
        if (!StringUtil.isNullOrEmpty(answer)) {
            editText.setText(answer);
        }

        setEditTextStyle(editText);

        editText.setSingleLine(isSingleLine);
        editText.setInputType(inputType);

        // These are the default listeners; picker rows set their own focus listener afterwards,
        // which replaces this one.
        editText.setOnFocusChangeListener(onFocusChangeListener());
        editText.setOnEditorActionListener(onEditorActionListener());

        mContentLayout.addView(field, mDefaultParams);

        return editText;
    }

    private void addEditTextForFieldWithInputType(FormElement field, int inputType, boolean isSingleLine) {
        addEditTextWithDetails(field.getFormElementId(), field.getHintText(), field.getInstructions(),
                field.getAnswer(), inputType, isSingleLine);
    }

    /**
     * Builds a single checkbox labelled with the hint text. It starts checked only when the answer
     * equals "true" in any letter case, and a null answer gives false because equalsIgnoreCase is
     * called on the literal.
     */
    private void addCheckboxForElement(final FormElement field) {
        View relativeLayout = mLayoutInflater.inflate(R.layout.forms_checkbox_layout, null);
        TextView helperTextView = (TextView) relativeLayout.findViewById(R.id.helperTextView);
        if (StringUtil.isNullOrEmpty(field.getInstructions())) {
            helperTextView.setVisibility(View.GONE);
        } else {
            helperTextView.setVisibility(View.VISIBLE);
            helperTextView.setText(field.getInstructions());
            helperTextView.setTextColor(mAppearanceProvider.getSecondaryTextColor());
        }
        CheckBox checkBox = (CheckBox) relativeLayout.findViewById(R.id.formElementCheckbox);
        checkBox.setTag(field.getFormElementId());
        checkBox.setText(field.getHintText());
        checkBox.setHighlightColor(mAppearanceProvider.getPrimaryTextColor());
        checkBox.setChecked("true".equalsIgnoreCase(field.getAnswer()));

        // Each click stores "true" or "false" as the answer, inside a transaction on the default
        // Realm instance.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                field.setAnswer(checked ? "true" : "false");
                realm.commitTransaction();
            }
        });

        mContentLayout.addView(relativeLayout, mDefaultParams);
    }

    private void addFileUploadForElement(FormElement field) {
        // File upload fields are not rendered.
    }

    /**
     * Reuses a single-line text row as the display for a multi-choice list. Focus and click both
     * open the picker; the click covers taps on a field that already has focus, where no focus
     * change fires. The new focus listener replaces the tint listener set in
     * addEditTextWithDetails.
     */
    private void addCheckboxListForElement(final FormElement formElement) {
        TextInputEditText editText =
                addEditTextWithDetails(formElement.getFormElementId(),
                        formElement.getHintText(),
                        formElement.getInstructions(),
                        formElement.getAnswer(), InputType.TYPE_CLASS_TEXT, true);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View editText, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }

                showCheckboxListPickerForElement(formElement);
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCheckboxListPickerForElement(formElement);
            }
        });
    }

    /**
     * Offers the comma-separated possible answers as a multi-choice list, finding the edit text
     * again by its tag and reselecting any saved indices. For example, possible answers
     * "Red,Green,Blue" with stored indices "0,2" give selectedIndices {0, 2}. Choosing Red and
     * Blue then stores the answer "Red,Blue" and the indices "0,2".
     */
    private void showCheckboxListPickerForElement(final FormElement formElement) {
        String hintText = formElement.getHintText();
        long formElementId = formElement.getFormElementId();
        final String possibleAnswers[] = formElement.getPossibleAnswers().split(",");
        final TextInputEditText editText = findEditTextForTag(formElementId);

        //On subsequent showing of the listPicker, select the indices.
        Integer selectedIndices[] = null;
        // With no stored indices the array stays null, so the dialog opens with nothing selected.
        // Each stored entry must parse as an integer, or parseInt throws.
        if (!StringUtil.isNullOrEmpty(formElement.getAnswerIndices())) {
            String answerIndices[] = formElement.getAnswerIndices().split(",");
            selectedIndices = new Integer[answerIndices.length];
            int i = 0;
            for (String answer : answerIndices) {
                selectedIndices[i++] = Integer.parseInt(answer);
            }
        }

        getMaterialDialogBuilder().title(hintText)
                .items(possibleAnswers)
                .itemsCallbackMultiChoice(selectedIndices, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // The shown text, the stored answer and the stored indices all come from
                        // this one selection, and both model writes share one Realm transaction.
                        String joinedString = TextUtils.join(",", text);
                        editText.setText(joinedString);
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        formElement.setAnswer(joinedString);
                        formElement.setAnswerIndices(TextUtils.join(",", which));
                        realm.commitTransaction();

                        // Returning true lets the dialog keep the new selection.
                        return true;
                    }
                }).canceledOnTouchOutside(true)
                .positiveText(R.string.done_button_title)
                .show();
    }

    /**
     * Uses the same display-plus-picker pattern as the checkbox list, and the flag chooses between
     * a single-choice list and a plain list.
     */
    private void addListPickerListForElement(final FormElement formElement, final boolean isRadioButtonGroup) {
        TextInputEditText editText =
                addEditTextWithDetails(formElement.getFormElementId(), formElement.getHintText(),
                        formElement.getInstructions(), formElement.getAnswer(),
                        InputType.TYPE_CLASS_TEXT, true);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View editText, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }

                showListPickerForElement(formElement, isRadioButtonGroup);
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListPickerForElement(formElement, isRadioButtonGroup);
            }
        });
    }

    /**
     * Stored indices hold a single index here, and -1 means no item is preselected. For example, a
     * stored "1" preselects the second possible answer.
     */
    private void showListPickerForElement(final FormElement formElement, final boolean isRadioButtonGroup) {
        String hintText = formElement.getHintText();
        long formElementId = formElement.getFormElementId();
        final String possibleAnswers[] = formElement.getPossibleAnswers().split(",");
        final TextInputEditText editText = findEditTextForTag(formElementId);

        //On subsequent showing of the listPicker, select the index.
        int defaultIndex = -1;
        if (!StringUtil.isNullOrEmpty(formElement.getAnswerIndices())) {
            defaultIndex = Integer.parseInt(formElement.getAnswerIndices());
        }

        // A radio group gets a single-choice list with the saved index preselected. Otherwise a
        // plain list is used, where tapping an item selects it at once. Both paths save the text
        // as the answer and the index as a string.
        MaterialDialog.Builder builder = getMaterialDialogBuilder().title(hintText).items(possibleAnswers);
        (isRadioButtonGroup ? builder.itemsCallbackSingleChoice(defaultIndex, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                editText.setText(text);
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                formElement.setAnswer(text.toString());
                formElement.setAnswerIndices(which + "");
                realm.commitTransaction();

                return true;
            }
        }) : builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                editText.setText(text);
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                formElement.setAnswer(text.toString());
                formElement.setAnswerIndices(which + "");
                realm.commitTransaction();
            }
        }))
                .canceledOnTouchOutside(true)
                .show();
    }

    /**
     * Adds a date row that checks typed text and opens the date picker on focus or click. The
     * chosen date goes to the caller's listener, not to this class.
     */
    void addDatePickerForField(final FormElement fieldObject, final DatePickerDialog.OnDateSetListener listener) {
        final TextInputEditText editText = addEditTextWithDetails(fieldObject.getFormElementId(),
                fieldObject.getHintText(),
                fieldObject.getInstructions(),
                fieldObject.getAnswer(), InputType.TYPE_TEXT_VARIATION_URI, true);

        // Rechecks the whole text on every change. Text matching the web-service send format
        // clears the error, and any other text shows the date format error.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /* Empty */
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (FormUtils.isValidDateForFormat(text, FormUtils.DateFormatType.DATE_TIME_WEBSERVICES_SEND)) {
                    editText.setError(null);
                } else {
                    editText.setError(mContext.getString(R.string.date_format_error));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                /* Empty */
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View datePickerTextView, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickerWithListenerAndTitleForView(listener,
                            fieldObject.getHintText(),
                            fieldObject.getFormElementId());
                }
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerWithListenerAndTitleForView(listener,
                        fieldObject.getHintText(),
                        fieldObject.getFormElementId());
            }
        });
    }

    /**
     * Builds a dark date picker that opens on today's date, shows the year list first, vibrates on
     * taps, is dismissed on pause and uses the accent colour. Today, the same day a week earlier
     * and the same day a week later are highlighted. The OnShowDateTimePicker listener shows the
     * picker with the element id as its tag, so the result can be matched to its field.
     */
    private void showDatePickerWithListenerAndTitleForView(DatePickerDialog.OnDateSetListener listener, String title, long formElementId) {
        // Launch DatePickerDialog
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setThemeDark(true);
        datePickerDialog.vibrate(true);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setAccentColor(mAppearanceProvider.getColorAccent());
        datePickerDialog.setTitle(title);

        Calendar todaysCalendar = Calendar.getInstance();
        Calendar lastWeekCalendar = Calendar.getInstance();
        lastWeekCalendar.add(Calendar.WEEK_OF_MONTH, -1);
        Calendar nextWeekCalendar = Calendar.getInstance();
        nextWeekCalendar.add(Calendar.WEEK_OF_MONTH, 1);
        Calendar[] highlightedDays = {todaysCalendar, lastWeekCalendar, nextWeekCalendar};
        datePickerDialog.setHighlightedDays(highlightedDays);
        mShowDTP.showDatePickerWithTag(datePickerDialog, formElementId);
    }

    /**
     * Adds a time row that opens the time picker on focus or click. The picked time goes to the
     * caller's listener.
     */
    void addTimePickerForElement(final FormElement formElement, final TimePickerDialog.OnTimeSetListener listener) {
        TextInputEditText editText = addEditTextWithDetails(formElement.getFormElementId(),
                formElement.getHintText(), formElement.getInstructions(), formElement.getAnswer(),
                InputType.TYPE_DATETIME_VARIATION_TIME, true);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View timePickerTextView, boolean hasFocus) {
                if (!hasFocus)
                    return;

                showTimePickerWithListenerAndTitleForView(listener,
                        formElement.getHintText(), formElement.getFormElementId());
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerWithListenerAndTitleForView(listener,
                        formElement.getHintText(), formElement.getFormElementId());
            }
        });
    }

    /**
     * Opens at the current hour and minute in 24-hour mode without seconds and is styled like the
     * date picker. It is shown through the same listener, keyed by the element id.
     */
    private void showTimePickerWithListenerAndTitleForView(TimePickerDialog.OnTimeSetListener listener,
                                                           String title, long formElementId) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(listener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        timePickerDialog.setThemeDark(true);
        timePickerDialog.vibrate(true);
        timePickerDialog.dismissOnPause(true);
        timePickerDialog.enableSeconds(false);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.setAccentColor(mAppearanceProvider.getColorAccent());
        timePickerDialog.setTitle(title);
        mShowDTP.showTimePickerWithTag(timePickerDialog, formElementId);
    }
}
