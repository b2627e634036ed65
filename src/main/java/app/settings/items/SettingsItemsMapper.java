/*
 * Builds the settings screen list from a startup state and a SettingsPrefs configuration.
 * mapToViewState accepts only Welcome or InProgress states. It concatenates the profile header
 * items, the section items from buildSectionItems and the about/version items from
 * buildVersionItems, then wraps the result in a BannerPayload. Section order and row order follow
 * the configuration's ordered lists of key/flag pairs, and rows whose flag is false are dropped.
 * An unrecognized section key, or an enabled unrecognized row key, throws IllegalStateException,
 * so the configuration's keys and the switch cases must stay in step.
 */
package app.settings.items;

import app.banner.BannerPayload;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import text.TextStyle;
import app.di.MapperScope;
import app.image.FlexImage;
import app.navigation9.NavigationEvent;
import app.startup.StartupState;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;
import kotlin.Pair;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import settings.SettingsPrefs;
import settings.model.AboutSettingsProvider;
import settings.model.ProfileHeaderProvider;

import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only field is the configuration given at construction, and each call builds fresh lists, so
 * one instance can map any number of states.
 */
public final class SettingsItemsMapper implements ViewStateMapper
{
    /**
     * Supplies the section order, the per-section row order with enable flags, and the header and
     * icon flags read during mapping.
     */
    public final SettingsPrefs configuration;

    public final Object mapToViewState(Object obj)
    {
        List list;
        // A null argument passes this cast and is then rejected by the check on the next line. A
        // value that is not a StartupState fails here with ClassCastException.
        StartupState startupDomainState = (StartupState) obj;
        Intrinsics.checkNotNullParameter(startupDomainState, "domainState");
        // Welcome supplies an icon URL for the profile header, while the InProgress branch passes
        // null in its place.
        if (startupDomainState instanceof StartupState.Welcome)
        {
            StartupState.Welcome welcome = (StartupState.Welcome) startupDomainState;
            // A new MapperScope is created on every call and handed to both builders.
            MapperScope scope = new MapperScope();
            String iconUrl = welcome.iconUrl;
            User user = welcome.user;
            SettingsPrefs configuration = this.configuration;
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            ProfileHeaderProvider profileHeaderProvider = new ProfileHeaderProvider(configuration, iconUrl, user);
            List headerItems = profileHeaderProvider.items();
            List buildSections = buildSectionItems(scope);
            // The concatenation order is the screen order: profile header, then the configured
            // sections, then the about and version items. For example, 2 header items, 9 section
            // items and 3 version items produce a 14-item list.
            list = CollectionsKt.plus(CollectionsKt.plus(headerItems, buildSections), buildVersionItems(welcome.appVersion, welcome.sdkVersion, scope));
        }
        else
        {
            // Any other StartupState subtype fails with NoWhenBranchMatchedException instead of
            // producing an empty screen.
            if (!(startupDomainState instanceof StartupState.InProgress))
            {
                throw new NoWhenBranchMatchedException();
            }
            StartupState.InProgress inProgress = (StartupState.InProgress) startupDomainState;
            MapperScope scope = new MapperScope();
            User user = inProgress.user;
            SettingsPrefs configuration = this.configuration;
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            // InProgress carries no icon URL here, so the header provider receives null.
            ProfileHeaderProvider profileHeaderProvider = new ProfileHeaderProvider(configuration, null, user);

            List headerItems = profileHeaderProvider.items();
            List buildSections = buildSectionItems(scope);
            list = CollectionsKt.plus(CollectionsKt.plus(headerItems, buildSections), buildVersionItems(inProgress.appVersion, inProgress.sdkVersion, scope));
        }
        // The whole combined list becomes the single payload of the view state.
        return new BannerPayload(list);
    }

    public final List<ListItem> buildVersionItems(String appVersion, String sdkVersion, MapperScope scope)
    {
        SettingsPrefs configuration = this.configuration;
        // The local showHeaders holds configuration.showPoweredBy, not configuration.showHeaders.
        // It and showSocialMedia2 are passed positionally to AboutSettingsProvider, so the
        // argument order matters.
        boolean showHeaders = configuration.showPoweredBy;
        boolean showSocialMedia2 = configuration.showSocialMedia;
        // Both version strings must be non-null. The checks throw before the provider is built,
        // although the configuration flags have already been read.
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        AboutSettingsProvider aboutSettingsProvider = new AboutSettingsProvider(appVersion, sdkVersion, showHeaders, showSocialMedia2);
        return aboutSettingsProvider.items();
    }

