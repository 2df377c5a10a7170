package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talririo.R;

/**
 * The verification banner of activity_company_details_v2 (status icon on its tinted background,
 * status text, action text, verified badge), looked up from its container by bind. It has no data
 * variables and no rebinds.
 */
public final class StaffVerificationStatusBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View imgBg;
    @NonNull
    public final AppCompatImageView statusImg;
    @NonNull
    public final AppCompatTextView verificationStatusTv;
    @NonNull
    public final AppCompatTextView actionTv;
    @NonNull
    public final AppCompatImageView verifiedIcon;

    private StaffVerificationStatusBinding(@NonNull LinearLayout rootView, @NonNull View imgBg,
                                           @NonNull AppCompatImageView statusImg, @NonNull AppCompatTextView verificationStatusTv,
                                           @NonNull AppCompatTextView actionTv, @NonNull AppCompatImageView verifiedIcon) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.statusImg = statusImg;
        this.verificationStatusTv = verificationStatusTv;
        this.actionTv = actionTv;
        this.verifiedIcon = verifiedIcon;
    }

    @NonNull
    public static StaffVerificationStatusBinding bind(@NonNull View rootView) {
        return new StaffVerificationStatusBinding(
                (LinearLayout) rootView,
                rootView.findViewById(R.id.img_bg),
                (AppCompatImageView) rootView.findViewById(R.id.status_img),
                (AppCompatTextView) rootView.findViewById(R.id.verification_status_tv),
                (AppCompatTextView) rootView.findViewById(R.id.action_tv),
                (AppCompatImageView) rootView.findViewById(R.id.verified_icon));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
