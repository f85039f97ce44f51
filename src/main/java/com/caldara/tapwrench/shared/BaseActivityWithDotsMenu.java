/*
 * Adds a dots menu item that slides a hidden bottom panel in and out, with an optional share
 * button that sends the subclass's share message as plain text. Subclasses must call
 * setupHiddenPanel after their layout is set and before onStart, because onStart attaches
 * listeners to the buttons it finds. The panel toggles only while the share message is non-empty.
 */
package com.caldara.tapwrench.shared;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.StringUtil;

abstract public class BaseActivityWithDotsMenu extends BaseActivityWithInteraction {

    /**
     * Id of the dots item added in onCreateOptionsMenu and matched in onOptionsItemSelected.
     */
    private final int mMenuButtonId = 101;

    private ViewGroup mHiddenPanel;
    private Button mShareEventButton;
    private Button mCancelButton;

    protected abstract boolean hasShareButton();

    protected abstract int getMenuPanelId();

    protected abstract int getShareButtonId();

    protected void setupHiddenPanel() {

        mHiddenPanel = findViewById(getMenuPanelId());
        // Starts INVISIBLE while hiding later sets GONE; isPanelShown treats both as hidden.
        mHiddenPanel.setVisibility(View.INVISIBLE);

        if (hasShareButton()) {
            mShareEventButton = findViewById(getShareButtonId());
        }

        // The cancel button uses the fixed id cancelButton, while the share button's id comes from
        // the subclass.
        mCancelButton = findViewById(R.id.cancelButton);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The share listener is attached only when the subclass has a share button, matching
        // setupHiddenPanel, which looks the button up only in that case.
        if (hasShareButton()) {
            mShareEventButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShareButtonTapped();
                }
            });
        }

        // Cancel runs the same toggle as the menu item, so pressing it while the panel is shown
        // slides it away.
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDotsMenuClicked();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuItem item = menu.add(0, mMenuButtonId, 0, "Menu");
        item.setIcon(R.drawable.ic_dots_menu_white);
        // Shown as an action bar icon when there is room, otherwise in the overflow menu.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == mMenuButtonId) {
            onDotsMenuClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected abstract String getShareMessage();

    private boolean isPanelShown() {
        return mHiddenPanel.getVisibility() == View.VISIBLE;
    }

    private void onDotsMenuClicked() {

        // there is no menu action to be taken

        if (StringUtil.isNullOrEmpty(getShareMessage())) {
            return;
        }

        if (!isPanelShown()) {
            // Show the panel
            Animation bottomUp = AnimationUtils.loadAnimation(this,
                    R.anim.bottom_up);

            mHiddenPanel.startAnimation(bottomUp);
            mHiddenPanel.setVisibility(View.VISIBLE);
        } else {
            // Hide the Panel
            Animation bottomDown = AnimationUtils.loadAnimation(this,
                    R.anim.bottom_down);

            mHiddenPanel.startAnimation(bottomDown);
            mHiddenPanel.setVisibility(View.GONE);
        }
    }

    public void onShareButtonTapped() {

        String message = getShareMessage();

        // A null or empty message sends nothing.
        if (StringUtil.isNullOrEmpty(message)) {
            return;
        }

        // ACTION_SEND with plain text is started directly, without a chooser.
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");

        startActivity(sendIntent);
    }
}
