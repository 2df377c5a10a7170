/*
 * Shows the people who viewed a profile, one avatar row each with name, posted-job count and
 * company, and hands a tapped row's Viewer to the handler. Each holder remembers the Viewer it
 * last bound. Binding a null viewer, or one without a user id, clears that field and every view,
 * so taps on such rows do nothing. Avatar images load through a Glide RequestManager that each
 * holder creates from its row's context.
 */
package app.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ObjectHandler;
import app.databinding.CircleAvatarBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talririo.R;
import com.talririo.data.network.response.Viewer;

import java.util.ArrayList;

public class ProfileViewAdapter extends RecyclerView.Adapter {

    private static final String TAG = ProfileViewAdapter.class.getSimpleName() + " >> ";
    private ObjectHandler listener;
    private ArrayList viewers;

    public ProfileViewAdapter(ArrayList viewers, ObjectHandler listener) {
        this.viewers = viewers;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ProfileViewViewHolder) viewHolder).bindViewer((Viewer) viewers.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CircleAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_view, parent, false);
        return new ProfileViewViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return viewers == null ? 0 : viewers.size();
    }

    public class ProfileViewViewHolder extends RecyclerView.ViewHolder {

        private CircleAvatarBinding binding;
        private RequestManager requestManager;
        /**
         * Set by bindViewer and read by the click handler, so a tap always refers to the viewer
         * this row currently shows.
         */
        private Viewer viewer;

        ProfileViewViewHolder(CircleAvatarBinding binding, ObjectHandler listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Glide.with on the row's context ties these image requests to that context's
            // lifecycle.
            requestManager = Glide.with(itemView.getContext());
            // The click listener is attached once at creation rather than on each bind, and it
            // reads the viewer field when tapped.
            itemView.setOnClickListener(view -> onItemClicked(listener, view));
        }

        private void onItemClicked(ObjectHandler listener, View view) {
            // Taps on a row with no bound viewer do nothing.
            if (viewer != null) {
                listener.onHandle(viewer);
            }
        }

        void bindViewer(Viewer viewer) {
            // A viewer counts as bindable only when it is non-null and has a user id; anything
            // else takes the clearing branch below.
            if (viewer != null && viewer.getUserId() != null) {
                this.viewer = viewer;
                binding.dateText.setText((viewer.getName()));
                // Prefixes the count, so 4 posted jobs shows "Job Posted 4".
                binding.roleText.setText(("Job Posted " + this.viewer.getPostedJobs()));
                binding.nameText.setText((this.viewer.getCompanyName()));
                if (this.viewer.getProfilePicUrl() != null) {
                    requestManager.asDrawable()
                            .load(this.viewer.getProfilePicUrl())
                            .into(binding.avatarImage);
                } else {
                    // Clearing cancels any pending load and empties the image, so a recycled row
                    // does not keep the previous viewer's picture.
                    requestManager.clear(binding.avatarImage);
                }
            } else {
                // Resetting the field makes later taps on this row no-ops until a valid viewer is
                // bound.
                this.viewer = null;
                binding.dateText.setText(null);
                binding.roleText.setText(null);
                binding.nameText.setText(null);
                requestManager.clear(binding.avatarImage);
            }
        }
    }
}
