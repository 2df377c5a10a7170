/*
 * Builds an alert dialog from a Bundle of optional keys: an image with icon and tint, a title, an
 * info text and yes and no labels. init hides each part whose key is absent. onCreateView inflates
 * the binding, passes this fragment to it and then runs init. onYesClicked and onNoClicked dismiss
 * and report the matching label to an optional SheetActionListener. onDismiss reports a negative
 * action in one further case.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.callbacks.SheetActionListener;
import app.localization.CrashLogger;
import app.databinding.UserHeaderBinding;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class CustomAlertDialog extends BaseDialogFragment<UserHeaderBinding> {
    private static final String TAG = GenericDialog.class.getSimpleName() + " >> ";
    private Bundle arguments;
    private SheetActionListener listener;
    /**
     * Set by onYesClicked before dismissing, so the onDismiss that follows does not also report a
     * negative action.
     */
    private boolean yesClicked;

    /**
     * With null arguments nothing is changed and every view keeps its layout defaults.
     */
    private void init() {
        arguments = getArguments();
        if (arguments != null) {
            CrashLogger.logVerboseTagged(TAG, "Bundle not null");
            // The image shows only when BundleIsShowImage is present and true; the title then gets
            // 64 px of top padding, otherwise 32 px.
            if (arguments.containsKey("BundleIsShowImage") && arguments.getBoolean("BundleIsShowImage")) {
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.secondaryText.setPadding(0,64,0,0);
                // BundleIcon is read as an int resource id and loaded into the avatar with Glide.
                if (arguments.containsKey("BundleIcon")) {
                    Glide.with(this)
                            .load(arguments.getInt("BundleIcon"))
                            .into(binding.avatarImage);
                }
                if (arguments.containsKey("BundleIconBackgroundColor")) {
                    // BundleIconBackgroundColor is a color resource id, resolved into a tint list
                    // with the avatar's context.
                    binding.avatarImage.setBackgroundTintList(ContextCompat.getColorStateList(binding.avatarImage.getContext(), arguments.getInt("BundleIconBackgroundColor")));
                }
            } else {
                binding.secondaryText.setPadding(0,32,0,0);
                binding.avatarImage.setVisibility(View.GONE);
            }
            if (arguments.containsKey("BundleTitle")) {
                binding.secondaryText.setText(arguments.getString("BundleTitle"));
            } else {
                binding.secondaryText.setVisibility(View.GONE);
            }
            if (arguments.containsKey("BundleInfo")) {
                ViewUtils.setText(binding.primaryText,arguments.getString("BundleInfo"));
            } else {
                binding.primaryText.setVisibility(View.GONE);
            }
            // A missing, null or empty yes label makes that view INVISIBLE rather than GONE, so it
            // still takes its space in the layout.
            if (arguments.containsKey("BundleYesButtonText")) {
                String text = arguments.getString("BundleYesButtonText");
                if (text != null && !text.isEmpty()) {
                    binding.subtitleText.setText(text);
                } else {
                    binding.subtitleText.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.subtitleText.setVisibility(View.INVISIBLE);
            }
            // The no label follows the same rule as the yes label.
            if (arguments.containsKey("BundleNoButtonText")) {
                String text = arguments.getString("BundleNoButtonText");
                if (text != null && !text.isEmpty()) {
                    binding.nameText.setText(text);
                } else {
                    binding.nameText.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.nameText.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * The Bundle goes into the fragment arguments and survives re-creation; the listener does not
     * and must be set again.
     */
    public static CustomAlertDialog newInstance(Bundle arguments) {
        CustomAlertDialog fragment = new CustomAlertDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getTheme() {
        // DialogFragment uses this theme when it creates the dialog.
        return R.style.FullWidthDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = inflateBinding(inflater, R.layout.custom_alert_dialog, container, false, "app_content","common_data");
        // Hands this fragment to the layout binding as a variable.
        binding.setVariable(6, this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // init writes into binding views, so it must come after inflateBinding.
        init();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports a negative action only when yes was not clicked, a listener is set and the no
        // view is not VISIBLE; the text passed is the no view's text, which may be empty.
        if (!yesClicked && null != listener && binding.nameText.getVisibility() != View.VISIBLE) {
            listener.onNegativeAction(binding.nameText.getText().toString());
        }
    }

    public void onNoClicked() {
        // Dismisses first, then passes the no view's label to onNegativeAction.
        super.dismiss();
        if (null != listener) {
            listener.onNegativeAction(binding.nameText.getText().toString());
        }
    }

    public void onYesClicked() {
        // Set before dismiss so the onDismiss that follows skips its negative report; the yes
        // view's label then goes to onPositiveAction.
        yesClicked = true;
        super.dismiss();
        if (null != listener) {
            listener.onPositiveAction(binding.subtitleText.getText().toString());
        }
    }

    public void setListener(SheetActionListener listener) {
        this.listener = listener;
    }

    public SheetActionListener getListener() {
        return listener;
    }
}
