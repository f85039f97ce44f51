/*
 * Shows one card per member of the stored membership, with the venue name, an expiration notice
 * and the refresh and sign out actions. onCreateView only binds the views. onActivityCreated
 * applies the CentamanConfig from the listener and starts a silent refresh when the membership
 * needs updating, and onResume renders the cards. Rendering sends the user to the sign up form
 * when no membership is present. A refresh asks the membership to retrieve itself over the app's
 * request queue, then renders again or falls back to the sign up form. Sign out clears the
 * membership and the cached photo ids before switching screens.
 */
package com.caldara.tapwrench.centaman;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.CentamanConfig;
import com.caldara.tapwrench.models.CentamanMember;
import com.caldara.tapwrench.models.CentamanMembership;
import com.caldara.tapwrench.models.cached.CachedCentamanMemberPhotoId;
import com.caldara.tapwrench.util.CentamanHelper;
import com.caldara.tapwrench.util.CentamanVerificationHandler;
import com.caldara.tapwrench.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The member's card: the members of the stored membership with their number, type, expiry and photo id
 * (kept in Realm by CachedCentamanMemberPhotoId), the expiration notice, and the refresh and sign out actions.
 */
public class CentamanMembershipCardFragment extends CentamanFragment {

    /**
     * Ids of the menu items added in onCreateOptionsMenu and matched in onOptionsItemSelected.
     * They must stay distinct.
     */
    private static final int REFRESH_MENU_ID = 201;
    private static final int SIGN_OUT_MENU_ID = 202;

