package app.ixletra.deeplink;

import app.config.OrderingSettings;

import app.deeplink.DeepLinkDomainState;
import app.deeplink.DeepLinkNavigationEvent;
import app.deeplink.DeepLinkTarget;

import app.checkout2.IndexedMapper;

import app.zalvevel.OperatorDispatcher;
import app.zalvevel.SwitchingFunction;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import combine.CombineBiFunction;

import home.session.HomeDependencies;

import rx.Observable;

import predicates.Predicates;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkViewModel extends ViewModelBase {
    public final DeepLinkTarget deepLinkTarget;
    public final HomeDependencies deepLinkUseCase;
    public final NavEventMapper<DeepLinkDomainState, DeepLinkNavigationEvent> navigationReducer;
    public final OrderingSettings orderConfiguration;
    public final SingleEventLiveData<DeepLinkNavigationEvent> state;
    
    public DeepLinkViewModel(DeepLinkTarget deepLinkTarget, HomeDependencies deepLinkUseCase, OrderingSettings orderConfiguration, NavEventMapper<DeepLinkDomainState, DeepLinkNavigationEvent> navigationReducer) {
        super();
        Intrinsics.checkNotNullParameter(deepLinkTarget, "deepLinkTarget");
        Intrinsics.checkNotNullParameter(deepLinkUseCase, "deepLinkUseCase");
        Intrinsics.checkNotNullParameter(orderConfiguration, "orderConfiguration");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        this.deepLinkTarget = deepLinkTarget;
        this.deepLinkUseCase = deepLinkUseCase;
        this.orderConfiguration = orderConfiguration;
        this.navigationReducer = navigationReducer;
        // combineLatest emits nothing until both the user and app-constants streams have emitted.
        // After that, it emits on every change from either stream.
        Observable combined = Observable.combineLatest(deepLinkUseCase.userRepository.observe(), deepLinkUseCase.appConstantsRepository.observe(), new CombineBiFunction());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        // Consecutive equal results are dropped. InProgress is emitted first, so a state exists
        // before both sources have emitted.
        Observable domainState = combined.distinctUntilChanged().startWith(HomeDependencies.Result.InProgress.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(domainState, "getAppConstantsAndUser()\u2026rtWith(Result.InProgress)");
        // The InProgress seed passes through the same Predicates.VALID filter as every later state
        // before it is mapped to a navigation event.
        Observable navigationEvents = domainState.filter(Predicates.VALID).flatMap(new SwitchingFunction(this, 17)).map(new IndexedMapper(this, 20)).map(new OperatorDispatcher(this, 14));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n            \u2026ationReducer.reduce(it) }");
        // The subscription is registered with the inherited disposables container.
        this.state = new SingleEventLiveData<>(navigationEvents, disposables);
    }
}
