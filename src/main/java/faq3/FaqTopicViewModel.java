package faq3;

import app.home.domain.FaqTopicsSource;
import app.home.domain.SupportTopicsState;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FaqTopicViewModel extends ViewModelBase {
    public final FaqTopicsSource faqTopicUseCase;
    public final PublishSubject<FaqTopicEvent> domainEvents = PublishSubject.create();
    public final ViewStateMapper<SupportTopicsState, FaqTopicViewState> reducer;
    public final SubscribingLiveData<FaqTopicViewState> viewState;

    public FaqTopicViewModel(FaqTopicsSource faqTopicsSource, ViewStateMapper<SupportTopicsState, FaqTopicViewState> viewStateMapper) {
        Intrinsics.checkNotNullParameter(faqTopicsSource, "faqTopicUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "reducer");
        this.faqTopicUseCase = faqTopicsSource;
        this.reducer = viewStateMapper;
        // Because of startWith, loading begins without anyone posting an event. Because of
        // switchMap, each new event drops the previous topics stream, so only the latest request's
        // results reach the view state.
        Observable switchMap = this.domainEvents.startWith(FaqTopicEvent.Load.INSTANCE).switchMap(event -> this.faqTopicUseCase.observeFaqTopics().map(FaqTopicEvent::toDomainState));
        Intrinsics.checkNotNullExpressionValue(switchMap, "createDomainState()");
        Observable map = switchMap.map(state -> this.reducer.mapToViewState((SupportTopicsState) state));
        Intrinsics.checkNotNullExpressionValue(map, "createViewState()");
        // The subscription is tied to the inherited disposables, so its lifetime follows that
        // shared container.
        this.viewState = new SubscribingLiveData<>(map, this.disposables);
    }
}
