// Small replacement for material-calendarview 2.x's MaterialCalendarView (com.prolificinteractive.materialcalendarview),
// written from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// material-calendarview. A LinearLayout showing one page, a month or a week (CalendarMode): a top bar (previous,
// title, next), a row of week-day labels and the days as TextViews in rows of seven, with the decorators applied.
// Tapping an enabled day selects it and tells the OnDateSelectedListener; moving to another page tells the
// OnMonthChangedListener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends LinearLayout and holds no ViewPager, unlike the library's view, which is a ViewGroup
 * whose pages also change by swiping; here the page moves only through the top bar's arrows,
 * setCurrentDate and a committed State.
 */
public class MaterialCalendarView extends LinearLayout {
    /** One day at a time can be selected. */
    public static final int SELECTION_MODE_SINGLE = 1;
    /** Show every day of the page: days of other months, out of the date range and disabled ones too (greyed). */
    public static final int SHOW_ALL = 7;

    private static final float DISABLED_ALPHA = 0.4f;

    private final LinearLayout topbar;
    private final TextView titleView;
    private final LinearLayout weekDayRow;
    private final LinearLayout daysView;

    private State state;
    private LocalDate pageStart;
    private CalendarDay selectedDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates;
    private int selectionColor;
    private int weekDayTextAppearance;
    private int dateTextAppearance;
    private int tileHeight;
    private WeekDayFormatter weekDayFormatter;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private List<DayViewFacade> facades = new ArrayList<>();

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        TypedValue accent = new TypedValue();
        selectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFF808080;
        tileHeight = Math.round(44 * getResources().getDisplayMetrics().density);

        topbar = new LinearLayout(context);
        topbar.setOrientation(HORIZONTAL);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        // The arrows are TextViews with a character label, where the library uses image buttons.
        TextView previous = arrow(context, "\u2039", -1);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView next = arrow(context, "\u203A", 1);
        topbar.addView(previous, new LayoutParams(tileHeight, LayoutParams.WRAP_CONTENT));
        topbar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topbar.addView(next, new LayoutParams(tileHeight, LayoutParams.WRAP_CONTENT));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weekDayRow = new LinearLayout(context);
        weekDayRow.setOrientation(HORIZONTAL);
        addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        daysView = new LinearLayout(context);
        daysView.setOrientation(VERTICAL);
        addView(daysView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        state = new State(new StateBuilder(CalendarMode.MONTHS, WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()));
        pageStart = pageStartFor(LocalDate.now());
        rebuild();
    }

