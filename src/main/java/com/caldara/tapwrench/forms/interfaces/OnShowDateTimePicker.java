/*
 * Receives a prepared date or time picker dialog together with the id of the form element it is
 * for, and leaves showing the dialog to the implementer.
 */
package com.caldara.tapwrench.forms.interfaces;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public interface OnShowDateTimePicker {
    public void showDatePickerWithTag(DatePickerDialog datePickerDialog, long formElementId);
    public void showTimePickerWithTag(TimePickerDialog timePickerDialog, long formElementId);
}
