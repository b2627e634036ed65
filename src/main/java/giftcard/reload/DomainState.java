package giftcard.reload;

import app.checkout2.AppConstantsLoader;
import app.checkout2.PaymentMethodsUseCase;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * States of the wallet screen, built by WalletViewModel from the app constants, the card list,
 * the payment method and the preload balance.
 */
public abstract class DomainState {

    /**
     * Some source is still loading.
     */
    public static final class Loading extends DomainState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /**
     * A source failed; the error goes to the navigation reducer.
     */
    public static final class Failure extends DomainState {
        public final Throwable error;

        public Failure(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Failure && Intrinsics.areEqual(error, ((Failure) other).error));
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(error=" + error + ')';
        }
    }

    /**
     * Everything loaded. addMode is the app's allow-multiple-cards setting (null counts as true),
     * copies its custom texts, preloadInfo the payment method (null when it did not load) and
     * paymentOptionsSummary the preload balance. selectedCard is the card just deleted, if any.
     */
    public static final class Content extends DomainState {
        public final Boolean addMode;
        public final List<CreditCard> cards;
        public final Map<String, String> copies;
        public final CreditCard selectedCard;
        public final AbstractPaymentMethod preloadInfo;
        public final PaymentOptionsSummary paymentOptionsSummary;

        public Content(Boolean addMode, List<CreditCard> cards, Map<String, String> copies, CreditCard selectedCard,
                AbstractPaymentMethod preloadInfo, PaymentOptionsSummary paymentOptionsSummary) {
            Intrinsics.checkNotNullParameter(cards, "cards");
            this.addMode = addMode;
            this.cards = cards;
            this.copies = copies;
            this.selectedCard = selectedCard;
            this.preloadInfo = preloadInfo;
            this.paymentOptionsSummary = paymentOptionsSummary;
        }

        /**
         * The content of the loaded constants, payment method and balance, with no cards yet.
         */
        public static Content of(AppConstantsLoader.ConstantsResult.ConstantsSuccess constants,
                PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded paymentMethod, BalanceSource.Result.Success balance) {
            AppConstants appConstants = constants.constants;
            return new Content(appConstants.allowMultipleCreditCards(), CollectionsKt.emptyList(), appConstants.getCustomAttributes(),
                    null, paymentMethod == null ? null : paymentMethod.paymentMethod, balance.summary);
        }

        /**
         * As {@link #of}, when there is no payment method.
         */
        public static Content ofDefault(AppConstantsLoader.ConstantsResult.ConstantsSuccess constants, BalanceSource.Result.Success balance) {
            return of(constants, null, balance);
        }

        /**
         * A copy with other cards (mask bit 1 clear) and another selected card (mask bit 3 clear);
         * a set bit keeps the field of {@code content}, as a Kotlin copy with defaults does.
         */
        public static Content copy(Content content, List<CreditCard> cards, CreditCard selectedCard, int mask) {
            return new Content(content.addMode, (mask & 2) != 0 ? content.cards : cards, content.copies,
                    (mask & 8) != 0 ? content.selectedCard : selectedCard, content.preloadInfo, content.paymentOptionsSummary);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content o = (Content) other;
            return Intrinsics.areEqual(addMode, o.addMode) && Intrinsics.areEqual(cards, o.cards)
                    && Intrinsics.areEqual(copies, o.copies) && Intrinsics.areEqual(selectedCard, o.selectedCard)
                    && Intrinsics.areEqual(preloadInfo, o.preloadInfo)
                    && Intrinsics.areEqual(paymentOptionsSummary, o.paymentOptionsSummary);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(addMode, cards, copies, selectedCard, preloadInfo, paymentOptionsSummary);
        }

        @Override
        public String toString() {
            return "Content(addMode=" + addMode + ", cards=" + cards + ", copies=" + copies + ", selectedCard="
                    + selectedCard + ", preloadInfo=" + preloadInfo + ", paymentOptionsSummary=" + paymentOptionsSummary + ')';
        }
    }
}
