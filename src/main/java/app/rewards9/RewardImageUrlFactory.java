/*
 * Builds the URL for a reward's picture from its ID. When images are shown it uses the icon
 * endpoint plus a size query; otherwise it uses the plain image endpoint. Either endpoint is
 * resolved by an ImageUrlLoader built from the stored context.
 */
package app.rewards9;

import android.content.Context;


import app.campaign2.ImageUrlLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardImageUrlFactory {
   public final Context context;
    /**
     * Candidate sizes passed to closestStyleQuery together with the value 50.
     */
    public static final List<Integer> IMAGE_SIZES = kotlin.collections.CollectionsKt.listOf(new Integer[]{50, 100, 200});

     public RewardImageUrlFactory(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      this.context = context;
   }

   public static String imageUrl(RewardImageUrlFactory rewardImageUrlFactory, boolean showImages, String rewardId) {
      Intrinsics.checkNotNullParameter(rewardId, "rewardId");

      Context context = rewardImageUrlFactory.context;
      // A new loader is created on each call; the factory itself keeps only the context.
      ImageUrlLoader imageUrlLoader = new ImageUrlLoader(context);
      if (showImages) {
         // The icon endpoint also gets a size query picked from IMAGE_SIZES.
         String iconEndpoint = String.format("rewards/%s/icon", rewardId);
         Intrinsics.checkNotNullExpressionValue(iconEndpoint, "format(ENDPOINT_REWARD_ICON_FORMAT, rewardId)");
         return imageUrlLoader.fetchEndpoint(iconEndpoint + imageUrlLoader.closestStyleQuery(50.0f, IMAGE_SIZES));
      }
      String imageEndpoint = String.format("rewards/%s/image", rewardId);
      Intrinsics.checkNotNullExpressionValue(imageEndpoint, "format(ENDPOINT_REWARD_IMAGE_FORMAT, rewardId)");
      return imageUrlLoader.fetchEndpoint(imageEndpoint);
   }
}
