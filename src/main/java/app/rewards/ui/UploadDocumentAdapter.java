/*
 * Shows candidates with avatar, name and status, and marks whether each one's document is
 * uploaded. Each row has four tap targets that report to DocumentActionListener: the candidate,
 * its current position, and one of the action strings "UPLOAD", "VIEW", "DELETE" or
 * "REMOVE_CANDIDATE". The list is given once to the constructor and is changed only by
 * removeCandidate. The same list object is returned by getCandidates.
 */
package app.rewards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;

import java.util.List;

import app.databinding.ProfileCardBinding4;

public class UploadDocumentAdapter extends RecyclerView.Adapter {
    private List<ClaimRewardsCandidateResponse> candidates;
    private DocumentActionListener listener;

    /**
     * The list reference is kept as given, so removals made by removeCandidate show up in the
     * caller's list and in getCandidates.
     */
    public UploadDocumentAdapter(List<ClaimRewardsCandidateResponse> candidates, DocumentActionListener listener) {
        this.candidates = candidates;
        this.listener = listener;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileCardBinding4 profileCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_candidate_upload_document, parent, false);
        return new DocumentViewHolder(profileCardBinding);
    }

    /**
     * Valid positions are 0 to size - 1; with 3 candidates, position 3 or -1 returns false and
     * leaves the list unchanged.
     */
    public boolean removeCandidate(int position) {
        if (candidates != null && position >= 0 && position < candidates.size()) {
            // The list must support remove. notifyItemRemoved then animates the row out and shifts
            // the rows after it up by one.
            candidates.remove(position);
            notifyItemRemoved(position);
            return true;
        } else {
            return false;
        }
    }

    public List<ClaimRewardsCandidateResponse> getCandidates() {
        return candidates;
    }

    /**
     * Also called from onBindViewHolder; the position must be a valid index into the candidate
     * list.
     */
    public void bindCandidate(DocumentViewHolder holder, int position) {
        holder.bindDetails(candidates.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, and removeCandidate then always returns false.
        return candidates == null ? 0 : candidates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCandidate((DocumentViewHolder) holder, position);
    }

    protected class DocumentViewHolder extends RecyclerView.ViewHolder {
        private ProfileCardBinding4 binding;

        private void bindDetails(ClaimRewardsCandidateResponse candidate) {
            Glide.with(binding.avatarImage.getContext()).load(candidate.getProfilePicUrl()).placeholder(R.drawable.ic_candidate_placeholder).into(binding.avatarImage);
            binding.detailText.setText(candidate.getName());
            binding.nameText.setText(candidate.getCandidateStatus());

            // titleText is the upload trigger, secondaryButton views, primaryButton deletes and
            // statusIcon removes the candidate.
            binding.titleText.setOnClickListener(this::onUploadClick);
            binding.secondaryButton.setOnClickListener(this::onViewClick);
            binding.primaryButton.setOnClickListener(this::onDeleteClick);
            binding.statusIcon.setOnClickListener(this::onRemoveCandidateClick);
            // An uploaded document gives a green check icon, shows the footer and hides the upload
            // trigger; otherwise an error icon appears, the footer is hidden and the upload
            // trigger is shown.
            binding.arrowIcon.setImageDrawable(binding.arrowIcon.getResources().getDrawable(candidate.isDocUploaded() ? R.drawable.ic_check_circle_green : R.drawable.ic_error_alert));
            binding.footerLayout.setVisibility(candidate.isDocUploaded() ? View.VISIBLE : View.GONE);
            binding.titleText.setVisibility(candidate.isDocUploaded() ? View.GONE : View.VISIBLE);
        }

        private DocumentViewHolder(ProfileCardBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onUploadClick(View view) {
            // The position is read at tap time, so after a removal the rows below report their
            // shifted index rather than the one they were bound with.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onDocumentAction(candidates.get(this.getAdapterPosition()), this.getAdapterPosition(), "UPLOAD");
        }

        private void onViewClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onDocumentAction(candidates.get(this.getAdapterPosition()), this.getAdapterPosition(), "VIEW");
        }

        private void onDeleteClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onDocumentAction(candidates.get(this.getAdapterPosition()), this.getAdapterPosition(), "DELETE");
        }

        private void onRemoveCandidateClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onDocumentAction(candidates.get(this.getAdapterPosition()), this.getAdapterPosition(), "REMOVE_CANDIDATE");
        }
    }

    public interface DocumentActionListener {
        /**
         * type is one of the four action strings sent by the holder's click handlers.
         */
        void onDocumentAction(ClaimRewardsCandidateResponse candidate, int position, String type);
    }
}
