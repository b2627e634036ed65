/*
 * Renders a CustomGalnoVexViewState onto the inflated campaign layout. The constructor inflates
 * the binding and installs the adapter once. Each render call then pushes the full state again,
 * replacing the items, title, loading visibility and button settings, so every call needs a
 * complete state rather than a change.
 */
package binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;

import campaign.view.CampaignDetailsButton;
import campaign.view.CustomGalnoVexViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentCustomGalnoVexBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.CardGroupAdapter;

/**
 * Binds the custom progress campaign screen: the campaign's items in the content list, its title
 * on the toolbar, the loading overlay and the action button, whose tap sends the button's action.
 */
public final class FeedViewBinder extends BaseViewHolder<CustomGalnoVexViewState, Object, LevelupFragmentCustomGalnoVexBinding> {
    /**
     * Shared with the content list; render hands it each state's items.
     */
    public final CardGroupAdapter adapter;
    public final ResultHandler navigationRouter;

    public FeedViewBinder(LayoutInflater inflater, ViewGroup container, CardGroupAdapter adapter, ResultHandler navigationRouter) {
        // The binding is inflated in the super call, which Java requires first, so the null checks
        // below run after inflation; attachToRoot false leaves adding the view to the container's
        // owner.
        super(LevelupFragmentCustomGalnoVexBinding.inflate(inflater, container, false));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.navigationRouter = navigationRouter;
        binding.campaignContentList.setAdapter(adapter);
    }

    @Override
    public void render(CustomGalnoVexViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        adapter.submitItems(state.items, ui.feed.UnitCallback.INSTANCE);
        // The toolbar is found by id on the root view, not through the binding.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(state.title.resolve(context));
        // GONE rather than INVISIBLE, so a hidden loading overlay takes no space.
        binding.loading.root.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);
        CampaignDetailsButton button = state.button;
        View primaryButton = binding.campaignActionButtonOverlay.getPrimaryButton();
        // Visibility applies to the whole overlay, while text, enabled state and listener go on
        // its primary button.
        binding.campaignActionButtonOverlay.setVisibility(button.visible ? View.VISIBLE : View.GONE);
        binding.campaignActionButtonOverlay.getPrimaryButton().setText(button.text.resolve(context));
        primaryButton.setEnabled(button.enabled);
        // Each render replaces the previous listener, so a tap dispatches the action of the latest
        // state's button.
        primaryButton.setOnClickListener(v -> dispatch(button.action));
    }
}
