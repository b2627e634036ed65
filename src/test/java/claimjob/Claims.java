package claimjob;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.AccessTokenEntity;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.net.RequestExecutor;

import journey.Journey;

import pay.ServerUser;

/** What the stand-in server holds for the signed-in user. */
final class Claims {

    private Claims() {
    }

    /** Scrolls the list with this id to its last row (as a person swipes up). */
    static void scrollToEnd(final Journey j, final int listId) {
        final RecyclerView list = j.find(listId);
        j.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the list's rows");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        j.settle();
    }

    /** Waits until the claim screen shows the campaign's confirmation (HTML, so it ends in blank lines). */
    static void shows(final Journey j, final String text) {
        final TextView confirmation = j.find(android.R.id.text1);
        j.until(() -> confirmation.getText().toString().trim().equals(text), "\"" + text + "\"");
    }

    /** The signed-in user's rewards at the seed merchant (a claimed code adds one). */
    static String rewards() throws Exception {
        final AccessTokenEntity token = DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOne();
        return ServerUser.request(RequestExecutor.cachedBaseUrl, "GET", "v15/merchants/10/rewards", null, token.accessToken);
    }
}
