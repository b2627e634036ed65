/*
 * Converts values emitted by RxJava streams into the result and view-state objects that other
 * layers consume. Each shared constant fixes an integer kind at construction, and apply() switches
 * on that kind to pick one conversion, so this one class serves eighteen map steps. Most branches
 * reject a null input and cast it to the type that branch expects. They then wrap it in a result
 * object or translate one result hierarchy into another, and a value of the wrong type fails with
 * ClassCastException. Kinds outside 0 to 16, including 17, fall to the default payment-options
 * branch.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;
import com.meldelia.levelup.ui.application.LevelUpApplication;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.CustomGalnoVexRepository;
import app.zalvevel.UserAddressRepository;
import app.zalvevel.OrderStatusRepository;

import io.reactivex.Scheduler;

import kotlin.collections.CollectionsKt;

import app.checkout2.LocationStatusProvider;
import app.checkout2.UserAddressUpdater;
import app.checkout2.PhoneVerificationLoader;
import app.checkout2.CampaignProgressUseCase;

import app.faq.FaqContentSource;
import app.faq.FaqViewState;

import app.payment.PaymentMethodSource;
import app.payment.PaymentMethodView;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no state beyond the final kind, so one constant can serve any number of subscriptions.
 */
public final class IxleTraMapper implements io.reactivex.functions.Function {
    /**
     * Each constant's number must match its case label in apply(). Renumbering a constant without
     * changing the switch sends its values to a different branch.
     */
    public static final IxleTraMapper MENU_SUCCESS = new IxleTraMapper( 0 );
    public static final IxleTraMapper CART_LIST_RESULT = new IxleTraMapper( 1 );
    public static final IxleTraMapper ORDER_STATUS_RESULT = new IxleTraMapper( 2 );
    public static final IxleTraMapper CAMPAIGN_RESULT = new IxleTraMapper( 3 );
    public static final IxleTraMapper OFFER_RESULT = new IxleTraMapper( 4 );
    public static final IxleTraMapper TIMER_RESULT = new IxleTraMapper( 5 );
    public static final IxleTraMapper CHECKOUT_RESULT = new IxleTraMapper( 6 );
    public static final IxleTraMapper ADDRESS_RESULT = new IxleTraMapper( 7 );
    public static final IxleTraMapper READY_TIME_RESULT = new IxleTraMapper( 8 );
    public static final IxleTraMapper ORDER_EVENT_RESULT = new IxleTraMapper( 9 );
    public static final IxleTraMapper ORDER_CANCEL_RESULT = new IxleTraMapper( 10 );
    public static final IxleTraMapper ORDER_ITEM_RESULT = new IxleTraMapper( 11 );
    public static final IxleTraMapper ERROR_RESULT = new IxleTraMapper( 12 );
    public static final IxleTraMapper TOKEN_RESULT = new IxleTraMapper( 13 );
    public static final IxleTraMapper STATUS_RESULT = new IxleTraMapper( 14 );
    public static final IxleTraMapper SCHEDULE_RESULT = new IxleTraMapper( 15 );
    public static final IxleTraMapper PAYMENT_RESULT = new IxleTraMapper( 16 );
    public static final IxleTraMapper CHANNEL_RESULT = new IxleTraMapper( 17 );
    // Selects which mapping apply() performs.
    public final int kind;

