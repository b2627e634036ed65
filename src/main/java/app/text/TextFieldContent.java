/*
 * Composable content for a text field: emits one layout node whose measure policy is a
 * LandingState built from the field state and the layout callback, then draws selection handles or
 * a cursor handle according to the field's handle mode. The node path checks the applier, creates
 * or reuses the node, pushes measure policy, density, layout direction and view configuration to
 * it, runs the empty modifier's content, and closes every group it opened.
 */
package app.text;

import app.composable.ComposableLambda;
import kotlin.Unit;
import app.frameclock.Composer;
import app.frameclock.NodeApplier;
import app.frameclock.NodeUpdater;
import app.helpers.AppHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.layoutnode.LayoutNodeCoordinates;
import app.layoutnode.Layouts;
import app.node.TreeNode;
import app.node.UiNode;
import app.support.LayoutHelpers;
import app.textlayout.TextLayout;
import app.textselection.SelectionController;
import app.ui.UiModifier;
import app.unit.Direction;
import app.unit.ScreenDensity;

import java.util.Objects;

public final class TextFieldContent extends Lambda implements Function2 {
    public final FieldState layoutHolder;
    public final boolean focused;
    public final Function1<TextLayout, Unit> onLayoutChanged;
    public final boolean readOnly;
    public final SelectionController textState;

    public TextFieldContent(SelectionController controller, FieldState state, boolean focused, boolean readOnly,
            Function1<? super TextLayout, Unit> onLayoutChanged) {
        super(2);
        this.textState = controller;
        this.layoutHolder = state;
        this.focused = focused;
        this.readOnly = readOnly;
        this.onLayoutChanged = (Function1<TextLayout, Unit>) onLayoutChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        boolean showHandles;
        boolean attached;
        Composer composer = (Composer) composerArg;
        // Java evaluates & before ^, so the test is (changed & 0xb) == 2. Example: changed 2 with
        // a skipping composer skips; changed 3 gives 1 after the xor and recomposes.
        if ((((Number) changed).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LandingState landingState = new LandingState(this.layoutHolder, this.onLayoutChanged);
            // Groups and the node open and close in strict nesting order: this outer group, then
            // the node, then two inner groups that close before endNode, then this group again.
            composer.startReplaceableGroup(1376089394);
            UiModifier.Empty modifier = UiModifier.Empty.INSTANCE;
            ScreenDensity density = (ScreenDensity) composer.consume(androidx.compose.ui.platform.p0_2.e_4);
            Direction direction = (Direction) composer.consume(androidx.compose.ui.platform.p0_2.j_4);
            androidx.compose.ui.platform.b2_2 viewConfiguration =
                    (androidx.compose.ui.platform.b2_2) composer.consume(androidx.compose.ui.platform.p0_2.n_3);
            Objects.requireNonNull(UiNode.SETTERS);
            TreeNode.Factory factory = UiNode.Setters.CONSTRUCTOR;
            Function3<NodeUpdater<UiNode>, Composer, Integer, Unit> content = Layouts.materializerOf(modifier);
            // The node can be emitted only into a composition whose applier is a NodeApplier.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                LayoutHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node comes from the UiNode constructor factory; on
            // recomposition the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            AppHelpers.updateIfChanged(composer, landingState, UiNode.Setters.SET_MEASURE_POLICY);
            AppHelpers.updateIfChanged(composer, density, UiNode.Setters.SET_DENSITY);
            AppHelpers.updateIfChanged(composer, direction, UiNode.Setters.SET_LAYOUT_DIRECTION);
            NodeUpdater updater = android.support.v4.media.b_2.d(composer, viewConfiguration,
                    UiNode.Setters.SET_VIEW_CONFIGURATION, composer);
            Integer zero = 0;
            ((ComposableLambda) (Object) content).invokeWith(updater, composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(1017239479);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            SelectionController controller = this.textState;
            // Selection handles are shown only in Selection mode with attached layout coordinates
            // and focus; drawSelectionHandles is still called, with false, in every other case.
            if (this.layoutHolder.getHandleState() != HandleMode.Selection) {
                showHandles = false;
            } else {
                LayoutNodeCoordinates coordinates = this.layoutHolder.layoutCoordinates;
                attached = coordinates != null && coordinates.isAttached();
                showHandles = attached && this.focused;
            }
            TipItem.drawSelectionHandles(controller, showHandles, composer, 8);
            // The cursor handle needs Cursor mode, focus and a field that is not read-only.
            if (this.layoutHolder.getHandleState() == HandleMode.Cursor && !this.readOnly && this.focused) {
                TipItem.drawCursorHandle(this.textState, composer, 8);
            }
        }
        return Unit.INSTANCE;
    }
}
