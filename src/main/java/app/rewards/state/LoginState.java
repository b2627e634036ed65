/*
 * Models login as three states: two stateless singletons, LoggedOut and LoggingIn, and a LoggedIn
 * value that carries an info URL. LoggedIn instances compare by URL, and the singletons compare by
 * identity.
 */
package app.rewards.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginState
{

    public static final class LoggedOut extends LoginState
    {
        /**
         * There is no equals override, so only INSTANCE is ever equal to itself.
         */
        public static final LoginState.LoggedOut INSTANCE = new LoginState.LoggedOut();
    }

    public static final class LoggingIn extends LoginState
    {
        public static final LoginState.LoggingIn INSTANCE = new LoginState.LoggingIn();
    }

    public static final class LoggedIn extends LoginState
    {
        public final String infoUrl;

        public LoggedIn(String infoUrl)
        {
            this.infoUrl = infoUrl;
        }

        public final String toString()
        {
            return new StringBuilder("LoggedIn(infoUrl=").append(this.infoUrl).append(')').toString();
        }

        public final boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof LoginState.LoggedIn))
            {
                return false;
            }
            LoginState.LoggedIn other = (LoginState.LoggedIn) o;
            // areEqual accepts nulls, so two LoggedIn states that both have a null infoUrl are
            // equal.
            if (!Intrinsics.areEqual(this.infoUrl, other.infoUrl))
            {
                return false;
            }
            return true;
        }

        public final int hashCode()
        {
            String value = this.infoUrl;
            // A null infoUrl hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals.
            return value == null ? 0 : value.hashCode();
        }
    }
}
