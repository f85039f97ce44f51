/*
 * Shows one media-archive channel by hosting a channel fragment built from the module config.
 * Callers build the start intent with startingIntentWithExtras, which carries the screen name, the
 * title and the channel id.
 */
package com.caldara.tapwrench.media_archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.models.Channel;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.shared.Helpers;

import java.util.Locale;

public class MediaChannelActivity extends BaseActivityWithInteraction {

    public static Intent startingIntentWithExtras(MediaArchiveModuleConfig config, Channel channel, Context sender) {
        // Locale.US keeps the formatted name the same on every device locale; a channel named
        // "Jazz" gives "Media Archive Channel - Jazz".
        String screenName = String.format(Locale.US, "Media Archive Channel - %s", channel.getName());
        Intent intent = Helpers.startingIntentWithConfig(config, MediaChannelActivity.class, sender);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", channel.getName());
        intent.putExtra(Parcels.SELECTED_MEDIA_CHANNEL.toString(), channel.getChannelId());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_channel_activity);

        MediaArchiveModuleConfig config;
        // mModuleConfig comes from the base activity; when it is some other config type, its map
        // is wrapped in a new MediaArchiveModuleConfig.
        if (mModuleConfig instanceof MediaArchiveModuleConfig) {
            config = (MediaArchiveModuleConfig) mModuleConfig;
        } else {
            config = new MediaArchiveModuleConfig(mModuleConfig.config);
        }

        // Only on first creation: after recreation the fragment manager restores the tagged
        // fragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            MediaChannelFragment fragment = MediaChannelFragment.newInstance(config);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_layout, fragment, "channelSeriesList").commit();
        }
    }
}
