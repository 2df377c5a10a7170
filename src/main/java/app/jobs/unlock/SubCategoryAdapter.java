/*
 * Shows the specializations of the category currently selected in an activity-scoped
 * CategoryViewModel and lets the user pick one. setActivity must be called before
 * observeViewModel, which fetches the view model and observes three values. A category change
 * clears the list and requests that category's specializations, a new specialization list replaces
 * the rows, and a selection change rebinds all rows so the highlight moves. Tapping a row only
 * writes the selection to the view model; the redraw comes back through the observer.
 */
package app.jobs.unlock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.viewmodels.CategoryViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private BaseActivity activity;
    /**
     * Raw list; each element is cast to Specialization when it is bound or tapped.
     */
    private List specializations;
    private CategoryViewModel viewModel;

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_sub_category, parent, false);
        return new SubCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(SubCategoryViewHolder holder, int position) {
        holder.title.setText(((Specialization) specializations.get(position)).getSpecializationValue());
        // The currently selected specialization is highlighted
        if(viewModel.getSelectedSpecialization().getValue() != null && viewModel.getSelectedSpecialization().getValue().getSpecializationKey().equals(((Specialization) specializations.get(position)).getSpecializationKey())){
           holder.title.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }else{
            // Resetting to black is needed because recycled holders may still carry the highlight
            // colour.
            holder.title.setTextColor(activity.getResources().getColor(R.color.black));
        }
        holder.container.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        // Nothing is notified here; onSpecializationChanged redraws once the view model publishes
        // the new value.
        viewModel.setSelectedSpecialization((Specialization) specializations.get(position));
    }

    @Override
    public int getItemCount() {
        return specializations == null ? 0 : specializations.size();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    private void onCategorySelected(Category category) {
        // Clearing first empties the rows at once, so the old category's specializations don't
        // show until setSpecializations receives a new list; a null category just leaves the list
        // empty.
        specializations = null;
        if (category != null) {
            viewModel.loadSpecializations(category);
        }
        notifyDataSetChanged();
    }

    private void setSpecializations(List specializations) {
        this.specializations = specializations;
        notifyDataSetChanged();
    }

    public void observeViewModel() {
        // Scoped to the activity, so this is the same instance that other parts of that activity
        // get for CategoryViewModel.
        viewModel = ViewModelProviders.of(activity).get(CategoryViewModel.class);
        // LiveData delivers its current value right after observe, so a category that is already
        // selected triggers a load straight away.
        viewModel.getSelectedCategory().observe(activity, category -> onCategorySelected(category));
        viewModel.getSpecializations().observe(activity, specializations -> setSpecializations((List) specializations));
        viewModel.getSelectedSpecialization().observe(activity, specialization -> onSpecializationChanged(specialization));
    }

    private void onSpecializationChanged(Specialization specialization) {
        // A full rebind lets bindItem recompute each row's colour from the view model, so the
        // previous and the new selection both redraw.
        notifyDataSetChanged();
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RelativeLayout container;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder rather than on each bind.
            title = (TextView) itemView.findViewById(R.id.textview);
            container = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
        }
    }
}
