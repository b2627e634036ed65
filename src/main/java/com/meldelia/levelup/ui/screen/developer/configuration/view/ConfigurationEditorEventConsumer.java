/*
 * Passes each configuration editor action unchanged to the fragment's presenter through dispatch,
 * looks the presenter up on every call, and holds no state besides the fragment.
 */
package com.meldelia.levelup.ui.screen.developer.configuration.view;

import configuration.editor.ConfigurationEditorAction;

import app.ui.base2.EventListener2;

public final class ConfigurationEditorEventConsumer implements EventListener2<ConfigurationEditorAction> {

    public final ConfigurationEditorFragment fragment;

    public ConfigurationEditorEventConsumer(ConfigurationEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(ConfigurationEditorAction it) {
        fragment.getPresenter().dispatch(it);
    }
}
