/*
 * Loads a menu item's banner image with Glide. When the item has an image URL, it adds a density
 * and a fixed 320 by 180 size as query parameters, then builds an ApiRequest with an account token
 * source to produce the final URL string. That URL is loaded into the banner view, with a
 * placeholder drawable shown until the image arrives. A null URL skips loading and leaves the view
 * as it is.
 */
package ui.ixletra;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.AbstractRequest;
import util.EmptyArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhotoViewHolder extends ItemViewHolder {
  public ImageView bannerImage;

  public PhotoViewHolder(
    ViewGroup viewGroup,
    Function1<? super ItemDetailEvent, Unit> eventSender
  ) {
    super(viewGroup, R.layout.levelup_menu_item_photo, eventSender);
  }

  @Override
  public final void bind(Object ob) {
    MenuListItem.PhotoItem item = (MenuListItem.PhotoItem) ob;

    View imageView = itemView.findViewById(R.id.levelup_menu_item_banner_image);
    Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.…p_menu_item_banner_image)");
    bannerImage = (ImageView) imageView;

    String imageUrl = item.imageUrl;

    if (imageUrl != null) {
      Context context = itemView.getContext();
      AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
      Context applicationContext = context.getApplicationContext();

      String density = String.valueOf(EmptyArgs.getDensity(applicationContext, 2.0f));

      // With a density of 2.0, a path such as /images/1 becomes
      // /images/1?density=2.0&width=320&height=180&aspect_ratio=original.
      Uri.Builder builder = Uri.parse(imageUrl).buildUpon()
        .appendQueryParameter("density", density)
        .appendQueryParameter("width", "320")
        .appendQueryParameter("height", "180")
        .appendQueryParameter("aspect_ratio", "original");

      AbstractRequest request =
        new ApiRequest(applicationContext, HttpMethod.GET, builder.build(), tokenSource);

      itemView.getContext();
      // A BadRequestException from getUrl is rethrown unchecked, so a bad request fails the bind
      // instead of being skipped.
      String urlString; try { urlString = request.getUrl().toString(); } catch (AbstractRequest.BadRequestException e) { throw new IllegalStateException(e); }
      Intrinsics.checkNotNullExpressionValue(urlString, "IxleTraRequestFactory…mView.context).toString()");

      // The placeholder stays visible while the image loads.
      RequestBuilder<Drawable> require =
        Glide.with(itemView).load(urlString).placeholder(R.drawable.levelup_menu_no_image_placeholder);

      ImageView menuItemImage = bannerImage;
      if (menuItemImage == null) {
        Intrinsics.throwUninitializedPropertyAccessException("menuItemImage");
      }
      require.into(menuItemImage);
    }
  }
}
