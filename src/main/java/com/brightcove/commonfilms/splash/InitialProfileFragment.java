/*
 * Shows the stored account's profiles as tiles and lets the user pick one to continue into the
 * app. A tap goes through onProfileSelected: the current profile goes straight to fetchMenus,
 * while another profile either switches at once or first asks for a PIN through
 * PinEntryDialogFragment and PinResultListener, which call back into switchProfile or
 * showIncorrectPinDialog. After a successful switch the menus are fetched from GraphQLStore and
 * handed to SplashActivity.gotoMain. The spinner is not drawn here but written to the
 * activity-scoped SplashViewModel, so each step that starts or ends work toggles it.
 */
package com.brightcove.commonfilms.splash;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.ApiError;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.data.model.LightboxAccountSettings;
import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.databinding.FragmentInitialProfileBinding;
import com.brightcove.commonfilms.network.AccountStore;
import com.brightcove.commonfilms.network.DataListener;
import com.brightcove.commonfilms.network.GraphQLStore;
import com.brightcove.commonfilms.profiles.PinEntryDialogFragment;
import com.brightcove.commonfilms.ui.customisabledialog.helpers.UpSellDialogHelper;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.utils.ProfileRatingUtilKt;
import com.brightcove.commonfilms.utils.ThemeUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;
import java.util.Objects;

import eg.l_2;

import qg.k0_2;

import xe.c_2;

