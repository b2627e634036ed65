/*
 * Shows a list row telling the user a permission is missing: the bound text names the app, and
 * tapping the action button sends a Refresh effect to the handler passed in at construction.
 */
package app.ui.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupItemMapMissingPermissionBinding;

import app.effect.Effect;
import app.navigation.events.ResultHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import app.ui.base2.AppUtils;

public final class MissingPermissionViewHolder extends BaseViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ResultHandler<Effect> navigationRouter;

    /**
     * The binding is inflated inside the super call, before any null check below, so a null parent
     * fails on getContext() there rather than at the named check.
     */
    public MissingPermissionViewHolder(ViewGroup viewGroup, ActionListener actionListener, ResultHandler<Effect> resultHandler) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemMapMissingPermissionBinding.class)), actionListener);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        this.navigationRouter = resultHandler;
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        // Any other item type makes this cast throw. The body string's placeholder is filled with
        // the app name, and each bind replaces the button's previous click listener.
        MapDividerItem mapDividerItem = (MapDividerItem) listItem;
        ((LevelupItemMapMissingPermissionBinding) this.binding).bodyText.setText(this.context.getString(R.string.levelup_missing_permission_body_text, new Object[]{this.context.getString(R.string.app_name)}));
        ((LevelupItemMapMissingPermissionBinding) this.binding).actionButton.setOnClickListener(v -> navigationRouter.handle(Effect.Refresh.INSTANCE));
    }
}
