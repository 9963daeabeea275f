/*
 * Builds a fixed-width, dark-styled MaterialDialog that holds the PIN entry layout. onCreateDialog
 * inflates the data-binding layout and takes the current LightboxAccount from DependencyManager.
 * It passes that account, with this fragment, to a new PinEntryDialogViewModel and binds the model
 * to the layout, so the layout's expressions reach it. A second view model, scoped to the profile
 * navigation graph's back stack entry, is exposed through getProfileViewModel for state shared
 * with the other profile screens.
 */
package com.brightcove.commonfilms.profiles;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.databinding.FragmentPinEntryDialogBinding;
import com.brightcove.commonfilms.ui.FixedWidthDialog;
import com.brightcove.commonfilms.utils.DependencyManager;
import com.brightcove.commonfilms.utils.DialogUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PinEntryDialogFragment extends DialogFragment {

    public static final PinEntryDialogFragment.Companion Companion = new PinEntryDialogFragment.Companion();
    public static final String TAG = "PinEntryDialogFragment";
    private final Lazy profileViewModelLazy;

    /**
     * Assigned only in onCreateDialog; getBinding throws until then.
     */
    public FragmentPinEntryDialogBinding binding;
    /**
     * Created anew on every onCreateDialog call and holds a reference to this fragment, so it
     * lives no longer than the fragment, unlike the graph-scoped model.
     */
    private PinEntryDialogViewModel pinEntryDialogViewModel;

    public PinEntryDialogFragment() {
        super();
        // View model scoped to the back stack entry of the profile navigation graph
        final Lazy navGraphLazy  = LazyKt.lazy(new Function0() {
            @Override
            public final NavBackStackEntry invoke() {
                // Deferred until profileViewModelLazy is first read; the lookup throws if the
                // profile graph is not on the back stack at that moment.
                NavBackStackEntry backStackEntry = FragmentKt.findNavController(PinEntryDialogFragment.this).getBackStackEntry(R.id.profile);
                return backStackEntry;
            }
        });
        this.profileViewModelLazy  = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileGraphViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) navGraphLazy.getValue();
                Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
                ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
                return viewModelStore;
            }
        }, new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) navGraphLazy.getValue();
                Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
                ViewModelProvider.Factory factory = backStackEntry.getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
                return factory;
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        ViewDataBinding viewDataBinding = null;
        LayoutInflater layoutInflater = this.getLayoutInflater();

        // There is no parent container, because the root becomes the dialog's custom view through
        // the builder below.
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pin_entry_dialog, null, false);


        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(layoutInflater, …ntry_dialog, null, false)");

        setBinding((FragmentPinEntryDialogBinding) viewDataBinding);
        // DependencyManager must already hold a LightboxAccount; if get returns null, the check
        // throws before the view model is built.
        Object dependency = DependencyManager.get(LightboxAccount.class);
        Intrinsics.checkNotNullExpressionValue(dependency, "get(LightboxAccount::class.java)");
        LightboxAccount account = (LightboxAccount) dependency;
        this.pinEntryDialogViewModel = new PinEntryDialogViewModel(this, account);

        PinEntryDialogViewModel pinViewModel = this.pinEntryDialogViewModel;
        if (pinViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinEntryDialogViewModel");
        }
        this.getBinding().setPinViewModel(pinViewModel);
        // The width comes from an integer resource and is passed, together with the configured
        // builder, to FixedWidthDialog, which produces the returned Dialog.
        int dialogWidth = this.getResources().getInteger(R.integer.pin_dialog_width);
        FragmentActivity activity = this.requireActivity();

        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Passing false leaves the bound root unwrapped rather than placed inside a scroll view.
        MaterialDialog.Builder builder = DialogUtils.getDarkStyledBuilder(activity).customView(this.getBinding().getRoot(), false);

        return new FixedWidthDialog(dialogWidth, builder);
    }

    public final void setBinding(FragmentPinEntryDialogBinding fragmentPinEntryDialogBinding) {
        Intrinsics.checkNotNullParameter(fragmentPinEntryDialogBinding, "<set-?>");
        this.binding = fragmentPinEntryDialogBinding;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateDialog has assigned
     * the binding.
     */
    public final FragmentPinEntryDialogBinding getBinding() {
        FragmentPinEntryDialogBinding fragmentPinEntryDialogBinding = this.binding;
        if (fragmentPinEntryDialogBinding != null) {
            return fragmentPinEntryDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Public so that code outside this fragment can reach the profile graph's shared model; the
     * first call needs the fragment attached to a NavController with the profile graph on its back
     * stack.
     */
    public final ProfileGraphViewModel getProfileViewModel() {
        return (ProfileGraphViewModel) this.profileViewModelLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
