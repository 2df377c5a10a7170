/*
 * Supplies ViewPager pages that each show one image, loaded with Glide from the URL of a
 * CardContent2's image. Loading uses shared request options from AppUtils, and the same
 * placeholder is shown both while loading and on error. Pages have no click handling. They are
 * attached to the pager on creation, detached on destruction, and matched to their key by
 * identity.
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
import com.talririo.data.db.firestoremodels.CardContent2;

import app.localization.AppUtils;
import app.callbacks.CardViewProvider;

import java.util.List;

public class ImageCarouselAdapter extends PagerAdapter implements CardViewProvider {
    private static final String LOG_TAG = ImageCarouselAdapter.class.getSimpleName() + " >> ";

    private List<CardContent2> items;
    private boolean loopEnabled = false;


    public ImageCarouselAdapter(List<CardContent2> items) {
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        View container = inflater.inflate(R.layout.carousel_image, collection, false);

        ImageView imageView = container.findViewById(R.id.imageview_carousel);

        // A null list gives getCount zero, so the pager does not normally request pages then. If
        // one is requested anyway, the empty layout is still attached.
        if (items != null) {
            Glide.with(collection.getContext())
                    .asDrawable()
                    .load(items.get(position).getImage().getUrl())
                    .apply(AppUtils.getProfileImageOptions(Boolean.TRUE))
                    .placeholder(R.drawable.onboarding_careerpath_placeholder)
                    .error(R.drawable.onboarding_careerpath_placeholder)
                    .into(imageView);
        }
        collection.addView(container);

        return container;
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
        // The object passed back is the view returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
