package app.ui.base;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the items and the click listener; a row's holder
 * (a BaseViewHolder) registers the views whose clicks report the row's item.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> items = new ArrayList<>();
    protected ItemClickListener itemClickListener;

    public BaseListAdapter() {
    }

    public BaseListAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<? extends T> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void updateItem(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row of the list; clicks on the views it registers report the row's item. */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        protected void bind(Object item) {
        }

        public void bindClickListeners(List<View> views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The adapter that bound this row holds the listener and the items.
            if (!(getBindingAdapter() instanceof BaseListAdapter)) return;
            BaseListAdapter<?, ?> adapter = (BaseListAdapter<?, ?>) getBindingAdapter();
            if (adapter.itemClickListener != null && position != RecyclerView.NO_POSITION) {
                adapter.itemClickListener.onItemClick(position, view, adapter.getItem(position));
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view, Object item);
    }

    public interface OnItemCheckedListener {
        void onItemCheckedChanged(int position, CompoundButton view, Object item, boolean isChecked);
    }

    public interface OptionSelectedListener {
        void onOptionSelected(int position, CompoundButton view, Object option, boolean isChecked);
    }
}
