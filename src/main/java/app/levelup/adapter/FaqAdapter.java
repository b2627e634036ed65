/*
 * Lists support FAQ questions in a RecyclerView and reports a tap on any row to an
 * OnFaqClickListener. onCreateViewHolder inflates the row layout and wraps its text view in a
 * FaqViewHolder. onBindViewHolder shows the question at the given position and sets a click
 * handler bound to that FAQ. The FAQ list is stored as given, and getItemCount reads its current
 * size.
 */
package app.levelup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.SupportFaq;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class FaqAdapter extends RecyclerView.Adapter {
    @NonNull
    public final List<SupportFaq> faqs;
    @NonNull
    public final OnFaqClickListener listener;

    public FaqAdapter(@NonNull final List<SupportFaq> faqs, @NonNull final OnFaqClickListener listener) {
        this.faqs = faqs;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only FaqViewHolder instances.
        FaqViewHolder viewHolder = (FaqViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        SupportFaq faq = faqs.get(position);
        OnFaqClickListener listener = this.listener;
        Intrinsics.checkNotNullParameter(faq, "faq");
        Intrinsics.checkNotNullParameter(listener, "listener");

        viewHolder.questionText.setText(faq.getQuestion());
        // A new click handler is set on every bind, so a recycled row reports the FAQ it shows
        // now, not the one it was first bound to.
        viewHolder.itemView.setOnClickListener(v -> listener.onFaqClick(faq));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        final FaqViewHolder faqViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.levelup_faq_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        faqViewHolder = new FaqViewHolder(view);
        return faqViewHolder;
    }

    @Override
    public final int getItemCount() {
        return faqs.size();
    }

    /**
     * Called with the FAQ whose row was tapped.
     */
    public interface OnFaqClickListener {
        void onFaqClick(SupportFaq faq);
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final TextView questionText;

        public FaqViewHolder(View itemView) {
            super(itemView);
            View view1 = ViewUtils.findRequiredView(itemView, R.id.text1);
            Intrinsics.checkNotNullExpressionValue(view1, "getRequiredView(itemView, R.id.text1)");
            this.questionText = (TextView) view1;
        }
    }
}
