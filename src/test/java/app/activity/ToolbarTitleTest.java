/*
 * Renders the toolbar title composable in a ComposeView inside a real Robolectric activity, then
 * reads the Compose semantics tree instead of views. A recursive walk collects every text and test
 * tag, and a second walk finds the clickable node tagged as the navigation button, whose click
 * action is invoked directly to show that it finishes the activity.
 */
package app.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.showcase.compose.view.ComposeViewContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import text.TextResource;

/**
 * The Compose toolbar (theme styles, TopAppBar, title text and back button) draws the title and its
 * back button finishes the activity.
 */
@RunWith(RobolectricTestRunner.class)
public final class ToolbarTitleTest {

    @Test
    public void showsTitleAndBackButtonFinishes() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, so the activity and its window start with
        // the app theme rather than the default.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        AppCompatActivity activity = controller.setup().get();
        ComposeView view = new ComposeView(activity);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // Draws only the title, with the literal text My Rewards, so any text found below
            // comes from this call.
            ToolbarComposables.ToolbarTitle(new TextResource(null, "My Rewards", null, null, null, 29), null, composer, 0, 2);
            return Unit.INSTANCE;
        };
        ComposeViewContent.setContent(view, content);
        activity.setContentView(view);
        // Runs the pending main-looper work so that the semantics tree read below reflects the
        // composed content.
        ShadowLooper.idleMainLooper();

        // The ComposeView's first child is the Compose root that exposes semantics for tests; the
        // unmerged tree keeps each node's own text and tag instead of folding them into a parent.
        SemanticsNode root = ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        collect(root, texts, tags);
        assertTrue(texts.toString(), texts.contains("My Rewards"));
        assertTrue(tags.toString(), tags.contains("Toolbar"));

        SemanticsNode back = find(root, "Toolbar_navigationButton");
        assertNotNull(tags.toString(), back);
        // Calls the click action's lambda directly rather than dispatching a touch event.
        back.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertTrue(activity.isFinishing());
    }

    /**
     * Preorder walk that appends each node's text entries and test tag; one node can hold several
     * texts, and nodes with neither property add nothing.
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

    /**
     * Returns the first node in preorder whose tag matches and which has a click action, or null
     * when none does; a matching tag without a click action is passed over and its children are
     * still searched.
     */
    private static SemanticsNode find(SemanticsNode node, String tag) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag())
                && tag.equals(config.get(SemanticsProperties.INSTANCE.getTestTag()))
                && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
