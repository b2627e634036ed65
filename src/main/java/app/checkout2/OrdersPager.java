/*
 * Defines the state model for paging an orders list. Actions either request a page by URL or do
 * nothing. Results describe a page in progress, a loaded page, or a failure, and PageState pairs
 * the last action with the last result. OrdersPager itself holds only the orders repository;
 * ResultMapper's first branch turns a repository result into a PageState. Every result exposes an
 * order list through getOrders, so a view can read orders in any state.
 */
package app.checkout2;

import app.api.OrdersRepository;
import com.meldelia.levelup.core.model.OrdersList;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersPager {

    public final OrdersRepository ordersRemoteRepository;

    public static abstract class PageAction {
        /**
         * FetchPage requests the page at a non-null URL, and compares and hashes by that URL.
         */
        public static final class FetchPage extends PageAction {

            public final String url;

            public FetchPage(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("FetchPage(url=");
                sb.append(this.url);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchPage)) {
                    return false;
                }
                FetchPage fetchPage = (FetchPage) obj;
                if (!Intrinsics.areEqual(this.url, fetchPage.url)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.url.hashCode();
            }
        }

        /**
         * Shared singleton for "no page requested"; a new PageState uses it as its default action.
         */
        public static final class NoAction extends PageAction {

            public static final NoAction INSTANCE = new NoAction();
        }
    }

    public static abstract class PageResult {

        /**
         * Set by each subclass constructor. The subclasses that carry orders also keep their own
         * field of the same name and override getOrders to return it; both fields hold the same
         * list because they are assigned from one argument.
         */
        public final OrdersList orders;

        public static final class FirstPageError extends PageResult {

            public final Throwable exception;

            public FirstPageError(Throwable exception) {
                // A first-page failure has no earlier orders, so it passes a fresh empty
                // OrdersList to the base. It compares and hashes by the exception only.
                super(new OrdersList());
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("FirstPageError(exception=");
                sb.append(this.exception);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FirstPageError)) {
                    return false;
                }
                FirstPageError firstPageError = (FirstPageError) obj;
                if (!Intrinsics.areEqual(this.exception, firstPageError.exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }

        /**
         * A load still running, holding the orders known so far; a default PageState starts with
         * an InProgress over an empty list.
         */
        public static final class InProgress extends PageResult {

            public final OrdersList orders;

            public InProgress(OrdersList ordersList) {
                super(ordersList);
                Intrinsics.checkNotNullParameter(ordersList, "orders");
                this.orders = ordersList;
            }

            public OrdersList getOrders() {
                return this.orders;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("InProgress(orders=");
                sb.append(this.orders);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InProgress)) {
                    return false;
                }
                InProgress inProgress = (InProgress) obj;
                if (!Intrinsics.areEqual(this.orders, inProgress.orders)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.orders.hashCode();
            }
        }

        /**
         * A failure after orders were loaded. It keeps those orders alongside the error, so they
         * remain readable through getOrders.
         */
        public static final class PageError extends PageResult {

            public final Throwable exception;

            public final OrdersList orders;

            public PageError(Throwable exception, OrdersList ordersList) {
                super(ordersList);
                Intrinsics.checkNotNullParameter(exception, "exception");
                Intrinsics.checkNotNullParameter(ordersList, "orders");
                this.exception = exception;
                this.orders = ordersList;
            }

            public OrdersList getOrders() {
                return this.orders;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PageError(exception=");
                sb.append(this.exception);
                sb.append(", orders=");
                sb.append(this.orders);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PageError)) {
                    return false;
                }
                PageError pageError = (PageError) obj;
                if (!Intrinsics.areEqual(this.exception, pageError.exception)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.orders, pageError.orders)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // For example, an exception hashing to 2 and orders hashing to 5 give 2 * 31 + 5 =
                // 67.
                int hashCode = this.exception.hashCode() * 31;
                return this.orders.hashCode() + hashCode;
            }
        }

        public static final class PageSuccess extends PageResult {

            public final OrdersList orders;

            public PageSuccess(OrdersList ordersList) {
                super(ordersList);
                Intrinsics.checkNotNullParameter(ordersList, "orders");
                this.orders = ordersList;
            }

            public OrdersList getOrders() {
                return this.orders;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Success(orders=");
                sb.append(this.orders);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PageSuccess)) {
                    return false;
                }
                PageSuccess pageSuccess = (PageSuccess) obj;
                if (!Intrinsics.areEqual(this.orders, pageSuccess.orders)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.orders.hashCode();
            }
        }

        public PageResult(OrdersList ordersList) {
            this.orders = ordersList;
        }

        public OrdersList getOrders() {
            return this.orders;
        }
    }

    public static final class PageState {

        public final PageAction action;

        public final PageResult result;

        /**
         * Flags 3 set both bits, so the null result passed here is ignored. The state starts as
         * NoAction with InProgress over an empty OrdersList.
         */
        public PageState() {
            this(null, 3);
        }

        // Bit 1 selects the default action, bit 2 the default result.
        public PageState(PageResult pageResult, int flags) {
            // A cleared bit passes the given value through. For the action that means null, which
            // the two-argument constructor rejects, so bit 1 must be set. For example,
            // PageState(r, 1) gives NoAction with r.
            this((flags & 1) != 0 ? PageAction.NoAction.INSTANCE : null, (flags & 2) != 0 ? new PageResult.InProgress(new OrdersList()) : pageResult);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("State(action=");
            sb.append(this.action);
            sb.append(", result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageState)) {
                return false;
            }
            PageState pageState = (PageState) obj;
            if (!Intrinsics.areEqual(this.action, pageState.action)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, pageState.result)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Both parts are non-null by construction, so their hashes are read directly: action
            // hash times 31 plus result hash.
            return this.result.hashCode() + (this.action.hashCode() * 31);
        }

        /**
         * Both parts are required and checked before assignment; the other two constructors
         * delegate here.
         */
        public PageState(PageAction pageAction, PageResult pageResult) {
            Intrinsics.checkNotNullParameter(pageAction, "action");
            Intrinsics.checkNotNullParameter(pageResult, "result");
            this.action = pageAction;
            this.result = pageResult;
        }
    }

    public OrdersPager(OrdersRepository ordersRepository) {
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRemoteRepository");
        this.ordersRemoteRepository = ordersRepository;
    }
}
