package app.showcase4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.levelup.marker.LabelItem;
import app.levelup.marker.LabelView;
import app.levelup.marker.RoundMarkerItem;
import app.levelup.marker.RoundMarkerView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupParagraphShimmer1Binding;
import com.meldelia.levelup.design.showcase.databinding.LevelupItemCustomViewShowcaseBinding;
import com.meldelia.levelup.design.view.TrackerHorizontal;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.design.view.inputfield.InputField1;
import com.meldelia.levelup.design.view.inputfield.InputField2;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import util.ChoiceUtils;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * Builds a fresh demo component on each bind, chosen by toIndex(componentType), and shows it in
 * viewContainer.
 */
public final class ComponentShowcaseViewHolder extends BaseViewHolder<ComponentShowcaseItem, LevelupItemCustomViewShowcaseBinding> {
    public final ActionListener actionListener3;

    public ComponentShowcaseViewHolder(ViewGroup parent, ActionListener actionListener) {
        super((LevelupItemCustomViewShowcaseBinding) AppUtils.inflateBinding(
                LayoutInflater.from(parent.getContext()),
                parent, Reflection.getOrCreateKotlinClass(LevelupItemCustomViewShowcaseBinding.class)
        ), NoOpActionListener.INSTANCE);

        // Handed to createPrimaryButton in cases 0 and 16 together with the item.
        this.actionListener3 = actionListener;
    }

    @Override
    public void bind(@NotNull ComponentShowcaseItem item) {
        LevelupItemCustomViewShowcaseBinding binding = (LevelupItemCustomViewShowcaseBinding) super.binding;
        FrameLayout viewContainer = binding.viewContainer;
        // Holders are reused; without this the earlier component stays and the new one is layered
        // over it.
        viewContainer.removeAllViews();
        ShowcaseComponents helpers = ShowcaseComponents.INSTANCE;
        ActionListener actionListener = this.actionListener3;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        Intrinsics.checkNotNullParameter(context, "context");

        View view;
        // Only indices 0 to 17 are handled. Any other value throws NoWhenBranchMatchedException,
        // so a new componentType needs its own case here.
        switch (ChoiceUtils.choiceIndex(item.componentType)) {
            case 0: {
                view = helpers.createPrimaryButton("ALERT!", item, actionListener, context);
                break;
            }
            // Cases 1 to 4 pair the second argument 1 or 2 with and without the drawable.
            case 1: {
                view = helpers.createSampleExtendedButton(context, 1, R.drawable.levelup_default_24);
                break;
            }
            case 2: {
                view = helpers.createSampleExtendedButton(context, 2, R.drawable.levelup_default_24);
                break;
            }
            case 3: {
                view = helpers.createSampleExtendedButton(context, 1, null);
                break;
            }
            case 4: {
                view = helpers.createSampleExtendedButton(context, 2, null);
                break;
            }
            // Cases 5 and 6 differ only in the argument passed to createStyledFab.
            case 5: {
                view = helpers.createStyledFab(context, 1);
                break;
            }
            case 6: {
                view = helpers.createStyledFab(context, 2);
                break;
            }
            case 7: {
                // Button overlay
                view = helpers.createButtonOverlay(context);
                break;
            }
            case 8: {
                // Button overlay disabled
                ButtonOverlay buttonOverlay = helpers.createButtonOverlay(context);
                // Each inner button is disabled separately; the overlay view itself stays enabled.
                buttonOverlay.getPrimaryButton().setEnabled(false);
                buttonOverlay.getSecondaryButton().setEnabled(false);
                view = buttonOverlay;
                break;
            }
            case 9: {
                // Input field 1
                view = helpers.createSampleInputField1(context);
                break;
            }
            case 10: {
                // Input field 1 disabled
                InputField1 inputField1 = helpers.createSampleInputField1(context);
                // Disables the child views rather than only the field container.
                inputField1.setEnabledOnChildren(false);
                view = inputField1;
                break;
            }
            case 11: {
                // Input field 2
                view = helpers.createSampleInputField2(context);
                break;
            }
            case 12: {
                // Input field 2 disabled
                InputField2 inputField2 = helpers.createSampleInputField2(context);
                inputField2.setEnabledOnChildren(false);
                view = inputField2;
                break;
            }
            case 13: {
                // Label view
                LabelView labelView = new LabelView(context);
                labelView.setItem(new LabelItem("Primary Text", "Secondary Test"));
                view = labelView;
                break;
            }
            case 14: {
                // Round marker
                RoundMarkerView roundMarkerView = new RoundMarkerView(context);
                RoundMarkerItem item1 = new RoundMarkerItem(R.drawable.levelup_default_24, R.color.brand_color_1, R.color.neutral_100);
                roundMarkerView.setItem(item1);
                view = roundMarkerView;
                break;
            }
            case 15: {
                // Paragraph shimmer
                view = LevelupParagraphShimmer1Binding.inflate(LayoutInflater.from(context)).getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "inflate(LayoutInflater.from(context)).root");
                break;
            }
            case 16: {
                view = helpers.createPrimaryButton("Snackbar1", item, actionListener, context);
                break;
            }
            case 17: {
                // A new tracker on every bind, so progress from an earlier item never carries
                // over.
                TrackerHorizontal trackerHorizontal = new TrackerHorizontal(context, null, 6);
                trackerHorizontal.updateProgress(100, false);
                view = trackerHorizontal;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // view is always assigned here, because every case sets it or throws.
        viewContainer.addView(view);

        // Add the name
        TextView nameView = binding.itemNameView;
        Intrinsics.checkNotNullExpressionValue(nameView, "itemName");
        TextBinder.bind(nameView, item.name);

    }
}