    // Settings

    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        rebuild();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        rebuild();
    }

    public void setWeekDayTextAppearance(int resourceId) {
        weekDayTextAppearance = resourceId;
        rebuild();
    }

    public void setDateTextAppearance(int resourceId) {
        dateTextAppearance = resourceId;
        rebuild();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        rebuild();
    }

    /** Height of a day's tile, in pixels. */
    public void setTileHeight(int height) {
        tileHeight = height;
        rebuild();
    }

    // Selection and the shown page

    /** Selects this day (null: none) without telling the listener. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        rebuild();
    }

    public void setSelectedDate(LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Shows the page (month, or week) holding this date, kept within the minimum and maximum dates. */
    public void setCurrentDate(LocalDate date) {
        goToPage(pageStartFor(clamp(date)));
    }

    /** The first day of the shown page. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(pageStart);
    }

    public CalendarMode getCalendarMode() {
        return state.calendarMode;
    }

    // Decorators

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    /** Has every decorator fill its facade again and applies them to the shown days. */
    public void invalidateDecorators() {
        List<DayViewFacade> results = new ArrayList<>();
        for (DayViewDecorator decorator : new ArrayList<>(decorators)) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            results.add(facade);
        }
        facades = results;
        rebuild();
    }

    // State

    public State state() {
        return state;
    }

    /** The calendar's settings: display mode, first day of the week, date range, whether to keep the position. */
    public class State {
        private final CalendarMode calendarMode;
        private final DayOfWeek firstDayOfWeek;
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;
        private final boolean cacheCalendarPosition;

        private State(StateBuilder builder) {
            calendarMode = builder.calendarMode;
            firstDayOfWeek = builder.firstDayOfWeek;
            minimumDate = builder.minimumDate;
            maximumDate = builder.maximumDate;
            cacheCalendarPosition = builder.cacheCalendarPosition;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    /** Changes to the State, applied together by commit(). */
    public class StateBuilder {
        private CalendarMode calendarMode;
        private DayOfWeek firstDayOfWeek;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;
        private boolean cacheCalendarPosition;

        private StateBuilder(CalendarMode calendarMode, DayOfWeek firstDayOfWeek) {
            this.calendarMode = calendarMode;
            this.firstDayOfWeek = firstDayOfWeek;
        }

        private StateBuilder(State state) {
            calendarMode = state.calendarMode;
            firstDayOfWeek = state.firstDayOfWeek;
            minimumDate = state.minimumDate;
            maximumDate = state.maximumDate;
            cacheCalendarPosition = state.cacheCalendarPosition;
        }

        /** When switching between months and weeks, go to the page of the selected day (else of the shown page's first day). */
        public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) {
            cacheCalendarPosition = enabled;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximumDate = date;
            return this;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public void commit() {
            State old = state;
            state = new State(this);
            LocalDate anchor = pageStart;
            if (old.calendarMode != state.calendarMode && state.cacheCalendarPosition && selectedDate != null) {
                anchor = selectedDate.getDate();
            }
            goToPage(pageStartFor(clamp(anchor)));
        }
    }

    // Drawing the page

    private LocalDate pageStartFor(LocalDate date) {
        if (state.calendarMode == CalendarMode.WEEKS) {
            return date.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
        }
        return date.withDayOfMonth(1);
    }

    private LocalDate clamp(LocalDate date) {
        if (state.minimumDate != null && date.isBefore(state.minimumDate.getDate())) {
            return state.minimumDate.getDate();
        }
        if (state.maximumDate != null && date.isAfter(state.maximumDate.getDate())) {
            return state.maximumDate.getDate();
        }
        return date;
    }

    private boolean inRange(LocalDate date) {
        return (state.minimumDate == null || !date.isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !date.isAfter(state.maximumDate.getDate()));
    }

    private LocalDate pageEnd(LocalDate start) {
        return state.calendarMode == CalendarMode.WEEKS ? start.plusDays(6) : start.plusMonths(1).minusDays(1);
    }

    private void goToPage(LocalDate start) {
        boolean changed = !start.equals(pageStart);
        pageStart = start;
        rebuild();
        if (changed && onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, CalendarDay.from(start));
        }
    }

    /** Previous (-1) or next (+1) page, when it still has days in the date range. */
    private void step(int direction) {
        LocalDate start = state.calendarMode == CalendarMode.WEEKS
                ? pageStart.plusWeeks(direction) : pageStart.plusMonths(direction);
        LocalDate end = pageEnd(start);
        if ((state.minimumDate == null || !end.isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !start.isAfter(state.maximumDate.getDate()))) {
            goToPage(start);
        }
    }

    private TextView arrow(Context context, String label, final int direction) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setClickable(true);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step(direction);
            }
        });
        return view;
    }

    private void rebuild() {
        if (state == null) {
            return;
        }
        titleView.setText(pageStart.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));

        weekDayRow.removeAllViews();
        DayOfWeek dayOfWeek = state.firstDayOfWeek;
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            if (weekDayTextAppearance != 0) {
                TextViewCompat.setTextAppearance(label, weekDayTextAppearance);
            }
            label.setText(weekDayFormatter != null ? weekDayFormatter.format(dayOfWeek)
                    : dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDayRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            dayOfWeek = dayOfWeek.plus(1);
        }

        daysView.removeAllViews();
        LocalDate end = pageEnd(pageStart);
        LocalDate day = pageStart.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
        while (!day.isAfter(end)) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                row.addView(dayView(day, !day.isBefore(pageStart) && !day.isAfter(end)),
                        new LayoutParams(0, tileHeight, 1));
                day = day.plusDays(1);
            }
            daysView.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView dayView(LocalDate date, boolean onPage) {
        final CalendarDay calendarDay = CalendarDay.from(date);
        List<Object> spans = new ArrayList<>();
        boolean disabled = false;
        for (int i = 0; i < facades.size() && i < decorators.size(); i++) {
            if (decorators.get(i).shouldDecorate(calendarDay)) {
                DayViewFacade facade = facades.get(i);
                spans.addAll(facade.getSpans());
                if (facade.getDaysDisabled() != null) {
                    disabled = facade.getDaysDisabled();
                }
            }
        }
        boolean enabled = onPage && inRange(date) && !disabled;

        TextView view = new TextView(getContext());
        view.setTag(calendarDay);
        view.setGravity(Gravity.CENTER);
        if (dateTextAppearance != 0) {
            TextViewCompat.setTextAppearance(view, dateTextAppearance);
        }
        // Any value but SHOW_ALL hides every day that is not enabled, unlike the library, where
        // showOtherDates is a set of bit flags (other months, out of range, decorated disabled)
        // that each show their kind of day; the default 0 here also hides decorated disabled days,
        // which the library's default shows.
        if (!enabled && showOtherDates != SHOW_ALL) {
            view.setVisibility(INVISIBLE);
            return view;
        }
        SpannableString label = new SpannableString(Integer.toString(date.getDayOfMonth()));
        for (Object span : spans) {
            label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(label);
        view.setEnabled(enabled);
        if (!enabled) {
            view.setAlpha(DISABLED_ALPHA);
        }
        if (calendarDay.equals(selectedDate)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectionColor);
            view.setBackground(circle);
            view.setSelected(true);
        }
        if (enabled) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayTapped(calendarDay);
                }
            });
        }
        return view;
    }

    private void onDayTapped(CalendarDay day) {
        // Any mode but SELECTION_MODE_SINGLE makes taps do nothing here, while the library also
        // has none, multiple and range selection, each with its own handling of a tap.
        if (selectionMode != SELECTION_MODE_SINGLE) {
            return;
        }
        selectedDate = day;
        rebuild();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, day, true);
        }
    }
}
