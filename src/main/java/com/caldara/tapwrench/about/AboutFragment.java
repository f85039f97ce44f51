package com.caldara.tapwrench.about;

import android.os.Bundle;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.caldara.tapwrench.DrawerNavigationActivity;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.AboutModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.UserSession;

/**
 * Fragment showing the About module's description, banner image and link buttons.
 */
public class AboutFragment extends TWBaseFragment {
  public AboutModuleConfig config;
  private final int logoutButtonId = 0;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.about, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (mModuleConfig instanceof AboutModuleConfig) {
      config = (AboutModuleConfig) mModuleConfig;
    } else {
      config = new AboutModuleConfig(mModuleConfig.config);
    }
    TextView tv = getActivity().findViewById(R.id.description_text);
    tv.setText(config.getDescription());
    ScrollView scroll = getActivity().findViewById(R.id.about_scrollview);
    scroll.setSmoothScrollingEnabled(true);
    updateBannerImage();
    updateLinkButtons();
    setHasOptionsMenu(true);
  }

  protected void updateBannerImage() {
    ImageView bannerImgView = getActivity().findViewById(R.id.header_image);
    if (!StringUtil.isNullOrEmpty(config.getBanner())) {
      // The banner is looked up by name among the app's drawables
      int imageId = getResources().getIdentifier(config.getBanner(), "drawable", getActivity().getPackageName());
      if (imageId > 0) {
        bannerImgView.setImageResource(imageId);
      } else {
        bannerImgView.setVisibility(View.GONE);
      }
    } else {
      bannerImgView.setVisibility(View.GONE);
    }
  }

  protected void updateLinkButtons() {
    LinearLayout layout = getActivity().findViewById(R.id.content_layout);
    for (ModuleConfig linkConfig : config.getLinks()) {
      Log.v("LINK", linkConfig.toString());
      Button newButton = new Button(getActivity());
      newButton.setText(linkConfig.getTitle());
      newButton.setTag(linkConfig);
      newButton.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            onLinkButtonTapped(view);
          }
        });
      layout.addView(newButton);
    }
  }

  protected void onLinkButtonTapped(View view) {
    ModuleConfig linkConfig = (ModuleConfig) view.getTag();
    startActivity(Helpers.startingIntentWithConfig(linkConfig, getActivity()));
  }

  // ================================================================================
  // Options Menu
  // ================================================================================

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    if (AppConfig.loginIsRequired() && UserSession.isLoggedIn(getActivity())) {
      final MenuItem logoutButton = menu.add(Menu.NONE, logoutButtonId, Menu.NONE, "Log Out");
      logoutButton.setIcon(R.drawable.logout);
      logoutButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == logoutButtonId) {
      logout();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void logout() {
    UserSession.logout(getActivity());
    FragmentActivity activity = getActivity();
    if (activity instanceof DrawerNavigationActivity) {
      DrawerNavigationActivity navActivity = (DrawerNavigationActivity) activity;
      navActivity.loadLoginFragment();
    }
  }
}
