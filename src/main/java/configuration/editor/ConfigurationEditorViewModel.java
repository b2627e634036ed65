package configuration.editor;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import java.util.Objects;

import io.reactivex.Observable;

import app.checkout2.ActionMapper;
import app.checkout2.SwitchingActionFunction;
import app.checkout2.TaggedCallbackDispatcher;

import app.configeditor.ConfigurationSearcher;
import app.configeditor.ConfigurationEditorDomainState;
import app.configeditor.ConfigurationUpdateUseCase;

import app.dispatch.SwitchingHandler;

import app.zalvevel.ModelMapper;
import app.zalvevel.ResultMapper3;

import mapping.ViewStateMapper;

import ui.theme.ThemeColors;

public final class ConfigurationEditorViewModel extends ViewModelBase {
    public final ConfigurationSearcher propertyUseCase;
    public final ThemeColors schedulers;
    public final io.reactivex.subjects.PublishSubject<ConfigurationEditorAction> eventSubject;
    public final ConfigurationUpdateUseCase updateUseCase;
    public final ViewStateMapper<ConfigurationEditorDomainState, ConfigurationEditorViewState> viewStateReducer;
    public final SubscribingLiveData<ConfigurationEditorViewState> viewState;

    public final Observable<String> mapUpdateMessages(Observable<ConfigurationUpdateUseCase.Action> observable) {
        ConfigurationUpdateUseCase useCase = this.updateUseCase;
        Objects.requireNonNull(useCase);
        // Update actions run through updateUseCase, and each result is mapped to a String by
        // ModelMapper.emptyStringMapper.
        return observable.compose(new TaggedCallbackDispatcher(useCase, 6)).map(ModelMapper.emptyStringMapper);
    }

    public final void dispatch(ConfigurationEditorAction event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Events enter the same subject the constructor chain reads, so they arrive after the
        // seeded empty search.
        this.eventSubject.onNext(event);
    }

    /**
     * All four collaborators are required; the view state stream is built once here.
     */
    public ConfigurationEditorViewModel(ConfigurationSearcher propertyUseCase, ConfigurationUpdateUseCase updateUseCase, ViewStateMapper<ConfigurationEditorDomainState, ConfigurationEditorViewState> viewStateReducer, ThemeColors schedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(propertyUseCase, "propertyUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateUseCase, "updateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.propertyUseCase = propertyUseCase;
        this.updateUseCase = updateUseCase;
        this.viewStateReducer = viewStateReducer;
        this.schedulers = schedulers;
        this.eventSubject = new io.reactivex.subjects.PublishSubject<>();
        // Seeded with an empty search so the list loads before any input; each event then passes
        // through debounce and two switchMap stages before becoming a view state.
        Observable viewStates = this.eventSubject.startWith(new ConfigurationEditorAction.SearchAction("")).debounce(new SwitchingActionFunction(this, 17))
                .switchMap(new ActionMapper(this, 15)).switchMap(new SwitchingHandler(this, 14))
                .map(ResultMapper3.campaignErrorMapper).map(new TaggedCallbackDispatcher(this, 13));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewStates, "createViewStateObservable()");
        this.viewState = toLiveData(viewStates);
    }
}
