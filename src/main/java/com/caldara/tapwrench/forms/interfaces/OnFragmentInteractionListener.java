/*
 * Host callbacks for showing and dismissing a progress dialog, hiding the soft keyboard, and
 * showing toasts from a message or a string resource id, with or without a duration.
 */
package com.caldara.tapwrench.forms.interfaces;

public interface OnFragmentInteractionListener {

    void showProgressDialog();

    void dismissProgressDialog();

    void hideSoftKeyboard();

    void showToastWithMessage(String message);

    void showToastWithMessage(int stringResId);

    void showToastWithMessage(String message, int duration);

    void showToastWithMessage(int stringResId, int duration);
}
