/*
 * Handles a dialog button press in one of two ways, chosen by the type given at construction. Type
 * 0 treats the target as a PurchaseRewardDetailsFragment and starts a POST to reward_purchases for
 * its reward. Any other type treats the target as a ReviewOrderActivity and pushes a ClearCart
 * event to its view model. The target is cast on each click, so it must match the type or a
 * ClassCastException follows.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.content.DialogInterface;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.ixletra.IxleTraEvent;
import app.ixletra.IxleTraViewModel;

import com.meldelia.levelup.core.model.RewardInfo;
import com.meldelia.levelup.core.model.RewardPurchase;
import com.meldelia.levelup.core.model.factory.json.RewardPurchaseJsonFactory;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import java.util.Objects;

/**
 * Dialog click listener shared by the reward purchase and review order screens.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 is tested in onClick, so every other value selects the clear-cart branch.
     */
    public final int type;
    public final Object target;

    public DialogClickListener(final Object obj, final int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        switch (type) {
            case 0: {
                final PurchaseRewardDetailsFragment fragment = (PurchaseRewardDetailsFragment) target;
                final kotlin.reflect.KProperty<Object>[] delegatedProperties = PurchaseRewardDetailsFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final RewardInfo rewardInfo = new RewardInfo(null, null, null, null, RewardInfo.Type.REWARD, 15, null);
                final RewardPurchase rewardPurchase = new RewardPurchase(fragment.getReward().getId(), true);
                // The body comes from RewardPurchaseJsonFactory's serializer for the fragment's
                // current reward, and the request carries the account access token.
                final ApiRequest apiRequest = new ApiRequest(fragment.requireContext().getApplicationContext(), HttpMethod.POST, "v15", "reward_purchases", null, new RewardPurchaseJsonFactory().toRequestSerializer(rewardPurchase), new AccountAccessTokenSource());
                // Starts the request in a worker fragment on the parent fragment manager;
                // PurchasableRewardOrderRequestCallback receives the request, the RewardInfo built
                // above and the reward.
                LevelUpWorkerFragment.startWorkerAllowingStateLoss(fragment.getParentFragmentManager(), apiRequest, new PurchaseRewardDetailsFragment.PurchasableRewardOrderRequestCallback(apiRequest, rewardInfo, fragment.getReward()));
                return;
            }
            default: {
                final ReviewOrderActivity this$0 = (ReviewOrderActivity) target;
                final ReviewOrderActivity.Companion companion = ReviewOrderActivity.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final IxleTraViewModel ixleTraViewModel = this$0.getIxleTraViewModel();
                final IxleTraEvent clearCart = IxleTraEvent.ClearCart.INSTANCE;
                Objects.requireNonNull(ixleTraViewModel);
                // Emitting on eventSubject hands the clearing to whatever observes that subject.
                ixleTraViewModel.eventSubject.onNext(clearCart);
                return;
            }
        }
    }
}
