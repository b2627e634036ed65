/*
 * Bundles several unrelated callbacks in one class, each using a target and an argument captured
 * at construction plus an integer kind. invoke and onChanged branch on kind, while call and
 * onSuccess ignore it and always apply the same casts. For kind 1, invoke maps an error into an
 * error stream; otherwise it turns a credit-card lookup result into either an error banner or the
 * order loader's update stream. onChanged refreshes the delivery-address search for every kind
 * except 2, which renders a view state and sets the toolbar title.
 */
package app.dispatch2;

import android.content.Context;

import androidx.lifecycle.Observer;

import bo.app.i4_2;

import app.revieworder.ReviewOrderViewModel;

import app.menu.item.FormState;
import app.menu.item.ItemDetailViewModel;
import app.menu.item.ItemDialogState;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.api.ApiException;
import com.meldelia.levelup.core.net.api.ErrorHandlingCallAdapterFactory;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomGalnoVexFragment;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.select.SelectDeliveryAddressFragment;

import campaign.view.CustomGalnoVexViewState;

import app.callbacks.SwitchingCallback;

import kotlin.Unit;

import java.util.List;

import app.checkout2.CreditCardsUseCase.CreditCardResult;

import app.ixletra.review.ErrorBannerStep;

import address.search.AddressSearchEvent;
import address.search.AddressSearchViewModel;

import app.toolbar.ToolbarSetupKt;

import app.ui.base2.BaseViewHolder;

import retrofit2.Retrofit;

import util.func.SingleArgAction;
import kotlin.jvm.functions.Function1;

import deliveryaddress.DeliveryAddressBinder;

import reactive.EmitterStream;
import reactive.ErrorEmitter;

import rx.internal.util.ScalarSynchronousObservable;

import tasks.SuccessListener;

/**
 * Callback whose behaviour is selected by {@code kind}.
 */
public final class CompositeCallback implements SuccessListener, Function1, Observer, SingleArgAction {

    /**
     * Chooses the branch in invoke and onChanged. The casts of target and argument must agree with
     * it.
     */
    public final int kind;
    public final Object target;
    /**
     * Second captured object, whose type changes per kind: for example, Retrofit for invoke kind 1
     * and CreditCard for the invoke default.
     */
    public final Object argument;

    public CompositeCallback(Object o, Object arg, int ki) {
        this.kind = ki;
        this.target = o;
        this.argument = arg;
    }

    @Override
    public final Object invoke(Object value) {
        Object continuation;

        switch (kind) {
            case 1: {
                ErrorHandlingCallAdapterFactory factory = (ErrorHandlingCallAdapterFactory) target;
                Retrofit retro = (Retrofit) argument;

                Throwable thrown = (Throwable) value;
                // The factory converts the raw throwable into an ApiException using the Retrofit
                // instance. The result is wrapped in a stream whose emitter signals only that
                // error.
                ApiException errorToReturn = factory.toApiException(thrown, retro);
                ErrorEmitter source = new ErrorEmitter(errorToReturn);
                continuation = new EmitterStream<>(source);
                break;
            }
            default: {
                final ReviewOrderViewModel viewModel = (ReviewOrderViewModel) target;
                final CreditCard card = (CreditCard) argument;

                CreditCardResult result = (CreditCardResult) value;
                viewModel:
                {
                    card:
                    {
                        // A card error ends the chain with a single banner, built from the message
                        // looked up for the error's resource id, and the order updates are
                        // skipped.
                        if (result instanceof CreditCardResult.CardError) {
                            ErrorBannerStep banner = new ErrorBannerStep(
                                viewModel.orderSettingsRepository.getErrorMessage(((CreditCardResult.CardError) result).errorResId)
                            );
                            continuation = ScalarSynchronousObservable.create(banner);
                            break card;
                        }

                        // Any other result continues to the order loader's updates, each handled
                        // by a SwitchingCallback of kind 8 that carries the card and the view
                        // model.
                        continuation = viewModel.orderLoader.updates
                        .flatMap(new SwitchingCallback(card, viewModel, 8));
                    }

                    break viewModel;
                }

                break;
            }
        }
        return continuation;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // Listed first but ends in return, so control never falls through into case 2. The
            // Unit value only signals that a refresh is wanted.
            default: {
                SelectDeliveryAddressFragment fragment = (SelectDeliveryAddressFragment) target;
                DeliveryAddressBinder binder = (DeliveryAddressBinder) argument;

                Unit unused = (Unit) value;
                int requestCode = SelectDeliveryAddressFragment.REQUEST_CODE;

                fragment:
                {
                    binder:
                    {
                        AddressSearchViewModel asvm = (AddressSearchViewModel) fragment.viewModelLazy.getValue();
                        AddressSearchEvent.AddressSearchRefresh event = AddressSearchEvent.AddressSearchRefresh.INSTANCE;
                        // Pushes a refresh event into the search view model's event subject before
                        // the binder refreshes.
                        asvm.events.onNext(event);

                        binder.refresh();
                        return;
                    }
                }
            }
            case 2: {
                // Here the roles swap: argument holds the fragment and target holds the view
                // holder, the reverse of the default branch.
                CustomGalnoVexFragment fragment = (CustomGalnoVexFragment) argument;
                BaseViewHolder binder = (BaseViewHolder) target;

                CustomGalnoVexViewState state = (CustomGalnoVexViewState) value;
                binder.render(state);

                // Sets the toolbar title from the same state just rendered, so the title and the
                // content come from one value.
                ToolbarSetupKt.setupToolbarTitle(fragment, state.title, 3);
                return;
            }
        }
    }

    @Override
    public final void call(Object o) {
        // Ignores kind. The error shown comes from the throwable captured at construction, not
        // from the emitted form state.
        ItemDetailViewModel viewModel = (ItemDetailViewModel) target;
        Throwable exception = (Throwable) argument;

        FormState formState = (FormState) o;

        viewModel:
        {
            final ItemDialogState.ErrorDialog dialogState = new ItemDialogState.ErrorDialog(exception);

            // Publishing an ErrorDialog state on the subject hands the error to whatever observes
            // dialog states.
            viewModel.dialogSubject.onNext(dialogState);
        }

        return;
    }

    @Override
    public final void onSuccess(Object s) {
        final Void result = (Void) s;
        // Also ignores kind. The success value is cast to Void, so it can only be null.
        i4_2.a((Context) target, (List) argument, result);
    }

}
