/*
 * Shows a list of Skill entries as rows with a label and an icon, and turns a tap on a row's label
 * into a selection. On a tap, the chosen skill's key, value and type are written to UserPreference
 * before the skill is passed to the ObjectHandler, so the handler can read them back. The list is
 * held by reference, and setCategories and setUseHtml only swap fields without calling any notify
 * method, so the caller has to trigger the refresh.
 */
package app.places;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.network.response.Skill;
import com.talririo.data.prefs.UserPreference;

import java.util.List;

import app.callbacks.ObjectHandler;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private static final String TAG = CategoryAdapter.class.getSimpleName() + " >> ";
    private List<Skill> categories;
    private ObjectHandler listener;
    /**
     * Boxed flag that is unboxed in bindCategory; a null here throws inside that method's try
     * block, so the row is logged and its icon cleared.
     */
    private Boolean useHtml;

    public CategoryAdapter(List<Skill> categories, ObjectHandler listener, Boolean useHtml) {
        this.categories = categories;
        this.listener = listener;
        this.useHtml = useHtml;
    }

    /**
     * The adapter position is -1 while a holder is detached or its removal is pending, so the
     * range check keeps categories.get from throwing on a stale tap. The skill type falls back to
     * the skill's key when it is null.
     */
    private void onCategoryClick(CategoryViewHolder viewHolder, View view) {
        if (categories == null || categories.size() <= 0 || viewHolder.getAdapterPosition() < 0 || viewHolder.getAdapterPosition() >= categories.size())
            return;
        Skill category = categories.get(viewHolder.getAdapterPosition());
        if (listener != null && category != null) {
            // The skill index key is stored lowercased, so "IT" and "it" end up as the same stored
            // key.
            UserPreference.setFreeTextKey(category.getSkillIndex().getKey().toLowerCase());
            UserPreference.setFreeTextValue(category.getValue());
            UserPreference.setFreeTextType(category.getSkillType() != null ? category.getSkillType() : category.getKey());
            listener.onHandle(category);
        }
    }

    public void bindCategory(CategoryViewHolder holder, int position) {
        Skill category = categories.get(position);
        // Any failure here, such as a null key or label, is logged and the row's icon is cleared;
        // the text is cleared first, so a failure before it is set leaves no stale text.
        holder.nameView.setText(null);
        try {
            holder.nameView.setText(useHtml ? Html.fromHtml(category.getDisplayValue()) : category.getValue());
            // The row keyed "all_categories" gets a bundled drawable id instead of a remote URL;
            // the variable is an Object because Glide loads either kind.
            Object imageUrl = category.getKey().equals("all_categories") ? R.drawable.ic_all_categories : category.getIconUrl();
            // In HTML mode every row loads the square placeholder, and imageUrl is ignored.
            Glide.with(holder.iconView.getContext()).asDrawable().load(useHtml ? R.drawable.ic_place_holder_square : imageUrl).into(holder.iconView);
        } catch (Exception e) {
            Log.e(TAG, "bindCategory failed at position " + position, e);
            Glide.with(holder.iconView.getContext()).clear(holder.iconView);
            holder.iconView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since this line has no null check of its own.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        bindCategory(holder, position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        // The listener is attached once, to the name view only, and reads the position at click
        // time, so a recycled holder still reports its current row.
        categoryViewHolder.nameView.setOnClickListener(v -> onCategoryClick(categoryViewHolder, v));
        return categoryViewHolder;
    }

    public void setUseHtml(Boolean useHtml) {
        this.useHtml = useHtml;
    }

    public void setCategories(List<Skill> categories) {
        this.categories = categories;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView nameView;
        private final ImageView iconView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.job_category_item);
            iconView = itemView.findViewById(R.id.imageview_icon);

        }

    }
}
