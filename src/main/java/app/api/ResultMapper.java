/*
 * Turns values from RxJava streams into the result types used by loyalty, payment, user, rewards,
 * location and screen code, chosen by the integer kind of each shared instance. Every branch
 * rejects null, casts the value to its expected type, and wraps, unwraps or translates it. Kinds
 * without their own case, including 13, produce a progress-reward success, and a value of the
 * wrong type for the kind fails with ClassCastException.
 */
package app.api;

import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.Ticket;
import com.meldelia.levelup.core.model.ixletra.Cart;

import java.util.List;

import app.zalvevel.PaymentTokenRemoteRepository;
import app.zalvevel.RewardsRepository;
import app.zalvevel.UserRepository;

import app.campaign.UserEntity;

import app.checkout2.LocationLookup;
import app.checkout2.LocationSearchStore;
import app.checkout2.RewardsManager;

import kotlin.NoWhenBranchMatchedException;

public final class ResultMapper implements io.reactivex.functions.Function {
    /**
     * Each constant's number selects the case with the same label, so behaviour follows the number
     * and not the constant's name.
     */
    public static final ResultMapper LOYALTY_SUCCESS = new ResultMapper( 0 );
    public static final ResultMapper TICKET_RESULT = new ResultMapper( 1 );
    public static final ResultMapper PAYMENT_TOKEN_RESULT = new ResultMapper( 2 );
    public static final ResultMapper CART_RESULT = new ResultMapper( 3 );
    public static final ResultMapper ERROR_RESULT = new ResultMapper( 4 );
    public static final ResultMapper ACCOUNT_RESULT = new ResultMapper( 5 );
    public static final ResultMapper MENU_RESULT = new ResultMapper( 6 );
    public static final ResultMapper CAMPAIGN_RESULT = new ResultMapper( 7 );
    public static final ResultMapper LOCATION_RESULT = new ResultMapper( 8 );
    public static final ResultMapper REWARD_RESULT = new ResultMapper( 9 );
    public static final ResultMapper ORDER_RESULT = new ResultMapper( 10 );
    public static final ResultMapper ADDRESS_RESULT = new ResultMapper( 11 );
    public static final ResultMapper READY_TIME_RESULT = new ResultMapper( 12 );
    public static final ResultMapper PERMISSION_RESULT = new ResultMapper( 13 );
    // Selects which mapping apply() performs.
    public final int kind;

    @Override
    public final Object apply( Object value ) {
        switch ( kind ) {
            // Kind 0 wraps a loaded Loyalty as a success and pairs with LoyaltyErrorMapper, which
            // produces the failure case.
            case 0: {
                Loyalty loyalty = (Loyalty) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( loyalty , "it" );
                return new LoyaltyRepository.LoyaltyResult.Success( loyalty );
            }
            // Kind 1 only checks that a ticket arrived and emits the shared Empty result, ignoring
            // the ticket's contents.
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( (Ticket) value , "it" );
                return ApiRepository.Result.Empty.INSTANCE;
            }
            case 2: {
                PaymentToken token = (PaymentToken) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( token , "it" );
                return new PaymentTokenRemoteRepository.Result.Success( token );
            }
            // Kind 3 reads only index 0 of the list and converts that entity into a user. An empty
            // list gives UserResult.Empty instead of an error.
            case 3: {
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( list , "it" );
                return !list.isEmpty( ) ? new UserRepository.UserResult.Success( app.mapping.EntityMappers.toUser( (UserEntity) list.get( 0 ) ) )
                        : UserRepository.UserResult.Empty.INSTANCE;
            }
            // Kinds 4, 7 and 10 each wrap a Throwable as the error result of a different consumer,
            // so failures can be emitted as values.
            case 4: {
                Throwable throwable = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "it" );
                return new LocationLookup.Result.Error( throwable );
            }
            // Kind 5 emits the result field of the search state and drops the rest.
            case 5: {
                LocationSearchStore.State state = (LocationSearchStore.State) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( state , "it" );
                return state.result;
            }
            // Kind 6 translates a reward outcome into the rewards manager's outcome. The success
            // value is cast to a raw List, so only its being a List is checked here, and an
            // unknown subtype throws NoWhenBranchMatchedException.
            case 6: {
                RewardsRepository.RewardResult result = (RewardsRepository.RewardResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result , "result" );
                RewardsManager.Result mapped;
                if ( result instanceof RewardsRepository.RewardResult.RewardSuccess ) {
                    mapped = new RewardsManager.Result.Success( (List) ( (RewardsRepository.RewardResult.RewardSuccess) result ).value );
                } else {
                    if ( !( result instanceof RewardsRepository.RewardResult.RewardError ) ) {
                        throw new NoWhenBranchMatchedException( );
                    }
                    mapped = new RewardsManager.Result.Error( ( (RewardsRepository.RewardResult.RewardError) result ).exception );
                }
                return mapped;
            }
            // Builds the same status error as IxleTraMapper kind 7, but its null check names the
            // parameter error.
            case 7: {
                Throwable throwable = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "error" );
                return new app.campaign2.CampaignStatusLoader.StatusResult.StatusError( throwable );
            }
            // Kind 8 accepts a value of any type and always emits the ScreenState.Empty singleton.
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( value , "it" );
                return app.screen.ScreenState.Empty.INSTANCE;
            }
            // Kind 9 turns a cart into the action that starts an order for it.
            case 9: {
                Cart cart = (Cart) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( cart , "it" );
                return new app.checkout.StartOrderInteractor.StartOrderAction( cart );
            }
            case 10: {
                Throwable throwable = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "it" );
                return new app.loyalty.details.LoyaltyCampaignDetails.CampaignResult.ErrorResult( throwable );
            }
            // Kind 11 wraps the FAQ topics result unchanged in the domain state.
            case 11: {
                app.home.domain.FaqTopicsSource.FaqTopicsResult topics = (app.home.domain.FaqTopicsSource.FaqTopicsResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( topics , "it" );
                return new app.home.domain.FaqDomainState( topics );
            }
            // Kind 12 passes the list on as an item success, even when it is empty.
            case 12: {
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( list , "it" );
                return new app.items.ItemsViewModel.Result.Success( list );
            }
            // Kind 13 and every kind without a case wrap a purchasable progress reward as a
            // success.
            default: {
                PurchasableProgressReward reward = (PurchasableProgressReward) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( reward , "it" );
                return new app.rewards.ProgressRewardViewModel.Result.Success( reward );
            }
        }
    }

    public ResultMapper( int kind ) {
        this.kind = kind;
    }
}
