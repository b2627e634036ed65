/*
 * Implements FragmentNavigation on top of an AppCompatActivity. It swaps fragments into the
 * delivery-address content container, finishes the activity with an optional address result, and
 * pops named back-stack entries. A DeliveryAddressViewModel is tied to the activity's
 * ViewModelStore but is only created the first time popBackStack runs. Each pop then sets
 * dismissEvent, so anything that reads the model from the same activity store learns that the
 * stack shrank.
 */
package ui.deliveryaddress;

import android.content.Intent;

import androidx.core.os.BundleKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressFragment;

import delivery.EditDeliveryAddressArguments;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFragmentNavigation implements FragmentNavigation {

    public final AppCompatActivity activity;
    /**
     * Lazy holder, so nothing is created until getValue is called. The three suppliers below are
     * read at that moment, not at construction.
     */
    public final ViewModelLazy<DeliveryAddressViewModel> viewModel;

    public ActivityFragmentNavigation(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Store, factory and creation extras all come from the activity, so the model lives as
        // long as the activity's ViewModelStore and is shared by anything that uses that store.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeliveryAddressViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
        });
    }

    @Override
    public final void showFragment(EditDeliveryAddressArguments args, boolean addToBackStack, Fragment fragment, boolean useTransitions, String backStackTag) {
        // Arguments are only attached when args is non-null. setArguments replaces the whole
        // bundle, so a fragment reused with null args keeps whatever bundle it already had.
        if (args != null) {
            EditDeliveryAddressFragment.Companion companion = EditDeliveryAddressFragment.Companion;
            Pair<String, EditDeliveryAddressArguments>[] pairs = new Pair[1];
            String argumentsKey = EditDeliveryAddressFragment.ARGUMENTS_KEY;
            pairs[0] = new Pair<>(argumentsKey, args);
            fragment.setArguments(BundleKt.bundleOf(pairs));
        }
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (useTransitions) {
            // The four animations follow the setCustomAnimations order: enter, exit, pop-enter,
            // pop-exit. Back navigation therefore slides the opposite way.
            transaction.setCustomAnimations(R.anim.levelup_enter_from_right, R.anim.levelup_exit_to_left, R.anim.levelup_enter_from_left, R.anim.levelup_exit_to_right);
        }
        if (addToBackStack) {
            // The tag is what popBackStack(tag) later searches for. A null tag still adds an
            // entry, but that entry cannot be popped by name.
            transaction.addToBackStack(backStackTag);
        }
        // replace removes every fragment currently in the container before adding this one.
        transaction.replace(R.id.levelup_delivery_address_content, fragment, null);
        // commit only schedules the transaction for a later main-thread pass, and it throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    @Override
    public final void finishWithAddress(UserAddress address) {
        if (address != null) {
            // -1 is Activity.RESULT_OK. With a null address no result is set, so the caller
            // receives the default RESULT_CANCELED.
            this.activity.setResult(-1, new Intent().putExtra("com.meldelia.levelup.selberen.extra.ADDRESS", address));
        }
        this.activity.finish();
    }

    @Override
    public final void popBackStack(String tag) {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // INCLUSIVE pops the entry carrying this tag together with every entry above it. If no
        // entry has the tag, nothing is popped.
        supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        supportFragmentManager.beginTransaction().commit();
        // This is the first point where the lazy model may be created.
        DeliveryAddressViewModel value = this.viewModel.getValue();
        // setValue must run on the main thread. Observers receive Unit only as a signal, not as
        // data.
        value.dismissEvent.setValue(Unit.INSTANCE);
    }
}
