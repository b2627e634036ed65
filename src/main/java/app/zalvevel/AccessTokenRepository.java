package app.zalvevel;

import com.meldelia.levelup.core.model.AccessToken;

import java.util.List;

import app.campaign.AccessTokenDao;
import app.campaign.AccessTokenEntity;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

/**
 * Responsible for managing and fetching the application's {@link AccessToken}.
 */
public final class AccessTokenRepository {

    /**
     * Dao for accessing access token data.
     */
    public final AccessTokenDao accessTokenQueries;

    /**
     * Schedulers, used for IO operations.
     */
    public final ThemeColors schedulers;

    /**
     * @param accessTokenQueries Dao for accessing access token data.
     * @param schedulers Schedulers, used for IO operations.
     */
    public AccessTokenRepository(
        AccessTokenDao accessTokenQueries,
        ThemeColors schedulers
    ) {
        this.accessTokenQueries = accessTokenQueries;
        this.schedulers = schedulers;
    }

    /**
     * Subscribes to changes on the user's AccessToken.
     *
     * @return publisher sequence that observes all updates to the users AccessToken.
     */
    public Observable<TokenResult> observeAccessToken() {
        // The query runs on the io scheduler, and each emission is turned into a list of token
        // rows.
        Observable<List<AccessTokenEntity>> listObservable =
            com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(this.accessTokenQueries.get(), 
                    this.schedulers.io()));

        // Maps an empty list to TokenIdle and otherwise the first row to TokenLoaded; any further
        // rows are ignored.
        @SuppressWarnings("unchecked")
        Function accessTokenMapper = o -> {
                AccessTokenRepository.TokenResult tokenResult;
                // Only the first entity is used; an empty list maps to TokenIdle rather than an
                // error.
                if (!((List<AccessTokenEntity>) o).isEmpty()) {
                    final AccessToken token =
                            app.mapping.AccessTokenMapper.toAccessToken((AccessTokenEntity) (((List<AccessTokenEntity>) o).get(0)));

                    tokenResult = new AccessTokenRepository.TokenResult.TokenLoaded(token);
                } else {
                    tokenResult = AccessTokenRepository.TokenResult.TokenIdle.INSTANCE;
                }
                return tokenResult;
        };

        Observable<TokenResult> resultAccessToken = listObservable.map(accessTokenMapper);

        return resultAccessToken;
    }

    /**
     * Result representing fetching the user AccessToken.
     */
    public abstract static class TokenResult {
        /**
         * User's AccessToken has been loaded.
         */
        public static final class TokenLoaded extends TokenResult {
            /**
             * The AccessToken being loaded.
             */
            public final AccessToken token;

            /**
             * @param token The AccessToken being loaded.
             */
            public TokenLoaded(final AccessToken token) {
                this.token = token;
            }

            @Override
            public final String toString() {

                // Prints as Success(accessToken=...), sharing the Success prefix with the other
                // result types.
                return "Success(" +
                    "accessToken=" +
                    this.token +
                    ')';
            }

            @Override
            public final boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof TokenLoaded)) {
                    return false;
                }

                // Equal when the wrapped tokens are equal, compared null-safely.
                if (!Intrinsics.areEqual(this.token, ((TokenLoaded) other).token)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hashes only the token to match equals; a null token throws NullPointerException.
                return this.token.hashCode();
            }


        }

        /**
         * Idle State.
         */
        public static final class TokenIdle extends TokenResult {
            /**
             * Emitted when no token row exists; it has no equals override, so compare by identity.
             */
            public static final TokenIdle INSTANCE = new TokenIdle();
        }

        /**
         * Private so only TokenLoaded and TokenIdle can extend this type.
         */
        private TokenResult() {
        }
    }
}
