/*
 * Turns editor actions into a stream of view states. dispatch pushes each action into a subject;
 * the pipeline built in the constructor starts with an empty search, delays non-empty searches,
 * turns every action into a query string through queryFor, searches with it and maps the groups
 * found to a view state. Saves and refreshes go through the update use case first and then search
 * with the empty query, and switchMap drops an older action's work once a newer one arrives.
 */
package configuration.editor;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import java.util.Objects;

import io.reactivex.Observable;


import app.configeditor.ConfigurationSearcher;
import app.configeditor.ConfigurationEditorDomainState;



import mapping.ViewStateMapper;

import ui.theme.ThemeColors;

public final class ConfigurationEditorViewModel extends ViewModelBase {
    public final ConfigurationSearcher propertyUseCase;
    public final ThemeColors schedulers;
    public final io.reactivex.subjects.PublishSubject<ConfigurationEditorAction> eventSubject;
    public final app.configeditor.ConfigurationEditorAction updateUseCase;
    public final ViewStateMapper<ConfigurationEditorDomainState, ConfigurationEditorViewState> viewStateReducer;
    public final SubscribingLiveData<ConfigurationEditorViewState> viewState;

    /**
     * Each result of the update transformer becomes the empty query, so every completed update is
     * followed by a search with the empty query.
     */
    public final Observable<String> mapUpdateMessages(Observable<app.configeditor.ConfigurationEditorAction.Action> observable) {
        app.configeditor.ConfigurationEditorAction useCase = this.updateUseCase;
        Objects.requireNonNull(useCase);
        return observable.compose(useCase.transformer()).map(result -> "");
    }

    public final void dispatch(ConfigurationEditorAction event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // A PublishSubject keeps no history, so an action sent while nothing is subscribed is
        // lost.
        this.eventSubject.onNext(event);
    }

    public ConfigurationEditorViewModel(ConfigurationSearcher propertyUseCase, app.configeditor.ConfigurationEditorAction updateUseCase, ViewStateMapper<ConfigurationEditorDomainState, ConfigurationEditorViewState> viewStateReducer, ThemeColors schedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(propertyUseCase, "propertyUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateUseCase, "updateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.propertyUseCase = propertyUseCase;
        this.updateUseCase = updateUseCase;
        this.viewStateReducer = viewStateReducer;
        this.schedulers = schedulers;
        this.eventSubject = io.reactivex.subjects.PublishSubject.create();
        // The leading empty search gives a first list with no dispatch. At both switchMap stages a
        // newer action cancels the older one's work, e.g. a refresh still resetting is abandoned
        // when a search arrives.
        Observable viewStates = this.eventSubject.startWith(new ConfigurationEditorAction.SearchAction("")).debounce(this::debounceFor)
                .switchMap(this::queryFor).switchMap(query -> this.propertyUseCase.search(query))
                .map(result -> new ConfigurationEditorDomainState(result.groups)).map(domainState -> this.viewStateReducer.mapToViewState(domainState));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewStates, "createViewStateObservable()");
        this.viewState = subscribing(viewStates);
    }

    private Observable<Long> debounceFor(ConfigurationEditorAction it) {
        if (it instanceof ConfigurationEditorAction.SearchAction && ((ConfigurationEditorAction.SearchAction) it).query.length() > 0) {
            // Only a non-empty search waits 400 ms on the scheduler from getAccentColor();
            // debounce drops it if another action comes first, so typing a then ab 100 ms apart
            // searches only ab, 400 ms after the second key.
            return Observable.timer(400L, java.util.concurrent.TimeUnit.MILLISECONDS, this.schedulers.getAccentColor());
        }
        // just emits at once, so every other action passes with no delay.
        return Observable.just(Long.valueOf(0L));
    }

    /**
     * The query to search with: a property change is saved and a refresh resets every listed key,
     * both then search with an empty query; a search passes its query as is.
     */
    private Observable<String> queryFor(ConfigurationEditorAction configAction) {
        if (configAction instanceof ConfigurationEditorAction.PropertyAction) {
            return mapUpdateMessages(Observable.just(new app.configeditor.ConfigurationEditorAction.Action.Update(((ConfigurationEditorAction.PropertyAction) configAction).configurationProperty)));
        }
        if (configAction instanceof ConfigurationEditorAction.RefreshAction) {
            // A refresh lists the properties an empty search returns and resets all their keys in
            // one Reset action.
            return mapUpdateMessages(this.propertyUseCase.search("").map(result -> new app.configeditor.ConfigurationEditorAction.Action.Reset(keyNames(result))));
        }
        // Anything that is neither a property nor a refresh action is cast to SearchAction, so a
        // further subclass would throw ClassCastException here.
        return Observable.just(((ConfigurationEditorAction.SearchAction) configAction).query);
    }

    /**
     * The key names of every property, in group order and then in property order within each
     * group.
     */
    private static java.util.List<String> keyNames(ConfigurationSearcher.SearchResult searchResult) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (app.configeditor.ConfigurationPropertyGroup group : searchResult.groups) {
            for (config.ConfigurationProperty property : group.properties) {
                // Each property type holds its key in its own field, so each is unwrapped by type;
                // any other type throws NoWhenBranchMatchedException, which ends the stream with
                // that error.
                if (property instanceof config.ArrayProperty) {
                    names.add(((config.ArrayProperty) property).key.key);
                } else if (property instanceof config.BooleanProperty) {
                    names.add(((config.BooleanProperty) property).key.key);
                } else if (property instanceof config.FloatProperty) {
                    names.add(((config.FloatProperty) property).key.key);
                } else if (property instanceof config.LongProperty) {
                    names.add(((config.LongProperty) property).key.key);
                } else if (property instanceof config.ConfigurationStringProperty) {
                    names.add(((config.ConfigurationStringProperty) property).key.key);
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
        return names;
    }
}
