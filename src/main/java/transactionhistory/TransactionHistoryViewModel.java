package transactionhistory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.OrdersErrorWrapper;
import app.api.OrdersRepository;
import app.checkout2.OrdersPager;

import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.model.OrdersList;
import com.meldelia.levelup.core.net.api.LinkHeaders;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import ordersview.OrdersViewState;

import retrofit2.Response;

/**
 * The transaction history screen's view model. Events become page actions, each action loads its
 * page of the user's orders through the pager's repository, the pages are folded into one state
 * and the mapper turns that state into the view state.
 */
public final class TransactionHistoryViewModel extends ViewModel {

    /** The screen's events; the view pushes into it. */
    public final Subject<TransactionHistoryEvent> events = PublishSubject.<TransactionHistoryEvent>create().toSerialized();

    public final OrdersPager ordersPager;

    public final ViewStateMapper<HistoryDomainState, OrdersViewState> viewStateReducer;

    private final MutableLiveData<OrdersViewState> state = new MutableLiveData<>();

    /** The latest view state. */
    public final LiveData<OrdersViewState> viewState = state;

    private final Disposable subscription;

    public TransactionHistoryViewModel(OrdersPager ordersPager, ViewStateMapper<HistoryDomainState, OrdersViewState> viewStateReducer) {
        this.ordersPager = ordersPager;
        this.viewStateReducer = viewStateReducer;
        // The first page is loaded as soon as the view model exists.
        this.subscription = events.startWith(TransactionHistoryEvent.Idle.INSTANCE)
                .map(TransactionHistoryViewModel::toAction)
                .switchMap(this::fetch)
                .scan(new OrdersPager.PageState(), TransactionHistoryViewModel::combine)
                .map(TransactionHistoryViewModel::toDomainState)
                .map(viewStateReducer::mapToViewState)
                .subscribe(state::postValue);
    }

    @Override
    protected void onCleared() {
        subscription.dispose();
    }

    /** Idle starts over from the first page; PageRequested fetches the page it names. */
    static OrdersPager.PageAction toAction(TransactionHistoryEvent event) {
        if (event instanceof TransactionHistoryEvent.Idle) {
            return OrdersPager.PageAction.NoAction.INSTANCE;
        }
        if (event instanceof TransactionHistoryEvent.PageRequested) {
            return new OrdersPager.PageAction.FetchPage(((TransactionHistoryEvent.PageRequested) event).page);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * NoAction requests the first page and FetchPage the URL it carries. A state with an empty
     * list marked in progress comes first, then the page or its error.
     */
    Observable<OrdersPager.PageState> fetch(OrdersPager.PageAction action) {
        OrdersRepository repository = ordersPager.ordersRemoteRepository;
        Single<Response<List<Order>>> request;
        if (action instanceof OrdersPager.PageAction.FetchPage) {
            request = repository.ordersApi.getOrdersByUrl(((OrdersPager.PageAction.FetchPage) action).url);
        } else {
            request = repository.ordersApi.getAppOrders();
        }
        Single<OrdersRepository.Result> result = request
                .map(TransactionHistoryViewModel::toOrdersList)
                .<OrdersRepository.Result>map(OrdersRepository.Result.Success::new)
                .onErrorReturn(e -> (OrdersRepository.Result) OrdersErrorWrapper.INSTANCE.invoke(e));
        return result.map(it -> {
            if (it instanceof OrdersRepository.Result.Success) {
                return new OrdersPager.PageState(action, new OrdersPager.PageResult.PageSuccess((OrdersList) ((OrdersRepository.Result.Success) it).value));
            }
            return new OrdersPager.PageState(action, new OrdersPager.PageResult.FirstPageError(((OrdersRepository.Result.Error) it).exception));
        }).toObservable().startWith(new OrdersPager.PageState(action, new OrdersPager.PageResult.InProgress(new OrdersList())));
    }

    /** A missing body is an empty page; the next-page link comes from the Link header. */
    static OrdersList toOrdersList(Response<List<Order>> response) {
        List<Order> body = response.body();
        return new OrdersList(body != null ? body : Collections.<Order>emptyList(), LinkHeaders.getNextLink(response));
    }

    /**
     * Folds a new page state into the current one. FetchPage builds on the orders already shown;
     * NoAction starts over from the new result alone.
     */
    static OrdersPager.PageState combine(OrdersPager.PageState current, OrdersPager.PageState other) {
        OrdersPager.PageAction action = other.action;
        OrdersPager.PageResult result = other.result;
        if (action instanceof OrdersPager.PageAction.FetchPage) {
            if (result instanceof OrdersPager.PageResult.FirstPageError) {
                // A later page failing keeps the orders already loaded next to the error.
                return new OrdersPager.PageState(action, new OrdersPager.PageResult.PageError(((OrdersPager.PageResult.FirstPageError) result).exception, current.result.orders));
            }
            if (result instanceof OrdersPager.PageResult.InProgress) {
                return new OrdersPager.PageState(action, new OrdersPager.PageResult.InProgress(current.result.orders));
            }
            // The new page is appended to what is loaded; the next link comes from the new page.
            List<Order> all = new ArrayList<>(current.result.orders);
            all.addAll(result.orders);
            return new OrdersPager.PageState(action, new OrdersPager.PageResult.PageSuccess(new OrdersList(all, result.orders.getNextPageLink())));
        }
        if (action instanceof OrdersPager.PageAction.NoAction) {
            if (result instanceof OrdersPager.PageResult.FirstPageError) {
                return new OrdersPager.PageState(OrdersPager.PageAction.NoAction.INSTANCE, new OrdersPager.PageResult.FirstPageError(((OrdersPager.PageResult.FirstPageError) result).exception));
            }
            if (result instanceof OrdersPager.PageResult.InProgress) {
                // A fresh load in progress drops any orders held before.
                return new OrdersPager.PageState(OrdersPager.PageAction.NoAction.INSTANCE, new OrdersPager.PageResult.InProgress(new OrdersList()));
            }
            return new OrdersPager.PageState(OrdersPager.PageAction.NoAction.INSTANCE, new OrdersPager.PageResult.PageSuccess(new OrdersList(result.orders, result.orders.getNextPageLink())));
        }
        throw new NoWhenBranchMatchedException();
    }

    /** The pager's result as the history's domain state. */
    static HistoryDomainState toDomainState(OrdersPager.PageState pageState) {
        OrdersPager.PageResult result = pageState.result;
        if (result instanceof OrdersPager.PageResult.FirstPageError) {
            return new HistoryDomainState.Failure(((OrdersPager.PageResult.FirstPageError) result).exception);
        }
        if (result instanceof OrdersPager.PageResult.InProgress) {
            return new HistoryDomainState.Loading(result.orders);
        }
        if (result instanceof OrdersPager.PageResult.PageError) {
            return new HistoryDomainState.LoadMoreError(result.orders);
        }
        return new HistoryDomainState.Loaded(result.orders);
    }
}
