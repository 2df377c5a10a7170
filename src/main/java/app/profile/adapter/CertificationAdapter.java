/*
 * Shows certification entries in a RecyclerView using the item_certificate layout, with the
 * certificate name as title and the issuing authority as subtitle. The caller's list is the
 * adapter's data. addCertification, removeCertification and updateCertification edit it in place,
 * each followed by its own notify call, while replaceCertifications swaps in a new list and
 * redraws everything. onBindViewHolder goes through bindCertification to fillCertificationViews.
 * In editable mode an edit button on each row sends an AdapterModel tagged "Certificate", with the
 * entry's parceler and position, to the listener.
 */
package app.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ObjectConsumer;
import app.databinding.ToolbarBinding4;

import com.talririo.R;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.network.response.Certification;

import java.util.List;

public class CertificationAdapter extends RecyclerView.Adapter {

    boolean editable;
    /**
     * This is the same list object the caller passed in, not a copy made here.
     */
    private List certifications;
    private ObjectConsumer listener;

    public CertificationAdapter(List reward, boolean editable, ObjectConsumer listener) {
        this.listener = listener;
        this.certifications = reward;
        this.editable = editable;
    }

    private void onEditClicked(CertificationViewHolder holder, View view) {
        // A row that is not yet laid out reports position -1, so the tap is ignored. Otherwise the
        // index read now matches the entry currently shown, even after earlier insertions or
        // removals.
        if (listener != null && holder.getAdapterPosition() >= 0 && certifications.size() > 0) {
            AdapterModel model = new AdapterModel();
            // The parceler of the tapped certification is what the listener receives to open an
            // edit screen.
            model.setAdapterType(((Certification) certifications.get(holder.getAdapterPosition())).getCertificateParceler());
            model.setItemPosition(holder.getAdapterPosition());
            model.setAdapterName("Certificate");
            listener.accept(model);
        }
    }

    private void fillCertificationViews(CertificationViewHolder holder, int position) {
        Certification certification = (Certification) certifications.get(position);
        holder.getBinding().titleText.setText(certification.getCertificateName());
        holder.getBinding().subtitleText.setText(certification.getIssuingAuthority());
        // Non-editable lists drop the edit button; editable lists drop the logo image, so only one
        // of the two shows.
        if (!editable) {
            holder.getBinding().backButton.setVisibility(View.GONE);
        } else {
            holder.getBinding().logoImage.setVisibility(View.GONE);
        }

        // The listener is reattached on each bind, and the captured holder resolves its position
        // at tap time.
        holder.getBinding().backButton.setOnClickListener(view -> CertificationAdapter.this.onEditClicked(holder, view));
    }

    public void addCertification(Certification certification) {
        if (certifications.size() >= 0 && certification != null) {
            // The append index equals the size before adding. For an empty list the entry goes to
            // 0 and notifyItemInserted(0) shows it.
            int position = certifications.size();
            certifications.add(certification);
            notifyItemInserted(position);
        }
    }

    public void removeCertification(int position, Certification certification) {
        // Callers must pass an index below the current size, or List.remove throws
        // IndexOutOfBoundsException.
        if (position >= 0 && certifications.size() > 0) {
            certifications.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public CertificationAdapter.CertificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ToolbarBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_certificate, parent, false);

        return new CertificationViewHolder(binding);
    }

    public void replaceCertifications(List updateCertifications) {
        // A null list is ignored, so the adapter keeps the rows it has.
        if (updateCertifications != null) {
            certifications = updateCertifications;
            notifyDataSetChanged();
        }
    }

    public void updateCertification(int position, Certification certification) {
        // set keeps the list size, so notifyItemChanged for that index is enough to refresh the
        // row.
        if (position >= 0 && certifications.size() > 0 && certification != null) {
            certifications.set(position, certification);
            notifyItemChanged(position);
        }
    }

    public List getCertifications() {
        return certifications;
    }

    public void bindCertification(CertificationViewHolder holder, int position) {

        fillCertificationViews(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty one.
        return certifications != null ? certifications.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindCertification((CertificationViewHolder) viewHolder, position);
    }

    /**
     * Holds one row's data binding so that fillCertificationViews can set its views.
     */
    public class CertificationViewHolder extends RecyclerView.ViewHolder {

        private ToolbarBinding4 binding;

        public CertificationViewHolder(ToolbarBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private ToolbarBinding4 getBinding() {
            return binding;
        }
    }
}
