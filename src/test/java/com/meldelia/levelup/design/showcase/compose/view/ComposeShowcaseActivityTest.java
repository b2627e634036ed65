/*
 * Starts Koin with the showcase's module list, then builds ComposeShowcaseActivity with a theme
 * set before setup. It idles the main looper so composition settles. It then finds the Compose
 * root view in the window and walks its unmerged semantics tree, gathering every text and test tag
 * into two lists for the assertions to search. Each failure message prints the list it searched.
 */
package com.meldelia.levelup.design.showcase.compose.view;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.showcase.compose.di.ComposeShowcaseModuleList;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Compose showcase opens with its module list loaded: the toolbar shows the screen title and
 * the input-field section shows its exhibit (the field, its label and its support text).
 */
@RunWith(RobolectricTestRunner.class)
public final class ComposeShowcaseActivityTest {

    @After
    public void tearDown() {
        // Stopping Koin after each test keeps its global context from reaching the next test,
        // where startKoin would fail on an already started context.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void opensWithToolbarAndInputFieldExhibit() {
        // Stopped first as well, in case a context is already running when the test begins.
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(new ComposeShowcaseModuleList().getModules()));
        ActivityController<ComposeShowcaseActivity> controller = Robolectric.buildActivity(ComposeShowcaseActivity.class);
        // The theme goes on the activity before setup, because setup runs onCreate, which builds
        // the views with the active theme.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        controller.setup();
        ShadowLooper.idleMainLooper();

        // findRoot returns null when no Compose view is in the hierarchy, and the semantics call
        // below would then throw.
        ViewRootForTest root = findRoot(controller.get().getWindow().getDecorView());
        List<String> texts = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        // The unmerged tree keeps each node's own text and tag, where merging could fold a child's
        // label into its parent.
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts, tags);

        assertTrue(texts.toString(), texts.contains("Compose Showcase"));
        assertTrue(tags.toString(), tags.contains("Toolbar"));
        assertTrue(texts.toString(), texts.contains("Input Field 2"));
        assertTrue(texts.toString(), texts.contains("Label"));
        assertTrue(tags.toString(), tags.contains("InputField2"));
        assertTrue(texts.toString(), texts.contains("Support Text"));
    }

    /**
     * Depth-first search for the first view that implements ViewRootForTest, the interface the
     * Compose host view offers to tests; it returns null if there is none.
     */
    private static ViewRootForTest findRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A node's Text property is a list of AnnotatedString, so each entry is added, while the test
     * tag is a single string. Children are visited after the node itself.
     */
    private static void collect(SemanticsNode node, List<String> texts, List<String> tags) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag())) {
            tags.add(config.get(SemanticsProperties.INSTANCE.getTestTag()));
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, tags);
        }
    }
}
