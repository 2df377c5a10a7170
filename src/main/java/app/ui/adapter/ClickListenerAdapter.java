package app.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;

/**
 * Adapter whose view holders forward clicks on their bound views to an {@link ItemClickListener},
 * together with the item found at the holder's position in {@link #adapterHelper}.
 *
 * @see AsyncPagedListDiffer
 */
public abstract class ClickListenerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public   final AsyncPagedListDiffer<T> adapterHelper;
    // Some subclasses read the helper under this name.
    public final AsyncPagedListDiffer<T> differ;
    private ItemClickListener clickListener;

    /**
     * @param dataObserver  item callback handed to the {@link AsyncPagedListDiffer}
     * @param clickCallback receives clicks on the views bound through
     *                      {@link ClickViewHolder#bindClickListeners(List)}
     */
    public ClickListenerAdapter(DiffUtil.ItemCallback<T> dataObserver, ItemClickListener clickCallback) {
        // The helper is created with this adapter, so item count and click lookups read the same
        // data.
        this.adapterHelper = new AsyncPagedListDiffer<T>(this, dataObserver);
        this.differ = adapterHelper;
        this.clickListener = clickCallback;
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }


    /**
     * Base view holder that routes clicks on its bound views to the adapter's {@link ItemClickListener}.
     */
    public abstract class ClickViewHolder extends RecyclerView.ViewHolder {

        public ClickViewHolder(View itemView) {
            super(itemView);
        }

        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null, in which case clicks are ignored.
                if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read when the click happens, not when the row was bound, so
                    // the reported item follows later inserts and removals.
                    clickListener.onItemClick(getAdapterPosition(), view, getOuter().adapterHelper.getItem(getAdapterPosition()));
                }
            }
        };

        private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                // Long clicks are consumed without further action
                return true;
            }
        };

        private CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        };

        /**
         * This can be used to allow click callbacks on to the holder view or any provided item
         *
         * @param listOfClickableItem any item required to be bound to the click event onto this view
         *                            holder. Currently, this only supports {@link View.OnClickListener}
         */
        public void bindClickListeners(List<View> listOfClickableItem) {
            // Every view shares one listener; the clicked view is passed on so the receiver can
            // tell them apart. A null list throws, and an empty one binds nothing.
            for (View view : listOfClickableItem) {
                view.setOnClickListener(itemClickListener);
            }
        }

        /**
         * Each holder keeps a reference to the adapter that created it, because ClickViewHolder is
         * a non-static inner class.
         */
        final ClickListenerAdapter getOuter() {
            return ClickListenerAdapter.this;
        }
    }

    public T getItem(int position) {
        return adapterHelper.getItem(position);
    }

    public void bindItemHelper(PagedList<T> item) {
        // Items go through the helper, which is also what getItemCount and click lookups read.
        adapterHelper.submitList(item);
    }

    @Override
    public int getItemCount() {
        return adapterHelper.getItemCount();
    }

    public interface ItemClickListener {
        void onItemClick(int pos, View callerToScroll, Object model);
    }

    public interface ItemMarker {
    }

    public interface FilterCallbacks {
    }

}
