/*
 * Builds view state from an ExhibitLoader's element type. The constructor picks a
 * DesignElementSource from the type's ordinal, wraps it in a one-item Single as an
 * ExhibitLoader.Result, and maps it to a DesignShowcaseDomainState. It then maps that through the
 * injected reducer to a DesignShowcaseViewState. The resulting stream is exposed as states, a
 * SubscribingLiveData tied to the disposables inherited from ViewModelBase.
 */
package com.meldelia.levelup.design.showcase.viewmodel;

import app.showcase3.ColorExhibit;
import app.showcase3.TextExhibit;

import catalog.CatalogExhibit;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.design2.DesignElements;
import app.design2.DesignElementSource;
import app.design2.ExhibitCatalog;

import app.showcase3.BackgroundExhibit;

import app.element.ElementType2;

import app.showcase3.MainMenuExhibit;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import io.reactivex.internal.operators.single.SingleMap;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import samples.SampleExhibit;

import app.showcase3.DesignShowcaseDomainState;
import app.showcase3.ExhibitLoader;



public final class DesignShowcaseViewModel
        extends ViewModelBase {

    /**
     * Converts domain state to view state, and is called inside the second SingleMap when states
     * is subscribed.
     */
    public final ViewStateMapper<DesignShowcaseDomainState, DesignShowcaseViewState> reducer;

    /**
     * Emits one view state and then completes, because it is built from a Single.
     */
    public final SubscribingLiveData<DesignShowcaseViewState> states;

    public DesignShowcaseViewModel(final ExhibitLoader taldaZoUseCase,
                            final ViewStateMapper<DesignShowcaseDomainState, DesignShowcaseViewState> viewStateReducer) {

        super();
        Intrinsics.checkNotNullParameter(taldaZoUseCase, "taldaZoUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");

        reducer = viewStateReducer;

        ExhibitCatalog factory = taldaZoUseCase.factory;
        ElementType2 exhibitType = taldaZoUseCase.type;
        // Throws NullPointerException if the loader has no factory.
        Objects.requireNonNull(factory);

        // Choose the exhibit that matches the requested type
        DesignElementSource exhibit;
        // Dispatches on the enum's declaration order, so reordering the ElementType2 constants
        // changes which exhibit is built; for example, ordinal 2 yields DesignElements.
        switch (exhibitType.ordinal()) {
            case 0:
                exhibit = new BackgroundExhibit();
                break;
            case 1:
                exhibit = new ColorExhibit();
                break;
            case 2:
                exhibit = new DesignElements();
                break;
            case 3:
                exhibit = new CatalogExhibit();
                break;
            case 4:
                exhibit = new TextExhibit();
                break;
            case 5:
                exhibit = new SampleExhibit();
                break;
            case 6:
                exhibit = new MainMenuExhibit();
                break;
            // Reached only by an ordinal above 6, that is, a constant added to ElementType2
            // without a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Single.just already holds the chosen exhibit, and the map wraps it in domain state;
        // onAssembly applies any RxJava assembly hooks registered globally.
        final Single domainState = RxJavaPlugins.onAssembly(new SingleMap(
                Single.just(new ExhibitLoader.Result(exhibit)),
                (Function) it -> new DesignShowcaseDomainState(((ExhibitLoader.Result) it).exhibit)
        ));

        // reducer is the field set earlier in the constructor, so it is already assigned when this
        // mapping runs on subscription.
        Observable states = RxJavaPlugins.onAssembly(new SingleMap(domainState, (Function) state -> reducer.mapToViewState((DesignShowcaseDomainState) state)))
                .toObservable();

        // Subscription and disposal are left to SubscribingLiveData and the inherited disposables.
        this.states = new SubscribingLiveData(states, this.disposables);
    }

}
