/*
 * Shows a list of UserBasicInfo entries as cards, putting the name, designation and profile
 * picture into each row and passing the tapped entry to an ObjectHandler. The list is untyped, so
 * every access casts to UserBasicInfo, and a null list counts as empty. Rows accept taps only when
 * UserPreference.isLoginType() is false.
 */
package app.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ObjectHandler;
import app.databinding.UserCardBinding;
import app.localization.AppUtils;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;

import java.util.List;

public class RecruiterAdapter extends RecyclerView.Adapter {

    private ObjectHandler listener;
    /**
     * Raw list whose elements are cast to UserBasicInfo in bindItem, so an element of any other
     * type throws ClassCastException when bound.
     */
    private List items;

    public RecruiterAdapter(ObjectHandler listener, List items) {
        this.listener = listener;
        this.items = items;
    }


    class RecruiterViewHolder extends RecyclerView.ViewHolder {
        private UserCardBinding binding;

        public RecruiterViewHolder(UserCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecruiterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        UserCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recruiter, parent, false);
        return new RecruiterViewHolder(binding);
    }

    public void bindItem(RecruiterViewHolder holder, int position) {

        // The row starts disabled and non-clickable. It is re-enabled only when isLoginType() is
        // false, and setOnClickListener makes it clickable again, so the enabled state alone
        // decides whether a tap reaches onRecruiterClicked.
        holder.itemView.setEnabled(false);
        holder.itemView.setClickable(false);
        // The name goes into phoneText and the designation into emailText, while nameText is
        // hidden.
        holder.binding.phoneText.setText(((UserBasicInfo) items.get(position)).getName());
        holder.binding.emailText.setText(((UserBasicInfo) items.get(position)).getDesignation());
        AppUtils.hideViews(holder.binding.nameText);
        Glide
                .with(holder.binding.getRoot().getContext())
                .asDrawable()
                .apply(AppUtils.getProfileImageOptions(true))
                .load(((UserBasicInfo) items.get(position)).getProfilePicUrl())
                .into(holder.binding.profileImage);

        holder.itemView.setEnabled(!UserPreference.isLoginType());
        holder.itemView.setOnClickListener(view -> onRecruiterClicked(holder, view));
    }

    private void onRecruiterClicked(RecruiterViewHolder holder, View view) {

        // The position is read at tap time rather than at bind time because rows can move.
        // NO_POSITION, such as while the row is being removed, is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        listener.onHandle(items.get(position));
    }

    public void setItems(List items) {
        // Only swaps the reference; nothing here triggers a redraw.
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecruiterViewHolder, for a
        // single view type.
        bindItem((RecruiterViewHolder) holder, position);

    }


}
