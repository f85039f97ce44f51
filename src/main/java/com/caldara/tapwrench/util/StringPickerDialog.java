/*
 * Shows a dialog with a scrolling wheel of strings and reports the chosen entry when Done is
 * tapped. newInstance stores the title, values and starting index in the fragment arguments, and
 * onCreateDialog rebuilds the wheel from them. onClick then hands the picked string, the title and
 * its index to a listener.
 */
package com.caldara.tapwrench.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

/**
 * Represents a string picker
 */
public class StringPickerDialog extends DialogFragment
        implements DialogInterface.OnClickListener {

    String title;
    String[] values;
    int selectedPosition;
    NumberPicker picker;
    OnPickerClickListener listener;

    /**
     * The inputs are bundled as arguments, not fields, so the framework can re-create the dialog
     * with the same list. values needs at least one entry, and selPos should be between 0 and
     * values.length - 1.
     */
    public static StringPickerDialog newInstance(String title, String[] values,
                                                 int selPos) {

        final Bundle args = new Bundle();
        args.putString("Title", title);
        args.putStringArray("Values", values);
        args.putInt("SelectedPosition", selPos);
        final StringPickerDialog frag = new StringPickerDialog();
        frag.setArguments(args);

        return frag;
    }

    public StringPickerDialog() { }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Bundle args = getArguments();

        values = args.getStringArray("Values");
        title = args.getString("Title");
        selectedPosition = args.getInt("SelectedPosition");
        picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        // Blocking descendant focus stops the wheel's inner text field from taking focus, so
        // entries are scrolled rather than typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setDisplayedValues(values);
        picker.setValue(selectedPosition);

        final AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setPositiveButton("Done", this);
        builder.setView(picker);

        return builder.create();
    }

    public void setOnPickerClickListener(OnPickerClickListener listener) {
        this.listener = listener;
    }

    public interface OnPickerClickListener {
        void onPickerClicked(String value, String tag, int pos);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The listener set in code is not kept in the arguments, so after re-creation it is null
        // and a parent fragment that implements the interface is used instead. The title is passed
        // as the tag.
        OnPickerClickListener l = listener;
        if (l == null && getParentFragment() instanceof OnPickerClickListener) {
            l = (OnPickerClickListener) getParentFragment();
        }
        if (l != null) {
            l.onPickerClicked(values[picker.getValue()], title, picker.getValue());
        }
    }
}
