/*
 * Holds the loyalty API client and defines the two outcomes of a loyalty load: Success carrying
 * the loyalty model and Failure carrying the error. Both outcomes are immutable value classes
 * whose equality and hash follow their single field.
 */
package app.api;

import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.net.api.LoyaltyApi;

public final class LoyaltyRepository {
    public final LoyaltyApi loyaltyApi;

    public LoyaltyRepository( LoyaltyApi loyaltyApi ) {
        // A null client fails here, when the repository is built, and not at first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( loyaltyApi , "loyaltyApi" );
        this.loyaltyApi = loyaltyApi;
    }

    /**
     * Callers tell the outcomes apart with instanceof checks against the nested Success and
     * Failure classes.
     */
    public static abstract class LoyaltyResult {

        public static final class Failure extends LoyaltyResult {
            public final Throwable exception;

            public Failure( Throwable throwable ) {
                super( );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "exception" );
                this.exception = throwable;
            }

            @Override
            public final String toString( ) {
                // The label reads Error, not Failure, so logs show Error(exception=...).
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public final boolean equals( Object object ) {
                if ( this == object ) return true;
                if ( !( object instanceof Failure ) ) return false;
                Failure other = (Failure) object;
                // Throwable does not override equals. Two Failures are therefore equal only when
                // they hold the same exception instance, unless that exception's class defines its
                // own equals, and hashCode below agrees with this.
                if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.exception , other.exception ) ) return false;
                return true;
            }

            @Override
            public final int hashCode( ) {
                return this.exception.hashCode( );
            }
        }

        public static final class Success extends LoyaltyResult {
            public final Loyalty loyalty;

            public Success( Loyalty loyalty ) {
                super( );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( loyalty , "loyalty" );
                this.loyalty = loyalty;
            }

            @Override
            public final String toString( ) {
                StringBuilder stringBuilder = new StringBuilder("Success(loyalty=");
                stringBuilder.append( (Object) this.loyalty );
                stringBuilder.append( ')' );
                return stringBuilder.toString( );
            }

            @Override
            public final boolean equals( Object object ) {
                if ( this == object ) return true;
                if ( !( object instanceof Success ) ) return false;
                Success other = (Success) object;
                // Equality delegates to Loyalty.equals, and hashCode uses the same field, so equal
                // results always share a hash.
                if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.loyalty , other.loyalty ) ) return false;
                return true;
            }

            @Override
            public final int hashCode( ) {
                return this.loyalty.hashCode( );
            }
        }
    }
}
