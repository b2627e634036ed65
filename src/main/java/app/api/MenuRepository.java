/*
 * Keeps the menu API client and defines the menu load outcome as either Success holding a Menu or
 * Failure holding a Throwable. Each outcome is an immutable value type whose equals and hashCode
 * come from its one field.
 */
package app.api;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.net.api.MenuApi;

public final class MenuRepository {
    public final MenuApi menuApi;

    public MenuRepository( MenuApi menuApi ) {
        // Rejects a null client when the repository is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( menuApi , "menuApi" );
        this.menuApi = menuApi;
    }

    /**
     * MenuErrorMapper produces the Failure case and IxleTraMapper kind 0 the Success case.
     * Consumers branch on them with instanceof.
     */
    public static abstract class MenuResult {

        public static final class Failure extends MenuResult {
            public final Throwable exception;

            public Failure( Throwable throwable ) {
                super( );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "exception" );
                this.exception = throwable;
            }

            @Override
            public final String toString( ) {
                // Printed as Error(exception=...), although the class is named Failure.
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public final boolean equals( Object object ) {
                if ( this == object ) return true;
                if ( !( object instanceof Failure ) ) return false;
                Failure other = (Failure) object;
                // Because Throwable keeps identity equality, two Failures match only if they wrap
                // the same exception object, unless that exception's class overrides equals.
                if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.exception , other.exception ) ) return false;
                return true;
            }

            @Override
            public final int hashCode( ) {
                return this.exception.hashCode( );
            }
        }

        public static final class Success extends MenuResult {
            public final Menu menu;

            public Success( Menu menu ) {
                super( );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( menu , "menu" );
                this.menu = menu;
            }

            @Override
            public final String toString( ) {
                StringBuilder stringBuilder = new StringBuilder("Success(menu=");
                stringBuilder.append( (Object) this.menu );
                stringBuilder.append( ')' );
                return stringBuilder.toString( );
            }

            @Override
            public final boolean equals( Object object ) {
                if ( this == object ) return true;
                if ( !( object instanceof Success ) ) return false;
                Success other = (Success) object;
                // Equal menus make equal results, and hashCode hashes the same field, so the
                // equals contract holds.
                if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.menu , other.menu ) ) return false;
                return true;
            }

            @Override
            public final int hashCode( ) {
                return this.menu.hashCode( );
            }
        }
    }
}