    // Each configured section adds a spacer, an optional header and its enabled rows.
    public final List<ListItem> buildSectionItems(MapperScope scope)
    {
        // Only each pair's first element, the section key, is read here. The list's order becomes
        // the screen order, and a key listed twice produces its section twice.
        Iterable showPoweredBy = this.configuration.sectionOrder;
        ArrayList<ListItem> destination = new ArrayList<>();
        for (Object entry : showPoweredBy)
        {
            // A first element that is not a String fails this cast with ClassCastException.
            String section = (String) ((Pair) entry).getFirst();
            switch (section)
            {
                case "transactions":
                {
                    SettingsPrefs configuration = this.configuration;
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    // The local showSocialMedia holds configuration.showHeaders and decides
                    // whether this section gets a header row.
                    boolean showSocialMedia = configuration.showHeaders;
                    // The empty argument list means the header string resource is formatted with
                    // no arguments.
                    TextResource header = new TextResource(null, null, R.string.levelup_settings_transactions_header, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                    Iterable showHeaderIcon = configuration.transactionsOrder;
                    ArrayList<Pair> enabled = new ArrayList<>();
                    for (Object element : showHeaderIcon)
                    {
                        Pair pair = (Pair) element;
                        // Unboxing throws NullPointerException if a pair's flag is null. A false
                        // flag drops the row, and the remaining rows keep their relative order.
                        if ((Boolean) pair.getSecond())
                        {
                            enabled.add(pair);
                        }
                    }
                    // collectionSizeOrDefault returns the size of enabled because it is a
                    // Collection, so the list is presized to the exact row count.
                    ArrayList<TableRowItem1> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabled, 10));
                    for (Pair pair : enabled)
                    {
                        String navigation = (String) pair.getFirst();
                        // The flag is read from configuration once per row and passed unchanged
                        // into each row item.
                        boolean showItemIcons = configuration.showItemIcons;
                        TableRowItem1 item;
                        // Each enabled key maps to a fixed drawable, string and navigation event.
                        // This section accepts only "payment method" and "transaction history".
                        if (Intrinsics.areEqual(navigation, "payment method"))
                        {
                            FlexImage image = new FlexImage(null, R.drawable.levelup_settings_payment_method, null, null, 13);
                            TextResource text = new TextResource(null, null, R.string.levelup_settings_payment_method, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                            item = new TableRowItem1(NavigationEvent.RateApp.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                        }
                        else
                        {
                            if (!Intrinsics.areEqual(navigation, "transaction history"))
                            {
                                // An enabled key with no branch fails the whole mapping, so adding
                                // a key to transactionsOrder needs a branch here too. A disabled
                                // unknown key never reaches this check, because filtering happens
                                // first.
                                throw new IllegalStateException("Invalid item type: " + navigation);
                            }
                            FlexImage image = new FlexImage(null, R.drawable.levelup_settings_transaction_history, null, null, 13);
                            TextResource text = new TextResource(null, null, R.string.levelup_settings_transaction_history, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                            item = new TableRowItem1(NavigationEvent.OpenProfile.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                        }
                        rows.add(item);
                    }
                    List sectionItems;
                    // Example: with showHeaders true and one enabled row, the section adds spacer,
                    // header and row, which is 3 items. With showHeaders false it adds 2 items.
                    // With no enabled rows it adds nothing, not even the spacer.
                    if (rows.isEmpty())
                    {
                        sectionItems = EmptyList.INSTANCE;
                    }
                    else if (showSocialMedia)
                    {
                        TableHeaderItem1 headerItem = new TableHeaderItem1(header, null, null, null, null, false, 62);
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), headerItem}), rows);
                    }
                    else
                    {
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new SpacerItem(0, 1, null)), rows);
                    }
                    // Appending in place keeps the sections in sectionOrder sequence within the
                    // one result list.
                    CollectionsKt.addAll(destination, sectionItems);
                    break;
                }
                case "security":
                {
                    SettingsPrefs configuration = this.configuration;
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    boolean showSocialMedia = configuration.showHeaders;
                    TextResource header = new TextResource(null, null, R.string.levelup_settings_security_header, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                    // This section follows the same filter, build and assemble steps as
                    // transactions, over securityOrder.
                    Iterable sectionOrder = configuration.securityOrder;
                    ArrayList<Pair> enabled = new ArrayList<>();
                    for (Object element : sectionOrder)
                    {
                        Pair pair = (Pair) element;
                        if ((Boolean) pair.getSecond())
                        {
                            enabled.add(pair);
                        }
                    }
                    ArrayList<TableRowItem1> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabled, 10));
                    for (Pair pair : enabled)
                    {
                        String key = (String) pair.getFirst();
                        boolean showItemIcons = configuration.showItemIcons;
                        TableRowItem1 item;
                        // Only "legal", "pin lock" and "attributions" are accepted here, and any
                        // other enabled key throws at the default case.
                        switch (key)
                        {
                            case "legal":
                            {
                                FlexImage image = new FlexImage(null, R.drawable.levelup_settings_legal, null, null, 13);
                                TextResource text = new TextResource(null, null, R.string.levelup_settings_legal, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                                item = new TableRowItem1(NavigationEvent.LegalLink.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                                break;
                            }
                            case "pin lock":
                            {
                                FlexImage image = new FlexImage(null, R.drawable.levelup_settings_pin_lock, null, null, 13);
                                TextResource text = new TextResource(null, null, R.string.levelup_settings_pin_lock, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                                item = new TableRowItem1(NavigationEvent.Terms.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                                break;
                            }
                            case "attributions":
                            {
                                FlexImage image = new FlexImage(null, R.drawable.levelup_settings_attributions, null, null, 13);
                                TextResource text = new TextResource(null, null, R.string.levelup_settings_attributions, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                                // Attributions wraps its flow in a new CustomFlow event for each
                                // row, whereas the other rows here reuse singleton events.
                                item = new TableRowItem1(new NavigationEvent.CustomFlow(app.flow.AttributionsFlow.instance), image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                                break;
                            }
                            default:
                                throw new IllegalStateException("Invalid item type: " + key);
                        }
                        rows.add(item);
                    }
                    List sectionItems;
                    if (rows.isEmpty())
                    {
                        sectionItems = EmptyList.INSTANCE;
                    }
                    else if (showSocialMedia)
                    {
                        TableHeaderItem1 headerItem = new TableHeaderItem1(header, null, null, null, null, false, 62);
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), headerItem}), rows);
                    }
                    else
                    {
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new SpacerItem(0, 1, null)), rows);
                    }
                    CollectionsKt.addAll(destination, sectionItems);
                    break;
                }
                case "give and get":
                {
                    SettingsPrefs configuration = this.configuration;
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    boolean showSocialMedia = configuration.showHeaders;
                    TextResource header = new TextResource(null, null, R.string.levelup_settings_give_and_get_header, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                    // This section applies the same pattern over giveAndGetOrder and accepts four
                    // keys.
                    Iterable giveAndGetOrder = configuration.giveAndGetOrder;
                    ArrayList<Pair> enabled = new ArrayList<>();
                    for (Object element : giveAndGetOrder)
                    {
                        Pair pair = (Pair) element;
                        if ((Boolean) pair.getSecond())
                        {
                            enabled.add(pair);
                        }
                    }
                    ArrayList<TableRowItem1> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabled, 10));
                    for (Pair pair : enabled)
                    {
                        String key = (String) pair.getFirst();
                        boolean showItemIcons = configuration.showItemIcons;
                        TableRowItem1 row;
                        // The row order on screen is the order of enabled pairs in
                        // giveAndGetOrder, not the order of these cases.
                        switch (key)
                        {
                            case "migrate points":
                            {
                                FlexImage image = new FlexImage(null, R.drawable.levelup_settings_migrate_points, null, null, 13);
                                TextResource text = new TextResource(null, null, R.string.levelup_settings_migrate_points, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                                // "migrate points" and "scan promo code" launch custom flows
                                // through CustomFlow, while the other two keys use singleton
                                // events.
                                row = new TableRowItem1(new NavigationEvent.CustomFlow(app.flow.AssimilationFlow.instance), image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                                break;
                            }
                            case "send gift card":
                            {
                                FlexImage image = new FlexImage(null, R.drawable.levelup_settings_gift_card, null, null, 13);
                                TextResource text = new TextResource(null, null, R.string.levelup_settings_send_gift_card, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                                row = new TableRowItem1(NavigationEvent.OpenHistory.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                                break;
                            }
                            case "invite friends":
                            {
                                FlexImage image = new FlexImage(null, R.drawable.levelup_settings_invite_friends, null, null, 13);
                                TextResource text = new TextResource(null, null, R.string.levelup_settings_invite_friends, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                                row = new TableRowItem1(NavigationEvent.Help.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                                break;
                            }
                            case "scan promo code":
                            {
                                FlexImage image = new FlexImage(null, R.drawable.levelup_settings_scan_promo_code, null, null, 13);
                                TextResource text = new TextResource(null, null, R.string.levelup_settings_scan_promo_code, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                                row = new TableRowItem1(new NavigationEvent.CustomFlow(app.flow.ScanFlow.instance), image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                                break;
                            }
                            default:
                                throw new IllegalStateException("Invalid item type: " + key);
                        }
                        rows.add(row);
                    }
                    List sectionItems;
                    if (rows.isEmpty())
                    {
                        sectionItems = EmptyList.INSTANCE;
                    }
                    else if (showSocialMedia)
                    {
                        TableHeaderItem1 headerItem = new TableHeaderItem1(header, null, null, null, null, false, 62);
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), headerItem}), rows);
                    }
                    else
                    {
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new SpacerItem(0, 1, null)), rows);
                    }
                    CollectionsKt.addAll(destination, sectionItems);
                    break;
                }
                case "help":
                {
                    SettingsPrefs configuration = this.configuration;
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    boolean showSocialMedia = configuration.showHeaders;
                    TextResource header = new TextResource(null, null, R.string.levelup_settings_help_header, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                    // This section applies the same pattern over helpOrder, and "faq" and
                    // "tutorial" are its only accepted keys.
                    Iterable helpOrder = configuration.helpOrder;
                    ArrayList<Pair> enabled = new ArrayList<>();
                    for (Object element : helpOrder)
                    {
                        Pair pair = (Pair) element;
                        if ((Boolean) pair.getSecond())
                        {
                            enabled.add(pair);
                        }
                    }
                    ArrayList<TableRowItem1> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabled, 10));
                    for (Pair pair : enabled)
                    {
                        String key = (String) pair.getFirst();
                        boolean showItemIcons = configuration.showItemIcons;
                        TableRowItem1 item;
                        if (Intrinsics.areEqual(key, "faq"))
                        {
                            FlexImage image = new FlexImage(null, R.drawable.levelup_settings_faq, null, null, 13);
                            TextResource text = new TextResource(null, null, R.string.levelup_settings_faq, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                            item = new TableRowItem1(NavigationEvent.Support.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                        }
                        else
                        {
                            // Any other enabled help key reaches this throw, which aborts the
                            // mapping of every section.
                            if (!Intrinsics.areEqual(key, "tutorial"))
                            {
                                throw new IllegalStateException("Invalid item type: " + key);
                            }
                            FlexImage image = new FlexImage(null, R.drawable.levelup_settings_tutorial, null, null, 13);
                            TextResource text = new TextResource(null, null, R.string.levelup_settings_tutorial, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                            item = new TableRowItem1(new NavigationEvent.CustomFlow(app.flow.OnboardingTutorialFlow.instance), image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028);
                        }
                        rows.add(item);
                    }
                    List sectionItems;
                    if (rows.isEmpty())
                    {
                        sectionItems = EmptyList.INSTANCE;
                    }
                    else if (showSocialMedia)
                    {
                        TableHeaderItem1 headerItem = new TableHeaderItem1(header, null, null, null, null, false, 62);
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), headerItem}), rows);
                    }
                    else
                    {
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new SpacerItem(0, 1, null)), rows);
                    }
                    CollectionsKt.addAll(destination, sectionItems);
                    break;
                }
                case "logout":
                {
                    SettingsPrefs configuration = this.configuration;
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    boolean showSocialMedia = configuration.showHeaders;
                    TextResource header = new TextResource(null, null, R.string.levelup_settings_log_out_header, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                    // Logout has no order list or enable flags: its single row is built whenever
                    // "logout" appears in sectionOrder.
                    boolean showItemIcons = configuration.showItemIcons;
                    FlexImage image = new FlexImage(null, R.drawable.levelup_settings_log_out, null, null, 13);
                    TextResource text = new TextResource(null, null, R.string.levelup_settings_log_out, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
                    // The list holds exactly one row, so the logout section always contributes a
                    // spacer and that row, plus the header when showHeaders is true.
                    List rows = kotlin.collections.CollectionsKt.listOf(new TableRowItem1(NavigationEvent.Feedback.instance, image, null, null, false, false, showItemIcons, false, false, false, text, null, 12028));
                    List sectionItems;
                    if (rows.isEmpty())
                    {
                        sectionItems = EmptyList.INSTANCE;
                    }
                    else if (showSocialMedia)
                    {
                        TableHeaderItem1 headerItem = new TableHeaderItem1(header, null, null, null, null, false, 62);
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), headerItem}), rows);
                    }
                    else
                    {
                        sectionItems = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new SpacerItem(0, 1, null)), rows);
                    }
                    CollectionsKt.addAll(destination, sectionItems);
                    break;
                }
                default:
                    // An unknown section key throws even after earlier sections were built, so no
                    // partial list is returned.
                    throw new IllegalStateException("Invalid item type: " + section);
            }
        }
        // The result is empty only when sectionOrder is empty or when every listed section has no
        // enabled rows. A listed logout section always adds items.
        return destination;
    }

    public SettingsItemsMapper(SettingsPrefs configuration)
    {
        // Rejecting a null configuration here means the later null checks on this.configuration
        // always pass.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }
}
