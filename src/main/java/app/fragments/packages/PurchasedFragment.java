package app.fragments.packages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.InvoiceUrlResponse;
import com.talririo.data.network.response.SlaPurchaseHistoryItem;
import com.talririo.data.viewmodels.HrmsPackageViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.KeysPurchasedAdapter;
import app.callbacks.ObjectHandler;
import app.databinding.SpendHistoryBinding;
import app.ui.fragment.BaseFragment;

/**
 * The "Purchased" tab of KeysHistoryActivity (fragment_keys_purchased): the packages the employer
 * bought (GET /api/user-sla), a row's invoice opened as a PDF (GET /api/invoice/order-invoice/{id}),
 * and a link that asks the host for the unlocked-keys history.
 */
public class PurchasedFragment extends BaseFragment<SpendHistoryBinding> implements ObjectHandler {

    /** The host swaps the tabs for the unlocked-keys list. */
    public interface OnPurchasedListener {
        void onHistoryRequested();
    }

    private final OnPurchasedListener listener;
    private final List items = new ArrayList();
    private KeysPurchasedAdapter adapter;
    private HrmsPackageViewModel viewModel;

    public PurchasedFragment(OnPurchasedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_keys_purchased, container, false, "app_content", "plans_history");
        adapter = new KeysPurchasedAdapter(getContext(), vernacularManager, items, this);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        binding.titleText.setOnClickListener(v -> listener.onHistoryRequested());
        // includedRecycler is layout_no_items (the empty state), includedEmpty layout_item_loader (the loader).
        binding.includedRecycler.textMessage.setText(getVernacularText("error_no_purchase_history"));
        viewModel = new ViewModelProvider(this).get(HrmsPackageViewModel.class);
        viewModel.getPurchaseHistory().observe(getViewLifecycleOwner(), list -> showPurchases((List) list));
        viewModel.getPurchaseHistoryError().observe(getViewLifecycleOwner(), error -> showPurchases(null));
        viewModel.getInvoiceResult().observe(getViewLifecycleOwner(), result -> openInvoice((BaseResponse) result));
        viewModel.getInvoiceError().observe(getViewLifecycleOwner(), error -> showSnackbar(getVernacularText("generic_error_message")));
        viewModel.loadPurchaseHistory(1, 20);
        return binding.getRoot();
    }

    private void showPurchases(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        binding.includedEmpty.getRoot().setVisibility(View.GONE);
        binding.includedRecycler.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHandle(Object object) {
        viewModel.loadInvoiceUrl(((SlaPurchaseHistoryItem) object).getPaymentId());
    }

    private void openInvoice(BaseResponse response) {
        if (response == null || response.getData() == null) {
            return;
        }
        String url = ((InvoiceUrlResponse) response.getData()).getInvoiceUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
        startActivity(Intent.createChooser(pdfIntent, getVernacularText("title_open_pdf")));
    }
}
