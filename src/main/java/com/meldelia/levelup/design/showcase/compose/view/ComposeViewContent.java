package com.meldelia.levelup.design.showcase.compose.view;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/**
 * Sets a composable, compiled as a (Composer, changed) function, as a ComposeView's content.
 * Kotlin sources here are built without the Compose compiler plugin, so they cannot pass such a
 * function to ComposeView.setContent themselves.
 */
public final class ComposeViewContent {
    private ComposeViewContent() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComposeView view, Function2 content) {
        view.setContent(content);
    }
}
