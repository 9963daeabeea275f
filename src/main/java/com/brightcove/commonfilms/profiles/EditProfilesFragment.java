/*
 * Shows the account's profiles in an editable list. When the view is created, it sets the toolbar
 * title, hides the logo and turns on loading through a view model shared with the activity. It
 * then asks AccountStore for the account details. The callback turns loading off and, if the view
 * still exists, either shows the error as a toast or fills the RecyclerView with an
 * EditProfilesAdapter. A second view model is scoped to the profile navigation graph's back stack
 * entry and is handed to the adapter, so the screens in that graph share its state. viewActive
 * makes sure callbacks that arrive after onDestroyView leave the view alone.
 */
package com.brightcove.commonfilms.profiles;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.databinding.FragEditProfilesBinding;
import com.brightcove.commonfilms.network.AccountStore;
import com.brightcove.commonfilms.ui.SharedViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import query.AccountQuery;

public final class EditProfilesFragment extends Fragment {

    /**
     * Assigned in onCreateView; reading it through getBinding before then throws.
     */
    public FragEditProfilesBinding binding;

    /**
     * Built on first use from the activity's ViewModelStore and default factory, so every fragment
     * of the same activity gets the same instance; requireActivity throws if that first use comes
     * before the fragment is attached.
     */
    private final Lazy sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class),
            new Function0() {
                @Override
                public final ViewModelStore invoke() {
                    ComponentActivity componentActivity = EditProfilesFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(componentActivity, "requireActivity()");
                    ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            }, new Function0() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    ComponentActivity componentActivity = EditProfilesFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(componentActivity, "requireActivity()");
                    return componentActivity.getDefaultViewModelProviderFactory();
                }
            });

    private RecyclerView profilesList;
    private EditProfilesAdapter adapter;
    private AccountQuery accountQuery;
    /**
     * True from onCreateView until onDestroyView; both account callbacks check it before touching
     * views or requesting a context.
     */
    private boolean viewActive;
    private final Lazy profileViewModelLazy;

    public EditProfilesFragment() {
        // View model scoped to the back stack entry of the profile navigation graph
        final Lazy navGraphLazy = LazyKt.lazy(new Function0() {
            @Override
            public final NavBackStackEntry invoke() {
                // Runs only when profileViewModelLazy is first read, not at construction, because
                // the NavController can only be found once the fragment is hosted;
                // getBackStackEntry throws if the profile graph is not on the back stack.
                return FragmentKt.findNavController(EditProfilesFragment.this).getBackStackEntry(R.id.profile);
            }
        });
        profileViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileGraphViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                // The store and the factory both read the same lazy entry, so the back stack
                // lookup happens once.
                NavBackStackEntry value = (NavBackStackEntry) navGraphLazy.getValue();
                Intrinsics.checkExpressionValueIsNotNull(value, "backStackEntry");
                ViewModelStore viewModelStore = value.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
                return viewModelStore;
            }
        }, new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                NavBackStackEntry value = (NavBackStackEntry) navGraphLazy.getValue();
                Intrinsics.checkExpressionValueIsNotNull(value, "backStackEntry");
                ViewModelProvider.Factory defaultViewModelProviderFactory = value.getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "backStackEntry.defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    /**
     * Called only from the success callback while the view is active; each call builds a new
     * adapter, which replaces whatever list the RecyclerView showed before.
     */
    private final void populateProfiles(LightboxAccount lightboxAccount) {
        View view = this.getBinding().getRoot();

        profilesList = (RecyclerView) view.findViewById(R.id.profiles_list);

        adapter = new EditProfilesAdapter(lightboxAccount.profiles, getProfileViewModel());
        RecyclerView recyclerView = profilesList;
        // findViewById returns null if the inflated layout has no profiles_list, and then nothing
        // is attached.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SharedViewModel sharedViewModel = this.getSharedViewModel();
        String string = this.getString(R.string.edit_profiles_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_profiles_title)");
        sharedViewModel.setToolbarTitle(string);
        this.getSharedViewModel().setDisplayingLogo(false);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragEditProfilesBinding inflate = FragEditProfilesBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.setBinding(inflate);
        // Both callbacks turn loading off before they check viewActive, so the shared spinner
        // clears even when the view was destroyed mid-request.
        getSharedViewModel().setLoading(true);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Set before the request starts, so a callback that fires right away already sees the view
        // as active.
        viewActive = true;

        accountQuery = AccountStore.Companion.getAccountDetails(context, new AccountStore.QueryListener() {

            @Override
            public void onError(String string) {
                Intrinsics.checkNotNullParameter(string, "error");
                EditProfilesFragment.this.getSharedViewModel().setLoading(false);
                if (!viewActive) {
                    return;
                }
                Toast.makeText(EditProfilesFragment.this.requireContext(), string, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onGetAccountComplete(LightboxAccount lightboxAccount) {
                Intrinsics.checkNotNullParameter(lightboxAccount, "account");
                EditProfilesFragment.this.getSharedViewModel().setLoading(false);
                if (!viewActive) {
                    return;
                }
                EditProfilesFragment.this.populateProfiles(lightboxAccount);
            }
        });
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass tears the view down, so a late account callback returns
        // early and does not inflate an adapter into a destroyed view.
        viewActive = false;
        super.onDestroyView();
    }


    public final void setBinding(FragEditProfilesBinding fragEditProfilesBinding) {
        Intrinsics.checkNotNullParameter(fragEditProfilesBinding, "<set-?>");
        this.binding = fragEditProfilesBinding;
    }

    /**
     * The first call must happen while the profile graph's entry is on the back stack, because
     * that is when the lazy lookup resolves.
     */
    private final ProfileGraphViewModel getProfileViewModel() {
        return (ProfileGraphViewModel) this.profileViewModelLazy.getValue();
    }

    private final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) this.sharedViewModelLazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has assigned the
     * binding.
     */
    public final FragEditProfilesBinding getBinding() {
        FragEditProfilesBinding fragEditProfilesBinding = this.binding;
        if (fragEditProfilesBinding != null) {
            return fragEditProfilesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
