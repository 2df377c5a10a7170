package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.login.OtpFragment;
import app.login.PhoneNumberFragment;

/**
 * LoginActivity's two pages: the phone number (0), then the OTP (1).
 */
public class LoginPagerAdapter extends FragmentStatePagerAdapter {

    public LoginPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return PhoneNumberFragment.newInstance(position, "login", "login");
        }
        return OtpFragment.newInstance(position, "login", "login");
    }

    @Override
    public int getCount() {
        return 2;
    }
}
