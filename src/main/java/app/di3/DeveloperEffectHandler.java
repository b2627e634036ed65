/*
 * Routes taps on configuration rows by item type. Array items open an order picker dialog through
 * the navigation router. Boolean, float, long, spinner and string items each send a PropertyAction
 * with their config property to the event consumer. Boolean items marked restartRequired also
 * raise the restart dialog. Items of any other type are ignored. Both outlets come from the
 * NavigationRouterHolder passed to the constructor.
 */
package app.di3;

import app.configuration.array.ArrayConfigItem;
import configuration.editor.ConfigurationEditorAction;
import app.configeditor2.BooleanConfigItem;
import app.configeditor2.FloatConfigItem;
import app.configeditor2.LongConfigItem;
import app.configeditor2.SpinnerConfigItem;
import app.configeditor2.StringConfigItem;
import app.dialog.ArrayOrderPickerDialog;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import navigation3.NavigationEvent;
import support.navigation.NavigationRouterHolder;

import java.util.Objects;

public final class DeveloperEffectHandler implements ActionListener {
    public final NavigationRouterHolder presenter;

    public DeveloperEffectHandler(NavigationRouterHolder presenter) {
        this.presenter = presenter;
    }

    public void onAction(ItemAction itemAction) {
        NavigationRouterHolder navigationRouterHolder = this.presenter;
        // Throws if the handler was built with a null holder, before the tapped item is read.
        Objects.requireNonNull(navigationRouterHolder);
        ListItem listItem = itemAction.item;
        if (listItem instanceof ArrayConfigItem) {
            // The picker dialog is built from the property's key and value. The event consumer is
            // not called for array items.
            navigationRouterHolder.navigationRouter.handle(new NavigationEvent.ArrayOrderPicker(new ArrayOrderPickerDialog(((ArrayConfigItem) listItem).configProperty.key, ((ArrayConfigItem) listItem).configProperty.value)));
        } else if (listItem instanceof BooleanConfigItem) {
            // The property event goes out first. The restart dialog follows only when
            // restartRequired is true, so a toggle that needs no restart just sends the property
            // event.
            navigationRouterHolder.eventConsumer.onEvent(new ConfigurationEditorAction.PropertyAction(((BooleanConfigItem) listItem).configProperty));
            if (((BooleanConfigItem) listItem).restartRequired) {
                navigationRouterHolder.navigationRouter.handle(NavigationEvent.RestartDialog.INSTANCE);
            }
        } else if (listItem instanceof FloatConfigItem) {
            // The float, long, spinner and string branches all do the same thing: they forward the
            // item's property and raise no dialog.
            navigationRouterHolder.eventConsumer.onEvent(new ConfigurationEditorAction.PropertyAction(((FloatConfigItem) listItem).configProperty));
        } else if (listItem instanceof LongConfigItem) {
            navigationRouterHolder.eventConsumer.onEvent(new ConfigurationEditorAction.PropertyAction(((LongConfigItem) listItem).configProperty));
        } else if (listItem instanceof SpinnerConfigItem) {
            navigationRouterHolder.eventConsumer.onEvent(new ConfigurationEditorAction.PropertyAction(((SpinnerConfigItem) listItem).configProperty));
        } else if (listItem instanceof StringConfigItem) {
            navigationRouterHolder.eventConsumer.onEvent(new ConfigurationEditorAction.PropertyAction(((StringConfigItem) listItem).configProperty));
        }
    }
}
