/*
 * Shows one EventNote, received as a parcelable extra and saved again with the instance state. The
 * header shows the title, a date and author line, and the description. The note's contents are
 * sorted by their order value and added as views to a LinearLayout. A text with blanks gets one
 * input per blank, and each edit stores the answer through EventNoteContent and re-renders the
 * text with the answers filled in. A content that allows notes gets a note field that is stored on
 * every change. The activity finishes at once when no note was passed.
 */
package com.caldara.tapwrench.event_notes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.EventNotesModuleConfig;
import com.caldara.tapwrench.event_notes.models.EventNote;
import com.caldara.tapwrench.event_notes.models.EventNoteContent;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * One event note: its sections, texts, quotes and cells in order. The user keeps notes on the contents that
 * allow them, and fills in the blanks ({{answer}}) of the texts; both are stored by EventNoteContent.
 */
public class EventNoteDetailActivity extends BaseActivity {

    /**
     * The same key is used for the intent extra and for the saved instance state, so onCreate
     * finds the note in either.
     */
    private static final String ARG_EVENT_NOTE = "arg.EventNotes.EventNote";

    private EventNotesModuleConfig mConfig;
    private EventNote mEventNote;
    private LinearLayout mContentsLayout;

    /**
     * Besides the config and the note, the intent carries a screen name and title derived from the
     * note's title.
     */
    public static Intent startingIntentWithExtras(EventNotesModuleConfig config, EventNote eventNote, Context context) {
        Intent intent = Helpers.startingIntentWithConfig(config, EventNoteDetailActivity.class, context);
        intent.putExtra(ARG_EVENT_NOTE, eventNote);
        intent.putExtra("ScreenName", String.format(Locale.US, "Event Note - %s", eventNote.getTitle()));
        intent.putExtra("ScreenTitle", eventNote.getTitle());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.event_note_detail);

        // The note is read from the bundle chosen between the saved state and the intent.
        // onSaveInstanceState writes it under the same key.
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        if (extras != null) {
            mEventNote = extras.getParcelable(ARG_EVENT_NOTE);
        }

        if (mEventNote == null) {
            // Without a note there is nothing to build, so the activity closes before any view is
            // touched.
            finish();
            return;
        }

        if (mModuleConfig instanceof EventNotesModuleConfig) {
            mConfig = (EventNotesModuleConfig) mModuleConfig;
        } else {
            mConfig = new EventNotesModuleConfig(mModuleConfig.config);
        }

        TextView titleTextView = (TextView) findViewById(R.id.eventNoteTitleTextView);
        titleTextView.setText(mEventNote.getTitle());
        // The title is 6sp above the configured title size. For example, a size of 18 gives 24sp.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.getTitleFontSize() + 6);

        TextView detailTextView = (TextView) findViewById(R.id.eventNoteDetailTextView);
        String detail = mEventNote.getAuthor();
        if (mConfig.isShowDate() && mEventNote.getDate() != null) {
            String date = new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(mEventNote.getDate());
            // The result is "<date> - <author>", or only the date when there is no author. When
            // the date is off or missing, only the author is shown.
            detail = StringUtil.isNullOrEmpty(detail) ? date : date + " - " + detail;
        }
        setTextOrHide(detailTextView, detail);

