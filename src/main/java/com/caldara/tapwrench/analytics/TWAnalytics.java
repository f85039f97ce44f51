/*
 * Wraps Firebase Analytics in one lazily created shared instance that logs named events with
 * parameter bundles and reports the current screen with an Android prefix.
 */
package com.caldara.tapwrench.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class TWAnalytics {
  private FirebaseAnalytics mFirebaseAnalytics;

  private TWAnalytics (FirebaseAnalytics firebaseAnalytics) {
    mFirebaseAnalytics = firebaseAnalytics;
  }

  private static volatile TWAnalytics mInstance = null;

  // will create one instance of analytics wrapper per application
  public static TWAnalytics getInstance (Context context) {
    // The outer null test skips locking once the instance exists. The inner test stops a second
    // caller holding the same lock from creating another wrapper, and volatile makes the finished
    // instance visible across threads.
    if (mInstance == null) {
      synchronized (context) {
        if (mInstance == null) {
          FirebaseAnalytics mfirebaseAnalytics = FirebaseAnalytics.getInstance(context);
          mInstance = new TWAnalytics(mfirebaseAnalytics);
        }
      }
    }
    return mInstance;
  }

  public void logEventWithNameAndParameters(String eventName, Bundle params) {
    mFirebaseAnalytics.logEvent(eventName, params);
  }

  public void setScreenName (Activity activity, String screenName) {
    // For example, "Home" is reported as "(Android) Home".
    screenName = String.format(Locale.US, "(%s) %s", "Android", screenName);
    mFirebaseAnalytics.setCurrentScreen(activity, screenName, null /* class override */);
  }
}
