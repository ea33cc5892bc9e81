/*
 * Shows a copied list of PushNotificationMessage rows inside swipe layouts. Each row has the
 * message text, the send time and an unread dot. Row taps and delete taps go to
 * IProfileNotificationsAdapter together with that row's message. The rows change only when
 * setPushNotificationList receives a new list; a delete or a read state does not show until the
 * host passes an updated list.
 */
package gr.fenvomex.taxiplon.adapter.profile.notifications;

import android.core.common.utils.date.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.databinding.RowProfilePushNotificationBinding;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of push messages; an unread one shows the green dot. A tap on a row opens it, the delete
 * button behind its swipe deletes it.
 */
public class ProfileNotificationsRecyclerViewAdapter extends RecyclerView.Adapter<ProfileNotificationsRecyclerViewAdapter.ViewHolder> {
    private final IProfileNotificationsAdapter callback;
    private final List<PushNotificationMessage> pushNotificationMessages = new ArrayList<>();

    /**
     * Implemented by the host. Both methods receive the message object bound to the tapped row,
     * not its position.
     */
    public interface IProfileNotificationsAdapter {
        void onPushNotificationClicked(PushNotificationMessage pushNotificationMessage);

        void onPushNotificationDeleteClicked(PushNotificationMessage pushNotificationMessage);
    }

    public ProfileNotificationsRecyclerViewAdapter(IProfileNotificationsAdapter callback) {
        this.callback = callback;
    }

    /**
     * Replaces the owned copy and rebinds every row. The argument must not be null, because addAll
     * would throw.
     */
    public void setPushNotificationList(List<PushNotificationMessage> pushNotificationMessages) {
        this.pushNotificationMessages.clear();
        this.pushNotificationMessages.addAll(pushNotificationMessages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowProfilePushNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PushNotificationMessage pushNotificationMessage = pushNotificationMessages.get(position);
        // A reused row may have been left swiped open.
        holder.binding.swipeLayout.close();
        holder.binding.notificationMessageTextView.setText(pushNotificationMessage.getMsg());
        // The send time is shown as day, month and four-digit year, then a 24-hour time.
        holder.binding.notificationDateSendTextView.setText(DateUtils.format(pushNotificationMessage.getDateSendTimeStamp(), "dd/MM/yyyy HH:mm"));
        // The read state comes only from dateRead: null means unread and shows the dot. INVISIBLE,
        // rather than GONE, keeps the dot's space, so the text lines up on read and unread rows
        // alike.
        holder.binding.notificationReadGreenDot.setVisibility(pushNotificationMessage.getDateRead() == null ? View.VISIBLE : View.INVISIBLE);
        holder.binding.mainLinearLayout.setOnClickListener(v -> callback.onPushNotificationClicked(pushNotificationMessage));
        holder.binding.deleteImageView.setOnClickListener(v -> callback.onPushNotificationDeleteClicked(pushNotificationMessage));
    }

    @Override
    public int getItemCount() {
        return pushNotificationMessages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowProfilePushNotificationBinding binding;

        ViewHolder(RowProfilePushNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
