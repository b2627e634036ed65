/*
 * Inflates the disabled card layout and binds a CardRewardDisabledItem into it. The click view is
 * shown only when the item has an action argument and reports that argument through onItemAction
 * when tapped. Title and description are always bound but shown only when their flags are set, and
 * the image is bound with the holder's loader.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;

import com.meldelia.levelup.design.databinding.LevelupItemCardReward1DisabledBinding;
import com.meldelia.levelup.design.image.FlexImageView;
import app.ui.base2.AppUtils;

public final class CardRewardDisabledViewHolder extends BaseViewHolder {
  public static final int viewType = 0;
  public final FlexImageLoader imageFetcher;
  public CardRewardDisabledViewHolder(
          final ViewGroup parent,
          final FlexImageLoader imageFetcher,
          final ActionListener actionListener) {
    super(AppUtils.inflateBinding(LayoutInflater.from(/*context=*/parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupItemCardReward1DisabledBinding.class)), actionListener);
    this.imageFetcher = imageFetcher;
  }

  @Override
  public void bind(ListItem item) {
    final CardRewardDisabledItem cardItem = (CardRewardDisabledItem)item;
    final LevelupItemCardReward1DisabledBinding itemBinding = (LevelupItemCardReward1DisabledBinding)binding;
    View view = itemBinding.click;
    // A null argument hides the click target, so taps never report a null argument.
    view.setVisibility((cardItem.actionArgument != null)  ? View.VISIBLE : View.GONE);
    view.setContentDescription(cardItem.contentDescription);
    // The lambda captures this bind's item, and each bind replaces the listener, so a recycled
    // view reports the item it currently shows.
    view.setOnClickListener(clicked -> onItemAction(cardItem, cardItem.actionArgument));
    TextView textView = itemBinding.description;
    TextBinder.bind(textView, cardItem.description);
    // Text is bound before visibility is set, so a hidden description still holds current text.
    textView.setVisibility(cardItem.showDescription ? View.VISIBLE : View.GONE);
    TextView textView1 = itemBinding.title;
    TextBinder.bind(textView1, cardItem.title);
    textView1.setVisibility(cardItem.showTitle ? View.VISIBLE : View.GONE);
    FlexImageView imageView = itemBinding.image;
    FlexImageBindings.bind(imageView, cardItem.image, imageFetcher);
  }
}
