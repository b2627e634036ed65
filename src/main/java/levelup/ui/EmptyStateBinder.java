package levelup.ui;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.widget.AppCompatButton;

import com.meldelia.levelup.design.databinding.LevelupAlertDialog1Binding;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.design.image.FlexImageView;

import clicks.ActionClickListener;
import clicks.InvokeClickListener;
import data.DataHolder;
import image.FlexImage;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds an empty-state layout from the abstract text, image and emptiness accessors, and caches
 * wrappers for support menu items.
 */
public abstract class EmptyStateBinder {
    /**
     * These fields are typed Object because the constructors fill them differently. The count
     * constructor stores float[count * 2] and int[count], so count 3 gives 6 floats and 3 ints.
     */
    public Object context;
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

    public EmptyStateBinder(int count) {
        menuItemCache = new float[count * 2];
        subMenuCache = new int[count];
    }

    public abstract void clearState();

    public abstract TextResource bodyText();

    public abstract TextResource primaryButtonText();

    public abstract TextResource secondaryButtonText();

    public abstract TextResource titleText();

    public abstract FlexImage imageSource();

    public abstract TextResource tertiaryButtonText();

    public abstract boolean isEmpty();

    public abstract void onAttach();

    public abstract void onStateChanged(DataHolder dataHolder);

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onDetach();

    /**
     * menuItemCache must be null or an r.f_2 here, or the cast fails, and context must be a
     * Context. A wrapper is created only on a cache miss, so the same support item always yields
     * the same wrapper.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        // Items that are not w2.b_2 are returned unwrapped.
        if (item instanceof w2.b_2) {
            w2.b_2 supportItem = (w2.b_2) item;
            if (((r.f_2) menuItemCache) == null)
                menuItemCache = new r.f_2();

            final r.f_2 cache = ((r.f_2) menuItemCache);

            final Object cached = cache.getOrDefault(item, null);
            item = (MenuItem) cached;
            if (cached == null) {
                item = new l.b_2((Context) context, supportItem);
                ((r.f_2) menuItemCache).put(supportItem, item);
            }
        }

        return item;
    }

    /**
     * Same caching rule as wrapMenuItem, keyed by the support submenu.
     */
    public SubMenu wrapSubMenu(SubMenu menu) {
        if (menu instanceof w2.c_2) {
            w2.c_2 supportSubMenu = (w2.c_2) menu;
            if (((r.f_2) subMenuCache) == null)
                subMenuCache = new r.f_2();

            r.f_2 cache = ((r.f_2) subMenuCache);
            SubMenu cached = (SubMenu) cache.getOrDefault(supportSubMenu, null);

            menu = cached;
            if (cached == null) {
                menu = new l.f_2((Context) context, supportSubMenu);
                ((r.f_2) subMenuCache).put(supportSubMenu, menu);
            }
        }

        return menu;
    }

    public LevelupEmptyState1Binding bindEmptyState(LevelupEmptyState1Binding binding, FlexImageLoader imageFetcher,
            kotlin.jvm.functions.Function0 constructiveAction, kotlin.jvm.functions.Function0 neutralAction, kotlin.jvm.functions.Function0 destructiveAction) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        android.view.View messageContainer = binding.emptyStateMessageContainer;
        Intrinsics.checkNotNullExpressionValue(messageContainer, "emptyStateMessageContainer");
        byte gone = 8;

        // 0 and 8 are View.VISIBLE and View.GONE. The message container shows only while isEmpty()
        // holds.
        messageContainer.setVisibility(isEmpty() ? 0 : 8);

        FlexImageView imageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        FlexImageBindings.bind(imageView, imageSource(), imageFetcher);

        LevelupAlertDialog1Binding dialog = binding.dialog;
        // Zero elevation removes the dialog's shadow inside the empty state.
        dialog.container.setElevation(0.0F);

        android.widget.TextView titleView = dialog.titleView;
        Intrinsics.checkNotNullExpressionValue(titleView, "");
        TextResource title = titleText();
        TextResource none = TextBinder.EMPTY;
        boolean visible;

        // The title and each button are visible only when e_2.o(text, TextBinder.NONE) is false.
        // Text is still set on hidden views.
        if (!Intrinsics.areEqual(title, none))
            visible = true;
        else visible = false;

        byte visibility;

        if (visible)
            visibility = 0;
        else visibility = 8;

        titleView.setVisibility(visibility);
        TextBinder.bind(titleView, titleText());

        // Visibility is read back after it is set, so only a shown title is announced. The body is
        // always announced.
        if (titleView.getVisibility() == 0)
            visible = true;
        else visible = false;

        if (visible)
            titleView.announceForAccessibility(titleView.getText());

        android.widget.TextView bodyView = dialog.bodyView;
        Intrinsics.checkNotNullExpressionValue(bodyView, "");
        TextBinder.bind(bodyView, bodyText());
        bodyView.announceForAccessibility(bodyView.getText());

        androidx.appcompat.widget.AppCompatButton primaryButton = dialog.primaryButton;
        Intrinsics.checkNotNullExpressionValue(primaryButton, "");

        if (!Intrinsics.areEqual(primaryButtonText(), none))
            visible = true;
        else visible = false;

        if (visible)
            visibility = 0;
        else visibility = 8;

        primaryButton.setVisibility(visibility);
        TextBinder.bind(primaryButton, primaryButtonText());
        // The primary button runs the constructive action, the tertiary the neutral one, and the
        // secondary the destructive one.
        primaryButton.setOnClickListener(new ActionClickListener(constructiveAction, 2));

        androidx.appcompat.widget.AppCompatButton tertiaryButton = dialog.tertiaryButton;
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
        // Tertiary and secondary text is resolved against the button's own context rather than
        // through TextBinder.
        tertiaryButton.setText(buttonText.resolve(buttonContext));
        tertiaryButton.setOnClickListener(new InvokeClickListener(neutralAction, 1));

        AppCompatButton secondaryButton = dialog.secondaryButton;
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
        // Kind 0 makes ClickHandler invoke destructiveAction directly.
        secondaryButton.setOnClickListener(new ClickHandler(destructiveAction, 0));
        // Returns the same binding it was given.
        return binding;
    }
}
