package app.di;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.Unit;
import app.ui.base2.BaseViewHolder;

/**
 * Utility class to inflate a view for an Activity and Fragment through a scoped {@link BaseViewHolder}.
 */
public final class ViewInflater {
    /**
     * Inflate the root view for an Activity using a {@link BaseViewHolder}.
     *
     * @param activity The Activity, passed as the first view holder parameter.
     * @param name     The qualifier of the view holder definition.
     * @param params   Further arguments to pass to the view holder.
     * @param block    Function invoked with the view holder before returning the inflated view.
     * @return The view holder's root view.
     */
    public static final <VS, VE> View inflateActivityView(Activity activity, Qualifier name, final Object[] params, final Function1<? super BaseViewHolder<VS, VE, ?>, Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // Captures activity and params. The array handed to the view holder definition is built
        // only when this function is invoked.
        final class ActivityParamsFactory extends Lambda implements Function0 {
            public ActivityParamsFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Capacity 2 counts one add and one addSpread, not final elements.
                SpreadBuilder spreadBuilder = new SpreadBuilder(2);
                spreadBuilder.add(activity);
                spreadBuilder.addSpread(params);
                // With params {a, b} the result is [activity, a, b]. The activity is always first,
                // so the view holder definition must expect it there.
                Object[] array = spreadBuilder.toArray(new Object[spreadBuilder.size()]);
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(array);
            }
        }
        ActivityParamsFactory activityParamsFactory = new ActivityParamsFactory();
        BaseViewHolder viewHolder = (BaseViewHolder) ComponentCallbackExtKt.getDefaultScope(activity).get(Reflection.getOrCreateKotlinClass(BaseViewHolder.class), name, activityParamsFactory);
        // Called unconditionally, so the Activity variant needs a non-null block.
        ((Function1) block).invoke(viewHolder);
        return viewHolder.view;
    }

    /**
     * Inflate the root view for a Fragment using a {@link BaseViewHolder}.
     *
     * @param fragment       The Fragment, passed as the first view holder parameter.
     * @param name           The qualifier of the view holder definition.
     * @param layoutInflater The {@link LayoutInflater} required to inflate the view.
     * @param container      The {@link ViewGroup} to inflate the view in to.
     * @param params         Further arguments to pass to the view holder.
     * @param block          (Optional) function invoked with the view holder before returning the inflated view.
     * @return The view holder's root view.
     */
    public static final <VS, VE> View inflateFragmentView(Fragment fragment, Qualifier name, LayoutInflater layoutInflater, ViewGroup container, final Object[] params, final Function1<? super BaseViewHolder<VS, VE, ?>, Unit> block) {
        // The container is not checked and may be null, unlike the fragment, name and inflater.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Captures fragment, inflater, container and params. The array is assembled only when this
        // function is invoked.
        final class FragmentParamsFactory extends Lambda implements Function0 {
            public FragmentParamsFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Capacity 4 counts three adds and one addSpread.
                SpreadBuilder spreadBuilder = new SpreadBuilder(4);
                spreadBuilder.add(fragment);
                spreadBuilder.add(layoutInflater);
                spreadBuilder.add(container);
                spreadBuilder.addSpread(params);
                // With params {a} the result is [fragment, layoutInflater, container, a]. The
                // definition reads its arguments in this fixed order.
                Object[] array = spreadBuilder.toArray(new Object[spreadBuilder.size()]);
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(array);
            }
        }
        FragmentParamsFactory fragmentParamsFactory = new FragmentParamsFactory();
        BaseViewHolder viewHolder = (BaseViewHolder) ComponentCallbackExtKt.getDefaultScope(fragment).get(Reflection.getOrCreateKotlinClass(BaseViewHolder.class), name, fragmentParamsFactory);
        // A null block skips the callback, which is what inflateFragmentViewDefault relies on.
        if (block != null) {
            ((Function1) block).invoke(viewHolder);
        }
        // Returned after the block has run, so changes made in it are visible on this view.
        return viewHolder.view;
    }

    /**
     * Inflate the root view for a Fragment without invoking a function on the view holder.
     */
    public static View inflateFragmentViewDefault(Fragment fragment, Qualifier name, LayoutInflater layoutInflater, ViewGroup container, Object[] params) {
        // Passes a null block, which inflateFragmentView skips.
        return inflateFragmentView(fragment, name, layoutInflater, container, params, null);
    }
    // Other forms the screens call: without further parameters, and under other names.

    public static View inflateFragmentView(Fragment fragment, Qualifier name, LayoutInflater layoutInflater, ViewGroup container, Function1<? super BaseViewHolder<Object, Object, ?>, Unit> block) {
        return inflateFragmentView(fragment, name, layoutInflater, container, new Object[0], block);
    }

    public static View inflateActivityView(Activity activity, Qualifier name, Function1<? super BaseViewHolder<Object, Object, ?>, Unit> block) {
        return inflateActivityView(activity, name, new Object[0], block);
    }

    public static View inflateFragmentDefault(Fragment fragment, Qualifier name, LayoutInflater layoutInflater, ViewGroup container) {
        return inflateFragmentView(fragment, name, layoutInflater, container, new Object[0], null);
    }

    public static View inflate(Fragment fragment, Qualifier name, LayoutInflater layoutInflater, ViewGroup container, Object[] params, Function1<? super BaseViewHolder<Object, Object, ?>, Unit> block) {
        return inflateFragmentView(fragment, name, layoutInflater, container, params, block);
    }

    public static View inflateView(Fragment fragment, Qualifier name, LayoutInflater layoutInflater, ViewGroup container, Object[] params, Function1<? super BaseViewHolder<Object, Object, ?>, Unit> block) {
        return inflateFragmentView(fragment, name, layoutInflater, container, params, block);
    }
}
