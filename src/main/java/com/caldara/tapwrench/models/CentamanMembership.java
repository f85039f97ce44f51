/*
 * Keeps one device's membership state in a private SharedPreferences file, and verifies it against
 * a remote membership service over Volley. Each write goes through commitChanges, which then
 * reloads every field from preferences. That reload re-parses the stored lookup JSON into members
 * and replays the stored authentication JSON into the photo cache. retrieveMembershipWith looks
 * the member up by ID, last name and email, saves the result, and then calls
 * authenticateCentamanUserWith if the config allows viewing details. Outcomes reach the caller
 * only through the CentamanVerificationHandler, after the stored state has been updated.
 */
package com.caldara.tapwrench.models;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.caldara.tapwrench.configs.CentamanConfig;
import com.caldara.tapwrench.models.cached.CachedCentamanMemberPhotoId;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.CentamanVerificationHandler;
import com.caldara.tapwrench.util.CustomJSONArrayRequest;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CentamanMembership
{
    public String email;
    /**
     * Expiry in epoch milliseconds; 0 means unset, and getExpiration maps 0 to null.
     */
    public Long expires;
    public Boolean isPresent;
    public Boolean isPrimary;
    public Boolean isVerified;
    public String lastName;
    public Long lastUpdated;
    /**
     * Rebuilt from verificationData on each load, so it only reflects what has been saved.
     */
    public ArrayList<CentamanMember> members;
    public String membersData;
    public String membershipID;
    public String membershipType;
    public String phone;
    public String verificationCode;
    public Integer numberOfChildren;
    /**
     * Raw JSON array text of the last member lookup response, stored so members can be rebuilt at
     * startup.
     */
    public String verificationData;
    /**
     * Raw JSON array text of the last authentication response, replayed into the photo cache on
     * each load.
     */
    public String authenticationData;
    public String zipCode;

    private Context context;
    /**
     * The preferences are the source of truth; the public fields are a copy that commitChanges
     * refreshes after each write.
     */
    private SharedPreferences settings;

    // Initialization
    // --------------------------------------------------

    public CentamanMembership(Context context)
    {
        this.context = context;
        settings = this.context.getSharedPreferences("CentamanMembership", Context.MODE_PRIVATE);

        // Loading in the constructor means a new instance immediately reflects the last saved
        // membership.
        loadFromSettings();
    }

    @SuppressLint("CommitPrefEdits")
    public void save()
    {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("email", email);
        // expires and lastUpdated are unboxed here, so they must be non-null; loadFromSettings
        // always sets them.
        editor.putLong("expires", expires);
        editor.putBoolean("isPresent", isPresent);
        editor.putBoolean("isVerified", isVerified);
        editor.putString("lastName", lastName);
        editor.putLong("lastUpdated", lastUpdated);
        editor.putString("membersData", membersData);
        editor.putString("membershipID", membershipID);
        editor.putString("membershipType", membershipType);
        editor.putString("phone", phone);
        editor.putString("verificationCode", verificationCode);
        editor.putString("verificationData", verificationData); // Originating Data
        editor.putString("authenticationData", authenticationData); // Authentication Data
        editor.putString("zipCode", zipCode);

        // isPrimary and numberOfChildren are never stored, because the reload derives them again
        // from verificationData.
        commitChanges(editor);
    }

    private void loadFromSettings()
    {
        email = settings.getString("email", "");
        expires = settings.getLong("expires", 0);
        isPresent = settings.getBoolean("isPresent", false);
        isVerified = settings.getBoolean("isVerified", false);
        lastName = settings.getString("lastName", "");
        lastUpdated = settings.getLong("lastUpdated", 0);
        membershipID = settings.getString("membershipID", "");
        membershipType = settings.getString("membershipType", "");
        phone = settings.getString("phone", "");
        verificationCode = settings.getString("verificationCode", "");
        verificationData = settings.getString("verificationData", ""); // Originating Data
        authenticationData = settings.getString("authenticationData", ""); // Authentication Data
        zipCode = settings.getString("zipCode", "");
        // A fresh list on each load keeps repeated reloads from stacking duplicate members.
        members = new ArrayList<CentamanMember>();

        Boolean isVerificationDataPresent = !StringUtil.isNullOrEmpty(verificationData);
        if (isVerificationDataPresent)
        {
            try
            {
                // Member data holds authorization codes, so only its size is logged
                Log.d("DATA", String.valueOf(verificationData.length()));
                JSONArray data = new JSONArray(verificationData);
                // This may overwrite the stored expires and verificationCode with the current
                // member's values, and it sets isPresent to true.
                updateWithAPIData(data);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Log.d("DATA", "-- MISSING IN ACTION --");
        }

        Boolean isAuthenticationDataPresent = !StringUtil.isNullOrEmpty(authenticationData);
        if (isAuthenticationDataPresent)
        {
            try
            {
                Log.d("authenticationData", String.valueOf(authenticationData.length()));
                JSONArray authenticationDataArray = new JSONArray(authenticationData);
                // Reloading calls the photo cache insertion again for each stored member.
                updateWithAuthenticationData(authenticationDataArray);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Log.d("authenticationData", "-- MISSING IN ACTION --");
        }
    }

    @SuppressLint("CommitPrefEdits")
    public void reset(Boolean clearContactDetails)
    {
        SharedPreferences.Editor editor = settings.edit();
        // With false, email, last name and membership ID survive, so the user can retry the lookup
        // without entering them again.
        if (clearContactDetails == true)
        {
            editor.putString("email", "");
            editor.putString("lastName", "");
            editor.putString("membershipID", "");
        }
        editor.putLong("expires", 0);
        editor.putBoolean("isPresent", false);
        editor.putBoolean("isVerified", false);
        editor.putLong("lastUpdated", 0);
        editor.putString("membershipType", "");
        editor.putString("phone", "");
        editor.putString("verificationCode", "");
        // Clearing the stored JSON means the following reload leaves members empty and isPresent
        // false.
        editor.putString("verificationData", ""); // Originating Data
        editor.putString("authenticationData", ""); // Authentication Data
        editor.putString("zipCode", "");

        commitChanges(editor);
    }

    @SuppressLint("CommitPrefEdits")
    public void populateForDemo()
    {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("email", "demo.member@example.com");
        editor.putString("lastName", "Sample");
        editor.putString("membershipID", "66689");

        commitChanges(editor);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void commitChanges(SharedPreferences.Editor editor)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
        {
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so the reload below still sees the new values.
            editor.commit();
        }
        else
        {
            editor.apply();
        }
        // After every save, reset or demo population the fields match what was stored, and the
        // JSON is parsed again.
        loadFromSettings();
    }

    // Data Management
    // --------------------------------------------------

    public long daysSinceUpdate()
    {
        long daysSinceLastUpdate = 0;
        // A lastUpdated of 0 means never updated and yields 0 days, so needsUpdating stays false.
        if (lastUpdated != 0)
        {
            Date lastVerified = new Date(lastUpdated);
            Date now = new Date();
            Log.d("LAST VERIFIED", lastVerified.toString());
            long oneDayInMilli = 1000 * 60 * 60 * 24;
            // Whole days only, rounded down: 8.5 days since the update gives 8.
            daysSinceLastUpdate = (now.getTime() - lastUpdated) / oneDayInMilli;
        }
        return daysSinceLastUpdate;
    }

    public Boolean needsUpdating()
    {
        // Only from 8 whole days on: 7.9 days gives 7 and returns false.
        return daysSinceUpdate() > 7;
    }

    private void revokeVerification()
    {
        isVerified = false;
        lastUpdated = 0L;
        save();
    }

    private void updateWithAPIData(JSONArray socapMembers) throws JSONException
    {
        for(int index = 0; index < socapMembers.length(); index++)
        {
            JSONObject socapMemberJSONObject = socapMembers.getJSONObject(index);
            CentamanMember centamanMember = new CentamanMember(socapMemberJSONObject);
            // The match is exact, so only a record whose MemberNumber equals the stored
            // membershipID becomes current and supplies the membership-level fields.
            centamanMember.isCurrent = centamanMember.membershipID.equals(membershipID);
            if (centamanMember.isCurrent)
            {
                expires = centamanMember.expires.getTime();
                isPrimary = centamanMember.isPrimary;
                numberOfChildren = centamanMember.numberOfChildren;
                verificationCode = centamanMember.verificationCode;
            }
            members.add(centamanMember);
        }

        // Set even for an empty array, because the caller handles the empty case before calling
        // this.
        isPresent = true;
    }

    private void clearMemberPhotoIdDatabase()
    {
        CachedCentamanMemberPhotoId.clearCache();
    }

    private void updateWithAuthenticationData(JSONArray socapMembers) throws JSONException
    {
        // The array is kept as text so save can store it and later loads can replay it.
        authenticationData = socapMembers.toString();
        for(int index = 0; index < socapMembers.length(); index++)
        {
            JSONObject socapMember = socapMembers.getJSONObject(index);
            String memberPhotoData = "";
            try
            {
                // A record without MemberPhoto is cached with an empty photo string.
                memberPhotoData = socapMember.getString("MemberPhoto");
            }
            catch (JSONException exception)
            {
                // Failure Expected for now
            }
            CachedCentamanMemberPhotoId.newMemberPhotoId(
                    socapMember.getString("MemberNumber"),
                    memberPhotoData
            );
        }
    }

    // Networking
    // --------------------------------------------------

    public void retrieveMembershipWith(
            final CentamanConfig config,
            final RequestQueue networkOperationQueue,
            final CentamanVerificationHandler handler
    )
    {
        // Handlers

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>()
        {
            // verificationData is assigned before updateWithAPIData and save, so the response is
            // the value that gets stored and re-parsed.
            @Override
            public void onResponse(JSONArray jsonArray)
            {
                verificationData = jsonArray.toString();

                // An empty array means no matching member, and is handled like a 404.
                if (jsonArray.length() == 0)
                {
                    reset(false);
                    handler.onCompletion(false, "Member details not found", CentamanVerificationHandler.ResponseType.MemberNotFound);
                }
                else
                {
                    try
                    {
                        updateWithAPIData(jsonArray);
                        save();
                        // When details are allowed, success is reported only after the second
                        // request finishes, through its own handler calls.
                        if (config.isAllowViewDetails())
                        {
                            authenticateCentamanUserWith(config, networkOperationQueue, handler);
                        }
                        else
                        {
                            handler.onCompletion(true, null, CentamanVerificationHandler.ResponseType.MemberFound);
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        handler.onFailure(e.getMessage());
                    }
                }
            }
        };

        // ErrorListener

        Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // A missing networkResponse, such as a timeout or no connection, reports failure
                // without changing stored state.
                if (error.networkResponse != null)
                {
                    if (error.networkResponse.statusCode == 400)
                    {
                        // A 400 keeps all stored state, because the request itself lacked data.
                        handler.onFailure("Not enough information given to lookup membership details.");
                    }
                    else if (error.networkResponse.statusCode == 404)
                    {
                        reset(false);
                        handler.onCompletion(false, "Member details not found", CentamanVerificationHandler.ResponseType.MemberNotFound);
                    }
                    else if (error.networkResponse.statusCode == 409)
                    {
                        // A 409 keeps the member data but drops verification, and names the venue
                        // in the message.
                        revokeVerification();
                        String formatString = "Activation limit reached. Please contact %s.";
                        String venueName = config.getVenueName();
                        String message = String.format(Locale.US, formatString, venueName);
                        handler.onCompletion(false, message, CentamanVerificationHandler.ResponseType.ActiviationLimitReached);
                    }
                    else
                    {
                        Log.d("ERROR", error.toString());
                        // Any other HTTP status clears the membership data but keeps the contact
                        // details.
                        reset(false);
                        handler.onFailure(error.getMessage());
                    }
                }
                else
                {
                    handler.onFailure(error.getMessage());
                }
            }
        };

        // Request

        String queryParameters = "id=%s&strLastName=%s&email_zip_phone=%s";
        // The last name is lowercased in Locale.US, and each value is URI-encoded so spaces and
        // symbols do not break the query string.
        String formatedQueryParameters = String.format(Locale.US, queryParameters, Uri.encode(membershipID), Uri.encode(lastName.toLowerCase(Locale.US)), Uri.encode(this.email));
        // The lookup is a GET to the verification URL followed by /member and the query.
        String url = config.getVerificationURL() + "/member?" + formatedQueryParameters;
        Context ctx = this.context;

        // Every lookup sends the app id, the version with build, and the client code as headers.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, listener, errorListener)
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-AppID", String.format("%d", config.getAppID()));
                headers.put("X-AppVersion", AppConfig.getVersionWithBuild(ctx));
                headers.put("X-ClientCode", config.getClientCode());
                return headers;
            }
        };

        // Volley's DefaultRetryPolicy here means a 500000 ms initial timeout, one retry, and no
        // backoff growth.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1f));
        networkOperationQueue.add(jsonArrayRequest);
    }

    /**
     * Sends the member number and the lowercased surname as a POST body to the Authentication
     * endpoint, with the API credentials from the config. On success it empties the photo cache
     * before refilling it, so photos of members that are no longer returned are not kept. Its
     * error handling mirrors retrieveMembershipWith, except that the not-found message speaks of
     * authentication.
     */
    public void authenticateCentamanUserWith(
            final CentamanConfig config,
            final RequestQueue networkOperationQueue,
            final CentamanVerificationHandler handler
    )
    {
        // Handlers

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>()
        {
            @Override
            public void onResponse(JSONArray jsonArray)
            {
                if (jsonArray.length() == 0)
                {
                    reset(false);
                    handler.onCompletion(false, "Member could not be authenticated", CentamanVerificationHandler.ResponseType.MemberNotFound);
                }
                else
                {
                    try
                    {
                        // The cache is emptied before the new photos are inserted, so it holds
                        // only this response's members.
                        clearMemberPhotoIdDatabase();
                        updateWithAuthenticationData(jsonArray);
                        // Persists authenticationData, and the reload that follows replays it into
                        // the photo cache.
                        save();
                        handler.onCompletion(true, null, CentamanVerificationHandler.ResponseType.MemberFound);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        handler.onFailure(e.getMessage());
                    }
                }
            }
        };

        // ErrorListener

        Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                if (error.networkResponse != null)
                {
                    if (error.networkResponse.statusCode == 400)
                    {
                        handler.onFailure("Not enough information given to lookup membership details.");
                    }
                    else if (error.networkResponse.statusCode == 404)
                    {
                        reset(false);
                        handler.onCompletion(false, "Member could not be authenticated", CentamanVerificationHandler.ResponseType.MemberNotFound);
                    }
                    else if (error.networkResponse.statusCode == 409)
                    {
                        revokeVerification();
                        String formatString = "Activation limit reached. Please contact %s.";
                        String venueName = config.getVenueName();
                        String message = String.format(Locale.US, formatString, venueName);
                        handler.onCompletion(false, message, CentamanVerificationHandler.ResponseType.ActiviationLimitReached);
                    }
                    else
                    {
                        Log.d("ERROR", error.toString());
                        reset(false);
                        handler.onFailure(error.getMessage());
                    }
                }
                else
                {
                    handler.onFailure(error.getMessage());
                }
            }
        };

        // Request

        String url = config.getVerificationURL() + "/Authentication";
        // The surname is quoted and escaped so names with apostrophes stay valid JSON
        String body = "{'MemberNumber': " + memberNumberJSONValue(membershipID) + ", 'Surname':" + JSONObject.quote(lastName.toLowerCase(Locale.US)) + "}";
        // The credentials are set on the request object before it is queued.
        CustomJSONArrayRequest jsonArrayRequest = new CustomJSONArrayRequest(Request.Method.POST, url, body, listener, errorListener);
        jsonArrayRequest.setApiUsername(config.getApiUsername());
        jsonArrayRequest.setApiPassword(config.getApiPassword());
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1f));
        networkOperationQueue.add(jsonArrayRequest);
    }

    /**
     * A member number made only of digits goes into the body as a bare JSON number, for example
     * 12345. Anything else, for example A12, becomes a quoted, escaped JSON string.
     */
    private static String memberNumberJSONValue(String memberNumber)
    {
        if (memberNumber != null && memberNumber.matches("\\d+"))
        {
            return memberNumber;
        }
        return JSONObject.quote(memberNumber);
    }

    // Getters and Setters
    // --------------------------------------------------

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getEmail()
    {
        return this.email;
    }

    public void setExpiration(Date expiration)
    {
        // Only updates the field; the value is not stored until save is called.
        expires = expiration.getTime();
    }

    public Date getExpiration()
    {
        // 0 is the default when nothing is stored and the value reset writes, so both read back as
        // null.
        return (expires != 0) ? new Date(expires) : null;
    }
}
