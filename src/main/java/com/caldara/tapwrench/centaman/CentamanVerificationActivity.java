/*
 * Shows a single field for a verification code and hands the typed text back to the calling
 * activity when Enter is pressed, as the "VerificationCode" extra with RESULT_OK. onCreate loads
 * the app config, makes the first CENTAMAN module the current module and styles the action bar.
 * Back and Up both finish without calling setResult, so the caller then receives RESULT_CANCELED.
 */
package com.caldara.tapwrench.centaman;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.CentamanMembership;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.util.AppConfig;

public class CentamanVerificationActivity extends BaseActivity implements View.OnKeyListener {
    public ModuleConfig config;
    public CentamanMembership membership;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.centaman_code_entry);

        // AppConfig must be loaded before getFirstModuleConfigFor and getBarColor read from it.
        AppConfig.load(this);
        this.config = AppConfig.getFirstModuleConfigFor("CENTAMAN");
        TapWrenchApplication.getInstance().setCurrentModule(this.config);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("Verification Code");
            supportActionBar.setBackgroundDrawable(new ColorDrawable(AppConfig.getBarColor()));
        }

        this.setup();
    }

    private void setup() {
        TextView verificationCodeView = (TextView) findViewById(R.id.verificationCode);
        // Focus plus this key listener let Enter in the field submit the code without any other
        // button.
        verificationCodeView.requestFocus();
        verificationCodeView.setOnKeyListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The text goes back exactly as typed, with no trimming or empty check, so an empty string is
     * a possible result.
     */
    private void returnVerificationCode() {
        TextView verificationCodeView = (TextView) findViewById(R.id.verificationCode);
        String verificationCode = verificationCodeView.getText().toString();
        Intent result = new Intent();
        result.putExtra("VerificationCode", verificationCode);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_DOWN makes one Enter press, which sends a down and an up event,
        // submit once; other keys return false so the field still receives them.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if((keyCode == KeyEvent.KEYCODE_ENTER)) {
                returnVerificationCode();
                return true;
            }
        }
        return false;
    }
}