public final class InitialProfileFragment extends Fragment {
    /**
     * Resolved lazily from the host activity's store and factory, so this fragment and its
     * activity share one SplashViewModel; first access must come after attachment.
     */
    private final l_2 viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            k0_2.b(SplashViewModel.class),
            new ActivityViewModelStore(this),
            new ActivityViewModelFactory(this));
    /**
     * Handle for the in-flight menu request, kept so a new fetch or destruction can dispose the
     * previous one.
     */
    private c_2 menuDisposable;
    public FragmentInitialProfileBinding binding;
    /**
     * Profile active when the view was created; the baseline a tapped profile's rating is compared
     * against for the PIN rule.
     */
    private LightboxProfile currentProfile;
    private LightboxAccount account;

    /**
     * Called directly or from PinResultListener once a PIN is accepted; a null id or pin is sent
     * as an empty string. On success the profile id is saved, the kids theme follows the profile's
     * flag and menus are fetched; on failure loading is cleared and an error dialog shown.
     */
    final void switchProfile(LightboxProfile selectedProfile, String pin) {
        setLoading(true);
        Context context = requireContext();
        String selectedId = selectedProfile.id;
        AccountStore.Companion.switchProfile(
                context,
                selectedId == null ? "" : selectedId,
                pin == null ? "" : pin,
                success -> {
                    if (success) {
                        // Identify runs before the id check, so it fires even for a profile
                        // without an id.
                        SegmentHelper.INSTANCE.identifyProfile(
                                UserPreferences.INSTANCE.getCurrentAccountId(),
                                selectedProfile.id,
                                selectedProfile.name);
                        String profileId = selectedProfile.id;
                        if (profileId == null) {
                            return;
                        }
                        UserPreferences.INSTANCE.saveCurrentProfileId(profileId);

                        ThemeUtils.setKidsTheme(selectedProfile.isKids);

                        fetchMenus();
                    } else {
                        setLoading(false);
                        showError("There was an error switching profiles.");
                    }
                });
    }

    /**
     * Prompts only when the account setting is exactly true, a current profile is known and the
     * target rates higher. Setting on and target higher gives true; a null account, null settings
     * or unknown current profile gives false.
     */
    private boolean requiresPinFor(LightboxProfile profile) {
        LightboxAccountSettings settings = account != null ? account.settings : null;
        Boolean requirePin = settings != null ? settings.isRequirePinForSwitchProfile() : null;
        return Boolean.TRUE.equals(requirePin)
                && currentProfile != null
                && ProfileRatingUtilKt.isRatingHigherThan(profile, currentProfile);
    }

    private void onProfileSelected(LightboxProfile profile) {
        // Objects.equals also treats two null ids as the same profile.
        if (!Objects.equals(profile.id, UserPreferences.INSTANCE.getCurrentProfileId())) {
            // If profile requires PIN
            if (requiresPinFor(profile)) {
                // Show prompt for pin
                PinEntryDialogFragment pinEntryDialogFragment = new PinEntryDialogFragment();
                pinEntryDialogFragment.show(getParentFragmentManager(), "PinEntryDialogFragment");

                // PinResultListener receives the dialog's answer under the PinRequest key and
                // closes the dialog itself.
                FragmentKt.setFragmentResultListener(this, "PinRequest",
                        new PinResultListener(pinEntryDialogFragment, this, profile));
            } else {
                // Switch profile
                switchProfile(profile, null);
            }
        } else {
            // Already the current profile: no switch, only the identify call and the menu load.
            SegmentHelper.INSTANCE.identifyProfile(
                    UserPreferences.INSTANCE.getCurrentAccountId(),
                    profile.id,
                    profile.name);
            fetchMenus();
        }
    }

    /**
     * Disposes any earlier menu request so only the latest result reaches gotoMain, then starts
     * getMenu and keeps its disposable.
     */
    private void fetchMenus() {
        setLoading(true);
        if (menuDisposable != null) {
            menuDisposable.dispose();
        }
        Context context = requireContext();
        menuDisposable = new GraphQLStore(
                context,
                new DataListener() {
                    @Override
                    public void onError(ApiError error) {
                        showError("There was an error fetching menus.");
                        setLoading(false);
                    }

                    @Override
                    public void onItemsChanged(List<? extends Item> items) {
                        // The returned items become the children of a fresh Item, which serves as
                        // the root menu passed to the activity.
                        Item menu = new Item();
                        menu.setItems((List) items);

                        FragmentActivity activity = getActivity();
                        // Under any host other than SplashActivity the menu is dropped, but
                        // loading still ends.
                        if (activity instanceof SplashActivity) {
                            ((SplashActivity) activity).gotoMain(menu);
                        }
                        setLoading(false);
                    }

                    @Override
                    public void onNoResults() {
                        // An empty result is reported with the same message as an error.
                        showError("There was an error fetching menus.");
                        setLoading(false);
                    }
                }).getMenu();
    }

    private void showError(String reason) {
        // requireContext throws if the fragment has detached by the time a callback lands.
        Context context = requireContext();
        DialogUtils.showDialog(context, reason, null);
    }

    final void showIncorrectPinDialog() {
        Context context = requireContext();
        DialogUtils.INSTANCE.showDialogAutoDismiss(
                context,
                getString(R.string.incorrect_pin),
                null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(FragmentInitialProfileBinding.inflate(inflater));
        // With no stored account nothing is assigned, so on first creation the list gets no
        // adapter and requiresPinFor answers false.
        LightboxAccount lightboxAccount = LightboxAccount.Companion.get();
        if (lightboxAccount != null) {
            this.account = lightboxAccount;
            this.currentProfile = lightboxAccount.getProfile(UserPreferences.INSTANCE.getCurrentProfileId());
        }
        RecyclerView profilesList = getBinding().profilesList;
        List<LightboxProfile> profiles = account != null ? account.profiles : null;
        InitialProfileAdapter adapter;
        if (profiles != null) {
            adapter = new InitialProfileAdapter(
                    profiles,
                    new UpSellClickReference(this),
                    profile -> {
                        onProfileSelected(profile);
                        return eg.k0_2.a;
                    });
        } else {
            adapter = null;
        }
        profilesList.setAdapter(adapter);
        // ROW direction places tiles left to right, wrapping onto new lines.
        profilesList.setLayoutManager(new FlexboxLayoutManager(requireContext(), FlexDirection.ROW));

        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears loading left by earlier splash steps and records in the shared view model that
        // the login or profile step was launched.
        setLoading(false);
        getSplashViewModel().setLoginOrProfileLaunched(true);
    }

    @Override
    public void onDestroy() {
        // Disposing here keeps menu callbacks from running against a destroyed fragment, where
        // requireContext would throw.
        if (menuDisposable != null) {
            menuDisposable.dispose();
            menuDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Target of UpSellClickReference, which the adapter receives as its upsell callback.
     */
    final void onUpSellClick() {
        UpSellDialogHelper.INSTANCE.showUpSellDialog(requireContext());
    }

    private void setLoading(boolean isLoading) {
        getSplashViewModel().setShowLoading(isLoading);
    }

    private SplashViewModel getSplashViewModel() {
        return (SplashViewModel) viewModelDelegate.getValue();
    }

    public final LightboxAccount getAccount() {
        return account;
    }

    public final void setAccount(LightboxAccount account) {
        this.account = account;
    }

    public final FragmentInitialProfileBinding getBinding() {
        return binding;
    }

    public final void setBinding(FragmentInitialProfileBinding binding) {
        this.binding = binding;
    }
}
