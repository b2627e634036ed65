/*
 * Binds a ProfileFooterItem to an inflated footer layout: it toggles the powered-by view, writes
 * the version text and rebuilds the row of social media icons from the item's list. Each icon is a
 * new image view styled through a theme wrapper and loaded with the shared image loader. On click,
 * an icon reports its entry's navigation event through onItemAction together with the footer item.
 * The icon container is cleared at the start of every bind, so a recycled holder does not keep
 * icons from an earlier item.
 */
package profile;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;
import com.meldelia.levelup.ui.databinding.LevelupItemProfileFooterBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import text.TextBinder;
import androidx.appcompat.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import app.ui.base2.AppUtils;

public final class ProfileFooterViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Loader passed to every social media icon created in bind.
     */
    public final FlexImageLoader imageFetcher;

    public ProfileFooterViewHolder(ViewGroup viewGroup, FlexImageLoader flexImageLoader, ActionListener actionListener) {
        // The layout is inflated before the parameter null checks run, because the super call must
        // come first.
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemProfileFooterBinding.class)), actionListener);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(flexImageLoader, "imageFetcher");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final void bind(ListItem listItem) {
        // The cast assumes only ProfileFooterItem instances are routed to this holder; any other
        // item type throws ClassCastException.
        final ProfileFooterItem profileFooterItem = (ProfileFooterItem) listItem;
        LevelupItemProfileFooterBinding footerBinding = (LevelupItemProfileFooterBinding) this.binding;
        View poweredByView = footerBinding.poweredBy;
        Intrinsics.checkNotNullExpressionValue(poweredByView, "levelupProfileFooterItemPoweredBy");
        // 0 is View.VISIBLE and 8 is View.GONE, so a false flag removes the view from layout
        // instead of only hiding it.
        poweredByView.setVisibility(profileFooterItem.showLevelUp ? 0 : 8);
        TextView versionView = footerBinding.version;
        Intrinsics.checkNotNullExpressionValue(versionView, "levelupProfileFooterItemVersion");
        TextBinder.bind(versionView, profileFooterItem.version);
        ((LevelupItemProfileFooterBinding) this.binding).socialMediaContainer.removeAllViews();
        final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(profileFooterItem.socialMediaItems, 10));
        Iterator<SocialMediaItem> it = profileFooterItem.socialMediaItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SocialMediaItem socialMediaItem = it.next();
            ViewGroup viewGroup = ((LevelupItemProfileFooterBinding) this.binding).socialMediaContainer;
            // The icon style is applied twice: through the ContextThemeWrapper and as the default
            // style argument.
            FlexImageView flexImageView = new FlexImageView(new ContextThemeWrapper(this.context, R.style.LevelUp_Screen_Settings_ProfileFooter_SocialMediaIcon), null, R.style.LevelUp_Screen_Settings_ProfileFooter_SocialMediaIcon);
            Resources resources = flexImageView.getResources();
            int descriptionRes = socialMediaItem.contentDescription;
            // contentDescription holds a string resource id that is resolved here; an id with no
            // string resource throws Resources.NotFoundException.
            flexImageView.setContentDescription(resources.getString(descriptionRes));
            FlexImageBindings.bind(flexImageView, socialMediaItem.icon, this.imageFetcher);
            // The lambda captures this iteration's entry, so each icon dispatches its own
            // navigation event.
            flexImageView.setOnClickListener(v -> onItemAction(profileFooterItem, socialMediaItem.navigationEvent));
            viewGroup.addView(flexImageView);
            arrayList.add(Unit.INSTANCE);
        }
    }
}
