/*
 * Callback for a membership check. onCompletion and onFailure(String) do nothing here, so callers
 * get behavior by subclassing. Only the no-argument onFailure acts: it shows the stored message as
 * a centered short toast.
 */
package com.caldara.tapwrench.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class CentamanVerificationHandler {

    public static enum ResponseType {
        /**
         * Outcome of a check, passed to onCompletion alongside the success flag and message.
         */
        ConnectionFailed, MemberFound, MemberNotFound, ActiviationLimitReached
    };

    private String _msg;
    private Context _context;

    /**
     * Leaves the context and message null, so onFailure() shows nothing.
     */
    public CentamanVerificationHandler() {

    }
    public CentamanVerificationHandler(Context context, String msg) {
        _context = context;
        _msg = msg;
    }

    public void onCompletion(Boolean success, String message, ResponseType responseType) {
    }

    public void onFailure(String message) {
    }
    /**
     * The toast appears only when both the message and the context were given to the constructor.
     */
    public void onFailure() {
        if (_msg != null) {
            if (_context != null) {
                Toast toast = Toast.makeText(_context, _msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
}
