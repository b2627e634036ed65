package app.showcase4;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.button.ButtonFabExtended;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.design.view.inputfield.InputField1;
import com.meldelia.levelup.design.view.inputfield.InputField2;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;

/**
 * Builds the sample views of the design showcase's component page (ComponentShowcaseViewHolder):
 * each call returns a new, detached view of the design-system component with sample content.
 */
public final class ShowcaseComponents {
    public static final ShowcaseComponents INSTANCE = new ShowcaseComponents();

    private ShowcaseComponents() {
    }

    /**
     * A button labelled {@code text}; a click reports {@code item} to {@code actionListener}, which
     * opens the sample dialog or snackbar the item stands for.
     */
    public final View createPrimaryButton(String text, ListItem item, ActionListener actionListener, Context context) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        AppCompatButton button = new AppCompatButton(context);
        button.setText(text);
        button.setOnClickListener(view -> actionListener.onAction(new ItemAction(item, null)));
        return button;
    }

    /** The extended FAB in {@code style} (1 brand, 2 neutral), with {@code icon} when given. */
    public final View createSampleExtendedButton(Context context, int style, Integer icon) {
        ButtonFabExtended button = new ButtonFabExtended(context);
        button.applyStyle(style, icon, TextBinder.fromText("Extended Button"), TextBinder.fromText("Extended Button"));
        return button;
    }

    /** The FAB in {@code style} (1 brand, 2 neutral): the default icon without a label. */
    public final View createStyledFab(Context context, int style) {
        ButtonFabExtended button = new ButtonFabExtended(context);
        button.applyStyle(style, R.drawable.levelup_default_24, null, TextBinder.fromText("FAB"));
        button.getButtonFab().shrink();
        return button;
    }

    /** The primary and secondary button pair. */
    public final ButtonOverlay createButtonOverlay(Context context) {
        ButtonOverlay overlay = new ButtonOverlay(context);
        overlay.getPrimaryButton().setText("Primary");
        overlay.getSecondaryButton().setText("Secondary");
        return overlay;
    }

    /** Input field 1 with a label, a hint and support text. */
    public final InputField1 createSampleInputField1(Context context) {
        InputField1 field = new InputField1(context);
        field.getLabelText().setText("Label");
        field.getInputField().setHint("Input Field 1");
        field.getSupportText().setText("Support text");
        return field;
    }

    /** Input field 2 with a label, a hint and support text. */
    public final InputField2 createSampleInputField2(Context context) {
        InputField2 field = new InputField2(context);
        field.getLabelText().setText("Label");
        field.getInputField().setHint("Input Field 2");
        field.getSupportText().setText("Support text");
        return field;
    }
}
