package com.caldara.tapwrench.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.caldara.tapwrench.PostDataHandler;
import com.caldara.tapwrench.PostDataTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide holder of the signed-in user. The user is kept as JSON under "CurrentUser" in the
 * "USERAUTH" preferences file and restored when the singleton is first built.
 */
public class UserSession {
    public UserProfile currentUser;
    private UserProfile currentBride;
    public Boolean isLoggedIn;

    /**
     * Built once by getUserSession(), so every static helper reads and writes the same
     * currentUser.
     */
    private static UserSession session;

    private static final String CURRENT_USER = "CurrentUser";

    private Context mContext;

    private SharedPreferences mSharedPrefs;

    /**
     * Access session object.
     * @param context android context.
     * @return user session object.
     */
    public static synchronized UserSession getUserSession(Context context) {
        // Only the first caller's context is kept, for the life of the process; contexts passed by
        // later callers are ignored.
        if (session == null) {
            session = new UserSession(context);
        }
        return session;
    }

    /**
     * PRIVATE constructor, use getUserSession() instead.
     */
    private UserSession() {
    }

    /**
     * PRIVATE constructor, use getUserSession() instead.
     * @param context android context.
     */
    private UserSession(Context context) {
        mContext = context;
        mSharedPrefs = mContext.getSharedPreferences("USERAUTH", Context.MODE_PRIVATE);
        try {
            JSONObject object = null;
            // Null on first launch or after logout; currentUser then stays null and isLoggedIn is
            // false.
            String objectString = mSharedPrefs.getString(CURRENT_USER, null);
            if (objectString != null) {
                object = new JSONObject(objectString);
            }
            if (object != null) {
                currentUser = new UserProfile(object);
            }
            isLoggedIn = currentUser != null;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience method to check if the anonymous user is the current user.
     * @param context android context.
     * @return true if the anonymous user has been set as the current user
     *          of this session.
     */
    public static boolean isAnonymousUser(Context context) {
        return getUserSession(context).isAnonymousUser();
    }

    /**
     * False when no user is set at all, not only when the user is non-anonymous.
     */
    private boolean isAnonymousUser() {
        return currentUser != null && currentUser.isAnonymous;
    }

    /**
     * Convenience method to check if a login has occurred.
     * @param context android context.
     * @return true if the current user exists.
     */
    public static Boolean isLoggedIn(Context context) {
        return getUserSession(context).isLoggedIn;
    }

    /**
     * Convenience method to logout.
     * @param context android context.
     */
    public static void logout(Context context) {
        UserSession.getUserSession(context).logout();
    }


    private void logout() {
        // The stored key is removed only when a user was present, but isLoggedIn is cleared either
        // way.
        if (currentUser != null) {
            SharedPreferences.Editor editor = UserSession.getUserSession(mContext).mSharedPrefs.edit();
            editor.remove(CURRENT_USER);
            editor.apply();
            currentUser = null;
        }
        isLoggedIn = false;
    }

    /**
     * Convenience method to set the anonymous user as the current user.
     * @param context android context.
     */
    public static void loginAnonymously(Context context) {
        UserProfile anonymousUser = UserProfile.getAnonymousUser();
        UserSession.getUserSession(context).update(anonymousUser);
    }

    public static void requestPasswordReset(Context context, UserSessionListener listener, String emailAddress) {


    }

    public static void signUp(Context context, UserSessionListener listener, String emailAddress, String password,
                              String passwordConformation, String fullName) {

    }

    public static void updateUserDetails(Context context, UserSessionListener listener) {
    }

    /**
     * Convenience method to store the current user again.
     * @param context android context.
     */
    public static void update(Context context) {
        // Does nothing when no user is set, so it never persists the empty profile that
        // getCurrentUser() would create.
        UserProfile currentUser = UserSession.getUserSession(context).currentUser;
        if (currentUser != null) {
            UserSession.getUserSession(context).update(currentUser);
        }
    }

    /**
     * Convenience method to set the argument user as the current user.
     * @param user a user object.
     */
    private void update(UserProfile user) {
        // The session keeps a new object rebuilt from the argument's JSON, not the argument
        // itself. Later edits to the caller's object are not seen here until update runs again.
        currentUser = new UserProfile(user.toJSON());
        isLoggedIn = true;
        Log.d("UserSession", "The current user was updated");
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        // apply() writes asynchronously; the in-memory user is already current when this method
        // returns.
        editor.putString(CURRENT_USER, currentUser.toJSON().toString());
        editor.apply();
    }

    /**
     * Convenience method to authenticate a user.
     * @param context  android context.
     * @param listener the listener that will be called
     * upon completion of the api request.
     * @param username account's username.
     * @param password account's password.
     */
    public static void login(final Context context, final UserSessionListener listener, String username, String password) {

        long siteID = AppConfig.getSiteID();
        String urlString = AppConfig.getAPIv3() + "/people/authenticate?siteId=" + siteID;

        JSONObject user = new JSONObject();
        try {
            user.put("username", username);
            user.put("password", password);

            PostDataHandler responseHandler = new PostDataHandler(){
                @Override
                public void handleResponse(Object result) {
                    // A null result is reported as a failed login and leaves the session
                    // unchanged.
                    if(result != null) { 
                        JSONObject personObject = (JSONObject)result;
                        UserProfile user = new UserProfile(personObject);
                        // The session is updated before the listener runs, so the listener can
                        // read the new user through getUserSession().
                        UserSession.getUserSession(context).update(user);
                        listener.receivedLogInResponse(user);
                    } else {
                        listener.receivedLogInResponse(null);
                    }
                }
            };

            // Arguments are the JSON body first, then the URL.
            new PostDataTask(responseHandler).execute(user.toString(), urlString);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience method to save the current state of the current user.
     * @param context android context.
     */
    public static void saveSession(Context context) {
        UserProfile currentUser = UserSession.getUserSession(context).currentUser;
        if (currentUser != null) {
            UserSession.getUserSession(context).update(currentUser);
        }
    }

    /**
     * Convenience method to post custom field values.
     * @param context  android context.
     * @param listener the listener that will be called
     *                 upon completion of the api request.
     */
    public static void postCustomFieldValues(Context context, final UserSessionListener listener) {
        UserProfile currentUser = UserSession.getUserSession(context).getCurrentUser();

        // An id of 0 skips the request entirely, and the listener is never called.
        if (currentUser != null && currentUser.getId() != 0) {

            String urlString = AppConfig.getAPIv3() + "/people/profiles/" + currentUser.getId() + "/fields?siteId=" + AppConfig.getSiteID() + "&token=" + currentUser.getToken();
            JSONObject user = new JSONObject();
            try {
                user.put("fields", currentUser.getSerializedCustomFields());
                Log.d("UserSession", "Post custom field values: " + user.toString());

                PostDataHandler responseHandler = new PostDataHandler() {
                    @Override
                    public void handleResponse(Object result) {
                        if (result != null) {
                            JSONObject personObject = (JSONObject) result;
                            Log.d("UserSession", "Post custom field values response received");
                            UserProfile user = new UserProfile(personObject);
                            // Only the token from the response is kept; the rest of the returned
                            // profile is discarded before the session is re-persisted.
                            getUserSession(context).getCurrentUser().setToken(user.getToken());
                            saveSession(context);
                            if (listener != null) {
                                listener.receivedPostCustomFieldValuesResponse(getUserSession(context).getCurrentUser());
                            }
                        } else {
                            if (listener != null) {
                                listener.receivedPostCustomFieldValuesResponse(null);
                            }
                        }
                    }
                };

                new PostDataTask(responseHandler).execute(user.toString(), urlString);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Get the current logged in user.  If no user exists a new object is created.
     * @return user object.
     */
    public UserProfile getCurrentUser() {
        // Lazily creates an empty profile instead of returning null. That profile is held only in
        // memory and leaves isLoggedIn unchanged.
        if (currentUser == null) {
            currentUser = new UserProfile();
        }
        return currentUser;
    }

    /**
     * Neither persists the user nor touches isLoggedIn; call update() or saveSession() to store
     * it.
     */
    public void setCurrentUser(UserProfile user) {
        currentUser = user;
    }

    /**
     * Get the current bride user.  If no user exists a new object is created.
     * @return user object.
     */
    public UserProfile getCurrentBride() {
        // The bride profile lives only in memory and is never written to preferences.
        if (currentBride == null) {
            currentBride = new UserProfile();
        }
        return currentBride;
    }

    public void setCurrentBride(UserProfile user) {
        // Null clears the bride; any other value is stored as a copy rebuilt from its JSON.
        if (user == null) {
            currentBride = null;
        } else {
            currentBride = new UserProfile(user.toJSON());
        }
    }
}
