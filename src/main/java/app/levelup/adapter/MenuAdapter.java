/*
 * Renders a mixed menu of category cards and item cards in a RecyclerView. getItemViewType calls
 * prepare on the item and then reads its view type. onCreateViewHolder maps that type to a holder,
 * built from the factory's inflate method and its listener. onBindViewHolder passes the item to
 * the holder's bind, and onViewAttachedToWindow calls the holder's onAttached hook after the
 * superclass call.
 */
package app.levelup.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import menu.CategoryViewHolder;
import menu.ItemViewHolder;
import menu.MenuViewHolderFactory;

public final class MenuAdapter extends RecyclerView.Adapter {
    /**
     * The items to show.
     */
    @NonNull
    public List<? extends MenuItem> menuItems;
    @NonNull
    public MenuViewHolderFactory factory;

    public MenuAdapter(@NonNull MenuViewHolderFactory menuViewHolderFactory, @NonNull List<? extends MenuItem> list) {
        menuItems = list;
        factory = menuViewHolderFactory;
    }

    /**
     * The raw cast means the holder created for this position's view type must accept that item's
     * class in bind.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((MenuViewHolder) viewHolder).bind(menuItems.get(position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MenuViewHolderFactory factory = this.factory;
        Objects.requireNonNull(factory);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        MenuViewHolder viewHolder;
        // Types 1 and 2 both use the category card layout. Any value other than 1, 2 or 3 throws
        // IllegalArgumentException naming that value.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    throw new IllegalArgumentException("Cannot get ReactiveViewHolder for unknown view type " + viewType);
                }
                viewHolder = new ItemViewHolder(factory.inflate(viewGroup, R.layout.levelup_order_ahead_menu_list_item_card), factory.listener);
            } else {
                viewHolder = new CategoryViewHolder(factory.inflate(viewGroup, R.layout.levelup_order_ahead_menu_list_category_card), factory.listener);
            }
        } else {
            viewHolder = new CategoryViewHolder(factory.inflate(viewGroup, R.layout.levelup_order_ahead_menu_list_category_card), factory.listener);
        }
        return viewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        super.onViewAttachedToWindow(viewHolder);
        viewHolder.onAttached();
    }

    @Override
    public final int getItemCount() {
        return menuItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        MenuItem menuItem = menuItems.get(position);
        // prepare runs on every call here, before getViewType is read, and RecyclerView may ask
        // for the same position's type more than once.
        menuItem.prepare();
        return menuItem.getViewType();
    }

    public abstract static class MenuViewHolder<M extends MenuItem> extends RecyclerView.ViewHolder {
        public MenuViewHolder(@NonNull View view) {
            super(view);
        }

        public abstract void bind(@NonNull M menuItem);

        /**
         * Runs each time the holder's view is attached to the window and does nothing unless a
         * subclass overrides it.
         */
        public void onAttached() {
            // empty by default
        }
    }

    public interface MenuItem {
        void prepare();

        /** 1 or 2 for a category card, 3 for an item card (see onCreateViewHolder). */
        int getViewType();
    }
}