    /**
     * Which branch runs depends only on kind, and every branch returns directly, so exactly one
     * conversion happens per call.
     */
    @Override
    public final Object apply( Object value ) {
        int currentKind = kind;
        // Stays false for the whole call and is read only by case 11, as its answer for events
        // that do not match.
        boolean flag = false;
        switch ( currentKind ) {
            // Kind 0 wraps a menu in a successful menu result without inspecting it.
            case 0: {
                Menu menu = (Menu) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( menu , "it" );
                return new MenuRepository.MenuResult.Success( menu );
            }
            // Kind 1 keeps only the first stored entity. A list of two entities yields Loaded
            // built from index 0, and an empty list yields the shared Empty instance instead of an
            // error.
            case 1: {
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( list , "it" );
                return !list.isEmpty( ) ? new app.zalvevel.LocalConstantsRepository.Result.Loaded( app.mapping.EntityMappers.toAppConstants( (app.campaign.AppConstantsEntity) list.get( 0 ) ) )
                        : app.zalvevel.LocalConstantsRepository.Result.Empty.INSTANCE;
            }
            case 2: {
                OrderStatus status = (OrderStatus) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( status , "it" );
                return new OrderStatusRepository.Result.Success( status );
            }
            // Kind 3 narrows a successful value to a one-element list holding its first entry, and
            // first() throws NoSuchElementException when that collection is empty. Every other
            // result becomes an Error with a fixed message, and the original cause is dropped.
            case 3: {
                CustomGalnoVexRepository.Result result = (CustomGalnoVexRepository.Result) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result , "it" );
                return result instanceof CustomGalnoVexRepository.Result.Success
                        ? new CampaignProgressUseCase.Result.Success( kotlin.collections.CollectionsKt.listOf( CollectionsKt.first( ( (CustomGalnoVexRepository.Result.Success) result ).value ) ) )
                        : new CampaignProgressUseCase.Result.Error( "Campaign Unavailable" );
            }
            // Kind 4 forwards a successful address value and turns every other result into the
            // Empty instance, so failure and absence look the same downstream.
            case 4: {
                UserAddressRepository.Result result = (UserAddressRepository.Result) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result , "it" );
                return result instanceof UserAddressRepository.Result.Success
                        ? new UserAddressUpdater.Result.Success( ( (UserAddressRepository.Result.Success) result ).value )
                        : UserAddressUpdater.Result.Empty.INSTANCE;
            }
            // The verified flag is inverted: a state with verified true produces Loaded whose
            // first argument is false, and the payload is passed on unchanged.
            case 5: {
                app.phone.PhoneVerificationState state = (app.phone.PhoneVerificationState) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( state , "it" );
                return new PhoneVerificationLoader.Result.Loaded( !state.verified , state.payload );
            }
            // Kind 6 translates the two known repository outcomes one to one. Any other subtype
            // reaching this branch throws NoWhenBranchMatchedException instead of being mapped.
            case 6: {
                SuggestedOrderRepository.Result result = (SuggestedOrderRepository.Result) value;
                SuggestedOrder.Type defaultType = app.suggested.SuggestedOrderViewModel.defaultType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result , "it" );
                app.suggested.SuggestedOrderViewModel.Result mapped;
                if ( result instanceof SuggestedOrderRepository.Result.Error ) {
                    mapped = new app.suggested.SuggestedOrderViewModel.Result.Error( ( (SuggestedOrderRepository.Result.Error) result ).exception );
                } else {
                    if ( !( result instanceof SuggestedOrderRepository.Result.Success ) ) {
                        throw new NoWhenBranchMatchedException( );
                    }
                    mapped = new app.suggested.SuggestedOrderViewModel.Result.Success( ( (SuggestedOrderRepository.Result.Success) result ).value );
                }
                return mapped;
            }
            // Kind 7 wraps a Throwable as a status error value, so a failure can travel downstream
            // as data.
            case 7: {
                Throwable throwable = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "it" );
                return new app.campaign2.CampaignStatusLoader.StatusResult.StatusError( throwable );
            }
            // Kind 8 never calls the incoming Callable and answers with a scheduler bound to the
            // main looper. The true flag tells RxAndroid to post asynchronous messages, which
            // synchronous barriers in the main queue do not hold back.
            case 8: {
                Callable callable = (Callable) value;
                int initState = LevelUpApplication.flagNone;
                Looper mainLooper = Looper.getMainLooper( );
                Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                // Throws NullPointerException with the message "looper == null" if no main looper
                // exists.
                Objects.requireNonNull( mainLooper , "looper == null" );
                return io.reactivex.android.schedulers.AndroidSchedulers.from( mainLooper , true );
            }
            // Kind 9 maps each FAQ result shape to its view state. Summary copies title, body and
            // link, Empty is matched by equality against the singleton, and Details copies all
            // seven fields in the same order. Any other subtype throws
            // NoWhenBranchMatchedException.
            case 9: {
                FaqContentSource.Result result = (FaqContentSource.Result) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result , "it" );
                FaqViewState mapped;
                if ( result instanceof FaqContentSource.Result.Summary ) {
                    FaqContentSource.Result.Summary summary = (FaqContentSource.Result.Summary) result;
                    mapped = new FaqViewState.Summary( summary.title , summary.body , summary.link );
                } else if ( kotlin.jvm.internal.Intrinsics.areEqual( result , FaqContentSource.Result.Empty.INSTANCE ) ) {
                    mapped = FaqViewState.Empty.INSTANCE;
                } else {
                    if ( !( result instanceof FaqContentSource.Result.Details ) ) {
                        throw new NoWhenBranchMatchedException( );
                    }
                    FaqContentSource.Result.Details details = (FaqContentSource.Result.Details) result;
                    mapped = new FaqViewState.Details( details.id , details.title , details.subtitle , details.body , details.imageUrl , details.actionLabel , details.actionUrl );
                }
                return mapped;
            }
            // Kind 10 wraps a checkout event unchanged as a received screen event.
            case 10: {
                app.checkout2.CheckoutEventSource.Event event = (app.checkout2.CheckoutEventSource.Event) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( event , "it" );
                return new app.events.ScreenEventResult.Received( event );
            }
            // Kind 11 yields a boxed Boolean instead of a result object. It is true for
            // SearchQuerySubmitted or SearchThisArea and false for every other map event.
            case 11: {
                checkout.locations.MapEvent event = (checkout.locations.MapEvent) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( event , "it" );
                return event instanceof checkout.locations.MapEvent.SearchQuerySubmitted || event instanceof checkout.locations.MapEvent.SearchThisArea ? true : flag;
            }
            // Kind 12 wraps a location failure as an error result.
            case 12: {
                Throwable throwable = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "it" );
                return new LocationStatusProvider.Result.Error( throwable );
            }
            // Kinds 13 and 14 wrap a loaded address or ready times as a success result without
            // inspecting them.
            case 13: {
                UserAddress address = (UserAddress) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( address , "it" );
                return new app.address.AddressViewModel.AddressResult.SuccessResult( address );
            }
            case 14: {
                ReadyTimes times = (ReadyTimes) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( times , "it" );
                return new app.address.ReadyTimesViewModel.ReadyTimesResult.SuccessResult( times );
            }
            // Kind 15 emits only the cart carried by the update and drops the rest of the update.
            case 15: {
                app.cart2.CartUpdater.UpdateResult update = (app.cart2.CartUpdater.UpdateResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( update , "it" );
                return update.cart;
            }
            // Kind 16 turns each payment-method state into the matching view. Selected, Editing,
            // Saved and Failed also copy the state's isActive() flag, Initial keeps only its
            // value, and Empty maps to a singleton. An unknown subtype throws
            // NoWhenBranchMatchedException.
            case 16: {
                PaymentMethodSource.State state = (PaymentMethodSource.State) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( state , "it" );
                PaymentMethodView mapped;
                if ( state instanceof PaymentMethodSource.State.Initial ) {
                    mapped = new PaymentMethodView.Initial( ( (PaymentMethodSource.State.Initial) state ).value );
                } else if ( state instanceof PaymentMethodSource.State.Selected ) {
                    mapped = new PaymentMethodView.Selected( ( (PaymentMethodSource.State.Selected) state ).value , state.isActive( ) );
                } else if ( state instanceof PaymentMethodSource.State.Editing ) {
                    PaymentMethodSource.State.Editing editing = (PaymentMethodSource.State.Editing) state;
                    // Editing is the only state that carries a second payload field, detail, next
                    // to its value.
                    mapped = new PaymentMethodView.Editing( editing.value , editing.detail , state.isActive( ) );
                } else if ( state instanceof PaymentMethodSource.State.Saved ) {
                    mapped = new PaymentMethodView.Saved( ( (PaymentMethodSource.State.Saved) state ).value , state.isActive( ) );
                } else if ( state instanceof PaymentMethodSource.State.Empty ) {
                    mapped = PaymentMethodView.Empty.INSTANCE;
                } else {
                    if ( !( state instanceof PaymentMethodSource.State.Failed ) ) {
                        throw new NoWhenBranchMatchedException( );
                    }
                    mapped = new PaymentMethodView.Failed( ( (PaymentMethodSource.State.Failed) state ).value , state.isActive( ) );
                }
                return mapped;
            }
            // Reached by kind 17 and by any kind without its own case. A Failure becomes an Error
            // holding its exception, and a Success becomes SummarySuccess holding its summary.
            default: {
                PaymentOptionsRepository.PaymentOptionsResult result = (PaymentOptionsRepository.PaymentOptionsResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result , "it" );
                giftcard.reload.AutoReloadViewModel.AutoReloadResult mapped;
                if ( result instanceof PaymentOptionsRepository.PaymentOptionsResult.Failure ) {
                    mapped = new giftcard.reload.AutoReloadViewModel.AutoReloadResult.Error( ( (PaymentOptionsRepository.PaymentOptionsResult.Failure) result ).exception );
                } else {
                    if ( !( result instanceof PaymentOptionsRepository.PaymentOptionsResult.Success ) ) {
                        throw new NoWhenBranchMatchedException( );
                    }
                    mapped = new giftcard.reload.AutoReloadViewModel.AutoReloadResult.SummarySuccess( ( (PaymentOptionsRepository.PaymentOptionsResult.Success) result ).summary );
                }
                return mapped;
            }
        }
    }

    /**
     * A kind outside 0 to 16 passed in here also ends up in the default branch.
     */
    public IxleTraMapper( int kind ) {
        this.kind = kind;
    }
}
