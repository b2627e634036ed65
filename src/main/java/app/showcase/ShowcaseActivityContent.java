/*
 * Provides the composable body of ComposeShowcaseActivity. On each composition it fetches the
 * activity's screen presenter and view model. It keeps the view model's LiveData state in a
 * remembered Compose state that starts as an empty ShowcaseViewState, and it attaches a
 * lifecycle-bound observer effect. The current state is then handed to the presenter's bind. All
 * of this is skipped when the composer reports it can skip.
 */
package app.showcase;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import app.showcase2.ShowcaseViewModel;
import app.showcase2.ShowcaseViewState;
import app.ui.base2.ScreenPresenter;
import com.meldelia.levelup.design.showcase.compose.view.ComposeShowcaseActivity;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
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
        Composer composer = (Composer) obj;
        // Work is skipped only when the masked flag bits equal 2 and the composer is skipping; any
        // other combination runs the body.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ScreenPresenter screenPresenter = (ScreenPresenter) this.activity.screenPresenter.getValue();
            ShowcaseViewModel showcaseViewModel = (ShowcaseViewModel) this.activity.viewModel.getValue();
            SubscribingLiveData viewState = showcaseViewModel.viewState;
            ShowcaseViewState initialState = new ShowcaseViewState(kotlin.collections.EmptyList.INSTANCE);
            final int startVersion = -1;
            Intrinsics.checkNotNullParameter(viewState, "<this>");
            // The start and end group calls must stay balanced: four groups open in this block and
            // four close, and removing either side breaks the slot table layout.
            composer.startReplaceableGroup(-2027639486);
            LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceableGroup(-3687241);
            Object rememberedValue = composer.rememberedValue();
            // On the first composition the slot is empty, so a state seeded with the empty list is
            // stored. Later compositions reuse that same MutableState, so values written into it
            // survive recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            MutableState stateHolder = (MutableState) rememberedValue;
            LiveDataObserveEffect observeEffect = new LiveDataObserveEffect(viewState, owner, stateHolder);
            composer.startReplaceableGroup(592132916);
            composer.startReplaceableGroup(-3686552);
            // The non-short-circuit | records both values, and a new effect holder is stored only
            // when the LiveData or lifecycle owner differs from last time, or when nothing has
            // been stored yet.
            boolean changed = composer.changed(viewState) | composer.changed(owner);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                composer.updateRememberedValue(new DisposableEffectHolder(observeEffect));
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Reads the current value, which starts as the empty state, and throws if it is null
            // before binding.
            Object value = stateHolder.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "viewModel.viewState.obse…State(emptyList())).value");
            screenPresenter.bind(value, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
