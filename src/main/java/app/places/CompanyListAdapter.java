/*
 * Shows a growing list of company cards, appended page by page with addCompanies and emptied with
 * clearCompanies. Each position is either a loader row (type 0) or a company card (type 1); the
 * loader is chosen only for the last position and only while hasMore is true. Tapping a card
 * records the card's adapter position on its CompanyListResponse and passes that object to the
 * ObjectHandler given to the constructor.
 */
package app.places;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talririo.R;
import com.talririo.data.network.response.CompanyListResponse;

import app.localization.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemCardBinding4;
import app.databinding.ShimmerLoaderBinding;

import app.callbacks.ObjectHandler;

public class CompanyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = CompanyListAdapter.class.getSimpleName() + " >> ";
    private ObjectHandler listener;
    private ArrayList<CompanyListResponse> companies = new ArrayList<>();
    private boolean hasMore = false, isLoading = false;

    public CompanyListAdapter(ObjectHandler listener) {
        this.listener = listener;
    }

    public void addCompanies(List<CompanyListResponse> tempCompanies) {
        if (companies == null) companies = new ArrayList<>();
        // New pages are appended after the existing ones, and notifyDataSetChanged redraws every
        // row, not only the added ones.
        companies.addAll(tempCompanies);
        notifyDataSetChanged();
    }

    public void clearCompanies() {
        if (companies != null && companies.size() > 0) {
            companies.clear();
            // The list is cleared and then replaced with a fresh one; nothing is notified when it
            // was already empty.
            companies = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 companies and hasMore true, position 9 gets type 0, and a loader is bound there
        // instead of the tenth company. With an empty list, size - 1 is -1, so no position
        // matches.
        return position == (companies.size() - 1) && hasMore ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            // We are binding the layout for the progress bar here
            ShimmerLoaderBinding loaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_card_loader, parent, false);
            holder = new CompanyLoaderViewHolder(loaderBinding);
        } else if (viewType == 1) {
            // We are binding the company card view here
            ItemCardBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_company_card, parent, false);
            holder = new CompanyViewHolder(binding, listener);
        }
        // Only types 0 and 1 come from getItemViewType, so one of the two branches above always
        // sets the holder.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // Loader rows have nothing to bind.
        if (viewType == 0) return;
        CompanyListResponse company = companies.get(position);
        ((CompanyViewHolder) holder).bind(company);
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    private class CompanyLoaderViewHolder extends RecyclerView.ViewHolder {
        private CompanyLoaderViewHolder(ShimmerLoaderBinding binding) {
            super(binding.getRoot());
        }
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        private CompanyListResponse company;
        private RequestManager requestManager;
        private ItemCardBinding4 binding;

        CompanyViewHolder(ItemCardBinding4 binding, ObjectHandler listener) {
            super(binding.getRoot());
            this.binding = binding;
            // One Glide RequestManager per holder, tied to the item view's context and reused on
            // every bind.
            requestManager = Glide.with(itemView.getContext());
            itemView.setOnClickListener(view -> this.onItemClick(listener, view));
        }

        /**
         * company is null after bind received a null or nameless company, so taps on such a row do
         * nothing. The position is stored on the company object before the handoff.
         */
        private void onItemClick(ObjectHandler listener, View view) {
            if (company != null) {
                company.setPos(getAdapterPosition());
                listener.onHandle(company);
            }
        }

        void bind(CompanyListResponse company) {
            // Clearing the stored company is what turns off clicks for this row; none of the views
            // are touched.
            if (company == null || company.getCompanyName() == null) {
                this.company = null;
                return;
            }
            this.company = company;
            binding.phoneText.setText(company.getCompanyName());
            binding.infoPanel.thirdText.setText(this.company.getIndustry() != null ? this.company.getIndustry() : "--");
            binding.emailText.setText(this.company.getAddress() != null ? this.company.getAddress().getCity() : "-NA-");
            binding.nameText.setText(!TextUtils.isEmpty(this.company.getOverview()) ? this.company.getOverview() : "-NA-");
            // A missing rating shows "0", and a rating such as 4.5 is shown through its toString.
            binding.statusText.setText(this.company.getRating() != null ? this.company.getRating().toString() : "0");
            binding.infoPanel.secondText.setText(this.company.getFoundedIn() != null ? "Founded In " + this.company.getFoundedIn() : "Founded : -NA-");
            // A size of 50 reads "50+ People". When the size is null, the fallback text is set,
            // but the next lines hide that view anyway.
            binding.infoPanel.firstText.setText(this.company.getCompanySize() == null ? "10 + People" : this.company.getCompanySize() + "+ People");
            binding.nameText.setVisibility(TextUtils.isEmpty(this.company.getOverview()) ? View.GONE : View.VISIBLE);
            binding.infoPanel.secondText.setVisibility(this.company.getFoundedIn() != null ? View.VISIBLE : View.GONE);
            // The visibilities are set again on every bind, so a recycled card does not keep views
            // hidden for an earlier company.
            binding.infoPanel.firstText.setVisibility(this.company.getCompanySize() != null ? View.VISIBLE : View.GONE);
            // Without a logo URL the image view is cleared.
            if (company.getCompanyLogoUrl() != null)
                requestManager.asDrawable().load(company.getCompanyLogoUrl()).apply(AppUtils.getProfileImageOptions(false)).into(binding.iconView);
            else
                requestManager.clear(binding.iconView);
        }
    }
}
