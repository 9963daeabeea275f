/*
 * Shows the mobile onboarding pager and records that it was shown as soon as the view is created.
 * The next button steps through the pages and, on the last one, passes R.id.action_profileScreen
 * to the object that a_2.a returns for this fragment.
 */
package com.brightcove.commonfilms.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.a_2;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.databinding.MobileOnboardingBinding;

public final class OnBoardingFragment extends Fragment {
    public MobileOnboardingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(DataBindingUtil.inflate(
                inflater,
                R.layout.mobile_onboarding,
                container,
                false));
        // Marked before the user pages through, so leaving early still counts as shown.
        UserPreferences.INSTANCE.setHasShownMobileOnboarding();

        OnboardingAdapter adapter = new OnboardingAdapter();
        getBinding().onboardingViewpager.setAdapter(adapter);

        getBinding().nextButton.setOnClickListener(view -> {
            // Pages are indexed from 0: with 3 pages the button advances from 0 and 1 and takes
            // the last-page branch on 2.
            if (getBinding().onboardingViewpager.getCurrentItem() < adapter.getCount() - 1) {
                ViewPager onboardingViewpager = getBinding().onboardingViewpager;
                onboardingViewpager.setCurrentItem(onboardingViewpager.getCurrentItem() + 1);
            } else {
                a_2.a(this).n(R.id.action_profileScreen);
            }
        });

        return getBinding().getRoot();
    }

    public final void setBinding(MobileOnboardingBinding binding) {
        this.binding = binding;
    }

    public final MobileOnboardingBinding getBinding() {
        return binding;
    }
}
