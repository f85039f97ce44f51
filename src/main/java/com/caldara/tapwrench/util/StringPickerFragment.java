/*
 * Hosts a wheel of strings in an inflated layout with its own Cancel and Done buttons, for
 * embedding in a screen rather than showing as a dialog. Callers fill it through setStrings,
 * setSelectedPosition and setPickerViewTitle. onCreateView wires the buttons, and onStart pushes
 * the stored strings, index and title into the views. Done reports only the wheel index, not the
 * string.
 */
package com.caldara.tapwrench.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.R;

import java.util.Arrays;
import java.util.List;

public class StringPickerFragment extends Fragment {

    TextView pickerViewTitleTextView;
    String title;
    String[] strings;
    int selectedPosition;
    NumberPicker picker;
    OnStringPickerClickListener listener;

    public StringPickerFragment() {
        super();
    }

    public void setOnStringPickerClickListener(OnStringPickerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Drops null entries and shrinks the array to fit, so ["a", null, "b"] becomes ["a", "b"] and
     * indices refer to the compacted list. It also resets the selection to 0, so
     * setSelectedPosition must be called afterwards.
     */
    public void setStrings(List<String> ls) {
        strings = new String[ls.size()];

        int i = 0;
        for (String var : ls) {
            if (var != null) {
                strings[i] = var;
                i++;
            }
        }

        strings = Arrays.copyOf(strings, i);

        selectedPosition = 0;
    }

    public void setPickerViewTitle(String title) {
        this.title = title;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    /**
     * Needs picker from onCreateView and a non-empty strings array, since the maximum is
     * strings.length - 1.
     */
    protected void setupPicker() {
        picker.setMinValue(0);
        picker.setMaxValue(strings.length - 1);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setDisplayedValues(strings);
        picker.setValue(selectedPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.string_picker_fragment, container, false);
        // Height 0 with weight 0.5 makes the view take half of the leftover space when the parent
        // is a vertical LinearLayout.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, .50f);
        view.setLayoutParams(lp);

        picker = (NumberPicker)view.findViewById(R.id.numberPicker);

        Button cancelButton = (Button)view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener must be set before either button is tapped.
                listener.onCancelButtonClicked();
            }
        });

        Button doneButton = (Button)view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDoneButtonClicked(picker.getValue());
            }
        });

        pickerViewTitleTextView = (TextView)view.findViewById(R.id.pickerViewTitle);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on each start, so values set after the view exists are applied on the next
        // start. If setStrings was never called, the wheel is left unconfigured.
        if (strings != null) {
            setupPicker();
        }

        pickerViewTitleTextView.setText(title);
    }


    public interface OnStringPickerClickListener {
        void onCancelButtonClicked();
        void onDoneButtonClicked(int pos);
    }
}
