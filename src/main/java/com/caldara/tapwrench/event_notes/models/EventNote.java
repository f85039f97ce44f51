/*
 * Holds one event note parsed from server JSON, including its list of EventNoteContent blocks, and
 * carries it between screens as a Parcelable. Notes order by date through compareTo, which the
 * list fragment reverses to show the newest first. getNoteCount reads the same 'EventNotes'
 * preferences file and 'NoteId' key prefix that EventNoteContent.addNote writes, so it reports how
 * many content blocks of this note hold a saved note.
 */
package com.caldara.tapwrench.event_notes.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventNote extends Model implements Comparable<EventNote> {

    public static final String TITLE = "TITLE";

    private static final String SHARED_PREFERENCES = "EventNotes";

    private String title;
    private String description;
    private Date date;
    private String author;

    /**
     * Created empty by the no-argument constructor, which both the JSON and Parcel constructors
     * call first.
     */
    private List<EventNoteContent> eventNoteContent;

    public EventNote() {
        eventNoteContent = new ArrayList<EventNoteContent>();
    }

    public EventNote(JSONObject json) {
        this();
        // Fields are read in order, and the first missing or mistyped key ends parsing. A missing
        // 'Author' leaves author null but keeps id, title, description and date. A missing
        // 'Content' leaves the block list empty.
        try {
            this.id = json.getLong("EventNoteId");
            this.title = json.getString("Title");
            this.description = json.getString("Description");
            this.date = convertStringToDate(json.getString("Date"), DateFormatType.DATE_TIME_UNIVERSAL);
            this.author = json.getString("Author");

            JSONArray jsonArray = json.getJSONArray("Content");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject eventNoteContentJson = jsonArray.getJSONObject(i);
                EventNoteContent eventNoteContent = new EventNoteContent(eventNoteContentJson);
                this.eventNoteContent.add(eventNoteContent);
            }
        } catch (JSONException e) {}
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field.
     */
    public EventNote(Parcel source) {
        this();
        this.id = source.readLong();
        this.title = source.readString();
        this.description = source.readString();
        this.date = new Date(source.readLong());
        this.author = source.readString();
        source.readTypedList(eventNoteContent, EventNoteContent.CREATOR);
    }

    public static Parcelable.Creator<EventNote> CREATOR = new Parcelable.Creator<EventNote>() {
        @Override
        public EventNote createFromParcel(Parcel source) {
            return new EventNote(source);
        }

        @Override
        public EventNote[] newArray(int size) {
            return new EventNote[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        // Dates travel as epoch milliseconds, so date must be non-null here.
        dest.writeLong(date.getTime());
        dest.writeString(author);
        dest.writeTypedList(eventNoteContent);
    }

    /**
     * Counts the entries in the JSON array stored under 'NoteId' plus getId().
     * EventNoteContent.addNote keeps one entry per content block, so the count is the number of
     * blocks with a note. With nothing stored, parsing the empty default throws and the count is
     * 0.
     */
    public int getNoteCount(Context context) {
        final String KEY_EVENT_NOTE_ID = "NoteId";
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES, context.MODE_PRIVATE);
        JSONArray notesSaved = new JSONArray();
        try {
            notesSaved = new JSONArray(sharedPref.getString(KEY_EVENT_NOTE_ID + getId(), ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notesSaved.length();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<EventNoteContent> getEventNoteContent() {
        return eventNoteContent;
    }

    public void setEventNoteContent(List<EventNoteContent> eventNoteContent) {
        this.eventNoteContent = eventNoteContent;
    }

    @Override
    public String toString() {
        return "Note{" +
                "id='" + id + "'" +
                "title='" + title + "', " +
                "description='" + description + "', " +
                "date=" + date + ", " +
                "author=" + author + "} " +
                super.toString();
    }

    @Override
    public int compareTo(EventNote note) {
        return this.date.compareTo(note.date);
    }
}
