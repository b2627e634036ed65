/*
 * One RxJava Function class performs ten unrelated conversions, chosen by the kind given at
 * construction. Each static constant is a preset instance for one kind, 0 through 9. apply casts
 * its input to the type that kind expects, so passing the wrong constant fails with
 * ClassCastException. Every kind except 1 rejects null input through an Intrinsics check. Read the
 * case for a kind to learn its mapping.
 */
package app.zalvevel;

import app.campaign.CartItemMappingKt;
import app.campaign.IxleTraCartItemEntity;
import app.campaign.status.CampaignStatusState;
import app.campaign2.CampaignStatusLoader;
import app.cart2.CartEvent;
import app.checkout2.CartClearUseCase;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.rewards10.PurchasableRewardState;
import app.rewards10.RewardClaimStore;
import app.rewards10.RewardsStoreSpendModel;
import app.telbelio.TelbeLioState;
import app.telbelio.RewardsTransferManager;
import com.squareup.sqldelight.Query;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import results.Outcome;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class IxleTraMapper implements Function {
    public static final IxleTraMapper entityListMapper;
    public static final IxleTraMapper navigationStateMapper;
    public static final IxleTraMapper errorMapper;
    public static final IxleTraMapper cartStateMapper;
    public static final IxleTraMapper timestampMapper;
    public static final IxleTraMapper errorResultMapper;
    public static final IxleTraMapper cartChangeMapper;
    public static final IxleTraMapper tipMapper;
    public static final IxleTraMapper cartItemMapper;
    public static final IxleTraMapper cartSummaryMapper;

    static {
        entityListMapper = new IxleTraMapper(0);
        navigationStateMapper = new IxleTraMapper(1);
        errorMapper = new IxleTraMapper(2);
        cartStateMapper = new IxleTraMapper(3);
        timestampMapper = new IxleTraMapper(4);
        errorResultMapper = new IxleTraMapper(5);
        cartChangeMapper = new IxleTraMapper(6);
        tipMapper = new IxleTraMapper(7);
        cartItemMapper = new IxleTraMapper(8);
        cartSummaryMapper = new IxleTraMapper(9);
    }

    /** Selects which mapping {@link #apply(Object)} performs. */
    public final int kind;

    /**
     * Any kind outside 0 to 8 falls into the default branch, not only 9.
     */
    public IxleTraMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            // Kind 0 (entityListMapper) converts a list of cart item entities to IxleTraCartItem
            // values and keeps their order.
            case 0: {
                final Iterable<IxleTraCartItemEntity> list = (List<IxleTraCartItemEntity>) o;
                Intrinsics.checkNotNullParameter(list, "entities");
                // collectionSizeOrDefault sets the capacity to the list's size when the list is a
                // Collection, and to 10 otherwise; for a 3-entity list the capacity is 3.
                final ArrayList c = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final IxleTraCartItemEntity obj : list) {
                    c.add(CartItemMappingKt.toIxleTraCartItem(obj));
                }
                return c;
            }
            // Kind 1 (navigationStateMapper) wraps any value, including null, in Outcome.Success
            // without changing it.
            case 1: {
                return new Outcome.Success<>(o);
            }
            // Kind 2 (errorMapper) checks that the input is a non-null ClearCartResult, then
            // discards it and emits Unit.
            case 2: {
                Intrinsics.checkNotNullParameter((CartClearUseCase.ClearCartResult) o, "it");
                return Unit.INSTANCE;
            }
            // Kind 3 (cartStateMapper) turns a throwable into a CampaignStatusState error result.
            case 3: {
                final Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                return new CampaignStatusState.Result.Error(error);
            }
            // Kind 4 (timestampMapper) maps each campaign status to loyalty details. None and
            // Loading are matched by equality with their singletons, and the rest by subtype.
            case 4: {
                final CampaignStatusLoader.Status status = (CampaignStatusLoader.Status) o;
                Intrinsics.checkNotNullParameter(status, "it");
                final LoyaltyCampaignDetails details;
                if (Intrinsics.areEqual(status, CampaignStatusLoader.Status.None.INSTANCE)) {
                    details = LoyaltyCampaignDetails.None.INSTANCE;
                }
                else if (status instanceof CampaignStatusLoader.Status.Failure) {
                    details = new LoyaltyCampaignDetails.Failure(((CampaignStatusLoader.Status.Failure) status).reason);
                }
                else if (Intrinsics.areEqual(status, CampaignStatusLoader.Status.Loading.INSTANCE)) {
                    details = LoyaltyCampaignDetails.Loading.INSTANCE;
                }
                else if (status instanceof CampaignStatusLoader.Status.SpendCampaign) {
                    final CampaignStatusLoader.Status.SpendCampaign campaign = (CampaignStatusLoader.Status.SpendCampaign) status;
                    // The three campaign subtypes copy the same four fields (image URL, progress,
                    // current goal, status) into the matching Content kind.
                    details = new LoyaltyCampaignDetails.Loaded(new LoyaltyCampaignDetails.Content.Spend(campaign.imageUrl, campaign.progress, campaign.currentGoal, campaign.status));
                }
                else if (status instanceof CampaignStatusLoader.Status.VisitCampaign) {
                    final CampaignStatusLoader.Status.VisitCampaign campaign = (CampaignStatusLoader.Status.VisitCampaign) status;
                    details = new LoyaltyCampaignDetails.Loaded(new LoyaltyCampaignDetails.Content.Visit(campaign.imageUrl, campaign.progress, campaign.currentGoal, campaign.status));
                }
                else {
                    if (!(status instanceof CampaignStatusLoader.Status.ItemCampaign)) {
                        // A status of any other subtype throws NoWhenBranchMatchedException, so a
                        // new Status subtype needs its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    final CampaignStatusLoader.Status.ItemCampaign campaign = (CampaignStatusLoader.Status.ItemCampaign) status;
                    details = new LoyaltyCampaignDetails.Loaded(new LoyaltyCampaignDetails.Content.Item(campaign.imageUrl, campaign.progress, campaign.currentGoal, campaign.status));
                }
                return details;
            }
            // Kind 5 (errorResultMapper) ignores the ready event beyond its null check and returns
            // the current wall-clock time in epoch milliseconds, boxed as a Long.
            case 5: {
                Intrinsics.checkNotNullParameter((CartEvent.ReadyEvent) o, "it");
                return new Date().getTime();
            }
            // Kind 6 (cartChangeMapper) wraps a throwable as a RewardClaimStore error result.
            case 6: {
                final Throwable t = (Throwable) o;
                Intrinsics.checkNotNullParameter(t, "it");
                return new RewardClaimStore.Result.Error(t);
            }
            // Kind 7 (tipMapper) turns each spend-model state into the PurchasableRewardState of
            // the same name, carrying over the reward and error, or the value. An unknown state
            // throws NoWhenBranchMatchedException.
            case 7: {
                final RewardsStoreSpendModel.State state = (RewardsStoreSpendModel.State) o;
                Intrinsics.checkNotNullParameter(state, "it");
                final PurchasableRewardState rewardState;
                if (state instanceof RewardsStoreSpendModel.State.Error) {
                    final RewardsStoreSpendModel.State.Error error = (RewardsStoreSpendModel.State.Error) state;
                    rewardState = new PurchasableRewardState.Error(error.reward, error.error);
                }
                else if (state instanceof RewardsStoreSpendModel.State.FetchError) {
                    final RewardsStoreSpendModel.State.FetchError fetchError = (RewardsStoreSpendModel.State.FetchError) state;
                    rewardState = new PurchasableRewardState.FetchError(fetchError.reward, fetchError.error);
                }
                else if (state instanceof RewardsStoreSpendModel.State.Success) {
                    rewardState = new PurchasableRewardState.Success(((RewardsStoreSpendModel.State.Success) state).value);
                }
                else if (state instanceof RewardsStoreSpendModel.State.Idle) {
                    rewardState = PurchasableRewardState.Idle.INSTANCE;
                }
                else {
                    if (!(state instanceof RewardsStoreSpendModel.State.FetchSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    rewardState = new PurchasableRewardState.FetchSuccess(((RewardsStoreSpendModel.State.FetchSuccess) state).value);
                }
                return rewardState;
            }
            // Kind 8 (cartItemMapper) takes a transfer action and rejects null.
            case 8: {
                final RewardsTransferManager.TransferAction transferAction = (RewardsTransferManager.TransferAction) o;
                Intrinsics.checkNotNullParameter(transferAction, "it");
                // The transfer state is derived entirely by TelbeLioState.Companion.from.
                return TelbeLioState.Companion.from(transferAction);
            }
            // Kind 9 (cartSummaryMapper) and any other kind cast the input to a SQLDelight Query
            // and return query.c().
            default: {
                final Query query = (Query) o;
                Intrinsics.checkNotNullParameter(query, "it");
                return query.c();
            }
        }
    }
}
