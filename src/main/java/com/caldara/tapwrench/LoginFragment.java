/*
 * Collects a username and password and sends them to UserSession.login with this fragment as the
 * listener. The answer comes back in receivedLogInResponse. The login button is disabled while a
 * request is pending and enabled again when the answer arrives. A null user means failure and
 * shows a toast; otherwise the hosting drawer activity reloads its initial fragment.
 */
package com.caldara.tapwrench;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.UserProfile;
import com.caldara.tapwrench.util.UserSession;
import com.caldara.tapwrench.util.UserSessionListener;

/**
 * Shown by the drawer when Config.plist requires a login: signs the user in through UserSession
 * (the content server's people/authenticate) and then opens the initial module. It shows no module, so
 * its module config stays unset.
 */
public class LoginFragment extends TWBaseFragment implements UserSessionListener {

    private EditText mUsernameEditText;
    private EditText mPasswordEditText;
    private Button mLoginButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        mUsernameEditText = view.findViewById(R.id.loginUsernameEditText);
        mPasswordEditText = view.findViewById(R.id.loginPasswordEditText);
        mLoginButton = view.findViewById(R.id.loginButton);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        return view;
    }

    private void login() {
        // The username is trimmed of surrounding spaces; the password is sent exactly as typed.
        String username = mUsernameEditText.getText().toString().trim();
        String password = mPasswordEditText.getText().toString();
        // Stops a second tap from starting another login until the response comes back.
        mLoginButton.setEnabled(false);
        UserSession.login(getActivity(), this, username, password);
    }

    @Override
    public void receivedLogInResponse(UserProfile user) {
        FragmentActivity activity = getActivity();
        // The answer can arrive after the fragment has left its activity; in that case nothing is
        // touched.
        if (activity == null) {
            return;
        }
        mLoginButton.setEnabled(true);

        if (user == null) {
            Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_LONG).show();
            return;
        }

        // Only a DrawerNavigationActivity host is told to move on; any other host stays on this
        // screen.
        if (activity instanceof DrawerNavigationActivity) {
            ((DrawerNavigationActivity) activity).reloadInitialFragment();
        }
    }

    @Override
    public void receivedPostCustomFieldValuesResponse(UserProfile user) {
        // Not asked for by the login
    }
}
