/*
 * Empty activity whose behaviour all comes from BaseFragmentActivity.
 */
package com.caldara.tapwrench.news_from_rss;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class NewsFromRSSActivity extends BaseFragmentActivity {}
