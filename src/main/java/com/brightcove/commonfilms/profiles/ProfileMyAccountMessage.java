/*
 * Shows the account message layout. When created, it sets the shared toolbar title to the account
 * heading and hides the logo. The shared view model is created lazily from the activity's store
 * and factory, so every screen that uses the same activity receives the same instance.
 */
package com.brightcove.commonfilms.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.FragmentProfileAccountMessageBinding;
import com.brightcove.commonfilms.ui.SharedViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment showing the account message screen.
 */
public final class ProfileMyAccountMessage extends Fragment {
    /**
     * Set in onCreateView. It is null before that and is not cleared afterwards.
     */
    public FragmentProfileAccountMessageBinding binding;
    private final Lazy sharedViewModelLazy;

    /**
     * Only the lazy holder is built here. The view model itself is created on the first
     * getSharedViewModel call, which must happen while the fragment is attached.
     */
    public ProfileMyAccountMessage() {
        // shared view model scoped to the hosting activity
        this.sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ProfileMyAccountMessage$special$$inlined$activityViewModels$default$1(this),
                new ProfileMyAccountMessage$special$$inlined$activityViewModels$default$2(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        FragmentProfileAccountMessageBinding binding = FragmentProfileAccountMessageBinding.inflate(inflater, container, false);
        this.setBinding(binding);

        this.getSharedViewModel().setToolbarTitle(getString(R.string.my_account));
        this.getSharedViewModel().setDisplayingLogo(false);

        // The layout's root is a NestedScrollView, and that view is returned as the fragment's
        // view.
        NestedScrollView view = this.getBinding().getRoot();
        return view;
    }

    public final void setBinding(FragmentProfileAccountMessageBinding binding) {
        this.binding = binding;
    }

    public final FragmentProfileAccountMessageBinding getBinding() {
        return this.binding;
    }

    /**
     * The first call creates the view model or fetches it from the activity's store; later calls
     * return the same instance.
     */
    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel)this.sharedViewModelLazy.getValue();
    }
}
