/*
 * Supplies the settings About section as a single ProfileFooterItem that holds optional
 * social-media links and a version line. items() builds a new list on each call from the four
 * constructor values. appVersion and sdkVersion must be non-null.
 */
package settings.model;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.image.FlexImage;
import text.TextStyle;
import listing.ItemsProvider;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import profile.ProfileFooterItem;
import profile.SocialMediaItem;
import kotlin.jvm.internal.Intrinsics;
import app.navigation9.NavigationEvent;
import text.TextResource;
import ui.feed.ListItem;

import java.util.List;

public final class AboutSettingsProvider implements ItemsProvider {
    public final String appVersion;
    /**
     * Passed through to the footer item as its first argument.
     */
    public final boolean enabled;
    public final String sdkVersion;
    /**
     * When false, the footer gets an empty link list instead of the three social items.
     */
    public final boolean showSocialLinks;

    public AboutSettingsProvider(String appVersion, String sdkVersion, boolean enabled, boolean showSocialLinks) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.enabled = enabled;
        this.showSocialLinks = showSocialLinks;
    }

    @Override
    public final List<ListItem> items() {
        List list;
        boolean enabled = this.enabled;
        if(this.showSocialLinks) {
            SocialMediaItem[] socialMediaItems = new SocialMediaItem[3];
            // Each link pairs a content-description string and a drawable-backed FlexImage with
            // the NavigationEvent singleton for that network.
            socialMediaItems[0] = new SocialMediaItem(R.string.levelup_facebook_content_description, new FlexImage(null, Integer.valueOf(R.drawable.levelup_social_facebook), null, null, 13), NavigationEvent.FacebookLink.instance);
            socialMediaItems[1] = new SocialMediaItem(R.string.levelup_instagram_content_description, new FlexImage(null, Integer.valueOf(R.drawable.levelup_social_instagram), null, null, 13), NavigationEvent.InstagramLink.instance);
            socialMediaItems[2] = new SocialMediaItem(R.string.levelup_twitter_content_description, new FlexImage(null, Integer.valueOf(R.drawable.levelup_social_twitter), null, null, 13), NavigationEvent.TwitterLink.instance);
            list = kotlin.collections.CollectionsKt.listOf(socialMediaItems);
        }
        else {
            // EmptyList keeps the footer's list non-null when the links are hidden.
            list = EmptyList.INSTANCE;
        }
        // Formatting arguments for the version string. With appVersion "4.2" and sdkVersion "7.1",
        // the resource receives ["4.2", "7.1"] in that order.
        Object[] versionArgs = {this.appVersion, this.sdkVersion};
        return kotlin.collections.CollectionsKt.listOf(new ProfileFooterItem(enabled, list, new TextResource(null, null, Integer.valueOf(R.string.levelup_settings_version_name), ArraysKt.asList(versionArgs), TextStyle.DEFAULT, 3)));
    }
}
