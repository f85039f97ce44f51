/*
 * Deprecated splash screen. It shows the "splash" drawable for 1.5 seconds if that drawable
 * exists, otherwise it skips straight ahead. It then loads the config, records the current module
 * and opens the home activity chosen by controller type.
 */
package com.caldara.tapwrench;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.util.AppConfig;

@Deprecated
public class SplashScreenActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        final ImageView imageView = (ImageView) findViewById(R.id.imageView);

        int resId = getResources().getIdentifier("splash", "drawable", getPackageName());
        // getIdentifier returns 0 when no such drawable exists, which sends the app home without a
        // delay.
        if (resId > 0) {
            imageView.setImageResource(resId);

            final SplashScreenActivity current = this;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    current.startHomeActivity();
                }
            }, 1500);
        } else {
            startHomeActivity();
        }
    }

    protected void startHomeActivity() {
        AppConfig.load(this);

        // The first LANDING module is preferred, with a fallback to the initial module config.
        ModuleConfig config = AppConfig.getFirstModuleConfigFor("LANDING");
        if (config == null) {
            config = AppConfig.getInitialModuleConfig();
        }

        if (config != null) {
            TapWrenchApplication.getInstance().setCurrentModule(config.getConfigForType());
        }

        // Controller type 2 opens the drawer, 0 opens the dashboard, and any other value opens the
        // chosen module config's own activity.
        if (AppConfig.getControllerType() == 2) {
            startActivity(new Intent(SplashScreenActivity.this, DrawerNavigationActivity.class));
        } else if (AppConfig.getControllerType() == 0){
            startActivity(new Intent(SplashScreenActivity.this, HomeDashboard.class));
        } else {
            startActivity(new Intent(SplashScreenActivity.this, config.getActivity()));
        }
    }
}
