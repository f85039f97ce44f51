package com.caldara.tapwrench.exhibits_v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.Helpers;

/**
 * Screen for typing an exhibit code. Enter returns it under "arg.Exhibits.QuickAccessCode", which
 * ExhibitsFragment reads.
 */
public class ExhibitsQuickAccessActivity extends BaseActivity implements View.OnKeyListener {

    public static Intent startingIntentWithExtras(ModuleConfig m, Context c) {
        Intent intent = Helpers.startingIntentWithConfig(m, ExhibitsQuickAccessActivity.class, c);
        intent.putExtra("ScreenName", "Exhibit Code");
        intent.putExtra("ScreenTitle", "Exhibit Code");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExhibitsModuleConfig mConfig;

        this.setContentView(R.layout.exhibit_quick_access);
        if (mModuleConfig instanceof ExhibitsModuleConfig) {
            mConfig = (ExhibitsModuleConfig) mModuleConfig;
        } else {
            mConfig = new ExhibitsModuleConfig(mModuleConfig.config);
        }
        TextView exhibitCaption = (TextView) findViewById(R.id.exhibitCodeCaptionTextView);
        exhibitCaption.setText(mConfig.getExhibitCodeSearchMessage());
        setup();
    }

    private void setup() {
        EditText codeEditText = (EditText) findViewById(R.id.quickAccessCode);
        // Focused so typing goes straight into the code field.
        codeEditText.requestFocus();
        codeEditText.setOnKeyListener(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and does no lookup.
        finish();
    }

    private void returnVerificationCode() {
        EditText codeEditText = (EditText) findViewById(R.id.quickAccessCode);

        Intent returnIntent = new Intent();
        // Returned as typed and possibly empty; the caller ignores an empty code.
        returnIntent.putExtra("arg.Exhibits.QuickAccessCode", codeEditText.getText().toString());
        setResult(RESULT_OK, returnIntent);
        finishAfterTransition();
    }

    /**
     * Called when a hardware key is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     * <p>Key presses in software keyboards will generally NOT trigger this
     * method, although some may elect to do so in some situations. Do not assume a
     * software input method has to be key-based; even if it is, it may use key presses
     * in a different way than you expect, so there is no way to reliably catch soft
     * input key presses.
     *
     * @param v       The view the key has been dispatched to.
     * @param keyCode The code for the physical key that was pressed
     * @param event   The KeyEvent object containing full information about
     *                the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key-down is handled, so one Enter press returns the code once. Other keys return
        // false so the field still receives them.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    returnVerificationCode();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
