package app.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talririo.R;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.db.firestoremodels.KeyValue;

import java.util.Collections;

import app.databinding.ChatItemBinding;
import app.localization.DateUtils;
import app.ui.base.BaseListAdapter;

/**
 * The staff member's chat rooms (their SME chat headers), one row each: the other party's name, the
 * time of the last message and the unread count. A tap on a row reports its room to the click listener.
 */
public class ChatListAdapter extends BaseListAdapter<ChatRoom, ChatListAdapter.ChatViewHolder> {

    public ChatListAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_staff_chat_list, parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public static class ChatViewHolder extends BaseViewHolder {
        private final ChatItemBinding binding;

        ChatViewHolder(ChatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            bindClickListeners(Collections.singletonList(binding.getRoot()));
        }

        public ChatItemBinding getBinding() {
            return binding;
        }

        @Override
        protected void bind(Object item) {
            ChatRoom room = (ChatRoom) item;
            // textview_name, textview_message_time and textview_unread_count of item_staff_chat_list
            binding.dateText.setText(room.getTitles() != null && !room.getTitles().isEmpty() ? ((KeyValue) room.getTitles().get(0)).getValue() : "");
            binding.roleText.setText(room.getLastMessageTimestamp() != null ? DateUtils.formatDate(room.getLastMessageTimestamp().toDate(), "hh:mm a") : "");
            binding.statusText.setText(String.valueOf(room.getUnreadMessages()));
            binding.statusText.setVisibility(room.getUnreadMessages() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
