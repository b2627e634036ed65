/*
 * Binds an error banner row: the constructor inflates the banner layout into a BaseViewHolder with
 * the no-op listener, and bind fills the banner's message and icon from an
 * AlertInsetBannerErrorItem. On every bind the bound message is handed to
 * announceForAccessibility, and the icon is loaded through the image loader kept from
 * construction.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import com.meldelia.levelup.design.databinding.LevelupItemAlertInsertBannerErrorBinding;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class AlertInsertBannerErrorViewHolder extends BaseViewHolder<AlertInsetBannerErrorItem, LevelupItemAlertInsertBannerErrorBinding> {
    public final FlexImageLoader imageFetcher;

    /**
     * Gets the inflater from the parent's context and lets AppUtils build the binding from its
     * Kotlin class reference.
     */
    private static LevelupItemAlertInsertBannerErrorBinding inflateBanner(@NonNull ViewGroup parent, @NonNull FlexImageLoader imageFetcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(view.context)");
        return (LevelupItemAlertInsertBannerErrorBinding) AppUtils.inflateBinding(inflater, parent, Reflection.getOrCreateKotlinClass(LevelupItemAlertInsertBannerErrorBinding.class));
    }

    @Override
    public final void bind(@NonNull AlertInsetBannerErrorItem item) {
        TextView message = binding.banner.getMessage();
        TextBinder.bind(message, item.text);
        // Reads the text back from the view rather than the item, so the announcement carries what
        // TextBinder actually set.
        CharSequence text = message.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "text");
        announceForAccessibility(text);
        FlexImageBindings.bind(binding.banner.getIcon(), item.icon, imageFetcher);
    }

    public AlertInsertBannerErrorViewHolder(@NonNull ViewGroup parent, @NonNull FlexImageLoader imageFetcher) {
        super(inflateBanner(parent, imageFetcher), NoOpActionListener.INSTANCE);
        this.imageFetcher = imageFetcher;
    }
}
