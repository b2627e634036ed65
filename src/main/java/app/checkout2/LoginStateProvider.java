/*
 * Turns the access-token stream into a login-state stream. Each TokenResult from
 * AccessTokenRepository becomes LoggedIn holding the token when it is a TokenLoaded, and the
 * shared LoggedOut instance otherwise. The mapping runs again for every emission, so the login
 * state follows the repository with nothing cached here.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.AccessToken;
import io.reactivex.Observable;
import app.zalvevel.AccessTokenRepository;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateProvider {
    public final AccessTokenRepository accessTokenRepository;

    public LoginStateProvider(AccessTokenRepository accessTokenRepository) {
        Intrinsics.checkNotNullParameter(accessTokenRepository, "accessTokenRepository");
        this.accessTokenRepository = accessTokenRepository;
    }

    public final Observable<LoginState> observeLoginState() {
        Observable observable = accessTokenRepository.observeAccessToken().map(it -> {
                    // Any result other than TokenLoaded, whatever its kind, counts as logged out.
                    if (it instanceof AccessTokenRepository.TokenResult.TokenLoaded) {
                        return new LoginStateProvider.LoginState.LoggedIn(((AccessTokenRepository.TokenResult.TokenLoaded) it).token);
                    }
                    return LoginStateProvider.LoginState.LoggedOut.instance;
        });
        // The message only labels the check; RxJava's map never returns null, so the check does
        // not fail in practice.
        Intrinsics.checkNotNullExpressionValue(observable, "accessTokenRepository.ac\u2026accessTokenToResult(it) }");
        return observable;
    }

    public static abstract class LoginState {
        public static final class LoggedIn
                extends LoginState {
            public final AccessToken accessToken;

            /**
             * The token must be non-null, so a TokenLoaded carrying null makes this throw inside
             * the map, which ends the stream with an error.
             */
            public LoggedIn(AccessToken accessToken) {
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                this.accessToken = accessToken;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("LoggedIn(accessToken=");
                stringBuilder.append(this.accessToken);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof LoggedIn)) {
                    return false;
                }
                object = (LoggedIn)object;
                if (!Intrinsics.areEqual(this.accessToken, ((LoggedIn)object).accessToken)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.accessToken.hashCode();
            }
        }

        public static final class LoggedOut
                extends LoginState {

            /**
             * LoggedOut has no equals, so emissions compare equal only because this one instance
             * is reused.
             */
            public static final LoggedOut instance = new LoggedOut();
        }

    }

}
