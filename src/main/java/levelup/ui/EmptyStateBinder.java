/*
 * Combines two jobs in one abstract base: caching menu wrappers and binding an empty-state layout.
 * wrapMenuItem and wrapSubMenu lazily turn the Object cache fields into SimpleArrayMaps keyed by
 * the incoming support item. bindEmptyState reads the abstract text, image and isEmpty members
 * that subclasses supply. It then sets the message container, image, title, body and three
 * buttons, and attaches the three actions to the button clicks. Lifecycle hooks such as onAttach
 * and onDetach do nothing unless overridden.
 */
package levelup.ui;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.widget.AppCompatButton;

import com.meldelia.levelup.design.databinding.LevelupAlertDialog1Binding;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import com.google.android.gms.common.data.DataHolder;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyStateBinder {
    /**
     * Held as Object but cast to Context when a menu item wrapper is built.
     */
    public Object context;
    /**
     * Becomes a SimpleArrayMap on the first wrapMenuItem call if still null.
     */
    public Object menuItemCache;
    public Object subMenuCache;

    public EmptyStateBinder(Context context) {
        this.context = context;
    }
    
    public EmptyStateBinder(TextResource titleText, Object context, TextResource bodyText, Object menuItemCache,
            TextResource primaryButtonText, TextResource secondaryButtonText, FlexImage imageSource,
            Object subMenuCache, TextResource tertiaryButtonText) {
        this.context = context;
        this.menuItemCache = menuItemCache;
        this.subMenuCache = subMenuCache;
    }

    /**
     * Sizes the arrays from count: count 3 gives 6 floats in menuItemCache and 3 ints in
     * subMenuCache, and context stays null.
     */
    public EmptyStateBinder(int count) {
        menuItemCache = new float[count * 2];
        subMenuCache = new int[count];
    }

    public void clearState() {}

    public abstract TextResource bodyText();

    public abstract TextResource primaryButtonText();

    public abstract TextResource secondaryButtonText();

    public abstract TextResource titleText();

    public abstract FlexImage imageSource();

    public abstract TextResource tertiaryButtonText();

    /**
     * True shows the message container in bindEmptyState; false hides it with GONE.
     */
    public abstract boolean isEmpty();

    public void onAttach() {}

    public void onStateChanged(DataHolder dataHolder) {}

    public void onShow() {}

    public void onHide() {}

    public void onDetach() {}

    /**
     * menuItemCache must be null or an SimpleArrayMap here, or the cast fails, and context must be a
     * Context. A wrapper is created only on a cache miss, so the same support item always yields
     * the same wrapper.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        // Items that are not androidx.core.internal.view.SupportMenuItem are returned unwrapped.
        if (item instanceof androidx.core.internal.view.SupportMenuItem) {
            androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) item;
            if (((SimpleArrayMap) menuItemCache) == null)
                menuItemCache = new SimpleArrayMap();

            final SimpleArrayMap cache = ((SimpleArrayMap) menuItemCache);

            // Looked up by the incoming item and stored under supportItem, which is the same
            // object, so later calls with that item hit this entry.
            final Object cached = cache.getOrDefault(item, null);
            item = (MenuItem) cached;
            if (cached == null) {
                item = new MenuItemWrapperICS((Context) context, supportItem);
                ((SimpleArrayMap) menuItemCache).put(supportItem, item);
            }
        }

        return item;
    }

    /**
     * Unlike wrapMenuItem, a miss stores the support submenu as its own value. While only this
     * method fills the cache, the result is the same object that was passed in. Submenus that are
     * not support submenus are returned directly.
     */
    public SubMenu wrapSubMenu(SubMenu menu) {
        if (menu instanceof androidx.core.internal.view.SupportSubMenu) {
            androidx.core.internal.view.SupportSubMenu supportSubMenu = (androidx.core.internal.view.SupportSubMenu) menu;
            if (((SimpleArrayMap) subMenuCache) == null)
                subMenuCache = new SimpleArrayMap();

            SimpleArrayMap cache = ((SimpleArrayMap) subMenuCache);
            SubMenu cached = (SubMenu) cache.getOrDefault(supportSubMenu, null);

            menu = cached;
            if (cached == null) {
                menu = supportSubMenu;
                ((SimpleArrayMap) subMenuCache).put(supportSubMenu, menu);
            }
        }

        return menu;
    }

    public LevelupEmptyState1Binding bindEmptyState(LevelupEmptyState1Binding binding, FlexImageLoader imageFetcher,
            kotlin.jvm.functions.Function0 constructiveAction, kotlin.jvm.functions.Function0 neutralAction, kotlin.jvm.functions.Function0 destructiveAction) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        android.view.View messageContainer = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(messageContainer, "emptyStateMessageContainer");
        // 8 is View.GONE, and the 0 used below is View.VISIBLE.
        byte gone = 8;

        messageContainer.setVisibility(isEmpty() ? 0 : 8);

        FlexImageView imageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        FlexImageBindings.bind(imageView, imageSource(), imageFetcher);

        LevelupAlertDialog1Binding dialog = binding.dialog;
        // Zero elevation removes the dialog container's shadow inside the empty state.
        dialog.container.setElevation(0.0F);

        android.widget.TextView titleView = dialog.header;
        Intrinsics.checkNotNullExpressionValue(titleView, "");
        TextResource title = titleText();
        // Every show or hide decision below compares against TextBinder.EMPTY with
        // Intrinsics.areEqual, which uses equals and treats two nulls as equal.
        TextResource none = TextBinder.EMPTY;
        boolean visible;

        // The title and each button are visible only when Intrinsics.areEqual(text, TextBinder.NONE) is false.
        // Text is still set on hidden views.
        if (!Intrinsics.areEqual(title, none))
            visible = true;
        else visible = false;

        byte visibility;

        if (visible)
            visibility = 0;
        else visibility = 8;

        // Visibility is set before the text is bound; the check that follows reads it back from
        // the view.
        titleView.setVisibility(visibility);
        TextBinder.bind(titleView, titleText());

        if (titleView.getVisibility() == 0)
            visible = true;
        else visible = false;

        // Only a visible title is announced to accessibility services.
        if (visible)
            titleView.announceForAccessibility(titleView.getText());

        android.widget.TextView bodyView = dialog.body;
        Intrinsics.checkNotNullExpressionValue(bodyView, "");
        // The body has no visibility check: it is always bound and always announced.
        TextBinder.bind(bodyView, bodyText());
        bodyView.announceForAccessibility(bodyView.getText());

        androidx.appcompat.widget.AppCompatButton primaryButton = dialog.constructiveButton;
        Intrinsics.checkNotNullExpressionValue(primaryButton, "");

        if (!Intrinsics.areEqual(primaryButtonText(), none))
            visible = true;
        else visible = false;

        if (visible)
            visibility = 0;
        else visibility = 8;

        primaryButton.setVisibility(visibility);
        // Primary text goes through TextBinder.bind, while the tertiary and secondary texts below
        // are resolved with each button's own context and set directly.
        TextBinder.bind(primaryButton, primaryButtonText());
        // Calls constructiveAction on each click; the three actions are not null-checked, so a
        // null action fails only when its button is clicked.
        primaryButton.setOnClickListener(view -> constructiveAction.invoke());

        androidx.appcompat.widget.AppCompatButton tertiaryButton = dialog.neutralButton;
        Intrinsics.checkNotNullExpressionValue(tertiaryButton, "");

        if (!Intrinsics.areEqual(tertiaryButtonText(), none))
            visible = true;
        else visible = false;

        if (visible)
            visibility = 0;
        else visibility = 8;

        tertiaryButton.setVisibility(visibility);
        TextResource buttonText = tertiaryButtonText();
        Context buttonContext = tertiaryButton.getContext();
        Intrinsics.checkNotNullExpressionValue(buttonContext, "context");
        // If tertiaryButtonText returns null, resolve throws here; the null check above covers
        // only the context.
        tertiaryButton.setText(buttonText.resolve(buttonContext));
        tertiaryButton.setOnClickListener(view -> neutralAction.invoke());

        AppCompatButton secondaryButton = dialog.destructiveButton;
        Intrinsics.checkNotNullExpressionValue(secondaryButton, "");

        if (!Intrinsics.areEqual(secondaryButtonText(), none))
            visible = true;
        else visible = false;

        if (visible)
            visibility = 0;
        else visibility = gone;

        secondaryButton.setVisibility(visibility);
        buttonText = secondaryButtonText();
        buttonContext = secondaryButton.getContext();
        Intrinsics.checkNotNullExpressionValue(buttonContext, "context");
        secondaryButton.setText(buttonText.resolve(buttonContext));
        secondaryButton.setOnClickListener(view -> destructiveAction.invoke());
        // Returns the same binding that was passed in, now populated.
        return binding;
    }
}
