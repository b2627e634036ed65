/*
 * Static helpers that wire up a fragment's toolbar: the navigation icon and back handling,
 * long-press access to developer mode, the divider and the title. The parts that depend on the
 * theme are written as ToolbarAttributes functions and handed to
 * ContextExtensions.withToolbarAttributes with the fragment's context. Both $default entry points
 * take a bit mask that picks defaults: bit 1 for the standard content description, bit 2 for the
 * back-arrow drawable and bit 4 for an empty title. They find views in the fragment's current
 * view, so they do nothing until that view exists.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.graphics.IconTints;
import text.TextBinder;
import text.TextResource;
import app.util.ContextExtensions;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarSetupKt {
    /**
     * iconAttr goes to IconTints.resolveIcon together with the theme's icon colour.
     * navigationContentDescription is a string resource id read with getString, or 0 for none.
     */
    public static final void setupNavigationIcon(Fragment $this$setupNavigationIcon, Toolbar toolbar, int navigationContentDescription, int iconAttr) {
        // requireContext throws if the fragment is not attached. The updater below captures this
        // context and resolves both the icon and the description against it.
        Context context = $this$setupNavigationIcon.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        final class NavigationIconUpdater extends Lambda<Unit> implements Function1<ToolbarAttributes, Unit> {
            NavigationIconUpdater() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Unit invoke(ToolbarAttributes $this$toolbarAttributes) {
                Intrinsics.checkNotNullParameter($this$toolbarAttributes, "$this$toolbarAttributes");
                Drawable drawable = IconTints.resolveIcon(context, iconAttr, $this$toolbarAttributes.iconColor);
                toolbar.setNavigationIcon(drawable);
                // An id of 0 means no description, so the toolbar keeps whatever description it
                // already had.
                if (navigationContentDescription != 0) {
                    String string = context.getString(navigationContentDescription);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(navigationContentDescription)");
                    toolbar.setNavigationContentDescription(string);
                }
                return Unit.INSTANCE;
            }
        }
        ContextExtensions.withToolbarAttributes(context, new NavigationIconUpdater());
        // On each navigation click the host activity is looked up again and sent a back press; the
        // activity is not captured in advance.
        toolbar.setNavigationOnClickListener(v -> $this$setupNavigationIcon.requireActivity().onBackPressed());
    }

    public static void setupToolbar$default(Fragment fragment, Integer num, int i) {
        Integer num2;
        // The description id stays 0 unless bit 1 is set, so without that bit setupNavigationIcon
        // skips the description. The icon is the back arrow when bit 2 is set; otherwise it is the
        // caller's num, where null means no icon.
        int i2 = 0;
        if ((i & 1) != 0) {
            i2 = R.string.levelup_toolbar_navigation_content_description;
        }
        if ((i & 2) != 0) {
            num2 = Integer.valueOf(R.drawable.levelup_toolbar_back_arrow);
        } else {
            num2 = num;
        }
        TextResource title;
        if ((i & 4) != 0) {
            title = TextBinder.EMPTY;
        } else {
            title = TextBinder.EMPTY;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        View view = fragment.getView();
        // Both the collapsing layout and the toolbar must be found. If either is missing, for
        // example in a layout with no collapsing_toolbar, none of the steps below run.
        CollapsingToolbarLayout collapsingToolbarLayout2 = view == null ? null : (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        View view2 = fragment.getView();
        Toolbar toolbar = view2 == null ? null : (Toolbar) view2.findViewById(R.id.toolbar);
        if (collapsingToolbarLayout2 != null && toolbar != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            // The toolbar becomes the support action bar only when the host is an
            // AppCompatActivity. Other hosts skip that step but still get the remaining setup.
            AppCompatActivity appCompatActivity = requireActivity instanceof AppCompatActivity ? (AppCompatActivity) requireActivity : null;
            if (appCompatActivity != null) {
                appCompatActivity.setSupportActionBar(toolbar);
            }
            if (num2 != null) {
                setupNavigationIcon(fragment, toolbar, i2, num2.intValue());
            }
            // Both views get the developer-mode long-press listener, so a press on either one can
            // trigger it.
            setupDeveloperModeAccess(fragment, toolbar);
            setupDeveloperModeAccess(fragment, collapsingToolbarLayout2);
            setupToolbarDivider(fragment);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            collapsingToolbarLayout2.setTitle(title.resolve(context));
        }
    }

    public static void setupToolbarTitle$default(Fragment fragment, TextResource textResource, int i) {
        int i2;
        Number number;
        // Here each default is all or nothing. Without bit 2, number is null and no navigation
        // icon is installed; without bit 1, the description id is 0. Example: mask 7 gives the
        // back arrow, its description and an empty title; mask 4 gives only an empty title, which
        // replaces the caller's textResource.
        if ((i & 1) != 0) {
            i2 = R.string.levelup_toolbar_navigation_content_description;
        } else {
            i2 = 0;
        }
        if ((i & 2) != 0) {
            number = Integer.valueOf(R.drawable.levelup_toolbar_back_arrow);
        } else {
            number = null;
        }
        if ((i & 4) != 0) {
            textResource = TextBinder.EMPTY;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(textResource, "title");
        View view = fragment.getView();
        Toolbar toolbar = view == null ? null : (Toolbar) view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (number != null) {
                setupNavigationIcon(fragment, toolbar, i2, number.intValue());
            }
            setupDeveloperModeAccess(fragment, toolbar);
            setupToolbarDivider(fragment);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            toolbar.setTitle(textResource.resolve(context));
            // Here the toolbar itself carries the title and its collapsed text appearance. It
            // becomes the support action bar only after the icon and title are set, which is the
            // reverse of the order in setupToolbar$default.
            toolbar.setTitleTextAppearance(fragment.getContext(), R.style.LevelUp_Design_Component_Toolbar_TextCollapsed);
            FragmentActivity requireActivity = fragment.requireActivity();
            AppCompatActivity appCompatActivity = requireActivity instanceof AppCompatActivity ? (AppCompatActivity) requireActivity : null;
            if (appCompatActivity != null) {
                appCompatActivity.setSupportActionBar(toolbar);
            }
        }
    }

    public static final void setupToolbarDivider(Fragment $this$setupToolbarDivider) {
        View view = $this$setupToolbarDivider.getView();
        // A fragment with no view yet, or a layout with no toolbar_divider, simply gets no divider
        // styling.
        View toolbarDivider = view == null ? null : view.findViewById(R.id.toolbar_divider);
        if (toolbarDivider == null) {
            return;
        }
        Context context = $this$setupToolbarDivider.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        final class DividerVisibilityUpdater extends Lambda<Unit> implements Function1<ToolbarAttributes, Unit> {
            DividerVisibilityUpdater() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Unit invoke(ToolbarAttributes $this$toolbarAttributes) {
                Intrinsics.checkNotNullParameter($this$toolbarAttributes, "$this$toolbarAttributes");
                toolbarDivider.setBackgroundColor($this$toolbarAttributes.backgroundColor);
                toolbarDivider.setVisibility($this$toolbarAttributes.visible ? 0 : 8);
                return Unit.INSTANCE;
            }
        }
        // The divider's colour and visibility come from the theme's toolbar attributes. The logic
        // matches ToolbarDividerUpdater, but the view is captured by a local class.
        ContextExtensions.withToolbarAttributes(context, new DividerVisibilityUpdater());
    }

    public static final void setupDeveloperModeAccess(Fragment $this$setupDeveloperModeAccess, View view) {
        // Each call installs a new FragmentLongClickListener, which replaces any long-click
        // listener the view already had.
        view.setOnLongClickListener(new FragmentLongClickListener($this$setupDeveloperModeAccess));
    }
}
