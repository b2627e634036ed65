/*
 * Converts upstream RxJava values into result wrappers, Booleans or extracted fields, with the
 * integer kind of each shared instance choosing the conversion in apply(). ResultTransformer2 uses
 * kinds 0, 1 and 2 to wrap success values before its error mapper is attached. Each of the other
 * kinds serves one stream, and any kind without its own case, including 13, takes the default
 * branch that reads a row from its input.
 */
package app.api;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.Permission;
import com.meldelia.levelup.core.model.User;

import java.util.Collection;
import java.util.List;

import app.zalvevel.UserProfileRepository;
import app.zalvevel.ApiCallWrapper;

import app.checkout2.CartClearUseCase;
import app.checkout2.AddressManager;
import app.checkout2.OrdersPager;
import app.checkout2.UserAddressUpdater;
import app.checkout2.LoginStateProvider;
import app.checkout2.CartActions;

import kotlin.NoWhenBranchMatchedException;

public final class ModelMapper implements io.reactivex.functions.Function {
    public static final ModelMapper WRAP_VALUE = new ModelMapper( 0 );
    public static final ModelMapper ACCESS_TOKEN_RESULT = new ModelMapper( 1 );
    public static final ModelMapper WRAP_RESULT = new ModelMapper( 2 );
    public static final ModelMapper PROFILE_RESULT = new ModelMapper( 3 );
    public static final ModelMapper USER_RESULT = new ModelMapper( 4 );
    public static final ModelMapper STATE_RESULT = new ModelMapper( 5 );
    public static final ModelMapper LIST_RESULT = new ModelMapper( 6 );
    public static final ModelMapper ACCOUNT_RESULT = new ModelMapper( 7 );
    public static final ModelMapper CONTEXT_RESULT = new ModelMapper( 8 );
    public static final ModelMapper SETTINGS_RESULT = new ModelMapper( 9 );
    public static final ModelMapper ROUTE_RESULT = new ModelMapper( 10 );
    public static final ModelMapper PERMISSION_RESULT = new ModelMapper( 11 );
    public static final ModelMapper RESPONSE_RESULT = new ModelMapper( 12 );
    public static final ModelMapper RESULT_SET_VALUE = new ModelMapper( 13 );
    // Selects which mapping apply() performs.
    public final int kind;

    @Override
    public final Object apply( Object value ) {
        int currentKind = kind;
        // Starts true and is cleared only for NotAuthorized in kind 9, the only branch that reads
        // it.
        boolean flag = true;
        switch ( currentKind ) {
            // Kinds 0 and 2 wrap the value as it is, without a cast or a null check.
            case 0:
                return new SingleResult.Result.Success<>( value );
            case 1: {
                AccessToken token = (AccessToken) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( token , "it" );
                return new app.zalvevel.AccessTokenRepository.Result.Success( token );
            }
            case 2:
                return new ApiCallWrapper.Result.Success<>( value );
            // Kind 3 returns a Boolean that is true when the list has at least one element and
            // false when it is empty.
            case 3: {
                Collection collection = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( collection , "it" );
                return !collection.isEmpty( );
            }
            case 4: {
                User user = (User) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( user , "it" );
                return new UserProfileRepository.Result.Success( user );
            }
            // Kinds 5 and 7 emit only one field of the incoming object, result or state, and drop
            // the wrapper.
            case 5: {
                OrdersPager.State state = (OrdersPager.State) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( state , "it" );
                return state.result;
            }
            case 6: {
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( list , "it" );
                return new AddressManager.Result.Loaded( list );
            }
            case 7: {
                app.screen.ScreenStateStore.Update update = (app.screen.ScreenStateStore.Update) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( update , "it" );
                return update.state;
            }
            // Kind 8 checks the holder for null, then discards it and emits Unit as a plain
            // signal.
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( (CartActions.Holder) value , "it" );
                return kotlin.Unit.INSTANCE;
            // Kind 9 gives true for any HasPermissions state and false for the NotAuthorized
            // singleton. Any other state throws NoWhenBranchMatchedException.
            case 9: {
                LoginStateProvider.State state = (LoginStateProvider.State) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( state , "it" );
                if ( !( state instanceof LoginStateProvider.State.HasPermissions ) ) {
                    if ( !kotlin.jvm.internal.Intrinsics.areEqual( state , LoginStateProvider.State.NotAuthorized.INSTANCE ) ) {
                        throw new NoWhenBranchMatchedException( );
                    }
                    flag = false;
                }
                return flag;
            }
            case 10: {
                app.content.ContentLoader.Loaded loaded = (app.content.ContentLoader.Loaded) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( loaded , "it" );
                return new app.faq.FaqArticleState.Loaded( loaded.content );
            }
            // Kind 11 keeps the token on success and the exception on error when building the
            // permissions result. A third subtype throws.
            case 11: {
                app.zalvevel.AccessTokenRepository.Result result = (app.zalvevel.AccessTokenRepository.Result) value;
                List<Permission> permissions = app.permissions.PermissionsViewModel.requiredPermissions;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result , "it" );
                app.permissions.PermissionsViewModel.Result mapped;
                if ( result instanceof app.zalvevel.AccessTokenRepository.Result.Success ) {
                    mapped = new app.permissions.PermissionsViewModel.Result.Success( ( (app.zalvevel.AccessTokenRepository.Result.Success) result ).token );
                } else {
                    if ( !( result instanceof app.zalvevel.AccessTokenRepository.Result.Error ) ) {
                        throw new NoWhenBranchMatchedException( );
                    }
                    mapped = new app.permissions.PermissionsViewModel.Result.Error( ( (app.zalvevel.AccessTokenRepository.Result.Error) result ).exception );
                }
                return mapped;
            }
            // Kind 12 ignores which address result arrived and always emits a new
            // CartClearUseCase.State built from the same fixed arguments.
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( (UserAddressUpdater.Result) value , "it" );
                return new CartClearUseCase.State( false , false , false , 7 , null );
            // Kind 13 and every kind without a case call d() once on the input and return what it
            // gives.
            default: {
                bz.c_2 query = (bz.c_2) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( query , "it" );
                Object row = query.d( );
                // A null row becomes a NullPointerException whose message appends the input's
                // string form to "ResultSet returned null for ", so the failure names the input.
                if ( row == null ) {
                    throw new NullPointerException( kotlin.jvm.internal.Intrinsics.stringPlus( "ResultSet returned null for " , query ) );
                }
                return row;
            }
        }
    }

    public ModelMapper( int kind ) {
        this.kind = kind;
    }
}
