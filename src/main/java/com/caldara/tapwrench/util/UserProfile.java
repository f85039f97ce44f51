/*
 * Holds the signed-in user's account details, auth token and custom profile fields. A profile is
 * built from a server JSON object, from a map of boxed values, or as the empty anonymous profile.
 * toJSON writes the same keys back, so a profile can be stored and reread through the JSON
 * constructor. An id of 0 marks a profile as anonymous. Custom fields are a list of maps keyed
 * "Label", "Value" and sometimes "Id", which getCustomFieldValue and updateCustomField search by
 * label.
 */
package com.caldara.tapwrench.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.Model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile extends Model {
    boolean isAnonymous;
    String emailAddress;
    String firstName;
    String fullName;
    ArrayList<Integer> groupIDs;
    boolean isSiteWrenchUser;
    boolean isSuperAdmin;
    String lastName;
    int siteID;
    String token;
    Date tokenExpiration;
    String username;
    /**
     * Each map uses the keys "Label" and "Value"; entries added by updateCustomField also carry
     * "Id" set to 0.
     */
    ArrayList<HashMap<String, Object>> customFields;

    @SuppressWarnings("unchecked")
    public UserProfile(JSONObject json) {
        this();

        // A JSON null comes back as JSONObject.NULL, whose text is "null", which isNullOrEmpty
        // catches. So a null or empty Id gives 0 and the profile counts as anonymous, while a
        // present Id must be an integer to pass the Integer cast.
        if (getJSONValue(json, "Id") != null && !StringUtil.isNullOrEmpty(getJSONValue(json, "Id").toString()))
            this.id = ((Integer) getJSONValue(json, "Id")).longValue();
        else
            this.id = 0;

        // The cast in getJSONValue is erased, so the real type check happens at each assignment;
        // these keys are expected to hold strings.
        this.emailAddress = getJSONValue(json, "EmailAddress");
        this.firstName = getJSONValue(json, "FirstName");
        this.fullName = getJSONValue(json, "FullName");

        // Group IDs
        JSONArray resGroupIDs = getJSONValue(json, "GroupIDs");
        // Each entry is read as text and parsed, so both 7 and "7" become 7. An entry that does
        // not parse is printed and skipped, and the rest keep their order.
        for (int i = 0; i < resGroupIDs.length(); i++) {
            try {
                this.groupIDs.add(Integer.valueOf(resGroupIDs.getString(i)));
            }
            catch (NumberFormatException e) {
                e.printStackTrace();
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The boolean and int fields unbox the returned value, so these keys must be present with
        // matching JSON types.
        this.isSiteWrenchUser = getJSONValue(json, "IsSiteWrenchUser");
        this.isSuperAdmin = getJSONValue(json, "IsSuperAdmin");
        this.lastName = getJSONValue(json, "LastName");
        this.siteID = getJSONValue(json, "SiteId");
        this.token = getJSONValue(json, "Token");
        this.username = getJSONValue(json, "Username");

        // Custom Fields
        JSONArray customFields = getJSONValue(json, "CustomFields");
        // Only Label and Value are copied, both as strings. An entry missing either is skipped,
        // and any Id it had is dropped.
        for (int i = 0; i < customFields.length(); i++) {
            JSONObject object = null;
            try {
                object = customFields.getJSONObject(i);
                HashMap<String, Object> customField = new HashMap<>();
                customField.put("Label", object.getString("Label"));
                customField.put("Value", object.getString("Value"));
                this.customFields.add(customField);
            }
            catch (NumberFormatException e) {
                e.printStackTrace();
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // TokenExpiresAt is normally a date string. The ClassCastException branch accepts a Date
        // already placed in the object, and a missing key or any other type leaves tokenExpiration
        // null.
        try {
            this.tokenExpiration = convertStringToDate((String)json.get("TokenExpiresAt"), DateFormatType.DATE_TIME_UNIVERSAL);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            try {
                Object tokenExpiresAt = json.get("TokenExpiresAt");
                if (tokenExpiresAt instanceof Date)
                    this.tokenExpiration = (Date)tokenExpiresAt;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Returns the value under key, cast to whatever type the caller assigns it to, or null when
     * the key is absent, in which case the exception is printed.
     */
    public <T> T getJSONValue(JSONObject json, String key) {
        try {
            return (T)json.get(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the keys the JSON constructor reads, so a saved profile reads back the same. id is
     * narrowed to int, and org.json drops any key put with a null value, so null strings are
     * omitted. GroupIDs and CustomFields are always written, as empty arrays when there is nothing
     * to add.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id", (int)this.id);
            jsonObject.put("EmailAddress", this.emailAddress);
            jsonObject.put("FirstName", this.firstName);
            jsonObject.put("FullName", this.fullName);
            jsonObject.put("IsSiteWrenchUser", this.isSiteWrenchUser);
            jsonObject.put("IsSuperAdmin", this.isSuperAdmin);
            jsonObject.put("LastName", this.lastName);
            jsonObject.put("SiteId", this.siteID);
            jsonObject.put("Token", this.token);
            jsonObject.put("Username", this.username);
            if (this.tokenExpiration != null) {
                jsonObject.put("TokenExpiresAt", convertDateToString(this.tokenExpiration, DateFormatType.DATE_TIME_UNIVERSAL));
            }

            // Groups
            JSONArray groups = new JSONArray();
            if (this.groupIDs != null) {
                for (Integer group : this.groupIDs) {
                    groups.put(group);
                }
            }
            jsonObject.put("GroupIDs", groups);

            // Custom Fields
            JSONArray customFields = new JSONArray();
            if (this.customFields != null) {
                for (HashMap<String, Object> customField : this.customFields) {
                    JSONObject jsonField = new JSONObject();
                    // Maps built by the JSON constructor have no "Id", so get returns null and the
                    // key is left out of that field's object.
                    jsonField.put("Id", customField.get("Id"));
                    jsonField.put("Label", customField.get("Label"));
                    jsonField.put("Value", customField.get("Value"));
                    customFields.put(jsonField);
                }
            }
            jsonObject.put("CustomFields", customFields);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The other constructors that build from data call this first, so the lists start empty
     * instead of null.
     */
    public UserProfile() {
        groupIDs = new ArrayList<>();
        customFields = new ArrayList<>();
    }

    /**
     * Values must already be boxed in the exact types cast here: Long for Id, Boolean for the
     * flags and Integer for SiteId. A missing flag or SiteId fails when unboxed. The GroupIDs and
     * CustomFields lists are taken as the same objects, replacing the empty ones from this(), and
     * become null if their keys are absent.
     */
    @SuppressWarnings("unchecked")
    public UserProfile(HashMap<String, Object> hashMap) {
        this();

        this.id = (Long)hashMap.get("Id");
        this.emailAddress = (String)hashMap.get("EmailAddress");
        this.firstName = (String)hashMap.get("FirstName");
        this.fullName = (String)hashMap.get("FullName");
        this.groupIDs = (ArrayList<Integer>)hashMap.get("GroupIDs");
        this.isSiteWrenchUser = (Boolean)hashMap.get("IsSiteWrenchUser");
        this.isSuperAdmin = (Boolean)hashMap.get("IsSuperAdmin");
        this.lastName = (String)hashMap.get("LastName");
        this.siteID = (Integer)hashMap.get("SiteId");
        this.token = (String)hashMap.get("Token");

        if (hashMap.get("TokenExpiresAt") != null) {
            // Expects the same string format that toJSON writes for TokenExpiresAt.
            this.tokenExpiration = convertStringToDate((String)hashMap.get("TokenExpiresAt"), DateFormatType.DATE_TIME_UNIVERSAL);
        }

        this.username = (String)hashMap.get("Username");
        this.customFields = (ArrayList<HashMap<String, Object>>)hashMap.get("CustomFields");
    }

    public UserProfile(Parcel source) {}

    public static Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {

        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Each map becomes a JSON object with all its keys, so Id appears only for fields that have
     * one.
     */
    public JSONArray getSerializedCustomFields() {
        JSONArray customFieldsArray = new JSONArray();
        for (HashMap<String, Object> customField : customFields) {
            customFieldsArray.put(new JSONObject(customField));
        }
        return customFieldsArray;
    }

    /**
     * Scans every field without stopping, so with duplicate labels the last match wins, and it
     * returns null when no label matches. Each map must have a Label.
     */
    public Object getCustomFieldValue(String customFieldName) {
        Object customFieldValue = null;
        for (HashMap<String, Object> customField : customFields) {
            if (customField.get("Label").equals(customFieldName)) {
                customFieldValue = customField.get("Value");
            }
        }

        return customFieldValue;
    }

    /**
     * Depends only on id, which is 0 for getAnonymousUser and for JSON without a usable Id.
     */
    public boolean isAnonymous() {
        return this.id == 0;
    }

    /**
     * Changes the first field with a matching label, or else appends one with Id 0. For example,
     * on an empty list updateCustomField("Size", "M") adds {Id: 0, Label: "Size", Value: "M"}. The
     * whole profile is then logged.
     */
    public void updateCustomField(String label, String value) {
        boolean customFieldExists = false;

        for (HashMap<String, Object> customField : this.customFields) {
            if (customField.get("Label").equals(label)) {
                customFieldExists = true;
                customField.put("Value", value);
                break;
            }
        }

        if (!customFieldExists) {
            HashMap<String, Object> customField = new HashMap<>();
            customField.put("Id", 0);
            customField.put("Label", label);
            customField.put("Value", value);
            this.customFields.add(customField);
        }

        // The auth token is kept out of the log output
        JSONObject loggedProfile = toJSON();
        loggedProfile.remove("Token");
        Log.d("UserProfile", loggedProfile.toString());
    }

    /**
     * All strings are empty, both flags are false, and id and siteID are 0, so isAnonymous returns
     * true. The lists are the empty ones from the default constructor.
     */
    public static UserProfile getAnonymousUser() {
        UserProfile anonymousProfile = new UserProfile();
        anonymousProfile.id = 0;
        anonymousProfile.emailAddress = "";
        anonymousProfile.firstName = "";
        anonymousProfile.fullName = "";
        anonymousProfile.isSiteWrenchUser = false;
        anonymousProfile.isSuperAdmin = false;
        anonymousProfile.lastName = "";
        anonymousProfile.siteID = 0;
        anonymousProfile.token = "";
        Calendar calendar = Calendar.getInstance();
        anonymousProfile.tokenExpiration = new Date(calendar.get(Calendar.SECOND));
        anonymousProfile.username = "";

        return anonymousProfile;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public ArrayList<Integer> getGroupIDs() {
        return groupIDs;
    }

    public void setGroupIDs(ArrayList<Integer> groupIDs) {
        this.groupIDs = groupIDs;
    }

    public boolean isSiteWrenchUser() {
        return isSiteWrenchUser;
    }

    public void setSiteWrenchUser(boolean siteWrenchUser) {
        isSiteWrenchUser = siteWrenchUser;
    }

    public boolean isSuperAdmin() {
        return isSuperAdmin;
    }

    public void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getSiteID() {
        return siteID;
    }

    public void setSiteID(int siteID) {
        this.siteID = siteID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getTokenExpiration() {
        return tokenExpiration;
    }

    public void setTokenExpiration(Date tokenExpiration) {
        this.tokenExpiration = tokenExpiration;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public ArrayList<HashMap<String, Object>> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(ArrayList<HashMap<String, Object>> customFields) {
        this.customFields = customFields;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }
}
