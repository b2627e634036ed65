/*
 * Builds and holds this ordering feature's dependencies from an Android context, two
 * caller-supplied use cases and a cached user id. The constructor creates a token-backed
 * environment API service, a payments API holder, an RxJava scheduler provider, menu subjects and
 * a repository. All fields are final and set only here.
 */
package ixletra;

import android.content.Context;

import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.UserApi;

import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import app.zalvevel.MenuSubjects;
import app.zalvevel.IxleTraRepository;
import app.zalvevel.PaymentsApiHolder;
import app.rx.RxSchedulers;
import app.rx.SchedulerProvider;
import app.checkout2.LocationLookup;
import app.checkout2.UserStateProvider;

public final class IxleTraComponent {
    public final Context appContext;
    public final PaymentsApiHolder apiClient;
    public final UserStateProvider cachedUserUseCase;
    public final String cachedUserId;
    public final LocationLookup locationDetailsUseCase;
    public final MenuSubjects menuRepository;
    public final SchedulerProvider schedulers;
    public final IxleTraRepository ixleTraRepository;

    public IxleTraComponent(Context context, UserStateProvider userStateProvider, LocationLookup locationLookup, String str) {
        // The token provider and the environment service stay local to the constructor; of the
        // fields, only the payments holder is built with the service.
        ContextTokenProvider tokenProvider = new ContextTokenProvider(context, new AccountAccessTokenSource());
        EnvironmentApiService environmentApiService = new EnvironmentApiService(context, tokenProvider);
        RxSchedulers rxSchedulers = new RxSchedulers();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userStateProvider, "cachedUserUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationLookup, "locationDetailsUseCase");
        this.cachedUserUseCase = userStateProvider;
        this.locationDetailsUseCase = locationLookup;
        this.schedulers = rxSchedulers;
        this.cachedUserId = str;
        // Keeping the application context rather than the one passed in avoids holding a
        // shorter-lived context, such as an activity, for the component's lifetime.
        this.appContext = context.getApplicationContext();
        this.apiClient = new PaymentsApiHolder(context, environmentApiService);
        this.menuRepository = new MenuSubjects();
        this.ixleTraRepository = new IxleTraRepository(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context.getApplicationContext(), "context.applicationContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((UserApi) environmentApiService.create(UserApi.class), "user(dataSource)");
    }

    /**
     * Resolves the boolean resource through the application context. An unknown id throws
     * Resources.NotFoundException.
     */
    public final boolean getBooleanResource(int id) {
        return this.appContext.getResources().getBoolean(id);
    }
}
