/*
 * Maps a RewardFetchState to a rewards snackbar event. Only RewardUpdateError is handled; any
 * other state throws IllegalStateException.
 */
package app.rewards.mapping;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Error;
import com.meldelia.levelup.core.net.api.ApiException;

import app.telbelio.RewardFetchState;
import app.ui.snackbar.SnackbarEvent;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import mapping.NavEventMapper;

import navigation7.RewardsNavigationEvent;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class FeedErrorStateMapper implements NavEventMapper {
    @Override // mapping.NavEventMapper
    public final Object mapToEvent(Object obj) {
        TextResource textResource;
        RewardFetchState rewardFetchState = (RewardFetchState) obj;
        Intrinsics.checkNotNullParameter(rewardFetchState, "domainState");
        if (rewardFetchState instanceof RewardFetchState.RewardUpdateError) {
            // The error text follows the same rule as ErrorDomainStateMapper.toErrorContent: a
            // message from the extracted API error wins.
            Error error = ApiException.ErrorExtractor.extractError(((RewardFetchState.RewardUpdateError) rewardFetchState).error);
            String message = null;
            // The assignment inside the condition stores the message only when an Error exists, so
            // the raw-text branch never receives null. If either the Error or its message is
            // missing, the generic update-error string is used.
            if (!(error == null || (message = error.getMessage()) == null)) {
                textResource = new TextResource(null, message, null, null, null, 29);
            } else {
                textResource = new TextResource(null, null, Integer.valueOf((int) R.string.levelup_content_feed_rewards_tab_update_error), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            }
            return new RewardsNavigationEvent.ShowRewardsSnackbarEvent(new SnackbarEvent(null, textResource, 0, false, 3));
        }
        throw new IllegalStateException(("Unexpected domain state " + rewardFetchState).toString());
    }
}
