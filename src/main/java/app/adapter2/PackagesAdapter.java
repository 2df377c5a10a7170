/*
 * Shows subscription packages as cards, optionally with one promotional banner card placed among
 * them. Two lists are kept side by side: items holds display models, including the banner model,
 * and rawItems holds the source packages with a null at the banner index. That way one position
 * indexes both when onClick passes a selection to the listener. Content arrives either once
 * through the list constructor, without a banner, or repeatedly from the view model's LiveData,
 * which rebuilds both lists and may add the banner from remote config. Clickable views carry their
 * position as a tag.
 */
package app.adapter2;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SlaPackageItemModel;
import com.talririo.data.models.SlaPackageItemModel.SlaPackageItemType;
import com.talririo.data.network.response.PackageUIComponents;
import com.talririo.data.network.response.PackagesListAdBanner;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.viewmodels.HrmsPackageViewModel;

import app.localization.CrashLogger;
import app.localization.AppUtils;
import app.localization.VernacularStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.JobCardBinding6;
import app.databinding.CardImageBinding;

import app.callbacks.SlaItemSelectionListener;

public class PackagesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private static final String TAG = PackagesAdapter.class.getSimpleName() + " >> ";

    private List items = new ArrayList();
    private List rawItems = new ArrayList();
    private SlaItemSelectionListener listener;
    private VernacularStrings stringProvider;
    private boolean isCompact = false;

    /**
     * Only these two view types are produced. onCreateViewHolder treats any other value as an item
     * card.
     */
    private final int ITEM_VIEW_TYPE = 0;
    private final int BANNER_VIEW_TYPE = 1;

    private PackagesListAdBanner adBanner;
    /**
     * Static, so the last position computed by prepareItems is shared by every instance of this
     * adapter.
     */
    private static int bannerPosition = 1;

    /**
     * Used with a view model: it starts observing the package list and requests a load, so content
     * appears only once the LiveData emits.
     */
    public PackagesAdapter(HrmsPackageViewModel viewModel, LifecycleOwner viewLifecycleOwner, SlaItemSelectionListener listener, VernacularStrings stringProvider) {

        this.listener = listener;
        this.stringProvider = stringProvider;

        observeItems(viewModel, viewLifecycleOwner);
    }

    /**
     * Used with a ready list: models are built without a banner, and rawItems refers to the
     * caller's list, so no placeholder is ever written into it.
     */
    public PackagesAdapter(List items, SlaItemSelectionListener listener, boolean isCompact, VernacularStrings stringProvider) {
        this.listener = listener;
        this.stringProvider = stringProvider;
        this.isCompact = isCompact;

        rawItems = items;
        prepareItems(items, false);
    }

    /**
     * The banner's null placeholder is inserted into a copy of the list passed in here, so the
     * caller's list stays as it is.
     */
    private void setItems(List items) {
        // Cleared first because prepareItems only appends to items.
        this.items.clear();
        rawItems = new ArrayList(items);
        prepareItems(items, true);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds items from the packages, skipping null entries. When a banner is wanted and remote
     * config supplies one, it inserts the banner model and the matching null at the banner
     * position.
     */
    private void prepareItems(List items, boolean isBannerNeeded){
        PackageUIComponents packageUIComponents = RemoteConfig.getPackagesUiComponents();
        if (packageUIComponents!= null) {
            adBanner = packageUIComponents.getPackagesListAdBanner();
            bannerPosition = adBanner.getInsertPosition();
            // An insert position past the end is clamped to the last index, so the banner goes
            // before the final package: five packages with position 7 give 4. An empty list gives
            // -1, which the check below rejects.
            if (bannerPosition >= items.size()){
                bannerPosition = items.size()-1;
            }
        }

        Iterator itemsIterator = items.iterator();
        while (itemsIterator.hasNext()) {
            SlaPackageItem slaPackage = (SlaPackageItem) itemsIterator.next();
            if (slaPackage != null) {
                this.items.add(new SlaPackageItemModel(slaPackage, stringProvider));
            }
        }

        // The raw list gets a null placeholder so positions stay aligned with the banner entry.
        if (isBannerNeeded && bannerPosition >= 0 && adBanner != null) {
            this.items.add(bannerPosition, new SlaPackageItemModel(adBanner.getSlaType(), adBanner.getBannerImage(), adBanner.getDeepLink()));
            rawItems.add(bannerPosition, null);
        }
    }

    public void observeItems(HrmsPackageViewModel viewModel, LifecycleOwner viewLifecycleOwner) {
        // Each emission replaces the whole content through setItems.
        viewModel.getSlaPackages().observe(viewLifecycleOwner, result -> {
            List<SlaPackageItem> response = (List<SlaPackageItem>) result;
            setItems(response);
        });
        viewModel.loadSlaPackages2();
    }

    public void setStringProvider(VernacularStrings stringProvider) {
        this.stringProvider = stringProvider;
        notifyDataSetChanged();
    }

    /**
     * Fills a package card. The amount is cut to its integer part, formatted without decimals and
     * shown struck through, while textSalary shows the display amount through the per-key format
     * string.
     */
    public void bindItem(final PackageViewHolder viewHolder, int position) {
        double k;
        SlaPackageItemModel skpk = (SlaPackageItemModel)items.get(position);

        k = (double)skpk.getAmount().intValue();
        String price = AppUtils.formatRoundedDown(k, 0);
        viewHolder.binding.textLocation.setText(skpk.getDescription());
        viewHolder.binding.textCompany.setText(skpk.getPlanName());
        // The discount is passed as a format argument to the localized label_adapter_off string.
        viewHolder.binding.textTitle.setText(stringProvider.getString("label_adapter_off", new Object[]{skpk.getDiscount()}));
        viewHolder.binding.textDate.setText(price);
        viewHolder.binding.textDate.setPaintFlags(viewHolder.binding.textDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Request-call and freemium packages show no prices.
        viewHolder.binding.textDate.setVisibility(skpk.getItemTag().equals(SlaPackageItemType.ITEM_REQUEST_CALL) | skpk.getItemTag().equals(SlaPackageItemType.ITEM_FREEMIUM) ? View.GONE : View.VISIBLE);
        viewHolder.binding.textName.setText(stringProvider.getString("label_adapter_gst"));
        viewHolder.binding.textSalary.setText(String.format(viewHolder.binding.textSalary.getContext().getString(com.talririo.R.string.label_price_per_key), skpk.getDisplayAmount()));
        viewHolder.binding.textSalary.setVisibility(skpk.getItemTag().equals(SlaPackageItemType.ITEM_REQUEST_CALL) | skpk.getItemTag().equals(SlaPackageItemType.ITEM_FREEMIUM) ? View.GONE : View.VISIBLE);
        viewHolder.binding.secondaryButton.setVisibility(skpk.getItemTag().equals(SlaPackageItemType.ITEM_REQUEST_CALL) ? View.VISIBLE : View.GONE);
        viewHolder.binding.logoImage.setVisibility(skpk.getRecommendedPackage() != null && skpk.getRecommendedPackage().booleanValue() ? View.VISIBLE : View.GONE);
        // Repeats the visibility rule for the two priceless types and also hides the discount and
        // tax labels. For other types, a missing or zero discount hides the discount label and the
        // struck-through price.
        if (skpk.getItemTag().equals(SlaPackageItemType.ITEM_REQUEST_CALL) | skpk.getItemTag().equals(SlaPackageItemType.ITEM_FREEMIUM)) {
            viewHolder.binding.textDate.setVisibility(View.GONE);
            viewHolder.binding.textSalary.setVisibility(View.GONE);
            viewHolder.binding.textTitle.setVisibility(View.GONE);
            viewHolder.binding.textName.setVisibility(View.GONE);
        } else {
            if (skpk.getDiscount() == null || skpk.getDiscount().intValue() <= 0) {
                viewHolder.binding.textTitle.setVisibility(View.GONE);
                viewHolder.binding.textDate.setVisibility(View.GONE);
            }
        }
        // Only the first three features are shown until the list is expanded.
        int index = 1;
        // index starts at 1 and rises after each added row, and the loop breaks once it passes 3:
        // after the third row index becomes 4, so at most three rows are added.
        viewHolder.binding.rowContainer.removeAllViews();
        Iterator itemsIterator = skpk.getPlanFeatures().iterator();
        while (itemsIterator.hasNext()) {
            String feature = (String) itemsIterator.next();

            AppCompatTextView item = (AppCompatTextView) LayoutInflater.from(viewHolder.binding.rowContainer.getContext()).inflate(R.layout.item_package_feature, viewHolder.binding.rowContainer, false);
            item.setText(feature);
            viewHolder.binding.rowContainer.addView(item);
            if (++index > 3) {
                break;
            }
        }
        viewHolder.binding.primaryButton.setText(skpk.getButtonText());
        // The tag carries the adapter position for onClick, which reads both lists at that index.
        viewHolder.binding.primaryButton.setTag(position);
        viewHolder.binding.primaryButton.setOnClickListener(this);
        viewHolder.binding.secondaryButton.setText(skpk.getButtonText());
        viewHolder.binding.secondaryButton.setTag(position);
        viewHolder.binding.secondaryButton.setOnClickListener(this);
        // The expand footer is offered only when there are features beyond the three shown.
        viewHolder.binding.footerContainer.setVisibility(skpk.getPlanFeatures().size() > 3 ? View.VISIBLE : View.GONE);
        viewHolder.binding.divider2.setVisibility(isCompact? View.GONE : View.VISIBLE);
        // Each bind replaces the listener so that it captures the current position.
        viewHolder.binding.textType.setOnClickListener(view -> viewHolder.toggleFeatures(position, view));
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        private JobCardBinding6 binding;

        public PackageViewHolder(JobCardBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The tag on textType names the current state. When it is not COLLAPSE, the list is cut
         * back to three rows and the tag becomes COLLAPSE. When it is COLLAPSE, all features are
         * shown and the tag becomes EXPANDED. The link text switches between the see-all and
         * see-less labels to match.
         */
        private void toggleFeatures(int position, View v) {
            SlaPackageItemModel model = (SlaPackageItemModel) items.get(position);
            binding.rowContainer.removeAllViews();
            if (!"COLLAPSE".equals(binding.textType.getTag().toString())) {
                int index = 1;
                Iterator itr = model.getPlanFeatures().iterator();
                while (itr.hasNext()) {
                    String text = (String) itr.next();
                    AppCompatTextView item = (AppCompatTextView) LayoutInflater.from(binding.rowContainer.getContext()).inflate(R.layout.item_package_feature, binding.rowContainer, false);
                    item.setText(text);
                    binding.rowContainer.addView(item);
                    if (++index > 3) {
                        break;
                    }
                }
                binding.textType.setTag("COLLAPSE");
                binding.textType.setText(stringProvider.getString("label_see_all_details"));
            } else {
                Iterator itr = model.getPlanFeatures().iterator();
                while (itr.hasNext()) {
                    String text = (String) itr.next();
                    AppCompatTextView item = (AppCompatTextView) LayoutInflater.from(binding.rowContainer.getContext()).inflate(R.layout.item_package_feature, binding.rowContainer, false);
                    item.setText(text);
                    binding.rowContainer.addView(item);
                }
                binding.textType.setTag("EXPANDED");
                binding.textType.setText(stringProvider.getString("label_see_less_details"));
            }

            // The bought-by count is shown only from this toggle, and only when it is positive.
            if (model.getTotalUsersBought() != null && model.getTotalUsersBought() > 0) {
                binding.textStatus.setVisibility(View.VISIBLE);
                binding.textStatus.setText(stringProvider.getString("label_total_users_bought", model.getTotalUsersBought()));
            } else {
                binding.textStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the buy, get-in-touch and banner views lead to a selection; other clicks are
        // ignored.
        if (id == R.id.button_buy || id == R.id.button_get_in_touch || id == R.id.cardview_ad_banner) {
            try {
                // At the banner position rawItems holds the null placeholder, so the listener gets
                // a null raw item there. Any failure, such as a missing tag or an index out of
                // range, is logged instead of thrown.
                final int position = (int) v.getTag();
                SlaPackageItemModel model = (SlaPackageItemModel) items.get(position);
                SlaPackageItem raw = (SlaPackageItem) rawItems.get(position);
                listener.onSlaItemSelected(model, raw, position);
            } catch (Exception e) {
                CrashLogger.recordException(TAG, e, true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
            // A banner is recognised only by the type string AD_BANNER on its model, so the remote
            // banner must carry that type to get the banner layout.
            if (items != null && items.size() > 0 && "AD_BANNER".equals(((SlaPackageItemModel)items.get(position)).getSlaType()))
                return BANNER_VIEW_TYPE;
            else
                return ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        switch (viewType)
        {
            case ITEM_VIEW_TYPE:
            default:
                JobCardBinding6 recyclerview = (JobCardBinding6) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.row_item_key_subscription,
                        parent,
                        false);
                result = new PackageViewHolder(recyclerview);
                break;

            case BANNER_VIEW_TYPE:
                CardImageBinding bannerView = (CardImageBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.ad_banner_layout,
                        parent,
                        false);
                result = new AdBannerViewHolder(bannerView);
                break;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class AdBannerViewHolder extends RecyclerView.ViewHolder {
        private CardImageBinding binding;

        public AdBannerViewHolder(CardImageBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Loads the banner image with the same placeholder for loading and failure. It wires the
         * card to the adapter's onClick with the position as its tag.
         */
        void bindBanner(SlaPackageItemModel model, int position)
        {
            if (model.getAdBanner()!= null)
            {
                Glide.with(binding.image.getContext()).load(model.getAdBanner())
                        .placeholder(R.drawable.ic_place_holder_rect)
                        .error(R.drawable.ic_place_holder_rect).into(binding.image);
            }
            binding.card.setTag(position);
            binding.card.setOnClickListener(PackagesAdapter.this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model is read before the branch but is passed only to the banner holder; item cards
        // read it again in bindItem.
        SlaPackageItemModel model = (SlaPackageItemModel)items.get(position);
        if (holder.getItemViewType() == BANNER_VIEW_TYPE)
        {
            AdBannerViewHolder viewHolder = (AdBannerViewHolder) holder;
            viewHolder.bindBanner(model,position);
        }
        else
        {
            PackageViewHolder vHolder = (PackageViewHolder) holder;
            bindItem(vHolder, position);
        }
    }
}
