/*
 * Loads a sized image off the UI thread and delivers it to an ImageView, an ImageSwitcher, or a
 * slot in a shared list of drawables. doInBackground builds the image address from the configured
 * assets base, the dimension code and the passed name, checks a process-wide cache keyed by that
 * address, and otherwise downloads through NetworkUtil, caching only successful results.
 * onPostExecute then writes the result to whichever target the constructor set, checking view,
 * then switcher, then list, and dismisses any progress dialog. Each instance is run with the image
 * name as its first argument.
 */
package com.caldara.tapwrench.shared;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.caldara.tapwrench.models.ImageDimensions;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.CacheUtil;
import com.caldara.tapwrench.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchImageTask extends AsyncTask<String, Void, Drawable> {
	private static final String TAG = "FetchImageTask";
	
	private List<Drawable> imageStore;
	
	private ImageView imageView;
	private ImageSwitcher imageSwitcher;
	private ImageDimensions imageDimensions;
	private Drawable defaultImage;
	private ProgressDialog progressDialog;
	private Context context;
	private int imageStoreIndex;
	/**
	 * Set in doInBackground and read again in onPostExecute for logging; AsyncTask orders the two
	 * calls so the value written in the background is visible on the UI thread.
	 */
	private String thumbnailUrl;
	
	/**
	 * List-slot target; context stays null, so HTTP caching is not enabled and the download
	 * receives a null context.
	 */
	public FetchImageTask(List<Drawable> imageStore, int i, ImageDimensions dimensions, AssetManager assetManager) {
		this.imageStore = imageStore;
		this.imageStoreIndex = i;
		this.imageDimensions = dimensions;
	}
	
	public FetchImageTask(ImageView imageView, ImageDimensions dimensions, AssetManager assetManager, Boolean setContext) {
		this(imageView, dimensions, assetManager, null, null);
		if (setContext) {
			context = imageView.getContext();
		}
	}
	
	public FetchImageTask(ImageView imageView, ImageDimensions dimensions, AssetManager assetManager) {	
		this(imageView, dimensions, assetManager, null, null);
	}
	
	public FetchImageTask(ImageView imageView, ImageDimensions dimensions, AssetManager assetManager, Drawable defaultImage, ProgressDialog progress) {
		this.imageView = imageView;
		this.imageDimensions = dimensions;
		this.defaultImage = defaultImage;
		this.progressDialog = progress;
		context = imageView.getContext();
	}
	
	/**
	 * With no target set, onPostExecute delivers nothing, and a downloaded image only ends up in
	 * the shared cache.
	 */
	public FetchImageTask(ImageDimensions dimensions, AssetManager assetManager) {	
		this.imageDimensions = dimensions;
	}
	
	/**
	 * Only this flag gives a switcher task a context, because the five-argument switcher
	 * constructor does not set one.
	 */
	public FetchImageTask(ImageSwitcher imageSwitcher, ImageDimensions dimensions, AssetManager assetManager, Boolean setContext) {
		this(imageSwitcher, dimensions, assetManager, null, null);
		if (setContext) {
			context = imageSwitcher.getContext();
		}
	}
	
	public FetchImageTask(ImageSwitcher imageSwitcher, ImageDimensions dimensions, AssetManager assetManager, Drawable defaultImage, ProgressDialog progress) {
		this.imageSwitcher = imageSwitcher;
		this.imageDimensions = dimensions;
		this.defaultImage = defaultImage;
		this.progressDialog = progress;
	}

	
	@Override
	protected Drawable doInBackground(String... urls) {
		try {
			String imageName = urls[0];
			String assetsBaseUrl = AppConfig.getAssetsBaseURL();
			// For a base B, a dimension code of 200 and the name a.png, the address is
			// B/200_a.png; Locale.US keeps the number in ASCII digits.
			thumbnailUrl = String.format(Locale.US, "%s/%d_%s", assetsBaseUrl, imageDimensions.toInt(), imageName);
			Log.v("IMAGE", thumbnailUrl);
		} catch (Exception e) {
			// Any failure while building the address, such as no argument being passed, yields a
			// null result, which onPostExecute handles like a failed download.
			Log.v("ERROR", e.getMessage());	
			return null;
		}

		if (CacheUtil.imageCache.containsKey(thumbnailUrl)) {
			return CacheUtil.imageCache.get(thumbnailUrl);
		}

		if (context != null) {
			NetworkUtil.enableHttpCaching(context);
		}

		Drawable image = NetworkUtil.getImage(thumbnailUrl, context);
		// Null results are not cached, so a later task for the same address tries the network
		// again.
		if (image != null) {
			CacheUtil.imageCache.put(thumbnailUrl, image);
		}
		return image;
	}
	
	@Override
	protected void onPostExecute(Drawable drawable) {
		Log.v(TAG, String.format("Loaded image from %s: %s", thumbnailUrl, drawable));

		if (imageView != null) {
			if (drawable == null && defaultImage != null) {
				imageView.setImageDrawable(defaultImage);
			} else if (drawable == null) {
				ViewGroup.LayoutParams params = imageView.getLayoutParams();
				params.height = 0;
				imageView.setLayoutParams(params);
			} else {
				imageView.setImageDrawable(drawable);
			}
		} else if (imageSwitcher != null) {
			// A switcher keeps its current image when the download fails.
			if (drawable != null) {
				imageSwitcher.setImageDrawable(drawable);
			}
		} else if (imageStore != null) {
			// Stores null on failure too; the index must lie within the list's current size, or
			// set throws.
			imageStore.set(imageStoreIndex, drawable);
		}

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
