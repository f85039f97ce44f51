/*
 * Fills the form's scroll view with one view per visible element by handing all view creation to a
 * BaseFormElementsBuilder, which the constructor creates with the same module, scroll view,
 * inflater and context. Its own logic is in addElementsToLayout, which orders the elements and
 * chooses the builder method for each one. The other methods pass straight through to the builder,
 * including prepareToRelease and the date-time picker listener setter.
 */
package com.caldara.tapwrench.forms.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.caldara.tapwrench.forms.interfaces.OnShowDateTimePicker;
import com.caldara.tapwrench.forms.models.FormElement;
import com.caldara.tapwrench.forms.models.FormModule;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.Sort;

@SuppressWarnings("WeakerAccess")
public class FormViewsBuilder {

    /**
     * Read only in addElementsToLayout; the builder receives the same module.
     */
    private FormModule mFormObject;
    private BaseFormElementsBuilder mFormElmntsBldr;

    /*------------------------------------------------------------------------------------------------*/
    /* Constructors
    /*------------------------------------------------------------------------------------------------*/

    public FormViewsBuilder(FormModule formObject, ScrollView formContentScrollView, LayoutInflater inflater, Context context) {
        mFormObject = formObject;
        mFormElmntsBldr = new BaseFormElementsBuilder(formObject, formContentScrollView, inflater, context);
    }

    public void prepareToRelease() {
        mFormElmntsBldr.prepareToRelease();
    }

    /*------------------------------------------------------------------------------------------------*/
    /* Methods
    /*------------------------------------------------------------------------------------------------*/

    public void addTitleElements(String companyName) {
        mFormElmntsBldr.addTitleElements(companyName);
    }

    public void addElementsToLayout(DatePickerDialog.OnDateSetListener onDateSetListener, TimePickerDialog.OnTimeSetListener onTimeListener) {
        // The Realm sort uses the field name "displayOrder", so renaming that FormElement field
        // breaks the ordering.
        for (FormElement formElement : mFormObject.getElements().sort("displayOrder", Sort.ASCENDING)) {
            // Admin-only elements get no view at all.
            if (formElement.isAdminOnly()) continue;

            // The date-picker test comes first, then the time-picker test; each listener reaches
            // only its own picker fields, and every other type goes to addElementToLayout.
            if (formElement.isDatePickerField())
                mFormElmntsBldr.addDatePickerForField(formElement, onDateSetListener);
            else if (formElement.isTimePickerField())
                mFormElmntsBldr.addTimePickerForElement(formElement, onTimeListener);
            else
                mFormElmntsBldr.addElementToLayout(formElement);
        }
    }

    /*------------------------------------------------------------------------------------------------*/
    /* Set Listeners
    /*------------------------------------------------------------------------------------------------*/

    public void setShowDateTimePickerListener(OnShowDateTimePicker showDateTimePickerListener) {
        // The builder receives the listener that is asked to show picker dialogs.
        mFormElmntsBldr.setShowDateTimePickerListener(showDateTimePickerListener);
    }
    
}
