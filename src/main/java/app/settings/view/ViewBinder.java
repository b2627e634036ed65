/*
 * Inflates the settings binding in the base holder, then wires its RecyclerView to a linear layout
 * manager and the given adapter once, at construction. Each render hands the payload's items to
 * that same adapter.
 */
package app.settings.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerPayload;
import app.ui.base2.AppUtils;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupFragmentSettingsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import settings.SettingsEvent;

import ui.feed.FeedAdapter;

/**
 * The settings screen's view: a vertical list whose rows come from the adapter; each rendered
 * BannerPayload replaces the rows.
 */
public final class ViewBinder extends BaseViewHolder<BannerPayload, SettingsEvent, LevelupFragmentSettingsBinding> {
    public final FeedAdapter adapter;

    public ViewBinder(LayoutInflater inflater, ViewGroup container, FeedAdapter adapter) {
        // Inflation runs inside the super call because Java requires super first, so the inflater
        // is used before its null check below.
        super((LevelupFragmentSettingsBinding) AppUtils.inflateBinding(inflater, container, Reflection.getOrCreateKotlinClass(LevelupFragmentSettingsBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        RecyclerView recyclerView = binding.recyclerView;
        // A RecyclerView without a layout manager lays out no rows, so this must be set before any
        // items arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void render(BannerPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "viewState");
        // Render keeps no copy of the payload; only the adapter holds what is shown.
        adapter.submitItems(payload.items);
    }
}
