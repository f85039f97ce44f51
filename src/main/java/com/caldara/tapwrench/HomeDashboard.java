/*
 * Builds a grid of module icons from a modules list in the configuration and starts the tapped
 * module's screen. onCreate picks where the list comes from. It uses the module config this
 * activity was opened with when that config holds its own modules, and otherwise the app-wide
 * configuration loaded by AppConfig. The chosen list is kept in mModules, and both the adapter and
 * the click handler index it by grid position, so the two stay in step.
 */
package com.caldara.tapwrench;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.Constants;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * Home screen of ControllerType 0: the modules of Config.plist as a grid of icons. Tapping one opens its
 * module. Opened for a MULTI or DASHBOARD module that lists modules of its own, it shows those.
 */
public class HomeDashboard extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Filled once in onCreate; a grid position is used directly as an index into it.
     */
    private List<ModuleConfig> mModules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_dashboard);

        // Loads the app configuration before it is read below; it is also the fallback source when
        // no module config applies.
        AppConfig.load(this);
        Map<String, Object> source = AppConfig.configuration;
        // A module config without the modules key falls back to the app-wide list, so such a
        // module shows the top-level modules.
        if (mModuleConfig != null && mModuleConfig.config != null && mModuleConfig.config.containsKey(Constants.kModules)) {
            source = mModuleConfig.config;
        }
        mModules = ModuleConfig.loadModules(source, Constants.kModules);

        ActionBar actionBar = getSupportActionBar();
        // Only the top-level dashboard, opened without a module config, takes the site name as its
        // title.
        if (actionBar != null && mModuleConfig == null) {
            actionBar.setTitle(AppConfig.getSiteName());
        }

        GridView gridView = findViewById(R.id.dashboardGridView);
        gridView.setAdapter(new ModulesAdapter());
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModuleConfig config = mModules.get(position);
        // Link modules are handled by openLinkModule; a true result means nothing is left to do
        // here.
        if (openLinkModule(config.config)) {
            return;
        }
        if (config.getActivity() == null) {
            // This kind of module has no screen of its own
            return;
        }
        // Records the tapped module in the application before its screen is started.
        TapWrenchApplication.getInstance().setCurrentModule(config.getConfigForType());
        startActivity(Helpers.startingIntentWithConfig(config, this));
    }

    private class ModulesAdapter extends ArrayAdapter<ModuleConfig> {
        ModulesAdapter() {
            super(HomeDashboard.this, R.layout.home_dashboard_item, mModules);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cell = convertView;
            // Reuses the cell the grid hands back and inflates a new one only when there is none.
            if (cell == null) {
                cell = getLayoutInflater().inflate(R.layout.home_dashboard_item, parent, false);
            }
            ModuleConfig config = getItem(position);

            TextView titleView = cell.findViewById(R.id.dashboardItemTitle);
            // Falls back to the full title when the tab title is null or empty.
            titleView.setText(StringUtil.isNullOrEmpty(config.getTabTitle()) ? config.getTitle() : config.getTabTitle());

            ImageView iconView = cell.findViewById(R.id.dashboardItemIcon);
            int iconId = config.getIconResourceId(getContext());
            // An id of 0 means the module has no icon. INVISIBLE, unlike GONE, keeps the icon's
            // space, so titles in cells with and without icons line up.
            if (iconId != 0) {
                iconView.setImageResource(iconId);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }
            return cell;
        }
    }
}