        TextView descriptionTextView = (TextView) findViewById(R.id.eventNoteDescriptionTextView);
        descriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.getFontSize());
        setTextOrHide(descriptionTextView, mEventNote.getDescription());

        mContentsLayout = (LinearLayout) findViewById(R.id.eventNoteContentsLayout);
        showContents();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(ARG_EVENT_NOTE, mEventNote);
        super.onSaveInstanceState(outState);
    }

    private static void setTextOrHide(TextView textView, String text) {
        if (StringUtil.isNullOrEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private void showContents() {
        // The list is copied so that sorting does not reorder the note's own content list.
        List<EventNoteContent> contents = new ArrayList<>(mEventNote.getEventNoteContent());
        Collections.sort(contents, new Comparator<EventNoteContent>() {
            @Override
            public int compare(EventNoteContent lhs, EventNoteContent rhs) {
                // Long.compare sorts by ascending order without the overflow risk of subtracting.
                // Collections.sort is stable, so contents with equal order keep their original
                // relative order.
                return Long.compare(lhs.getOrder(), rhs.getOrder());
            }
        });

        mContentsLayout.removeAllViews();
        for (EventNoteContent content : contents) {
            addContent(content);
        }
    }

    private void addContent(EventNoteContent content) {
        // A null body is treated as empty, so the checks for blanks and HTML below never see null.
        String body = content.getBody() == null ? "" : content.getBody();
        int type = (int) content.getEventNoteContentType();

        if (type == EventNoteContent.NoteContentTypeSection) {
            // Sections are bold and 2sp above the title size.
            TextView sectionTextView = newTextView(mConfig.getTitleFontSize() + 2);
            sectionTextView.setTypeface(Typeface.DEFAULT_BOLD);
            sectionTextView.setText(body);
            mContentsLayout.addView(sectionTextView);

        } else if (type == EventNoteContent.NoteContentTypeQuote) {
            TextView quoteTextView = newTextView(mConfig.getFontSize());
            quoteTextView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            // The quote is wrapped in curly quotes. A citation, when present, follows on its own
            // line with an em dash and a font 2sp smaller.
            quoteTextView.setText(String.format(Locale.US, "\u201C%s\u201D", body));
            mContentsLayout.addView(quoteTextView);

            if (!StringUtil.isNullOrEmpty(content.getCitation())) {
                TextView citationTextView = newTextView(mConfig.getFontSize() - 2);
                citationTextView.setText(String.format(Locale.US, "\u2014 %s", content.getCitation()));
                mContentsLayout.addView(citationTextView);
            }

        } else if (body.contains(EventNoteContent.START_TAG)) {
            // Any content that is neither a section nor a quote and contains the start tag is
            // treated as a text with blanks.
            addFillInTheBlanks(content, body);

        } else {
            TextView textView = newTextView(mConfig.getFontSize());
            // Plain texts are rendered as HTML.
            textView.setText(StringUtil.fromHtml(body));
            mContentsLayout.addView(textView);
        }

        // A null getAllowsNotes counts as false. A note field can follow any content type.
        if (Boolean.TRUE.equals(content.getAllowsNotes())) {
            addNoteField(content);
        }
    }

    /**
     * A text with blanks: the text shows the user's answers (or blanks), with a field below for each blank.
     */
    private void addFillInTheBlanks(final EventNoteContent content, final String body) {
        // This runs before the stored answers are read below.
        content.addFITBsToSharedPreferences(this);

        final long eventNoteId = mEventNote.getId();
        final TextView textView = newTextView(mConfig.getFontSize());
        mContentsLayout.addView(textView);

        final List<String> userAnswers = new ArrayList<>();
        JSONArray storedAnswers = content.getUserAnswers(eventNoteId, this);
        int blanksCount = countBlanks(body);
        for (int i = 0; i < blanksCount; i++) {
            // Missing or empty stored answers become the placeholder. For example, three blanks
            // with the stored answers ["a"] give ["a", placeholder, placeholder].
            String answer = storedAnswers.optString(i, EventNoteContent.PLACEHOLDER);
            userAnswers.add(StringUtil.isNullOrEmpty(answer) ? EventNoteContent.PLACEHOLDER : answer);
        }
        textView.setText(fillBlanks(body, userAnswers));

        for (int i = 0; i < blanksCount; i++) {
            // The loop index is copied into a final variable so each listener writes to its own
            // blank.
            final int index = i;
            EditText answerEditText = new EditText(this);
            answerEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            answerEditText.setSingleLine(true);
            // Blank hints are numbered from 1.
            answerEditText.setHint(getString(R.string.event_notes_blank_hint, i + 1));
            String answer = userAnswers.get(i);
            // A placeholder is not put into the field, so the field stays empty and shows its
            // hint.
            if (!EventNoteContent.PLACEHOLDER.equals(answer)) {
                answerEditText.setText(answer);
            }
            answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The answer is trimmed, and an empty field stores the placeholder. It is
                    // saved on every change and the text above is rebuilt right away.
                    String text = s.toString().trim();
                    String answer = text.isEmpty() ? EventNoteContent.PLACEHOLDER : text;
                    userAnswers.set(index, answer);
                    content.addUserAnswer(eventNoteId, answer, index, EventNoteDetailActivity.this);
                    textView.setText(fillBlanks(body, userAnswers));
                }
            });
            mContentsLayout.addView(answerEditText);
        }
    }

    /**
     * Counts start and end tag pairs from left to right. A start tag with no end tag after it
     * stops the count, so the blanks after it are not counted.
     */
    private static int countBlanks(String body) {
        int count = 0;
        int start = body.indexOf(EventNoteContent.START_TAG);
        while (start != -1) {
            int end = body.indexOf(EventNoteContent.END_TAG, start);
            if (end == -1) {
                break;
            }
            count++;
            start = body.indexOf(EventNoteContent.START_TAG, end);
        }
        return count;
    }

    private static String fillBlanks(String body, List<String> answers) {
        StringBuilder builder = new StringBuilder();
        int position = 0;
        int index = 0;
        int start = body.indexOf(EventNoteContent.START_TAG);
        while (start != -1) {
            int end = body.indexOf(EventNoteContent.END_TAG, start);
            if (end == -1) {
                break;
            }
            // Text before each blank is copied and the blank is replaced by its answer. For
            // example, with blank tags START and END, "A START x END B" and answers ["yes"] give
            // "A yes B". Blanks beyond the answers get the placeholder.
            builder.append(body, position, start);
            builder.append(index < answers.size() ? answers.get(index) : EventNoteContent.PLACEHOLDER);
            index++;
            position = end + EventNoteContent.END_TAG.length();
            start = body.indexOf(EventNoteContent.START_TAG, position);
        }
        // The rest of the body is kept as is, including text after an unmatched start tag.
        builder.append(body.substring(position));
        return builder.toString();
    }

    private void addNoteField(final EventNoteContent content) {
        final long eventNoteId = mEventNote.getId();

        EditText noteEditText = new EditText(this);
        // The note field takes multi-line text and capitalizes sentences.
        noteEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        noteEditText.setHint(R.string.event_notes_note_hint);
        noteEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.getFontSize());
        // The field starts with the note already stored for this event note's id.
        noteEditText.setText(content.getNote(eventNoteId, this));
        noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The untrimmed text is stored on every change, under this event note's id.
                content.addNote(eventNoteId, s.toString(), EventNoteDetailActivity.this);
            }
        });
        mContentsLayout.addView(noteEditText);
    }

    private TextView newTextView(int fontSize) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 8dp top margin is converted to pixels. For example, at a density of 2.0 it becomes
        // 16px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        params.setMargins(0, margin, 0, 0);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        return textView;
    }
}
