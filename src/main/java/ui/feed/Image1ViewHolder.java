/*
 * Binds an ImageItem1 into an inflated image-item layout. It loads the image through the loader
 * given at construction, overlays an optional scrim color, applies an optional tint, and shows or
 * hides the label.
 */
package ui.feed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.image.FlexImageLoader;
import app.image.FlexImageBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemImage1Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import app.ui.base2.AppUtils;

public final class Image1ViewHolder extends BaseViewHolder {
  public final FlexImageLoader imageFetcher;

  /**
   * Inflates the LevelupItemImage1Binding layout against parent's context and hands the binding
   * and the listener to the base holder. bind later reads the binding back as this.binding.
   */
  public Image1ViewHolder(ViewGroup parent, FlexImageLoader imageFetcher, ActionListener feedActionListener)
  {
    // Intrinsics.checkNotNullParameter(parent, "parent");
    // Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
    // Intrinsics.checkNotNullParameter(feedActionListener, "actionListener");
    super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupItemImage1Binding.class)), feedActionListener);
    this.imageFetcher = imageFetcher;
  }

  @Override // ui.feed.BaseViewHolder
  public final void bind(ListItem item) {
    // Callers must pass an ImageItem1; any other ListItem throws ClassCastException here.
    ImageItem1 imageItem1 = (ImageItem1) item;
    LevelupItemImage1Binding levelupItemImage1Binding = (LevelupItemImage1Binding) (this.binding);
    FlexImageView image = levelupItemImage1Binding.image;
    Intrinsics.checkNotNullExpressionValue(image, "");
    FlexImageBindings.bind(image, imageItem1.image, this.imageFetcher);
    // The foreground is set on every bind, either to a scrim drawable or to null. When showScrim
    // is false, this removes a scrim left on the same view by an earlier item.
    ColorDrawable colorDrawable = null;
    if (imageItem1.showScrim) {
      Context context = image.getContext();
      Object instance = null;
      colorDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.scrim_50_percent));
    }
    image.setForeground(colorDrawable);
    // tint is treated as a color resource id and is resolved with the view's context only when it
    // is present.
    Integer tint = imageItem1.tint;
    if (tint != null) {
      tint.intValue();
      image.setFlexTint(image.getContext().getColor(imageItem1.tint));
    }
    TextView label = levelupItemImage1Binding.label;
    Intrinsics.checkNotNullExpressionValue(label, "");
    TextBinder.bind(label, imageItem1.label);
    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden label takes no layout space.
    label.setVisibility(imageItem1.showLabel ? 0 : 8);
  }
}
