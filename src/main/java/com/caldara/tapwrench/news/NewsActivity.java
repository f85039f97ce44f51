/*
 * Empty activity whose behaviour all comes from BaseFragmentActivity.
 */
package com.caldara.tapwrench.news;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class NewsActivity extends BaseFragmentActivity {}
