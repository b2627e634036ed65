/*
 * Models checkout states as subclasses of one abstract base: the singletons Empty, Initial and
 * Loading, and the data-carrying ErrorState, Success, Updating and UpdatingTip. The base stores
 * the shared fields and getters; each data subclass passes its values to the base constructor,
 * keeps its own copies and overrides getters to return them. A field a subclass does not pass is
 * read from the base, where it is null or the empty list: menu item info for ErrorState and
 * Updating, and errors for Updating. Each data subclass defines value equality, hashing and a text
 * form over its own fields.
 */
package app.checkout;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;


import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import app.ixletra.checkout.ReviewOrderFields;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class CheckoutState {
    /**
     * Read by the base getters. A subclass that shadows one of these with its own field overrides
     * the getter, so its constructor must pass the same value to super for the two to agree.
     */
    public final Cart cart;
    public final List<CheckoutError> errors;
    public final ReviewOrderFields fields;
    public final Map<Long, ReviewOrderMenuItemInfo> menuItemInfo;
    public final List<CreditCard> paymentCards;
    public final User user;
    public final ViewableOrder viewableOrder;

    /**
     * Subclasses that do not override a getter expose the value handed to the base constructor, or
     * the base defaults for the singleton states.
     */
    public Cart getCart() {
        return this.cart;
    }

    public List<CheckoutError> getErrors() {
        return this.errors;
    }

    public ReviewOrderFields getFields() {
        return this.fields;
    }

    public Map<Long, ReviewOrderMenuItemInfo> getMenuItemInfo() {
        return this.menuItemInfo;
    }

    public List<CreditCard> getPaymentCards() {
        return this.paymentCards;
    }

    public User getUser() {
        return this.user;
    }

    public ViewableOrder getViewableOrder() {
        return this.viewableOrder;
    }

    /**
     * Built through the no-argument base constructor, so its getters return the default cart,
     * empty error and card lists and empty review fields rather than null, with null for menu
     * info, user and order.
     */
    public static final class Empty extends CheckoutState {
        public static final Empty instance = new Empty();
    }

    /**
     * Keeps the data of a failed step; cart, errors, user and viewableOrder may be null, while
     * fields and paymentCards are checked.
     */
    public static final class ErrorState extends CheckoutState {
        public final Cart cart;
        public final List<CheckoutError> errors;
        public final ReviewOrderFields fields;
        public final List<CreditCard> paymentCards;
        public final User user;
        public final ViewableOrder viewableOrder;

        public ErrorState(Cart cart, List<? extends CheckoutError> errors, ReviewOrderFields fields, List<CreditCard> paymentCards, User user, ViewableOrder viewableOrder) {
            // menuItemInfo goes to the base as null and getMenuItemInfo is not overridden here, so
            // it always returns null for this state.
            super(cart, errors, fields, null, paymentCards, user, viewableOrder, null);
            Intrinsics.checkNotNullParameter(fields, "fields");
            Intrinsics.checkNotNullParameter(paymentCards, "paymentCards");
            this.cart = cart;
            // The cast only narrows the wildcard type; the list object is stored as given, not
            // copied.
            this.errors = (List<CheckoutError>) errors;
            this.fields = fields;
            this.paymentCards = paymentCards;
            this.user = user;
            this.viewableOrder = viewableOrder;
        }

        public Cart getCart() {
            return this.cart;
        }

        public List<CheckoutError> getErrors() {
            return this.errors;
        }

        public ReviewOrderFields getFields() {
            return this.fields;
        }

        public List<CreditCard> getPaymentCards() {
            return this.paymentCards;
        }

        public User getUser() {
            return this.user;
        }

        public ViewableOrder getViewableOrder() {
            return this.viewableOrder;
        }

        /**
         * Equality is by value over the six stored fields; the instanceof test rejects other
         * states even when their fields match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState error = (ErrorState) obj;
            return Intrinsics.areEqual(this.cart, error.cart) && Intrinsics.areEqual(this.errors, error.errors)
                    && Intrinsics.areEqual(this.fields, error.fields)
                    && Intrinsics.areEqual(this.paymentCards, error.paymentCards)
                    && Intrinsics.areEqual(this.user, error.user)
                    && Intrinsics.areEqual(this.viewableOrder, error.viewableOrder);
        }

        /**
         * The hash walks the same fields in the same order as equals, multiplying by 31 at each
         * step. A null cart, errors, user or viewableOrder contributes 0. A field added to one method must be
         * added to the other.
         */
        public int hashCode() {
            Cart cart = this.cart;
            int hashCode = (cart == null ? 0 : cart.hashCode()) * 31;
            List<CheckoutError> errors = this.errors;
            hashCode = (hashCode + (errors == null ? 0 : errors.hashCode())) * 31;
            hashCode = (this.fields.hashCode() + hashCode) * 31;
            hashCode = (this.paymentCards.hashCode() + hashCode) * 31;
            User user = this.user;
            hashCode = (hashCode + (user == null ? 0 : user.hashCode())) * 31;
            ViewableOrder viewableOrder = this.viewableOrder;
            return hashCode + (viewableOrder != null ? viewableOrder.hashCode() : 0);
        }

        public String toString() {
            // The text starts with Error( rather than the class name, the same prefix the other
            // error results in this package use.
            StringBuilder builder = new StringBuilder("Error(cart=");
            builder.append(getCart());
            builder.append(", errors=");
            builder.append(getErrors());
            builder.append(", fields=");
            builder.append(getFields());
            builder.append(", paymentCards=");
            builder.append(getPaymentCards());
            builder.append(", user=");
            builder.append(getUser());
            builder.append(", viewableOrder=");
            builder.append(getViewableOrder());
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Like Empty, carries only base defaults. It does not override equals, so it is compared by
     * identity and told apart from the other singletons by type.
     */
    public static final class Initial extends CheckoutState {
        public static final Initial instance = new Initial();
    }

    /**
     * Shared singleton with base defaults; comparisons are by identity.
     */
    public static final class Loading extends CheckoutState {
        public static final Loading instance = new Loading();
    }

    /**
     * fieldErrors is handed to the base as its errors, so getErrors, not overridden here, returns
     * this list.
     */
    public static final class Success extends CheckoutState {
        public final Cart cart;
        public final List<CheckoutError> fieldErrors;
        public final ReviewOrderFields fields;
        public final Map<Long, ReviewOrderMenuItemInfo> menuItemInfo;
        public final List<CreditCard> paymentCards;
        public final User user;
        public final ViewableOrder viewableOrder;
        public final boolean initialize;

        /**
         * Defaults: a new cart built from a new configuration and an empty list, no field errors,
         * empty review fields, no menu info, no cards, no user or order, and initialize false.
         */
        public Success() {
            this(new Cart(new IxleTraConfiguration(), EmptyList.INSTANCE), (List) EmptyList.INSTANCE, new ReviewOrderFields(null, null, null, null, null, 31, null), null, (List) EmptyList.INSTANCE, null, null, false);
        }

        /**
         * cart, fieldErrors, fields and paymentCards must be non-null; menuItemInfo, user and
         * viewableOrder may be null.
         */
        public Success(Cart cart, List<? extends CheckoutError> fieldErrors, ReviewOrderFields fields, Map<Long, ReviewOrderMenuItemInfo> menuItemInfo, List<CreditCard> paymentCards, User user, ViewableOrder viewableOrder, boolean initialize) {
            super(cart, fieldErrors, fields, menuItemInfo, paymentCards, user, viewableOrder, null);
            Intrinsics.checkNotNullParameter(cart, "cart");
            Intrinsics.checkNotNullParameter(fieldErrors, "fieldErrors");
            Intrinsics.checkNotNullParameter(fields, "fields");
            Intrinsics.checkNotNullParameter(paymentCards, "paymentCards");
            this.cart = cart;
            this.fieldErrors = (List<CheckoutError>) fieldErrors;
            this.fields = fields;
            this.menuItemInfo = menuItemInfo;
            this.paymentCards = paymentCards;
            this.user = user;
            this.viewableOrder = viewableOrder;
            this.initialize = initialize;
        }

        public Cart getCart() {
            return this.cart;
        }

        public ReviewOrderFields getFields() {
            return this.fields;
        }

        public Map<Long, ReviewOrderMenuItemInfo> getMenuItemInfo() {
            return this.menuItemInfo;
        }

        public List<CreditCard> getPaymentCards() {
            return this.paymentCards;
        }

        public User getUser() {
            return this.user;
        }

        public ViewableOrder getViewableOrder() {
            return this.viewableOrder;
        }

        /**
         * initialize takes part in equality, so two successes that differ only in that flag
         * compare unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.cart, success.cart)
                    && Intrinsics.areEqual(this.fieldErrors, success.fieldErrors)
                    && Intrinsics.areEqual(this.fields, success.fields)
                    && Intrinsics.areEqual(this.menuItemInfo, success.menuItemInfo)
                    && Intrinsics.areEqual(this.paymentCards, success.paymentCards)
                    && Intrinsics.areEqual(this.user, success.user)
                    && Intrinsics.areEqual(this.viewableOrder, success.viewableOrder)
                    && this.initialize == success.initialize;
        }

        /**
         * Only menuItemInfo, user and viewableOrder are null-checked, matching the constructor
         * checks; the flag adds 1 or 0 after the last multiply by 31.
         */
        public int hashCode() {
            int hashCode = this.cart.hashCode() * 31;
            hashCode = (this.fieldErrors.hashCode() + hashCode) * 31;
            hashCode = (this.fields.hashCode() + hashCode) * 31;
            Map<Long, ReviewOrderMenuItemInfo> menuItemInfo = this.menuItemInfo;
            hashCode = (hashCode + (menuItemInfo == null ? 0 : menuItemInfo.hashCode())) * 31;
            hashCode = (this.paymentCards.hashCode() + hashCode) * 31;
            User user = this.user;
            hashCode = (hashCode + (user == null ? 0 : user.hashCode())) * 31;
            ViewableOrder viewableOrder = this.viewableOrder;
            hashCode = (hashCode + (viewableOrder != null ? viewableOrder.hashCode() : 0)) * 31;
            return hashCode + (this.initialize ? 1 : 0);
        }

        public String toString() {
            return new StringBuilder("Success(cart=").append(this.cart)
                    .append(", fieldErrors=").append(this.fieldErrors).append(", fields=").append(this.fields)
                    .append(", menuItemInfo=").append(this.menuItemInfo).append(", paymentCards=")
                    .append(this.paymentCards).append(", user=").append(this.user).append(", viewableOrder=")
                    .append(this.viewableOrder).append(", initialize=").append(this.initialize).append(')').toString();
        }
    }

    /**
     * Holds cart, fields, cards, user and order plus a payment method flag. Errors come from the
     * base as the empty list and menu item info as null, since neither is passed through.
     */
    public static final class Updating extends CheckoutState {
        public final Cart cart;
        public final ReviewOrderFields fields;
        public final List<CreditCard> paymentCards;
        public final User user;
        public final ViewableOrder viewableOrder;
        public final boolean updatingPaymentMethod;

        // Each set bit in defaults replaces the matching argument with its default; viewableOrder is always null.
        public Updating(Cart cart, ReviewOrderFields fields, List paymentCards, User user, boolean updatingPaymentMethod, int defaults) {
            // Example: defaults = 4 (binary 000100) sets only the third bit, so paymentCards
            // becomes the empty list while cart, fields, user and the flag come from the
            // arguments. Bit 16 is not tested.
            this((defaults & 1) != 0 ? new Cart(new IxleTraConfiguration(), EmptyList.INSTANCE) : cart,
                    (defaults & 2) != 0 ? new ReviewOrderFields(null, null, null, null, null, 31, null) : fields,
                    (defaults & 4) != 0 ? (List) EmptyList.INSTANCE : paymentCards, (defaults & 8) != 0 ? null : user,
                    null, (defaults & 0x20) != 0 ? false : updatingPaymentMethod);
        }

        /**
         * Full form: cart, fields and paymentCards must be non-null; user and viewableOrder may be
         * null.
         */
        public Updating(Cart cart, ReviewOrderFields fields, List<CreditCard> paymentCards, User user, ViewableOrder viewableOrder, boolean updatingPaymentMethod) {
            super(cart, EmptyList.INSTANCE, fields, null, paymentCards, user, viewableOrder, null);
            Intrinsics.checkNotNullParameter(cart, "cart");
            Intrinsics.checkNotNullParameter(fields, "fields");
            Intrinsics.checkNotNullParameter(paymentCards, "paymentCards");
            this.cart = cart;
            this.fields = fields;
            this.paymentCards = paymentCards;
            this.user = user;
            this.viewableOrder = viewableOrder;
            this.updatingPaymentMethod = updatingPaymentMethod;
        }

        public Updating() {
            // 63 is binary 111111, so every tested bit is set and every argument is replaced:
            // default cart, empty review fields, no cards, null user and false. The nulls passed
            // here are never read.
            this(null, null, null, null, false, 63);
        }

        public Cart getCart() {
            return this.cart;
        }

        public ReviewOrderFields getFields() {
            return this.fields;
        }

        public List<CreditCard> getPaymentCards() {
            return this.paymentCards;
        }

        public User getUser() {
            return this.user;
        }

        public ViewableOrder getViewableOrder() {
            return this.viewableOrder;
        }

        /**
         * updatingPaymentMethod takes part in equality together with the five data fields.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Updating)) {
                return false;
            }
            Updating updating = (Updating) obj;
            return Intrinsics.areEqual(this.cart, updating.cart) && Intrinsics.areEqual(this.fields, updating.fields)
                    && Intrinsics.areEqual(this.paymentCards, updating.paymentCards)
                    && Intrinsics.areEqual(this.user, updating.user)
                    && Intrinsics.areEqual(this.viewableOrder, updating.viewableOrder)
                    && this.updatingPaymentMethod == updating.updatingPaymentMethod;
        }

        /**
         * Same field order as equals; cart, fields and paymentCards are non-null by construction
         * and are hashed directly.
         */
        public int hashCode() {
            int hashCode = this.cart.hashCode() * 31;
            hashCode = (this.fields.hashCode() + hashCode) * 31;
            hashCode = (this.paymentCards.hashCode() + hashCode) * 31;
            User user = this.user;
            hashCode = (hashCode + (user == null ? 0 : user.hashCode())) * 31;
            ViewableOrder viewableOrder = this.viewableOrder;
            hashCode = (hashCode + (viewableOrder != null ? viewableOrder.hashCode() : 0)) * 31;
            return hashCode + (this.updatingPaymentMethod ? 1 : 0);
        }

        public String toString() {
            return new StringBuilder("Updating(cart=").append(this.cart)
                    .append(", fields=").append(this.fields).append(", paymentCards=").append(this.paymentCards)
                    .append(", user=").append(this.user).append(", viewableOrder=").append(this.viewableOrder)
                    .append(", updatingPaymentMethod=").append(this.updatingPaymentMethod).append(')').toString();
        }
    }

    /**
     * Like Success but carries a tip amount instead of the initialize flag. cart and errors may be
     * null; only fields and paymentCards are checked. errors goes to the base, so getErrors, not
     * overridden, returns it.
     */
    public static final class UpdatingTip extends CheckoutState {
        public final Cart cart;
        public final List<CheckoutError> errors;
        public final ReviewOrderFields fields;
        public final Map<Long, ReviewOrderMenuItemInfo> menuItemInfo;
        public final List<CreditCard> paymentCards;
        public final long tipAmount;
        public final User user;
        public final ViewableOrder viewableOrder;

        public UpdatingTip(Cart cart, List<? extends CheckoutError> errors, ReviewOrderFields fields, Map<Long, ReviewOrderMenuItemInfo> menuItemInfo, List<CreditCard> paymentCards, User user, ViewableOrder viewableOrder, long tipAmount) {
            super(cart, errors, fields, menuItemInfo, paymentCards, user, viewableOrder, null);
            Intrinsics.checkNotNullParameter(fields, "fields");
            Intrinsics.checkNotNullParameter(paymentCards, "paymentCards");
            this.cart = cart;
            // The cast narrows the wildcard type; the list is stored as given.
            this.errors = (List<CheckoutError>) errors;
            this.fields = fields;
            this.menuItemInfo = menuItemInfo;
            this.paymentCards = paymentCards;
            this.user = user;
            this.viewableOrder = viewableOrder;
            this.tipAmount = tipAmount;
        }

        public Cart getCart() {
            return this.cart;
        }

        public ReviewOrderFields getFields() {
            return this.fields;
        }

        public Map<Long, ReviewOrderMenuItemInfo> getMenuItemInfo() {
            return this.menuItemInfo;
        }

        public List<CreditCard> getPaymentCards() {
            return this.paymentCards;
        }

        public User getUser() {
            return this.user;
        }

        public ViewableOrder getViewableOrder() {
            return this.viewableOrder;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatingTip)) {
                return false;
            }
            UpdatingTip updatingTip = (UpdatingTip) obj;
            // tipAmount is compared as a primitive long, so two states differing only in tip are
            // unequal.
            return Intrinsics.areEqual(this.cart, updatingTip.cart)
                    && Intrinsics.areEqual(this.errors, updatingTip.errors)
                    && Intrinsics.areEqual(this.fields, updatingTip.fields)
                    && Intrinsics.areEqual(this.menuItemInfo, updatingTip.menuItemInfo)
                    && Intrinsics.areEqual(this.paymentCards, updatingTip.paymentCards)
                    && Intrinsics.areEqual(this.user, updatingTip.user)
                    && Intrinsics.areEqual(this.viewableOrder, updatingTip.viewableOrder)
                    && this.tipAmount == updatingTip.tipAmount;
        }

        /**
         * Follows the equals order; cart, errors, menuItemInfo, user and viewableOrder may be null
         * and then add 0.
         */
        public int hashCode() {
            Cart cart = this.cart;
            int hashCode = (cart == null ? 0 : cart.hashCode()) * 31;
            List<CheckoutError> errors = this.errors;
            hashCode = (hashCode + (errors == null ? 0 : errors.hashCode())) * 31;
            hashCode = (this.fields.hashCode() + hashCode) * 31;
            Map<Long, ReviewOrderMenuItemInfo> menuItemInfo = this.menuItemInfo;
            hashCode = (hashCode + (menuItemInfo == null ? 0 : menuItemInfo.hashCode())) * 31;
            hashCode = (this.paymentCards.hashCode() + hashCode) * 31;
            User user = this.user;
            hashCode = (hashCode + (user == null ? 0 : user.hashCode())) * 31;
            ViewableOrder viewableOrder = this.viewableOrder;
            hashCode = (hashCode + (viewableOrder != null ? viewableOrder.hashCode() : 0)) * 31;
            // Long.hashCode folds the 64-bit tip into an int by XORing its high and low halves; a
            // tip of 250 has no high bits and hashes to 250.
            return Long.hashCode(this.tipAmount) + hashCode;
        }

        public String toString() {
            return new StringBuilder("UpdatingTip(cart=").append(this.cart)
                    .append(", fieldErrors=").append(this.errors).append(", fields=").append(this.fields)
                    .append(", menuItemInfo=").append(this.menuItemInfo).append(", paymentCards=")
                    .append(this.paymentCards).append(", user=").append(this.user).append(", viewableOrder=")
                    .append(this.viewableOrder).append(", tipAmount=").append(this.tipAmount).append(')').toString();
        }
    }

    /**
     * Used by every subclass. Values are stored as given with no null checks, which the subclass
     * constructors perform; the marker argument is not read.
     */
    public CheckoutState(Cart cart, List errors, ReviewOrderFields fields, Map menuItemInfo, List paymentCards, User user, ViewableOrder viewableOrder, DefaultConstructorMarker marker) {
        this.cart = cart;
        this.errors = errors;
        this.fields = fields;
        this.menuItemInfo = menuItemInfo;
        this.paymentCards = paymentCards;
        this.user = user;
        this.viewableOrder = viewableOrder;
    }

    /**
     * Defaults used by Empty, Initial and Loading: a new cart built from a new configuration and
     * an empty list, empty errors and cards, empty review fields, and null menu info, user and
     * order.
     */
    public CheckoutState() {
        this(new Cart(new IxleTraConfiguration(), EmptyList.INSTANCE), EmptyList.INSTANCE, new ReviewOrderFields(null, null, null, null, null, 31, null), null, EmptyList.INSTANCE, null, null, null);
    }
}
