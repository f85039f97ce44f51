/*
 * Pages a list of exhibit media into a ViewPager, one ImageView per item, loading each image with
 * Picasso from the assets base URL. In full-screen mode images are fitted inside the page;
 * otherwise they are center-cropped, and a tap hands the whole list and the tapped position to the
 * hosting context's OnFullscreenMediaListener.
 */
package com.caldara.tapwrench.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.exhibits_v1.ExhibitsSlidingPageFragment;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class ExhibitsMediaAdapter extends PagerAdapter {
  Context mContext;
  boolean mIsFullScreenView;
  ArrayList<ExhibitMedia> mExhibitBannerImages;

  ExhibitsSlidingPageFragment.OnFullscreenMediaListener mListener;

  /**
   * The context must implement OnFullscreenMediaListener unless isFullScreenView is true;
   * otherwise construction fails with a ClassCastException naming the context. In full-screen mode
   * mListener stays null, and only the other branch sets a click listener that uses it.
   */
  public ExhibitsMediaAdapter(ArrayList<ExhibitMedia> exhibitBannerImages,
      boolean isFullScreenView, Context context) {
    mExhibitBannerImages = exhibitBannerImages;
    mIsFullScreenView = isFullScreenView;
    mContext = context;

    if (isFullScreenView){
      return;
    }

    try {
      mListener = (ExhibitsSlidingPageFragment.OnFullscreenMediaListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString()
          + " must implement OnFullscreenMediaListener");
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Pages are the ImageViews themselves, so the key object returned by instantiateItem is
    // compared by identity.
    return view == (ImageView) object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    String baseURL = AppConfig.getAssetsBaseURL();
    ExhibitMedia media = mExhibitBannerImages.get(position);

    ImageView imageView = new ImageView(mContext);
    // The file key is prefixed with "12_" under the assets base URL, so key k becomes base/12_k.
    String urlString = String.format(Locale.US, "%s/12_%s", baseURL, media.getFileKey());

    Picasso picasso = TapWrenchApplication.getInstance().getPicasso();

    if (mIsFullScreenView) {
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

      picasso.load(urlString)
          .fit()
          .centerInside()
          .into(imageView);
    } else {
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

      picasso.load(urlString)
          .fit()
          .centerCrop()
          .into(imageView);

      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mListener.onClickMediaToFullscreen(mExhibitBannerImages, position);
        }
      });
    }

    ((ViewPager) container).addView(imageView);

    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    ((ViewPager) container).removeView((ImageView) object);
  }

  @Override
  public int getCount() {
    return mExhibitBannerImages.size();
  }
}
