/*
 * Shows a list of image address strings as picture rows, loading each one with Glide and reporting
 * taps to one ObjectHandler. Binding stores the row's string as a view tag, so a picture tap hands
 * that string to the handler. A delete tap hands over an AdapterModel that carries the row's
 * current position. The adapter does not drop a row by itself; removeItem must be called to take
 * the entry out of items and animate its removal.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ObjectHandler;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.models.AdapterModel;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class CompanyPicAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list whose entries are cast to String when bound; removeItem changes it in place.
     */
    private ArrayList items;
    private ObjectHandler listener;
    private boolean showDeleteButton;

    public CompanyPicAdapter(Context context, ArrayList items, ObjectHandler listener, boolean showDeleteButton) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.showDeleteButton = showDeleteButton;

    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored, including the -1 that getAdapterPosition gives for a
        // row that is not laid out.
        if (items != null && position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void bindCompanyPic(CompanyPicViewHolder holder, int position) {
        // The company placeholder shows while the image loads, when loading fails and when the
        // entry is null.
        Glide.with(context)
                .load((String) items.get(position))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_company_placeholder)
                .error(R.drawable.ic_company_placeholder)
                .fallback(R.drawable.ic_company_placeholder)
                .into(holder.picImage);

        // The tag keeps the string with the view, so the click handler does not need the position.
        holder.picImage.setTag(R.id.imageview_key, items.get(position));
        holder.deleteButton.setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
        holder.deleteButton.setOnClickListener(view -> onDeleteClicked(holder, view));
        holder.picImage.setOnClickListener(view -> onPicClicked(view));
    }

    private void onDeleteClicked(CompanyPicViewHolder vh, View view) {
        AdapterModel model = new AdapterModel();
        // The position is read at click time, so earlier removals that shifted this row are taken
        // into account.
        model.setItemPosition(vh.getAdapterPosition());
        listener.onHandle(model);
    }

    private void onPicClicked(View view) {
        listener.onHandle(view.getTag(R.id.imageview_key).toString());
    }

    @Override
    public CompanyPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_company_pic,
                parent, false);
        return new CompanyPicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCompanyPic((CompanyPicViewHolder) holder, position);
    }


    class CompanyPicViewHolder extends RecyclerView.ViewHolder {
        ImageView picImage;
        ImageView deleteButton;

        public CompanyPicViewHolder(View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.companyPic);
            deleteButton = itemView.findViewById(R.id.imageview_delete_pic);
        }
    }
}
