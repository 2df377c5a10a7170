/*
 * Lists address suggestions, one row per AddressEntity, showing the address, its locality and a
 * history icon. Tapping a row passes that row's address to the PlaceClickListener given to the
 * constructor. setItems replaces the list and redraws every row.
 */
package app.places;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.db.entities.AddressEntity;

import java.util.List;

import app.databinding.ProfileRowBinding;

public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AddressEntity> items;
    private PlaceClickListener listener;

    public PlacesAutoCompleteAdapter(List<AddressEntity> items, PlaceClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    public void setItems(List<AddressEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has type 1, so the type-0 early return in onBindViewHolder is never taken.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_places_auto_complete, parent, false);
        return new PlaceViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) return;
        // Rows exist only when items is non-null, because the count is 0 for a null list.
        AddressEntity address = items.get(position);
        ((PlaceViewHolder) holder).bind(address);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface PlaceClickListener {
        void onPlaceSelected(AddressEntity address);
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        private ProfileRowBinding binding;

        PlaceViewHolder(ProfileRowBinding binding, final PlaceClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> this.onItemClick(listener, view));
        }

        private void onItemClick(PlaceClickListener listener, View view) {
            int position = getAdapterPosition();
            // The range check guards against -1 and against a tap arriving after the list has
            // shrunk.
            if (position >= 0 && position < items.size())
                listener.onPlaceSelected(items.get(position));
        }

        void bind(AddressEntity address) {
            // A null entry leaves the row's views as they were.
            if (address == null) return;
            binding.subtitleText.setText(address.getLocality());
            binding.titleText.setText(address.getAddress());

            Resources resources = binding.iconView.getContext()
                    .getResources();

            // The icon is set again on every bind, so each row shows the history icon.
            binding.iconView.setImageDrawable(resources.getDrawable(R.drawable.ic_history_grey));
        }
    }
}
