/*
 * Feeds the drawer a fixed list of rows taken from the CATEGORIES table. The table's order is the
 * display order, and its first column is the id passed to OnCategorySelectedCallback. The only
 * changing state is the unread flag: refreshCategoryNotificationsItem stores it and rebinds every
 * row, so the notifications row's dot follows it.
 */
package gr.fenvomex.taxiplon.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.callback.category.OnCategorySelectedCallback;
import gr.fenvomex.taxiplon.databinding.RowCategoryBinding;

/**
 * The drawer's rows. A tap reports the row's category id: 1 history, 2 cards, 3 reservations,
 * 4 addresses, 6 settings, 7 logout, 9 call center, 10 notifications, 11 FAQ. The notifications
 * row shows the green dot while there are unread messages.
 */
public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewAdapter.ViewHolder> {
    private static final int NOTIFICATIONS_CATEGORY_ID = 10;
    /**
     * Each entry is {category id, string resource}, listed in on-screen order, so the ids are not
     * sorted. For example, position 3 holds id 2 and position 4 holds id 10. getItemCount reads
     * the array length, so adding a pair here is enough to add a row.
     */
    private static final int[][] CATEGORIES = {
            {1, R.string.layout_ride_history_title},
            {3, R.string.layout_reservations_title},
            {4, R.string.profile_search_address_favorites_toolbar_title},
            {2, R.string.layout_my_cards_title},
            {NOTIFICATIONS_CATEGORY_ID, R.string.profile_notifications_title},
            {6, R.string.layout_settings_title},
            {11, R.string.layout_faq_title},
            {9, R.string.category_item_call_center},
            {7, R.string.logout_dialog_title_text}
    };

    private final Context context;
    private final OnCategorySelectedCallback callback;
    private boolean hasUnreadNotifications;

    public CategoryRecyclerViewAdapter(Context context, OnCategorySelectedCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * notifyDataSetChanged rebinds all nine rows. That is how the dot on the notifications row
     * picks up the new value, because no position is kept for that row.
     */
    public void refreshCategoryNotificationsItem(boolean hasUnreadNotifications) {
        this.hasUnreadNotifications = hasUnreadNotifications;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int categoryId = CATEGORIES[position][0];
        holder.binding.categoryTextView.setText(CATEGORIES[position][1]);
        // Every row sets the dot explicitly, GONE where it does not apply. Holders are recycled,
        // and a holder that once showed the dot for notifications may later bind a different
        // category.
        holder.binding.categoryGreenDot.setVisibility(categoryId == NOTIFICATIONS_CATEGORY_ID && hasUnreadNotifications
                ? View.VISIBLE : View.GONE);
        // The id is captured on each bind, so a recycled holder reports the category of the row it
        // currently shows.
        holder.binding.getRoot().setOnClickListener(v -> callback.onCategoryClicked(categoryId));
    }

    @Override
    public int getItemCount() {
        return CATEGORIES.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowCategoryBinding binding;

        ViewHolder(RowCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
