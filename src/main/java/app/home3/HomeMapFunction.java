/*
 * One Function that holds two unrelated mappers and picks one by branch. Branch 0 rebuilds home
 * states from an AppState: owner is a HomeInteractor, actionOrMenu an InitializeAction and
 * queryOrGeoResult a location status. Any other branch searches a menu for a timestamp and time
 * zone pair: owner is a MenuSearchController, actionOrMenu a Menu and queryOrGeoResult the query
 * string. The fields are untyped, so the caller must pass objects that fit the branch, or the
 * casts in apply throw ClassCastException.
 */
package app.home3;

import app.checkout2.LocationStatusProvider;
import app.checkout2.RewardsManager;
import app.checkout2.UseCaseFunction;
import app.utils.AppHelpers;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.MenuOption;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import config.ConfigurationStorage;

import featureflags.FeatureFlagStore;

import kotlin.Pair;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import menu.MenuContext;

import menusearch.MenuItemNameComparator;
import menusearch.MenuItemNameOrderComparator;
import menusearch.MenuItemNameSortComparator;
import menusearch.MenuSearchController;
import menusearch.MenuSearchItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.operators.single.SingleMap;

public final class HomeMapFunction implements Function {
    public final Object owner;
    public final Object actionOrMenu;
    public final Object queryOrGeoResult;
    /**
     * Zero selects the home state mapping, and every other value selects the menu search.
     */
    public final int branch;

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        switch (this.branch) {
            case 0: {
                HomeInteractor homeInteractor = (HomeInteractor) this.owner;
                HomeInteractor.InitializeAction action = (HomeInteractor.InitializeAction) this.actionOrMenu;
                LocationStatusProvider.LocationStatus locationResult = (LocationStatusProvider.LocationStatus) this.queryOrGeoResult;
                HomeInteractor.AppState appState = (HomeInteractor.AppState) obj;

                // Throws if the captured interactor, action or location status, or the incoming
                // AppState, is null.
                Intrinsics.checkNotNullParameter(homeInteractor, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(locationResult, "$geoLocationResult");
                Intrinsics.checkNotNullParameter(appState, "<name for destructuring parameter 0>");

                AppConstants appConstants = appState.appConstants;
                User user = appState.user;

                // Applies the same rule as homeState, taking the first display merchant id. The
                // length check is needed because ArraysKt.first throws on an empty array.
                Long lzId = null;
                if (appConstants != null) {
                    int[] displayMerchantIds = appConstants.getDisplayMerchantIds();
                    if (displayMerchantIds != null && displayMerchantIds.length > 0) {
                        lzId = (long) ArraysKt.first(displayMerchantIds);
                    }
                }

                ConfigurationStorage storage = homeInteractor.homeConfiguration.storage;
                // Throws NullPointerException if the flags holder instance is null. Otherwise it
                // has no effect.
                Objects.requireNonNull(FeatureFlagStore.Flags.INSTANCE);
                // Merchant rewards are only fetched when the flag is on and constants, location, merchant and user are known.
                if ((!storage.getBoolean2(FeatureFlagStore.Flags.merchantRewardsFlag, false) || appConstants == null ||
                        (!(locationResult instanceof LocationStatusProvider.LocationStatus.LocationSuccess)) || lzId == null || user == null) ? false : true) {
                    // These checks repeat what the condition above already established for
                    // appConstants and lzId.
                    Intrinsics.checkNotNull(appConstants);
                    LocationStatusProvider.LocationStatus.LocationSuccess locationSuccess = (LocationStatusProvider.LocationStatus.LocationSuccess) locationResult;
                    Intrinsics.checkNotNull(lzId);
                    // Unboxes the merchant id into the long that the request takes.
                    long longValue = ((Number) lzId).longValue();
                    Single request = Single.just(new RewardsManager.RewardsRequest(longValue, locationSuccess.location, Boolean.FALSE));
                    RewardsManager rewardsManager = homeInteractor.merchantRewardsUseCase;
                    Objects.requireNonNull(rewardsManager);
                    Intrinsics.checkNotNullParameter(request, "source");
                    // Applies e to the request with a UseCaseFunction over the rewards manager and
                    // 4. onAssembly then passes the resulting Single through any installed RxJava
                    // assembly hook.
                    Single rewards = request.e(new UseCaseFunction(rewardsManager, 4));
                    Objects.requireNonNull(rewards, "source is null");
                    Single wrap = io.reactivex.plugins.RxJavaPlugins.onAssembly(rewards);
                    RewardsResultMapper rewardsResultMapper = new RewardsResultMapper(homeInteractor, action, appConstants, user);
                    Objects.requireNonNull(wrap);
                    // SingleMap applies RewardsResultMapper to the one rewards result.
                    // toObservable lets both branches return an Observable.
                    observable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SingleMap<>(wrap, rewardsResultMapper)).toObservable();
                } else {
                    // Used when the flag is off or any needed value is missing; the state carries
                    // a null reward list.
                    observable = Observable.just(homeInteractor.createState(action, appConstants, null, user));
                }
                return observable;
            }
            default: {
                MenuSearchController menuSearchController = (MenuSearchController) this.owner;
                Menu menu = (Menu) this.actionOrMenu;
                String query = (String) this.queryOrGeoResult;
                Pair pair = (Pair) obj;

                Intrinsics.checkNotNullParameter(menuSearchController, "this$0");
                Intrinsics.checkNotNullParameter(menu, "$menu");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(pair, "it");

                // The pair's first value is the timestamp, read as a Number, and its second is the
                // time zone. A null time zone fails the check below.
                long timestamp = ((Number) pair.getFirst()).longValue();
                Object second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "it.second");
                String timeZone = (String) second;

                // Items go into at most one of these three lists. A name match takes precedence
                // over a description match, which takes precedence over an option match.
                ArrayList nameMatches = new ArrayList();
                ArrayList descriptionMatches = new ArrayList();
                ArrayList optionMatches = new ArrayList();

                List<MenuCategory> categories = menu.getCategories();
                // Hidden categories, and below them hidden items, are dropped before matching, so
                // they never appear in the results.
                ArrayList visibleCategories = new ArrayList();
                for (Object categoryObject : categories) {
                    MenuCategory menuCategory = (MenuCategory) categoryObject;
                    if (!menuCategory.isHidden()) {
                        visibleCategories.add(categoryObject);
                    }
                }

                Iterator categoryIterator = visibleCategories.iterator();
                while (categoryIterator.hasNext()) {
                    MenuCategory category = (MenuCategory) categoryIterator.next();
                    List<MenuItem> items = category.getItems();
                    ArrayList visibleItems = new ArrayList();
                    for (Object itemObject : items) {
                        MenuItem menuItem = (MenuItem) itemObject;
                        if (!menuItem.isHidden()) {
                            visibleItems.add(itemObject);
                        }
                    }

                    Iterator itemIterator = visibleItems.iterator();
                    while (itemIterator.hasNext()) {
                        MenuItem item = (MenuItem) itemIterator.next();
                        // An item counts as open only when both its own timescopes and its
                        // category's timescopes are open at the timestamp in the time zone.
                        // Openness is recorded on the result but does not filter the item out.
                        boolean isOpen = AppHelpers.isOpenCheck(menuSearchController.menuConfiguration.openHoursConfig, timestamp, item.getTimescopes(), timeZone)
                                && AppHelpers.isOpenCheck(menuSearchController.menuConfiguration.openHoursConfig, timestamp, category.getTimescopes(), timeZone);

                        if (menuSearchController.matchesQuery(query, item.getName())) {
                            nameMatches.add(new MenuSearchItem(isOpen, item));
                        } else {
                            // Descriptions are searched only when the configuration enables it. If
                            // not, an item whose name does not match goes straight to the option
                            // check.
                            boolean searchDescriptions = menuSearchController.menuConfiguration.searchDescriptions;
                            boolean matchesDescription = false;
                            if (searchDescriptions && menuSearchController.matchesQuery(query, item.getDescription())) {
                                matchesDescription = true;
                            }
                            if (matchesDescription) {
                                descriptionMatches.add(new MenuSearchItem(isOpen, item));
                            } else if (menuSearchController.menuConfiguration.searchOptions) {
                                MenuContext menuContext = new MenuContext(item);
                                Iterable optionGroups = menuContext.getOptionGroups();
                                ArrayList optionNames = new ArrayList();
                                for (MenuOptionGroup menuOptionGroup : (Iterable<MenuOptionGroup>) optionGroups) {
                                    List<MenuOption> options = menuOptionGroup.getOptions();
                                    // collectionSizeOrDefault sizes the list from the option
                                    // count, falling back to 10 when the size is unknown.
                                    ArrayList groupOptionNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                                    for (MenuOption menuOption : options) {
                                        groupOptionNames.add(menuOption.getName());
                                    }
                                    CollectionsKt.addAll(optionNames, groupOptionNames);
                                }

                                boolean hasOptions = !optionNames.isEmpty();
                                boolean matchesOption = false;
                                // The loop stops at the first option name that matches. An item
                                // with no options never lands in optionMatches.
                                if (hasOptions) {
                                    Iterator optionIterator = optionNames.iterator();
                                    while (true) {
                                        if (!optionIterator.hasNext()) {
                                            break;
                                        }
                                        if (menuSearchController.matchesQuery(query, (String) optionIterator.next())) {
                                            matchesOption = true;
                                            break;
                                        }
                                    }
                                }

                                if (matchesOption) {
                                    optionMatches.add(new MenuSearchItem(isOpen, item));
                                }
                            }
                        }
                    }
                }

                // Each list is sorted with its own comparator. Lists of zero or one item are left
                // as they are.
                if (nameMatches.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(nameMatches, new MenuItemNameComparator());
                }
                if (descriptionMatches.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(descriptionMatches, new MenuItemNameOrderComparator());
                }
                if (optionMatches.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(optionMatches, new MenuItemNameSortComparator());
                }

                // Name matches come first, then description matches, then option matches.
                return new MenuSearchController.SearchResult.Success(CollectionsKt.plus(CollectionsKt.plus(nameMatches, descriptionMatches), optionMatches));
            }
        }
    }

    /**
     * Stores the branch selector and the three captured values without checks. The null checks run
     * later, in apply.
     */
    public HomeMapFunction(Object owner, Object actionOrMenu, Object queryOrGeoResult, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.actionOrMenu = actionOrMenu;
        this.queryOrGeoResult = queryOrGeoResult;
    }
}
