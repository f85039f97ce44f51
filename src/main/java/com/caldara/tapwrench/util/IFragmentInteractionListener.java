package com.caldara.tapwrench.util;

import com.caldara.tapwrench.forms.interfaces.OnFragmentInteractionListener;

import io.realm.Realm;

/**
 * Implemented by the activity hosting a module's fragments: besides the progress dialog, toasts and
 * soft keyboard of {@link OnFragmentInteractionListener}, the fragments ask it to report a failed
 * fetch, to finish, for the package name and for its Realm instance.
 */
public interface IFragmentInteractionListener extends OnFragmentInteractionListener {

    /**
     * The fragment passes a message describing the failed fetch for the activity to report.
     */
    void handleFailedFetch(String message);

    /**
     * An activity already has finish() and getPackageName(); these separately named methods must
     * still be implemented.
     */
    void finishMyActivity();

    String getMyPackageName();

    Realm getRealmInstance();
}
