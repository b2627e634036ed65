/*
 * Builds the rewards status list title by inserting the given title into a localized string
 * resource through the held Context.
 */
package app.campaign2;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsTitleFormatter {

    public final Context context;

    public RewardsTitleFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Rejects a null title before the lookup; getString fills the resource's format argument with
     * it.
     */
    public String formatListTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        String string = this.context.getString(R.string.levelup_rewards_status_list_title, str);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026status_list_title, title)");
        return string;
    }
}
