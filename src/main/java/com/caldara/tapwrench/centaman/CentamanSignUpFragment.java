/*
 * Collects email, last name and member ID for a membership lookup, pre-fills those fields from the
 * shared membership, and on tap validates them, saves them into that membership and starts an
 * asynchronous verification whose outcome is shown as a toast. The host activity becomes mListener
 * in onAttach and supplies both the config and the membership object, so it must be attached
 * before onCreateView reads the config to pick a layout. onActivityCreated wires the button and
 * fills the fields, then onResume clears them through reset. A membership already marked present
 * makes the listener show the card straight away.
 */
package com.caldara.tapwrench.centaman;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.models.CentamanMembership;
import com.caldara.tapwrench.util.CentamanVerificationHandler;
import com.caldara.tapwrench.util.StringUtil;

public class CentamanSignUpFragment extends CentamanFragment {

	// widgets
	private Button mSignUpButton;
	
	/**
	 * The three EditTexts walked by reset, lookupMembershipButtonTapped and updateTextFields; a
	 * new id here also needs a branch in both if-chains, otherwise it is checked for emptiness but
	 * never stored or pre-filled.
	 */
	private int textFieldIds[] = {
	        R.id.editTextEmail,
	        R.id.editTextLastName,
	        R.id.editTextMemberID
	};
	
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here makes a host that lacks the interface fail at attach time, with a message
        // naming the host, rather than at the first mListener call.
        try {
            mListener = (CentamanFragmentListener)context;
        } catch(ClassCastException e) {
            throw new ClassCastException(context.toString() + " must " +
                    "implement CentamanFragmentListener");
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Default layout; a non-empty SignUpNibName is looked up as a layout name inside the
		// configured app package, and getIdentifier gives 0 when no such layout exists.
		int xmlResource = R.layout.centaman_sign_up;
        if (!StringUtil.isNullOrEmpty(mListener.getConfig().getSignUpNibName())) {
            xmlResource = getResources().getIdentifier(mListener.getConfig().getSignUpNibName(), "layout", mListener.getConfig().getAppPackageName());
        }
        View v = inflater.inflate(xmlResource, container, false);
		
		// mBannerImageView is inherited from CentamanFragment; whichever layout was inflated must
		// contain btnLookupMembership, because onActivityCreated calls setOnClickListener on it
		// directly.
		mBannerImageView = (ImageView) v.findViewById(R.id.bannerImageView);
		mSignUpButton = (Button) v.findViewById(R.id.btnLookupMembership);
		
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		setHasOptionsMenu(false);
		mSignUpButton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				lookupMembershipButtonTapped();
			}
		});
		
		// Both steps run after the activity exists, since updateTextFields finds the fields
		// through this.activity and moreSetup may hand over to the membership card.
		setup();
		moreSetup();
	}
	
	@Override
	public void onResume() {
		super.onResume();
        reset();
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	    // Clearing before super drops items that the activity or other fragments already added, so
	    // this screen shows no options menu.
	    menu.clear();
	    super.onCreateOptionsMenu(menu, inflater);
	}
	
    /**
     * Runs from onResume, which follows onActivityCreated, so it also empties the text that
     * updateTextFields put in; ids missing from the layout are skipped.
     */
    public void reset() {
        for (int fieldId : textFieldIds) {
            EditText field = (EditText)this.activity.findViewById(fieldId);
            if (field != null) {
                field.setText("");
            }
        }
    }
    
    /**
     * Shows an indeterminate, cancelable progress dialog, then asks the membership to fetch itself
     * using the config and the app-wide request queue; each callback dismisses the dialog before
     * showing its message.
     */
    private void verifyMembership() {
    	final CentamanMembership membership = mListener.getMembership();
    	final ProgressDialog dialog = ProgressDialog.show(this.activity, null, "Searching ...", true, true);
		dialog.show();
		
		// Captured once here; showMessage skips the toast when the fragment had no activity at
		// this point.
		Context context = this.getActivity();
		CentamanVerificationHandler handler = new CentamanVerificationHandler() {
			
			@Override
			public void onCompletion(Boolean success, String message, ResponseType type) {
				dialog.dismiss();
				
				// On success the server's message is replaced by a fixed text and the listener is
				// told to move on to the membership card.
				if (success) {
					mListener.needToShowMembershipCard(false);
					message = "Membership Found";
				}
				
				showMessage(message);
			}
			
			@Override
			public void onFailure(String message) {
				dialog.dismiss();				
				// Fallback so the toast never shows an empty text when the failure message is null
				// or empty.
				if (StringUtil.isNullOrEmpty(message)) {
					message = "An unknown error has occurred. Please try again later.";
				}
				Log.d("FAILED", message);
				showMessage(message);
			}
			
			private void showMessage(String message) {
				if (context == null) {
					return;
				}
				
				Toast t = Toast.makeText(context, message, Toast.LENGTH_SHORT);
				t.setGravity(Gravity.CENTER, 0, 40);
				t.show();
			}
		};
		
		membership.retrieveMembershipWith(mListener.getConfig(), TapWrenchApplication.getInstance().getRequestQueue(), handler);
    }

    public void lookupMembershipButtonTapped() {
        Boolean allCredentialsFilled = true;

        final CentamanMembership membership = mListener.getMembership();
        for (int fieldId : textFieldIds) {
            EditText field = (EditText)this.activity.findViewById(fieldId);
            if (field != null) {
                String value = field.getText().toString().trim();
                allCredentialsFilled = !StringUtil.isNullOrEmpty(value);
                if (!allCredentialsFilled) break;
                if (fieldId == R.id.editTextEmail) {
                    membership.email = value;
                } else if (fieldId == R.id.editTextLastName) {
                    membership.lastName = value;
                } else if (fieldId == R.id.editTextMemberID) {
                    membership.membershipID = value;
                }
            }
        }

        if (allCredentialsFilled) {
            this.hideSoftKeyboard();
            // Saved before the request, so the entered values persist whatever the outcome;
            // verifyMembership fetches the same membership from the listener.
            membership.save();

            verifyMembership();
        } else {
            mActionsHandler.showToastWithMessage("All fields are required.");
        }
    }

	@Override
	public Boolean canGoBack() {
		return true;
	}
	
	private void setup() {
		updateTextFields();
	}
	
	/**
	 * Makes the caret show only while a field has focus, and hides it on Done; returning false
	 * leaves the Done action to the default handling. Email is filled through getEmail(), the
	 * other two straight from the fields.
	 */
	private void updateTextFields() {
        CentamanMembership membership = mListener.getMembership();

        for (int fieldId : textFieldIds) {
            EditText field = (EditText)this.activity.findViewById(fieldId);
            if (field != null) {
                field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            v.setCursorVisible(false);
                        }
                        return false;
                    }
                });
                field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText t = (EditText) v;
                        Log.v("FOCUS", hasFocus ? "YES" : "NO");
                        if (hasFocus) {
                            t.setCursorVisible(true);
                        } else {
                            t.setCursorVisible(false);
                        }
                    }
                });
                if (fieldId == R.id.editTextEmail) {
                    field.setText(membership.getEmail());
                } else if (fieldId == R.id.editTextLastName) {
                    field.setText(membership.lastName);
                } else if (fieldId == R.id.editTextMemberID) {
                    field.setText(membership.membershipID);
                }
            }
        }
	}
	
	/**
	 * An already present membership skips the form by asking the listener to show the card.
	 */
	private void moreSetup() {
		CentamanMembership membership = mListener.getMembership();
		if (membership.isPresent) {
			mListener.needToShowMembershipCard(false);
		}
	}
	
}
