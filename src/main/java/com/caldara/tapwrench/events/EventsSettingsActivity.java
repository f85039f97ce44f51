/*
 * Lets the user pick an event category and either all dates or one chosen date, then returns those
 * choices to the caller. The current choices arrive as intent extras, and the category list is
 * fetched from the site's categories endpoint with this activity acting as the response handler.
 * The spinner shows an "All events" entry followed by the fetched categories. Spinner, radio
 * button and date picker callbacks update selectedCategory and selectedDate, and the done button
 * packs them into the result intent under the same extra keys the launch intent uses.
 */
package com.caldara.tapwrench.events;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.EventCategory;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.FetchDataHandler;
import com.caldara.tapwrench.shared.FetchDataTask;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class EventsSettingsActivity extends BaseActivity implements FetchDataHandler {

    /**
     * Id of the synthetic "All events" entry; picking it sends no category back.
     */
    public static final int ALL_CATEGORIES_ID = -1;
    public static final int RESULT_CODE_EVENTS_SETTINGS = 2;

    private EventCategory selectedCategory;
    private Date selectedDate;
    private List<EventCategory> categories;
    private SimpleDateFormat dateFormat;

    /**
     * The date travels as epoch milliseconds and is rebuilt in onCreate, and a null argument
     * simply leaves its extra out. Example: a config titled "Events" gives the screen name "Events
     * Settings".
     */
    public static Intent startingIntentWithExtras(ModuleConfig config,
                                                  @Nullable EventCategory selectedCategory,
                                                  @Nullable Date selectedDate,
                                                  Context context) {
        String screenName = String.format(Locale.US, "%s Settings", config.getTitle());

        Intent intent = Helpers.startingIntentWithConfig(
                config,
                EventsSettingsActivity.class,
                context
        );

        if (selectedCategory != null) {
            intent.putExtra("arg.Events.SelectedCategory", selectedCategory);
        }
        if (selectedDate != null) {
            intent.putExtra("arg.Events.SelectedDate", selectedDate.getTime());
        }

        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", screenName);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.events_settings);

        // If no extras bundle is found, the activity finishes at once without loading anything.
        Bundle args = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        if (args == null) {
            finish();
            return;
        }
        if (args.containsKey("arg.Events.SelectedCategory")) {
            selectedCategory = args.getParcelable("arg.Events.SelectedCategory");
        }
        if (args.containsKey("arg.Events.SelectedDate")) {
            selectedDate = new Date(args.getLong("arg.Events.SelectedDate"));
        }

        dateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);

        AppConfig.load(this);
        String baseUrl = AppConfig.getSiteURL();
        String apiEndpoint = AppConfig.getAPIBase();
        // The module's page part id serves as the calendar id in the categories URL.
        long pagePartId = mModuleConfig.getPagePartID().intValue();
        String apiKey = AppConfig.getAPIKey();
        String urlStr = String.format(
                Locale.US,
                "%s%s/calendars/%d/categories.json?api_key=%s",
                baseUrl,
                apiEndpoint,
                pagePartId,
                apiKey
        );

        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Loading...", true);
        // This activity is the handler, so the fetched JSON arrives in handleResponse.
        FetchDataTask task = new FetchDataTask(this, progressDialog);
        task.execute(urlStr);
    }

    @Override
    public void handleResponse(@Nullable Object response) {
        // The list is rebuilt on every response with "All events" at index 0, so even a null
        // response leaves one entry to select.
        categories = new ArrayList<>();
        EventCategory allCategories = new EventCategory();
        allCategories.setId((long) ALL_CATEGORIES_ID);
        allCategories.setName("All events");
        categories.add(allCategories);

        if (response != null) {
            JSONArray json = (JSONArray) response;
            for (int i = 0; i < json.length(); i++) {
                try {
                    // An entry that fails to parse is silently left out.
                    EventCategory cat = new EventCategory(json.getJSONObject(i));
                    categories.add(cat);
                } catch (JSONException e) {}
            }
        }

        // The index defaults to 0, the "All events" entry, when nothing matches; if several
        // entries equal selectedCategory, the last one wins.
        int selectedCategoryIndex = 0;
        String[] categoryNames = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).equals(selectedCategory)) {
                selectedCategoryIndex = i;
            }
            categoryNames[i] = categories.get(i).getName();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                categoryNames
        );
        Spinner spinner = findViewById(R.id.event_category_spinner);
        spinner.setAdapter(adapter);
        spinner.setSelection(selectedCategoryIndex);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions line up with the categories list, so the position indexes it
                // directly.
                selectedCategory = categories.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // A preselected date checks the selected-date option and shows that date in dateFormat's
        // long US form.
        if (selectedDate != null) {
            RadioButton radioButton = findViewById(R.id.show_selected_date_events_radio_button);
            radioButton.setChecked(true);
            TextView selectedDateLabel = findViewById(R.id.selected_date_label);
            selectedDateLabel.setText(dateFormat.format(selectedDate));
        }
    }

    public void onShowAllEventsRadioButtonTapped(View v) {
        // Clearing the date means all dates, so onDoneButtonTapped then sends no date extra.
        selectedDate = null;
    }

    public void onShowSelectedDateEventsRadioButtonTapped(View v) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Only year, month and day are set, so the current time of day stays in
                // selectedDate; the month is zero-based, just as the picker supplies it.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                selectedDate = c.getTime();
                TextView selectedDateLabel = findViewById(R.id.selected_date_label);
                selectedDateLabel.setText(dateFormat.format(selectedDate));
            }
        };
        // The picker opens on today's date.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                listener,
                year,
                month,
                day
        );
        datePickerDialog.show();
    }

    public void onDoneButtonTapped(View v) {
        Intent resultIntent = new Intent(this, EventsActivity.class);

        // With neither a category nor a date chosen, the result intent carries no extras at all.
        if (selectedCategory != null || selectedDate != null) {
            Bundle args = new Bundle();
            // "All events" is signalled by leaving the category extra out.
            if (selectedCategory != null && selectedCategory.getId() != ALL_CATEGORIES_ID) {
                args.putParcelable("arg.Events.SelectedCategory", selectedCategory);
            }
            if (selectedDate != null) {
                args.putLong("arg.Events.SelectedDate", selectedDate.getTime());
            }
            resultIntent.putExtras(args);
        }

        // The result reuses the extra keys that startingIntentWithExtras writes, and the activity
        // closes right after setting it.
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
