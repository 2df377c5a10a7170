/*
 * Lists place autocomplete results (OsmPlaceAutoCompleteResponse) as rows with a name, an address
 * and an icon, and passes a tapped result to the listener given to the constructor.
 * onCreateViewHolder can build a loading row (type 0), a place row (type 1) or a clickable place
 * row (type 2). getItemViewType returns 1 for every position, so every row created and bound is a
 * PlaceViewHolder. A click handler looks up the holder's adapter position in the current places
 * list, so replacing the list with setPlaces or clear changes which item a tap reports.
 * historyMode decides whether rows show a history icon or a location placeholder icon.
 */
package app.places;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.OsmPlaceAutoCompleteResponse;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProfileRowBinding;
import app.databinding.ProgressBinding;

public class PlacesAutoCompleteAdapter2 extends RecyclerView.Adapter {

    private static final CharacterStyle boldSpan = new StyleSpan(Typeface.BOLD);
    private static final CharacterStyle normalSpan = new StyleSpan(Typeface.NORMAL);
    private OnPlaceSelectedListener listener;
    /**
     * The constructor replaces this with the caller's list. getItemCount treats a null list as
     * zero rows.
     */
    private List places = new ArrayList<>();
    private boolean historyMode = false;

    public interface OnPlaceSelectedListener {
        public void onPlaceSelected(OsmPlaceAutoCompleteResponse place);
    }

    public PlacesAutoCompleteAdapter2(List places, OnPlaceSelectedListener listener) {
        this.listener = listener;
        this.places = places;
    }

    /**
     * Assigns a fresh empty list instead of emptying the current one, so the list object the
     * caller passed in is not modified.
     */
    public void clear() {
        places = new ArrayList();
        notifyDataSetChanged();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        private ProfileRowBinding binding;

        PlaceViewHolder(ProfileRowBinding binding, PlacesAutoCompleteAdapter2.OnPlaceSelectedListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is captured once per holder, but the item is looked up at click time,
            // so a recycled holder reports the row it shows now.
            itemView.setOnClickListener(view -> onItemClick(listener, view));

        }

        private void onItemClick(OnPlaceSelectedListener listener, View view) {
            // getAdapterPosition returns -1 (NO_POSITION) while the holder is detached or a data
            // change is pending layout. The range check also covers a shrunken list: if the list
            // is replaced with 2 items while a holder still reports 4, nothing is reported.
            int localAdapterPosition = getAdapterPosition();
            if (localAdapterPosition >= 0 && localAdapterPosition < PlacesAutoCompleteAdapter2.this.places.size())
                listener.onPlaceSelected((OsmPlaceAutoCompleteResponse) PlacesAutoCompleteAdapter2.this.places.get(localAdapterPosition));
        }

        void bind(OsmPlaceAutoCompleteResponse place) {
            binding.titleText.setText(place.getPlaceName());
            binding.subtitleText.setText(place.getAddress());
            Resources res = binding.iconView.getContext().getResources();
            // The same flag applies to every row, so switching icons means changing historyMode
            // and rebinding.
            binding.iconView.setImageDrawable(PlacesAutoCompleteAdapter2.this.historyMode ? res.getDrawable(R.drawable.ic_history_grey) : res.getDrawable(R.drawable.ic_placeholder_location));
        }
    }

    /**
     * Keeps the given reference; notifyDataSetChanged rebinds all visible rows against it.
     */
    public void setPlaces(List places) {
        this.places = places;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A loading row has no data to bind, and returning early avoids casting its holder to
        // PlaceViewHolder.
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            return;
        }
        ((PlacesAutoCompleteAdapter2.PlaceViewHolder) holder).bind((OsmPlaceAutoCompleteResponse) places.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {
            case 0:
                ProgressBinding loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_loading, viewGroup, false);
                holder = new PlacesAutoCompleteAdapter2.LoadingViewHolder(loadingBinding);
                break;

            case 1:
                ProfileRowBinding placeBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_places_auto_complete, viewGroup, false);
                holder = new PlacesAutoCompleteAdapter2.PlaceViewHolder(placeBinding, listener);
                break;

            case 2:
                ProfileRowBinding clickablePlaceBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_places_auto_complete, viewGroup, false);
                // Uses the same layout and click handling as a type 1 row.
                holder = new PlacesAutoCompleteAdapter2.ClickablePlaceViewHolder(clickablePlaceBinding, listener);
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return places == null ? 0 : places.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base class, which returns RecyclerView.NO_ID, so no stable ids are
        // provided.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is reported as type 1, so only the place row path in onCreateViewHolder
        // and onBindViewHolder is taken.
        return 1;
    }

    /**
     * Holds the progress row's binding only; onBindViewHolder returns before touching it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        private ProgressBinding binding;

        private LoadingViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class ClickablePlaceViewHolder extends RecyclerView.ViewHolder {
        private ProfileRowBinding binding;

        ClickablePlaceViewHolder(ProfileRowBinding binding, OnPlaceSelectedListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> onItemClick(listener, view));

        }

        private void onItemClick(OnPlaceSelectedListener listener, View view) {
            // Same bounds check as PlaceViewHolder, against the list current at tap time.
            int localAdapterPosition = getAdapterPosition();
            if (localAdapterPosition >= 0 && localAdapterPosition < PlacesAutoCompleteAdapter2.this.places.size())
                listener.onPlaceSelected((OsmPlaceAutoCompleteResponse) PlacesAutoCompleteAdapter2.this.places.get(localAdapterPosition));
        }
    }
}
