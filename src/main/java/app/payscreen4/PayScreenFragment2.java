/*
 * Binds a PayScreenViewState to the pay screen layout. The constructor inflates the binding,
 * attaches the feed adapter, forwards pay screen events from the navigation host to dispatch, and
 * builds the empty state delegate from the factory. Each render refreshes the empty state's action
 * listener, shows or hides the progress view and the tutorial group, sets the toolbar title, and
 * replaces the adapter's items. The constructor must complete before render, since render relies
 * on the delegate and adapter set there.
 */
package app.payscreen4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.navigation.events.ResultHandler;
import app.payscreen.ViewModelProviderFactory;
import app.payscreen3.PayScreenEvent;
import app.toolbar.ToolbarSetupKt;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import checkout.navigation.NavigationEvent;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentPayScreenBinding;

import text.TextStyle;

import java.util.List;

import kotlin.collections.ArraysKt;

import levelup.ui.EmptyStateMessageViewState;

import navigation4.NavigationHost;

import ui.feed.FeedAdapter;

import text.TextResource;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class PayScreenFragment2 extends BaseViewHolder {
    public final FeedAdapter adapter;
    public final Fragment fragment;
    public final ResultHandler<NavigationEvent> navigationRouter;
    /**
     * Built from the empty state sub-binding; render replaces its listener on every call.
     */
    public final BoundStateHolder<Object, ?> emptyStateDelegate;

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        PayScreenViewState payScreenViewState = (PayScreenViewState) obj;
        boolean hasPreviousPosition = true;
        Intrinsics.checkNotNullParameter(payScreenViewState, "state");
        BoundStateHolder<Object, ?> boundStateHolder = this.emptyStateDelegate;
        EmptyStateMessageViewState emptyState = payScreenViewState.emptyState;
        // A previousPosition of 0 means there is no previous position; any other value, including
        // a negative one, counts as having one.
        if (payScreenViewState.previousPosition == 0) {
            hasPreviousPosition = false;
        }
        // The listener is set before the empty state renders, so its actions use this state's
        // flag. The flag is passed on as the showTutorial value of a retry navigation.
        boundStateHolder.listener = new PayScreenActionListener(this, hasPreviousPosition);
        this.emptyStateDelegate.render(emptyState);
        LevelupFragmentPayScreenBinding levelupFragmentPayScreenBinding = (LevelupFragmentPayScreenBinding) this.binding;
        View view = levelupFragmentPayScreenBinding.loading.root;
        Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden progress view takes no layout space.
        view.setVisibility(payScreenViewState.loading ? 0 : 8);
        Group group = levelupFragmentPayScreenBinding.tutorialGroup;
        Intrinsics.checkNotNullExpressionValue(group, "tutorialGroup");
        group.setVisibility(payScreenViewState.showTutorial ? 0 : 8);
        Fragment fragment = this.fragment;
        TextResource title;
        // One flag both shows the tutorial group and picks the tutorial title, so the two always
        // change together.
        if (payScreenViewState.showTutorial) {
            Object[] titleArgs = new Object[0];
            TextStyle emptyArgs = TextStyle.DEFAULT;
            Integer titleRes = Integer.valueOf(R.string.levelup_pay_screen_tutorial_title);
            List titleArgList = ArraysKt.asList(titleArgs);
            title = new TextResource(null, null, titleRes, titleArgList, emptyArgs, 3);
        } else {
            Object[] titleArgs = new Object[0];
            TextStyle emptyArgs = TextStyle.DEFAULT;
            Integer titleRes = Integer.valueOf(R.string.levelup_pay_screen_title);
            List titleArgList = ArraysKt.asList(titleArgs);
            title = new TextResource(null, null, titleRes, titleArgList, emptyArgs, 3);
        }
        ToolbarSetupKt.setupToolbarTitle$default(fragment, title, 0);
        // The mask 2 leaves the null argument to the adapter's default.
        FeedAdapter.setItems(this.adapter, payScreenViewState.items, null, 2, null);
    }

    public PayScreenFragment2(LayoutInflater inflater, ViewGroup viewGroup, ViewStateFactory viewStateFactory, NavigationHost host, FeedAdapter adapter, ResultHandler<NavigationEvent> resultHandler, Fragment fragment) {
        super(AppUtils.inflateBinding(inflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentPayScreenBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(host, "actionRouter");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.adapter = adapter;
        this.navigationRouter = resultHandler;
        this.fragment = fragment;
        LevelupFragmentPayScreenBinding levelupFragmentPayScreenBinding = (LevelupFragmentPayScreenBinding) this.binding;
        // With the item animator removed, item changes are drawn without animation.
        levelupFragmentPayScreenBinding.recyclerView.setItemAnimator(null);
        levelupFragmentPayScreenBinding.recyclerView.setAdapter(adapter);
        // Every event from the host is cast to PayScreenEvent, so an event of another type throws
        // ClassCastException.
        host.stateListener = (EventListener2) new EventListener2<Object>() {
            @Override // app.ui.base2.EventListener2
            public final void onEvent(Object obj) {
                PayScreenEvent payScreenEvent = (PayScreenEvent) obj;
                Intrinsics.checkNotNullParameter(payScreenEvent, "it");
                PayScreenFragment2.this.dispatch(payScreenEvent);
            }
        };
        LevelupEmptyState1Binding levelupEmptyState1Binding = ((LevelupFragmentPayScreenBinding) this.binding).emptyState;
        Intrinsics.checkNotNullExpressionValue(levelupEmptyState1Binding, "binding.emptyStateMessageContainer");
        // The factory is cast to ViewModelProviderFactory, so any other ViewStateFactory throws
        // ClassCastException here.
        this.emptyStateDelegate = ((ViewModelProviderFactory) viewStateFactory).create(levelupEmptyState1Binding);
    }
}