    private LinearLayout mCardsContainer;
    private TextView mVenueNameTextView;
    private TextView mExpirationTextView;
    private Button mRefreshButton;
    private Button mSignOutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.centaman_membership_card, container, false);

        mBannerImageView = (ImageView) v.findViewById(R.id.bannerImageView);
        mVenueNameTextView = (TextView) v.findViewById(R.id.centamanVenueNameTextView);
        mExpirationTextView = (TextView) v.findViewById(R.id.centamanExpirationTextView);
        mCardsContainer = (LinearLayout) v.findViewById(R.id.centamanMemberCardsContainer);
        mRefreshButton = (Button) v.findViewById(R.id.centamanRefreshButton);
        mSignOutButton = (Button) v.findViewById(R.id.centamanSignOutButton);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // mListener is used here without a null check, so the hosting activity must implement
        // CentamanFragmentListener.
        final CentamanConfig centamanConfig = mListener.getConfig();

        // The venue name is shown only when the flag is on and the name is not empty. Otherwise
        // the view is removed from layout.
        if (centamanConfig.isShowVenueNameOnBanner() && !StringUtil.isNullOrEmpty(centamanConfig.getVenueName())) {
            mVenueNameTextView.setVisibility(View.VISIBLE);
            mVenueNameTextView.setText(centamanConfig.getVenueName());
        } else {
            mVenueNameTextView.setVisibility(View.GONE);
        }

        if (centamanConfig.isAllowRefreshDetails()) {
            mRefreshButton.setVisibility(View.VISIBLE);
            mRefreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshMembership(true);
                }
            });
        } else {
            mRefreshButton.setVisibility(View.GONE);
        }

        mSignOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
            }
        });

        // a membership not verified for a while is looked up again
        CentamanMembership membership = mListener.getMembership();
        if (centamanConfig.isAllowRefreshDetails() && membership.needsUpdating()) {
            // A refresh with false shows no progress dialog and no success toast, and its network
            // failures stay silent. A completion that carries a message still shows a toast.
            refreshMembership(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rendering runs on every resume, so returning to this screen rebuilds the cards from the
        // membership as it is read at that moment.
        showMembership();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so repeated menu creation does not
        // add duplicates.
        menu.clear();
        if (mListener != null && mListener.getConfig().isAllowRefreshDetails()) {
            MenuItem refreshItem = menu.add(0, REFRESH_MENU_ID, 0, "Refresh");
            refreshItem.setIcon(R.drawable.ic_action_refresh);
            refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        // Order 1 puts sign out after refresh, which uses order 0, and keeps it in the overflow
        // menu.
        menu.add(0, SIGN_OUT_MENU_ID, 1, R.string.centaman_sign_out).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == REFRESH_MENU_ID) {
            refreshMembership(true);
            return true;
        } else if (item.getItemId() == SIGN_OUT_MENU_ID) {
            signOut();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Boolean canGoBack() {
        // When attached, the activity's config decides. Before attaching, the config field set by
        // the activity decides, and a null config allows going back.
        if (mListener != null) {
            return mListener.getConfig().isShowBackButton();
        }
        return config == null || new CentamanConfig(config.config).isShowBackButton();
    }

    // Display
    // --------------------------------------------------

    private void showMembership() {
        // Refresh callbacks can arrive after the fragment has detached, so rendering stops when
        // there is no listener or activity.
        if (mListener == null || activity == null) {
            return;
        }

        CentamanConfig centamanConfig = mListener.getConfig();
        CentamanMembership membership = mListener.getMembership();

        // With no stored membership there is nothing to show, so the activity swaps to the sign up
        // form.
        if (!membership.isPresent) {
            mListener.needToShowSignUpForm(true);
            return;
        }

        // the member who signed in first, then the other members of the membership
        List<CentamanMember> members = new ArrayList<>();
        // Each current member is inserted at the front. For example, members A, B (current), C are
        // shown as B, A, C.
        for (CentamanMember member : membership.members) {
            if (member.isCurrent) {
                members.add(0, member);
            } else {
                members.add(member);
            }
        }

        // The old cards are removed first, because this runs on each resume and after each
        // successful refresh and would otherwise stack duplicates.
        mCardsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (CentamanMember member : members) {
            View card = inflater.inflate(R.layout.centaman_member_card_item, mCardsContainer, false);
            bindMemberCard(card, member, centamanConfig);
            mCardsContainer.addView(card);
        }

        // The notice is based on the first card (the current member when there is one). It is
        // hidden when the membership has no members.
        showExpirationMessage(members.isEmpty() ? null : members.get(0), centamanConfig);
    }

    private void bindMemberCard(View card, CentamanMember member, CentamanConfig centamanConfig) {
        // A missing or unparseable background color falls back to light gray (see parseColor).
        int backgroundColor = parseColor(centamanConfig.getBackgroundColor());
        card.setBackgroundColor(backgroundColor);

        ImageView splashImageView = (ImageView) card.findViewById(R.id.centamanCardSplashImageView);
        // The splash drawable is looked up by name. getIdentifier returns 0 when no drawable has
        // that name, so the image is hidden.
        int splashResId = centamanConfig.isShowSplashOnMembershipCard()
                ? getResources().getIdentifier("splash", "drawable", activity.getPackageName())
                : 0;
        if (splashResId > 0) {
            splashImageView.setVisibility(View.VISIBLE);
            splashImageView.setImageResource(splashResId);
        } else {
            splashImageView.setVisibility(View.GONE);
        }

        ((TextView) card.findViewById(R.id.centamanMemberNameTextView)).setText(member.getName());
        ((TextView) card.findViewById(R.id.centamanMemberNumberTextView))
                .setText(getString(R.string.centaman_member_number_format, member.membershipID));

        TextView typeTextView = (TextView) card.findViewById(R.id.centamanMembershipTypeTextView);
        if (StringUtil.isNullOrEmpty(member.membershipType)) {
            typeTextView.setVisibility(View.GONE);
        } else {
            typeTextView.setVisibility(View.VISIBLE);
            typeTextView.setText(member.membershipType);
        }

        ((TextView) card.findViewById(R.id.centamanMemberExpiresTextView))
                .setText(getString(R.string.centaman_expires_format, formatExpiration(member)));

        ImageView photoImageView = (ImageView) card.findViewById(R.id.centamanMemberPhotoImageView);
        // A photo is decoded only when the config allows viewing details. Missing or undecodable
        // data hides the image.
        Bitmap photo = centamanConfig.isAllowViewDetails() ? decodePhoto(member.getMemberPhotoData()) : null;
        if (photo != null) {
            photoImageView.setVisibility(View.VISIBLE);
            photoImageView.setImageBitmap(photo);
        } else {
            photoImageView.setVisibility(View.GONE);
        }
    }

    private void showExpirationMessage(CentamanMember member, CentamanConfig centamanConfig) {
        if (member == null || !centamanConfig.isShowExpirationMessage()) {
            mExpirationTextView.setVisibility(View.GONE);
            return;
        }

        // An expired member gets the expired text, and a member close to expiry gets the expires
        // soon text. Any other case hides the notice and returns before the view is made visible.
        if (member.hasExpired()) {
            mExpirationTextView.setText(getString(R.string.centaman_expired_message, formatExpiration(member)));
        } else if (member.willExpireSoon()) {
            mExpirationTextView.setText(getString(R.string.centaman_expires_soon_message, formatExpiration(member)));
        } else {
            mExpirationTextView.setVisibility(View.GONE);
            return;
        }
        mExpirationTextView.setVisibility(View.VISIBLE);
    }

    private static String formatExpiration(CentamanMember member) {
        // A member with no expiry date gets an empty string in the formatted messages.
        if (member.expires == null) {
            return "";
        }
        // A new formatter is made per call, so no SimpleDateFormat instance is shared. Its output
        // uses the US locale regardless of the device locale.
        return new SimpleDateFormat(CentamanHelper.kCentamanDateFormat, Locale.US).format(member.expires);
    }

    private static int parseColor(String colorString) {
        // Any failure, including a null string, falls back to light gray instead of throwing.
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return Color.LTGRAY;
        }
    }

    private static Bitmap decodePhoto(String photoData) {
        if (StringUtil.isNullOrEmpty(photoData)) {
            return null;
        }

        try {
            // photo data may come as a data URI
            int commaIndex = photoData.indexOf(',');
            // For example, "data:image/png;base64,QUJD" becomes "QUJD". Plain Base64 without a
            // prefix passes through unchanged.
            if (photoData.startsWith("data:") && commaIndex > 0) {
                photoData = photoData.substring(commaIndex + 1);
            }
            // Bad Base64 throws IllegalArgumentException, which is caught below. Bytes that are
            // not an image make decodeByteArray return null. Both cases give null, which hides the
            // photo.
            byte[] bytes = Base64.decode(photoData, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Log.d("CentamanCard", "Invalid member photo data");
            return null;
        }
    }

    // Actions
    // --------------------------------------------------

    private void refreshMembership(final boolean notifyUser) {
        if (mListener == null || activity == null) {
            return;
        }

        final CentamanMembership membership = mListener.getMembership();
        // The dialog is indeterminate and cancelable, and it exists only for user-started
        // refreshes.
        final ProgressDialog dialog = notifyUser ? ProgressDialog.show(activity, null, "Refreshing ...", true, true) : null;

        CentamanVerificationHandler handler = new CentamanVerificationHandler() {
            @Override
            public void onCompletion(Boolean success, String message, ResponseType type) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The dialog is dismissed first even when the fragment has detached, and then
                // nothing else touches the screen.
                if (mListener == null) {
                    return;
                }

                if (success) {
                    showMembership();
                    if (notifyUser) {
                        mActionsHandler.showToastWithMessage("Membership Updated");
                    }
                } else {
                    if (!StringUtil.isNullOrEmpty(message)) {
                        mActionsHandler.showToastWithMessage(message);
                    }
                    // membership no longer valid: sign up again
                    if (!mListener.getMembership().isPresent || type == ResponseType.ActiviationLimitReached) {
                        // In CentamanActivity, getMembership builds a new instance. This check
                        // therefore sees the membership as it stands after the retrieval, not the
                        // instance captured when the refresh started.
                        mListener.needToShowSignUpForm(true);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A background refresh ignores network failures. A user-started one always shows a
                // toast, using a default message when none is given.
                if (mListener == null || !notifyUser) {
                    return;
                }
                if (StringUtil.isNullOrEmpty(message)) {
                    message = "An unknown error has occurred. Please try again later.";
                }
                mActionsHandler.showToastWithMessage(message);
            }
        };

        // All further UI work happens in the handler callbacks above.
        membership.retrieveMembershipWith(mListener.getConfig(), TapWrenchApplication.getInstance().getRequestQueue(), handler);
    }

    private void signOut() {
        if (mListener == null) {
            return;
        }
        CentamanMembership membership = mListener.getMembership();
        // The stored membership and the cached photo ids are both cleared before the sign up form
        // replaces this screen.
        membership.reset(true);
        CachedCentamanMemberPhotoId.clearCache();
        mListener.needToShowSignUpForm(true);
    }
}
