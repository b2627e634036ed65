package app.campaign2;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

import wc.e_2;

public final class RewardsTitleFormatter {

    public final Context context;

    public RewardsTitleFormatter(Context context) {
        e_2.v(context, "context");
        this.context = context;
    }

    /**
     * Inserts the title as the format argument of levelup_rewards_status_list_title and returns
     * the localized string.
     */
    public String formatListTitle(String str) {
        e_2.v(str, "title");
        String string = this.context.getString(R.string.levelup_rewards_status_list_title, str);
        e_2.u(string, "context.getString(R.stri\u2026status_list_title, title)");
        return string;
    }
}
