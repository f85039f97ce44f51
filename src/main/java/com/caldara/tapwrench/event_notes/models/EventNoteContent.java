/*
 * Models one block of an event note (cell, section, text or quote) built from JSON or a Parcel,
 * and keeps the user's per-block data in the 'EventNotes' preferences file. Free-text notes for
 * all blocks of a note share one JSON array under 'NoteId' plus the note id, with one entry per
 * block found by its content id. addFITBsToSharedPreferences extracts fill-in-the-blank answers
 * marked with START_TAG and END_TAG into a per-block answers array. Each new answer also adds a
 * PLACEHOLDER to a parallel user-answers array, which addUserAnswer later overwrites by index.
 */
package com.caldara.tapwrench.event_notes.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventNoteContent extends Model {

    /**
     * NoteContentTypes
     *
     * 0: Cell
     * 1: Section
     * 2: Text
     * 3: Quote
     */

    public final static int NoteContentTypeCell = 0;
    public final static int NoteContentTypeSection = 1;
    public final static int NoteContentTypeText = 2;
    public final static int NoteContentTypeQuote = 3;

    private long order;
    private long eventNoteContentType;
    private String body;
    /**
     * Boxed, so it stays null when JSON parsing stops before 'AllowsNotes'; writeToParcel unboxes
     * it and needs it set.
     */
    private Boolean allowsNotes;
    private String citation;

    /**
     * Id of the owning note. addFITBsToSharedPreferences uses it in the preference keys, while the
     * other storage methods take the note id as a parameter.
     */
    private long eventNoteId;

    public EventNoteContent(JSONObject json) {
        // Keys are read in order, and the first missing or mistyped one ends parsing, leaving the
        // later fields at their defaults.
        try {
            this.id = json.getLong("EventNoteContentId");
            this.eventNoteId = json.getLong("EventNoteId");
            this.order = json.getLong("Order");
            this.eventNoteContentType = json.getLong("EventNoteContentType");
            this.body = json.getString("Body");
            this.allowsNotes = json.getBoolean("AllowsNotes");
            this.citation = json.getString("Citation");
        } catch (JSONException e) {}
    }

    /**
     * Delimit a fill-in-the-blank answer inside body, as in 'The {{answer}} here'.
     */
    public static final String START_TAG = "{{";
    public static final String END_TAG = "}}";

    /**
     * Fragments joined into preference keys. With note id 5 and getId() 12, the answers key is
     * 'NoteId5EventNoteContentId12EventNoteContentAnswers' and the shared notes key is 'NoteId5'.
     */
    private final String KEY_NOTE = "Note";
    private final String KEY_EVENT_NOTE_ID = "NoteId";
    private final String KEY_NOTE_CONTENT = "NoteContent";
    private final String KEY_EVENT_NOTE_CONTENT_ID = "EventNoteContentId";
    private final String KEY_EVENT_NOTE_CONTENT_ANSWERS = "EventNoteContentAnswers";
    private final String KEY_EVENT_NOTE_CONTENT_USER_ANSWERS = "EventNoteContentUserAnswers";

    private static final String SHARED_PREFERENCES = "EventNotes";

    /**
     * Initial user answer stored for each new blank until addUserAnswer replaces it.
     */
    public static final String PLACEHOLDER = "________";

    /**
     * Null until addFITBsToSharedPreferences finds an answer; it is only ever set to true there,
     * so a body without blanks leaves it null.
     */
    private Boolean hasFITB;
    /**
     * Maps '0', '1' and so on to the answers in body order.
     */
    private HashMap< String, String > correctAnswersForFITB;
    private int startRange;
    private int endRange;

    /**
     * Scans body for each START_TAG…END_TAG pair, stores each answer through addAnswer and records
     * it in correctAnswersForFITB. For body 'A {{x}} b {{y}}', the first pass takes indices 4 to
     * 5, giving 'x'. The search then resumes after that END_TAG to find 'y', and the map ends as
     * {'0':'x','1':'y'}. A repeated answer appears twice in the map but is stored once, since
     * addAnswer skips a value already saved; calling again adds nothing to preferences.
     */
    public void addFITBsToSharedPreferences(Context context) {
        int iStart = body.indexOf(START_TAG);
        int iEnd = body.indexOf(END_TAG);
        correctAnswersForFITB = new HashMap< String, String >();
        while (iStart != -1) {
            // Skips past the opening tag so the substring holds only the answer text.
            iStart = iStart + START_TAG.length();
            String sAnswer = body.substring(iStart, iEnd);

            addAnswer(eventNoteId, sAnswer, context);
            correctAnswersForFITB.put(String.valueOf(correctAnswersForFITB.size()), sAnswer);

            // Searches for the next opening tag from the current END_TAG, then for its closing tag
            // from there, so pairs are consumed left to right.
            iStart = body.indexOf(START_TAG, iEnd);
            iEnd = body.indexOf(END_TAG, iStart);
        }
        if (correctAnswersForFITB.size() > 0) {
            hasFITB = true;
        }
    }

    /**
     * Mirrors writeToParcel field for field. Fill-in-the-blank state is not in the parcel, so it
     * stays null until addFITBsToSharedPreferences runs again.
     */
    public EventNoteContent(Parcel source) {
        this.id = source.readLong();
        this.eventNoteId = source.readLong();
        this.order = source.readLong();
        this.eventNoteContentType = source.readLong();
        this.body = source.readString();
        this.allowsNotes = source.readInt() == 1;
        this.citation = source.readString();
    }

    public static Parcelable.Creator<EventNoteContent> CREATOR = new Parcelable.Creator<EventNoteContent>() {
        @Override
        public EventNoteContent createFromParcel(Parcel source) {
            return new EventNoteContent(source);
        }

        @Override
        public EventNoteContent[] newArray(int size) {
            return new EventNoteContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(eventNoteId);
        dest.writeLong(order);
        dest.writeLong(eventNoteContentType);
        dest.writeString(body);
        // The Boolean is sent as 1 or 0 and decoded by comparing with 1.
        dest.writeInt(allowsNotes? 1 : 0);
        dest.writeString(citation);
    }

    /**
     * Saves or replaces this block's note in the note's shared array. isNoteSaved updates an
     * existing entry with this block's id; otherwise a new {NoteContent, EventNoteContentId} entry
     * is appended and the array is written back.
     */
    public void addNote(long eventNoteId, String note, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        JSONArray notesSaved = getNotes(eventNoteId, context);
        if (isNoteSaved(eventNoteId, note, edit, notesSaved)) { return; }

        JSONObject noteJSON = new JSONObject();
        try {
            noteJSON.put(KEY_NOTE_CONTENT, note);
            noteJSON.put(KEY_EVENT_NOTE_CONTENT_ID, getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notesSaved.put(noteJSON);
        commitNotesChanges(eventNoteId, notesSaved, edit);
    }

    /**
     * Updates the first entry whose EventNoteContentId equals getId() in place and commits the
     * whole array; entries lacking the id are logged and skipped.
     */
    private boolean isNoteSaved(long eventNoteId, String newNote, SharedPreferences.Editor edit, JSONArray notesSaved) {
        for (int i = 0; i < notesSaved.length(); i++) {
            try {
                JSONObject noteJSON = notesSaved.getJSONObject(i);
                long eventNoteContentId = noteJSON.getLong(KEY_EVENT_NOTE_CONTENT_ID);
                if(eventNoteContentId == getId()) {
                    noteJSON.put(KEY_NOTE_CONTENT, newNote);
                    commitNotesChanges(eventNoteId, notesSaved, edit);
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the text saved for this block, or an empty string when none is stored.
     */
    public String getNote(long eventNoteId, Context context) {
        JSONArray notesSaved = getNotes(eventNoteId, context);
        for (int i = 0; i < notesSaved.length(); i++) {
            try {
                JSONObject noteJSON = notesSaved.getJSONObject(i);
                long eventNoteContentId = noteJSON.getLong(KEY_EVENT_NOTE_CONTENT_ID);
                if(eventNoteContentId == getId()) {
                    String sNoteContent = noteJSON.getString(KEY_NOTE_CONTENT);
                    return sNoteContent;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns the note's array of saved block notes, or an empty array when nothing is stored or
     * the stored text is not a JSON array.
     */
    public JSONArray getNotes(long eventNoteId, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES, context.MODE_PRIVATE);
        JSONArray notesSaved = new JSONArray();
        try {
            notesSaved = new JSONArray(sharedPref.getString(KEY_EVENT_NOTE_ID + eventNoteId, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notesSaved;
    }

    private void commitNotesChanges(long eventNoteId, JSONArray notesSaved, SharedPreferences.Editor edit) {
        edit.putString(KEY_EVENT_NOTE_ID + eventNoteId, notesSaved.toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in the same process sees the change.
        edit.apply();
    }

    /**
     * Appends note to this block's answer list unless an equal string is already there. It then
     * appends a PLACEHOLDER user answer, so the answer at index i is matched by the user answer at
     * index i.
     */
    public void addAnswer(long eventNoteId, String note, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        JSONArray notesSaved = getAnswers(eventNoteId, context);
        if (isAnswerSaved(eventNoteId, note, edit, notesSaved)) { return; }

        notesSaved.put(note);

        edit.putString(KEY_EVENT_NOTE_ID + eventNoteId + KEY_EVENT_NOTE_CONTENT_ID + getId() + KEY_EVENT_NOTE_CONTENT_ANSWERS, notesSaved.toString());
        edit.apply();

        addUserAnswer(eventNoteId, PLACEHOLDER, -1, context);
    }

    public void addUserAnswer(long eventNoteId, String note, int index, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        JSONArray notesSaved = getUserAnswers(eventNoteId, context);
        // Index -1 appends. Any other index replaces that slot, and JSONArray pads with nulls when
        // the index is past the end. A negative index other than -1 throws JSONException, which is
        // logged, and the array is saved unchanged.
        if (index == -1) {
            notesSaved.put(note);
        }
        else {
            try {
                notesSaved.put(index, note);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        edit.putString(KEY_EVENT_NOTE_ID + eventNoteId + KEY_EVENT_NOTE_CONTENT_ID + getId() + KEY_EVENT_NOTE_CONTENT_USER_ANSWERS, notesSaved.toString());
        edit.apply();
    }

    /**
     * Stored answers for this block in body order, or an empty array when none are stored.
     */
    public JSONArray getAnswers(long eventNoteId, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES, context.MODE_PRIVATE);
        JSONArray notesSaved = new JSONArray();
        try {
            notesSaved = new JSONArray(sharedPref.getString(KEY_EVENT_NOTE_ID + eventNoteId + KEY_EVENT_NOTE_CONTENT_ID + getId() + KEY_EVENT_NOTE_CONTENT_ANSWERS, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notesSaved;
    }

    /**
     * User answers for this block, index-aligned with getAnswers.
     */
    public JSONArray getUserAnswers(long eventNoteId, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES, context.MODE_PRIVATE);
        JSONArray notesSaved = new JSONArray();
        try {
            notesSaved = new JSONArray(sharedPref.getString(KEY_EVENT_NOTE_ID + eventNoteId + KEY_EVENT_NOTE_CONTENT_ID + getId() + KEY_EVENT_NOTE_CONTENT_USER_ANSWERS, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notesSaved;
    }

    /**
     * Exact, case-sensitive string match against the stored answers; writes nothing.
     */
    private boolean isAnswerSaved(long eventNoteId, String newNote, SharedPreferences.Editor edit, JSONArray notesSaved) {
        for (int i = 0; i < notesSaved.length(); i++) {
            try {
                String sAnswerFromDB = notesSaved.getString(i);
                if(sAnswerFromDB.equals(newNote)) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "NoteContent{" +
                "id='" + id + "'" +
                ", order='" + order + "'" +
                ", eventNoteContentType='" + eventNoteContentType + "'" +
                ", body=" + body +
                ", allowsNotes=" + allowsNotes +
                ", citation=" + citation +
                "} " + super.toString();
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public long getEventNoteContentType() {
        return eventNoteContentType;
    }

    public void setEventNoteContentType(long eventNoteContentType) {
        this.eventNoteContentType = eventNoteContentType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Boolean getAllowsNotes() {
        return allowsNotes;
    }

    public void setAllowsNotes(Boolean allowsNotes) {
        this.allowsNotes = allowsNotes;
    }

    public String getCitation() {
        return citation;
    }

    public void setCitation(String citation) {
        this.citation = citation;
    }

    public long getEventNoteId() {
        return eventNoteId;
    }

    public void setEventNoteId(long eventNoteId) {
        this.eventNoteId = eventNoteId;
    }

    public Boolean getHasFITB() {
        return hasFITB;
    }

    public void setHasFITB(Boolean hasFITB) {
        this.hasFITB = hasFITB;
    }

    public HashMap< String, String > getCorrectAnswersForFITB() {
        return correctAnswersForFITB;
    }

    public void setCorrectAnswersForFITB(HashMap< String, String > correctAnswersForFITB) {
        this.correctAnswersForFITB = correctAnswersForFITB;
    }

    public int getStartRange() {
        return startRange;
    }

    public void setStartRange(int startRange) {
        this.startRange = startRange;
    }

    public int getEndRange() {
        return endRange;
    }

    public void setEndRange(int endRange) {
        this.endRange = endRange;
    }

}
