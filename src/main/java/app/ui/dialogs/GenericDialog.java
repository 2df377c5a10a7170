package app.ui.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.callbacks.SheetActionListener;
import app.databinding.UserHeaderBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

/**
 * One-button message dialog (the custom alert layout with its second button hidden). Reads
 * BundleIcon, BundleIconBackground, BundleTitle, BundleInfo, BundleButtonText and
 * BundleTargetClass; the button reports onSheetConfirmed and opens the target class when one is
 * given; every close, the button's included, reports onSheetDismissed (after onSheetConfirmed).
 */
public class GenericDialog extends BaseDialogFragment<UserHeaderBinding> {
    private SheetActionListener listener;

    public static GenericDialog newInstance(Bundle arguments) {
        GenericDialog fragment = new GenericDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.FullWidthDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = inflateBinding(inflater, R.layout.custom_alert_dialog, container, false, "app_content", "common_data");
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
        return binding.getRoot();
    }

    private void init() {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // The layout's first binding pass attaches its own (CustomAlertDialog) click listeners; it runs
        // now, so the button listener below is the one that stays.
        binding.executePendingBindings();
        binding.nameText.setVisibility(View.GONE);
        if (arguments.containsKey("BundleIcon")) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageResource(arguments.getInt("BundleIcon"));
            if (arguments.containsKey("BundleIconBackground")) {
                binding.avatarImage.setBackgroundResource(arguments.getInt("BundleIconBackground"));
            }
        } else {
            binding.avatarImage.setVisibility(View.GONE);
        }
        if (arguments.containsKey("BundleTitle")) {
            binding.secondaryText.setText(arguments.getString("BundleTitle"));
        } else {
            binding.secondaryText.setVisibility(View.GONE);
        }
        if (arguments.containsKey("BundleInfo")) {
            ViewUtils.setText(binding.primaryText, arguments.getString("BundleInfo"));
        } else {
            binding.primaryText.setVisibility(View.GONE);
        }
        binding.subtitleText.setText(arguments.getString("BundleButtonText"));
        binding.subtitleText.setOnClickListener(v -> onButtonClicked(arguments));
    }

    private void onButtonClicked(Bundle arguments) {
        if (listener != null) {
            listener.onSheetConfirmed(binding.subtitleText.getText().toString());
        }
        dismiss();
        Class target = (Class) arguments.getSerializable("BundleTargetClass");
        if (target != null && getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), target));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onSheetDismissed(binding.subtitleText.getText().toString());
        }
    }

    public void setListener(SheetActionListener listener) {
        this.listener = listener;
    }
}
