package app.ixletra;


import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CartClearUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.UserAddressUpdater;
import app.menu7.MenuActionMapper;
import app.zalvevel.IxleTraRepository;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Order-ahead screen state, rebuilt from the latest event.
 */
public final class IxleTraViewModel extends ViewModelBase {

    public final io.reactivex.subjects.PublishSubject<IxleTraEvent> eventSubject;

    @NotNull
    public final SubscribingLiveData<IxleTraState> viewState;

    public final CartClearUseCase clearCartUseCase;

    public final CheckoutUseCase commitPendingAddressUseCase;

    public final IxleTraRepository ixleTraRepository;

    public final UserAddressUpdater pendingAddressUseCase;

    public IxleTraViewModel(@NotNull CartClearUseCase clearCartUseCase, @NotNull CheckoutUseCase commitPendingAddressUseCase, @NotNull IxleTraRepository ixleTraRepository, @NotNull UserAddressUpdater pendingAddressUseCase) {
        super();
        Intrinsics.checkNotNullParameter(clearCartUseCase, "clearCartUseCase");
        Intrinsics.checkNotNullParameter(commitPendingAddressUseCase, "commitPendingAddressUseCase");
        Intrinsics.checkNotNullParameter(ixleTraRepository, "ixleTraRepository");
        Intrinsics.checkNotNullParameter(pendingAddressUseCase, "pendingAddressUseCase");
        this.clearCartUseCase = clearCartUseCase;
        this.commitPendingAddressUseCase = commitPendingAddressUseCase;
        this.ixleTraRepository = ixleTraRepository;
        this.pendingAddressUseCase = pendingAddressUseCase;
        this.eventSubject = new io.reactivex.subjects.PublishSubject<>();
        // Initial starts the first load without any caller action. switchMap drops the work of a
        // previous event when a newer one, such as ClearCart, arrives.
        Observable eventObservable = this.eventSubject.startWith(IxleTraEvent.Initial.INSTANCE).switchMap(new MenuActionMapper(this, 5));
        Intrinsics.checkNotNullExpressionValue(eventObservable, "eventSubject\n           …          }\n            }");
        // distinctUntilChanged skips repeated equal states. Singletons compare by identity and
        // Failure by its throwable, so a repeated Loading is not emitted twice.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(eventObservable, null).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(domainState, "createDomainState()\n    …  .distinctUntilChanged()");
        this.viewState = toLiveData(domainState);
    }

}
