package taldazo;

import androidx.activity.k_2;
import androidx.navigation.s_2;

import catalog.CatalogExhibit;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.design2.DesignElements;
import design.Exhibit;
import design.ExhibitFactory;

import app.dispatch.SwitchingHandler;

import exhibit.ExhibitType;

import goals.GoalStatusUtils;

import hooks.ReactiveSupport;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import operators.SingleMapping;

import app.zalvevel.ResultMapper3;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import samples.SampleExhibit;

import app.showcase3.TaldaZoDomainState;
import app.showcase3.ExhibitLoader;

import views.ViewUtils;

/**
 * Builds one exhibit from the loader's type and exposes its mapped view state as live data tied to
 * this view model's lifetime.
 */
public final class TaldaZoViewModel
        extends ViewModelBase {

    public final ViewStateMapper<TaldaZoDomainState, TaldaZoViewState> reducer;

    public final SubscribingLiveData<TaldaZoViewState> states;

    public TaldaZoViewModel(final ExhibitLoader taldaZoUseCase,
                            final ViewStateMapper<TaldaZoDomainState, TaldaZoViewState> viewStateReducer) {

        super();
        Intrinsics.checkNotNullParameter(taldaZoUseCase, "taldaZoUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");

        reducer = viewStateReducer;

        ExhibitFactory factory = taldaZoUseCase.exhibitFactory;
        ExhibitType exhibitType = taldaZoUseCase.exhibitType;
        // Throws NullPointerException before any exhibit is built if the loader carries no
        // factory.
        Objects.requireNonNull(factory);

        // Choose the exhibit that matches the requested type
        Exhibit exhibit;
        // Branches follow ExhibitType declaration order, so reordering constants changes which
        // exhibit each type gets; an ordinal past 6 throws NoWhenBranchMatchedException.
        switch (exhibitType.ordinal()) {
            case 0:
                exhibit = new GoalStatusUtils();
                break;
            case 1:
                exhibit = new k_2();
                break;
            case 2:
                exhibit = new DesignElements();
                break;
            case 3:
                exhibit = new CatalogExhibit();
                break;
            case 4:
                exhibit = new s_2();
                break;
            case 5:
                exhibit = new SampleExhibit();
                break;
            case 6:
                exhibit = new ViewUtils();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Emits exactly one result wrapping the chosen exhibit, mapped into the domain state.
        final Single domainState = ReactiveSupport.wrap(new SingleMapping(
                Single.just(new ExhibitLoader.Result(exhibit)),
                ResultMapper3.paymentPreferenceMapper
        ));

        // Maps the domain state again through a handler bound to this view model, then turns the
        // one-shot single into an observable.
        Observable states = ReactiveSupport.wrap(new SingleMapping(domainState, new SwitchingHandler(this, 1)))
                .toObservable();

        // The subscription is registered with the base class disposables, so it ends with the view
        // model.
        this.states = new SubscribingLiveData(states, this.disposables);
    }

}
