package actions;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.ui.activity.FaqLandingActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.checkout2.AppConstantsResult;
import app.levelup.adapter.FaqAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import rx.functions.Action1;

/**
 * Shows the FAQ list of the loaded app constants on the FAQ landing screen (the FAQ case of
 * app.callbacks2.DispatchCallback, kind 9). Constants without FAQ entries open the support ticket
 * screen instead and close the FAQ screen; an error is shown as a toast.
 */
public final class FaqCallback implements Action1<AppConstantsResult> {
    public final FaqLandingActivity activity;

    public FaqCallback(FaqLandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void call(AppConstantsResult result) {
        FaqLandingActivity activity = this.activity;
        if (result instanceof AppConstantsResult.ConstantsSuccess) {
            Map<String, String> customAttributes = ((AppConstantsResult.ConstantsSuccess) result).appConstants.getCustomAttributes();
            if (customAttributes != null && !customAttributes.isEmpty()) {
                Map<String, String> map = new LinkedHashMap<>();
                for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                    // Only the FAQ keys are kept, in their original iteration order.
                    if (FaqLandingActivity.SORTING_QUESTION_PATTERN.matcher(entry.getKey()).matches()) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // Ordered by key length, ties by the keys themselves, so plain keys come before
                // their _destination keys.
                TreeMap<String, String> sorted = new TreeMap<>(Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
                sorted.putAll(map);
                if (!sorted.isEmpty()) {
                    List<SupportFaq> list = new ArrayList<>();
                    for (Map.Entry<String, String> entry : sorted.entrySet()) {
                        String key = entry.getKey();
                        // The list ends at the first _destination key.
                        if (StringsKt.endsWith(key, "_destination", false)) {
                            break;
                        }
                        // A question without its own destination goes to the LEVELUP ticket.
                        String destination = sorted.get(key + "_destination");
                        list.add(new SupportFaq(entry.getValue(), destination == null ? SupportFaq.DestinationType.LEVELUP.name() : destination));
                    }
                    FaqAdapter adapter = new FaqAdapter(list, activity);
                    activity.setPresenter(adapter);
                    RecyclerView recyclerView = activity.getRecyclerView();
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                    Drawable drawable = ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.levelup_faq_list_divider);
                    if (drawable != null) {
                        divider.setDrawable(drawable);
                    }
                    // Repeated results don't stack dividers.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(divider);
                    }
                    recyclerView.setAdapter(adapter);
                    return;
                }
            }
            activity.startSupportTicket(null);
            activity.finish();
        } else if (result instanceof AppConstantsResult.ConstantsError) {
            Toast.makeText(activity, ((AppConstantsResult.ConstantsError) result).error, Toast.LENGTH_LONG).show();
        }
    }
}
