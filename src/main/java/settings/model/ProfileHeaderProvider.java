/*
 * Supplies the settings screen's profile header as a one-item list holding a TableRowItemDetailed.
 * With a non-null User, the row shows the user's name and an edit-profile line and carries the
 * Privacy event. With no user, it shows default texts and carries a new CustomFlow event. Both
 * rows share the badge from buildBadge and pass settings.showSettings into their image field.
 */
package settings.model;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;
import app.image.ItemImageField;
import listing.ItemsProvider;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsPrefs;
import app.navigation9.NavigationEvent;
import text.TextResource;
import textfield.ItemTextField;
import ui.feed.ListItem;
import ui.feed.TableRowItemDetailed;

import java.util.List;

public final class ProfileHeaderProvider implements ItemsProvider {
    /**
     * Read on each items() call; its showSettings flag goes into the image field.
     */
    public final SettingsPrefs settings;
    /**
     * Image source for the badge. Null falls back to the local badge drawable.
     */
    public final String status;
    /**
     * Null selects the default header row.
     */
    public final User user;

    public ProfileHeaderProvider(SettingsPrefs settings, String status, User user) {
        this.settings = settings;
        this.status = status;
        this.user = user;
    }

    @Override
    public final List<ListItem> items() {
        User user = this.user;
        List list;
        if(user != null) {
            // The row's event for a known user is the shared Privacy singleton.
            NavigationEvent.Privacy privacy = NavigationEvent.Privacy.instance;
            FlexImage badge = this.buildBadge();
            boolean showSettings = this.settings.showSettings;
            ItemImageField imageField = new ItemImageField(badge, showSettings);
            Object[] nameArgs = new Object[2];
            String s = user.getFirstName();
            // A missing name part becomes an empty string, so the header format always gets two
            // arguments. A set first name with a null last name yields [first, ""].
            if(s == null) {
                s = "";
            }
            nameArgs[0] = s;
            String s1 = user.getLastName();
            if(s1 == null) {
                s1 = "";
            }
            nameArgs[1] = s1;
            TextResource header = TextResource.Companion.fromResource(R.string.levelup_settings_profile_header_text, nameArgs);
            ItemTextField headerField = new ItemTextField(header, true);
            TextResource secondary = TextResource.Companion.fromResource(R.string.levelup_settings_profile_header_secondary_text_edit_profile, new Object[0]);
            ItemTextField secondaryField = new ItemTextField(secondary, true);
            // Both branches build the row with the same arguments, including the "profile_header"
            // string, except for the event and the texts.
            list = kotlin.collections.CollectionsKt.listOf(new TableRowItemDetailed(privacy, imageField, null, null, false, headerField, 0.0f, null, "profile_header", null, false, false, secondaryField, 23996));
        }
        else {
            // A new CustomFlow is created on each call rather than reused as a singleton.
            NavigationEvent.CustomFlow customFlow = new NavigationEvent.CustomFlow();
            FlexImage badge = this.buildBadge();
            boolean showSettings = this.settings.showSettings;
            ItemImageField imageField = new ItemImageField(badge, showSettings);
            TextResource header = TextResource.Companion.fromResource(R.string.levelup_settings_profile_header_text_default, new Object[0]);
            ItemTextField headerField = new ItemTextField(header, true);
            TextResource secondary = TextResource.Companion.fromResource(R.string.levelup_settings_profile_header_secondary_text_default, new Object[0]);
            ItemTextField secondaryField = new ItemTextField(secondary, true);
            list = kotlin.collections.CollectionsKt.listOf(new TableRowItemDetailed(customFlow, imageField, null, null, false, headerField, 0.0f, null, "profile_header", null, false, false, secondaryField, 23996));
        }
        return list;
    }

    /**
     * Returns a new FlexImage on each call. With a null status it uses the badge drawable
     * directly; otherwise the branch below applies.
     */
    public final FlexImage buildBadge() {
        String status = this.status;
        Integer badgeDrawable = Integer.valueOf(R.drawable.levelup_status_badge);
        // A known status loads remotely with the badge drawable as placeholder
        if(status != null) {
            return new FlexImage(null, null, status, new FlexImageFetcherOptions(badgeDrawable, null, 6), 3);
        }
        return new FlexImage(null, badgeDrawable, null, null, 13);
    }
}
