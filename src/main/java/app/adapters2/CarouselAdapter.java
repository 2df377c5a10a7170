/*
 * Supplies ViewPager pages of banner images from a list of CarouselData. Each page inflates a
 * banner layout, loads the item's image URL with Glide, and tags the clickable container with the
 * item's deep link. A click reads that tag back and passes it to the listener as a string. Pages
 * are added to the pager's container when created and removed when destroyed, and the page view
 * itself serves as the page's key object.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.models.CarouselData;

import java.util.List;

import app.callbacks.CardViewProvider;

public class CarouselAdapter extends PagerAdapter implements CardViewProvider {


    private List<CarouselData> items;
    private boolean autoPlay;
    private OnBannerClickListener listener;


    public CarouselAdapter(List<CarouselData> items, boolean autoPlay, OnBannerClickListener listener) {
        this.items = items;
        this.autoPlay = autoPlay;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        View container = inflater.inflate(R.layout.ad_banner_layout, collection, false);

        ImageView imageView = container.findViewById(R.id.imageview_ad_banner);
        View adContainer = container.findViewById(R.id.view_ad_container);

        // getCount reports zero pages for a null list, so this guard normally holds whenever a
        // page is requested; without it, the bare inflated layout is still added.
        if (items != null) {

            // The error drawable replaces the image when the URL fails to load; no placeholder is
            // set, so the view stays empty while loading.
            Glide.with(collection.getContext())
                    .asDrawable()
                    .load(items.get(position).getImageURL())
                    .error(R.drawable.onboarding_careerpath_placeholder)
                    .into(imageView);

            // The deep link is stored on the view itself, so the click handler reads it at click
            // time instead of capturing the item.
            adContainer.setTag(items.get(position).getDeepLink());
            adContainer.setOnClickListener((v) -> onBannerClicked(adContainer, v));
        }

        collection.addView(container);

        return container;
    }

    private void onBannerClicked(View adContainer, View v) {
        // Clicks are dropped when no listener was given or the item's deep link was null;
        // otherwise the tag's toString is passed on.
        if (listener != null && adContainer.getTag() != null) {
            listener.onDeepLinkClick(adContainer.getTag().toString());
        }
    }

    @Override
    public CardView getCardView(int position) {
        return null;
    }

    @Override
    public float getCardHeight() {
        return 0;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so identity comparison is enough to
        // match a view to its key.
        return view == object;
    }

    public interface OnBannerClickListener {
        void onDeepLinkClick(String deepLink);
    }
}
