package app.showcase;

import androidx.compose.ui.platform.y_2;
import androidx.lifecycle.LifecycleOwner;
import app.showcase2.ShowcaseViewModel;
import app.showcase2.ShowcaseViewState;
import app.ui.base2.ScreenPresenter;
import com.meldelia.levelup.design.showcase.compose.view.ComposeShowcaseActivity;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import app.frameclock.g_2;
import app.frameclock.p0_2;
import app.frameclock.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseActivityContent extends Lambda implements Function2 {
    public final ComposeShowcaseActivity activity;

    public ShowcaseActivityContent(ComposeShowcaseActivity composeShowcaseActivity) {
        super(2);
        this.activity = composeShowcaseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        // The body runs unless the flags masked with 11 equal 2 and s() returns true. In that case
        // only A() is called.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.s()) {
            ScreenPresenter screenPresenter = (ScreenPresenter) this.activity.screenPresenter.getValue();
            ShowcaseViewModel showcaseViewModel = (ShowcaseViewModel) this.activity.viewModel.getValue();
            SubscribingLiveData viewState = showcaseViewModel.viewState;
            ShowcaseViewState initialState = new ShowcaseViewState(kotlin.collections.EmptyList.INSTANCE);
            final int startVersion = SubscribingLiveData.START_VERSION;
            Intrinsics.checkNotNullParameter(viewState, "<this>");
            // Each of the four f(...) calls here is matched by a K() below. Adding or removing an
            // f needs a matching K.
            composer.f(-2027639486);
            LifecycleOwner owner = (LifecycleOwner) composer.c(y_2.d_5);
            composer.f(-3687241);
            Object rememberedValue = composer.g();
            // The state holder is built from initialState only while g() returns g_2.a_2.b. Later
            // compositions reuse the stored holder.
            if (rememberedValue == g_2.a_2.b) {
                rememberedValue = m2.d_2.X(initialState);
                composer.G(rememberedValue);
            }
            composer.K();
            p0_2 stateHolder = (p0_2) rememberedValue;
            p0.c_2 observeEffect = new p0.c_2(viewState, owner, stateHolder);
            composer.f(592132916);
            composer.f(-3686552);
            boolean changed = composer.N(viewState) | composer.N(owner);
            Object rememberedValue2 = composer.g();
            // A new z_2 is stored when viewState or owner differs from the last composition, or
            // when nothing is stored yet.
            if (changed || rememberedValue2 == g_2.a_2.b) {
                composer.G(new z_2(observeEffect));
            }
            composer.K();
            composer.K();
            composer.K();
            Object value = stateHolder.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "viewModel.viewState.obse…State(emptyList())).value");
            // The presenter receives the holder's value as read during this composition.
            screenPresenter.bind(value, composer);
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }
}
