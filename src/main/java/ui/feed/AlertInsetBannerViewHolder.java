/*
 * Shows an alert banner item in an inflated layout. bind stores the item, puts its text in the
 * message view, passes that text to announceForAccessibility and binds the icon with the holder's
 * image loader. onAttach later reports the stored item with its resolved text as an item action,
 * and does nothing before the first bind.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;

import com.meldelia.levelup.design.databinding.LevelupItemAlertInsertBannerAlertBinding;
import app.ui.base2.AppUtils;

public final class AlertInsetBannerViewHolder extends BaseViewHolder {
  public final FlexImageLoader imageFetcher;

  /**
   * Null until bind runs; onAttach checks it to skip reporting when nothing is bound yet.
   */
  public AlertInsetBannerItem boundItem;

  public AlertInsetBannerViewHolder(
          final ViewGroup parent,
          final ActionListener actionListener,
          final FlexImageLoader imageFetcher) {
    super(AppUtils.inflateBinding(LayoutInflater.from(/*context=*/parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupItemAlertInsertBannerAlertBinding.class)), actionListener);
    this.imageFetcher = imageFetcher;
    this.isSelected = true;
  }

  @Override
  public void bind(final ListItem item) {
    AlertInsetBannerItem alertItem = (AlertInsetBannerItem)item;
    boundItem = alertItem;
    LevelupItemAlertInsertBannerAlertBinding itemBinding = (LevelupItemAlertInsertBannerAlertBinding)binding;
    TextView textView = itemBinding.banner.getMessage();
    TextBinder.bind(textView, alertItem.text);
    // Read back from the view so the announcement uses the text TextBinder actually set.
    CharSequence text = textView.getText();
    this.announceForAccessibility(text);
    FlexImageBindings.bind(itemBinding.banner.getIcon(), alertItem.icon, imageFetcher);
  }

  @Override
  public void onAttach(final Alignment alignment) {
    AlertInsetBannerItem item = this.boundItem;
    if (item != null) {
      this.onItemAction(item, item.text.resolve(this.context).toString());
    }
  }
}
