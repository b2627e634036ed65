/*
 * Holds the context that RewardsAvailableItems reads talkback strings from, and cuts spoken text
 * at a delimiter.
 */
package app.rewards9;

import android.content.Context;


import kotlin.jvm.internal.Intrinsics;

public final class TalkbackHelper {
   public final Context context;

   public TalkbackHelper(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      this.context = context;
   }

   // Shortens the text at the first occurrence of the delimiter.
   public final String truncateAt(String str, String str2) {
      // The search is case-sensitive and starts at the beginning. A missing delimiter returns the
      // text unchanged, and truncateAt("a.b", ".") gives "a".
      int index = kotlin.text.StringsKt.indexOf(str, str2, 0, false);
      return index < 0 ? str : str.subSequence(0, index).toString();
   }

}
