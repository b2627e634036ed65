/*
 * Turns the support-contact domain flow into screen states for the FAQ contact screen. The
 * constructor builds one Observable: an idle state first, then whatever
 * FaqContactSteps.contactState yields. Each value is mapped to a ContactSupportResult and then,
 * through the injected mapper, to a FaqContactViewState. viewStates wraps that stream with the
 * base class's disposables.
 */
package app.faq3;

import app.checkout2.OrdersPager;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import app.home.domain.ContactSupportResult;
import app.home.domain.SupportContactDependencies;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import mapping.ViewStateMapper;
import io.reactivex.Observable;

public final class FaqContactViewModel extends ViewModelBase {
    public final ViewStateMapper<ContactSupportResult, FaqContactViewState> viewStateReducer;

    public final SubscribingLiveData<FaqContactViewState> viewStates;

    public FaqContactViewModel(SupportContactDependencies supportContactDependencies, ViewStateMapper<ContactSupportResult, FaqContactViewState> viewStateMapper) {
        Intrinsics.checkNotNullParameter(supportContactDependencies, "contactUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        this.viewStateReducer = viewStateMapper;
        OrdersPager recentOrdersUseCase = supportContactDependencies.ordersHistoryUseCase;
        // Fails at construction with NullPointerException if the dependencies carry no
        // orders-history use case.
        Objects.requireNonNull(recentOrdersUseCase);
        // Observable.just emits one item, so switchMap subscribes to contactState exactly once;
        // startWith puts SupportContactIdle ahead of it, so the first state seen is the idle one.
        Observable<SupportContactDependencies.SupportContactState> startWith = Observable.just(OrdersPager.PageAction.NoAction.INSTANCE).switchMap(action -> FaqContactSteps.contactState(supportContactDependencies)).startWith(SupportContactDependencies.SupportContactState.SupportContactIdle.instance);
        Intrinsics.checkNotNullExpressionValue(startWith, "fetchRecentOrders()\n    …rtWith(Result.InProgress)");
        Observable<FaqContactViewState> map = startWith.map(FaqContactSteps::toResult).map(viewStateReducer::mapToViewState);
        Intrinsics.checkNotNullExpressionValue(map, "domainState.map { viewStateReducer.reduce(it) }");
        this.viewStates = new SubscribingLiveData<>(map, disposables);
    }
}
