/*
 * Settings screen fragment that inflates the settings popup layout, binds a SettingsViewModel
 * built from the registered LightboxAccount, and shows or hides its playback, parental control and
 * download sections as the view model's visibility LiveData change. Two view models are reached
 * lazily: SharedViewModel, kept in the host activity's store and used to set the toolbar title and
 * hide the logo, and ProfileGraphViewModel, kept in the store of the back stack entry for the
 * profile navigation graph. Opening the screen with an account also refreshes the stored
 * basic-plan flag from AccountStore.
 */
package com.brightcove.commonfilms.profiles;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.databinding.SettingsPopupBinding;
import com.brightcove.commonfilms.network.AccountStore;
import com.brightcove.commonfilms.ui.SharedViewModel;
import com.brightcove.commonfilms.utils.DependencyManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class SettingsFragment extends Fragment {
  /**
   * Created on the first getSharedViewModel call; store and factory both come from the host
   * activity, so the instance outlives this fragment and lives as long as the activity's store.
   */
  private final Lazy sharedViewModelDelegate =
      FragmentViewModelLazyKt.createViewModelLazy(
          this,
          Reflection.getOrCreateKotlinClass(SharedViewModel.class),
          new ActivityViewModelStoreProvider(this),
          new ActivityViewModelFactoryProvider(this));

  /**
   * Assigned in the constructor because it needs the navGraphEntry Lazy built there; the first
   * read must come after the fragment sits in a NavHost with the profile graph on its back stack,
   * or the lookup throws.
   */
  private final Lazy profileViewModelDelegate;

  public final ProfileGraphViewModel getProfileViewModel() {
    return (ProfileGraphViewModel) profileViewModelDelegate.getValue();
  }

  public final SharedViewModel getSharedViewModel() {
    return (SharedViewModel) sharedViewModelDelegate.getValue();
  }

  /**
   * Set in onCreateView and null before it, so getBinding callers such as enableLayoutTransitions
   * depend on the view already existing.
   */
  public SettingsPopupBinding binding;

  public final SettingsPopupBinding getBinding() {
    return binding;
  }

  public final void setBinding(SettingsPopupBinding binding) {
    this.binding = binding;
  }

  public SettingsFragment() {
    super();
    // one back stack entry lookup shared by the store and the factory provider
    Lazy navGraphEntry = LazyKt.lazy(new NavGraphEntryProvider(this, R.id.profile));
    profileViewModelDelegate =
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ProfileGraphViewModel.class),
            new NavGraphViewModelStoreProvider(navGraphEntry, null),
            new NavGraphFactoryProvider(null, navGraphEntry, null));
  }

  /**
   * Asks AccountStore whether the user is on the basic plan and writes the answer to
   * UserPreferences when the callback fires; the result arrives through the interface, not as a
   * return value.
   */
  private void checkUserSubscription() {
    AccountStore.Companion.checkUserIsInBasicPlan(
        requireContext(),
        new AccountStore.IUserSubscription() {
          @Override
          public void userSubscription(boolean isInBasicPlan) {
            UserPreferences.INSTANCE.setUserSubscriptionBasic(isInBasicPlan);
          }

          @Override
          public void onError(@NonNull String error) {
            // A failed check records the user as on the basic plan instead of leaving the previous
            // value.
            UserPreferences.INSTANCE.setUserSubscriptionBasic(true);
          }
        });
  }

  /**
   * Turns on CHANGING animations, which LayoutTransition leaves off by default, so the rest of the
   * parent animates when a section is shown or hidden; expects the parent layout to already have a
   * LayoutTransition.
   */
  private void enableLayoutTransitions() {
    LayoutTransition layoutTransition = getBinding().parent.getLayoutTransition();
    layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent and attachToParent false; the container is not used and the
    // fragment manager attaches the returned root.
    ViewDataBinding viewDataBinding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.settings_popup, null, false);
    setBinding((SettingsPopupBinding) viewDataBinding);

    // These run on every view creation, even without an account, so the toolbar reads Settings
    // with no logo either way.
    getSharedViewModel().setToolbarTitle(getString(R.string.settings));
    getSharedViewModel().setDisplayingLogo(false);

    LightboxAccount lightboxAccount = DependencyManager.get(LightboxAccount.class);
    // With no LightboxAccount registered the screen shows only the bare layout: no view model is
    // bound, no subscription check runs and no section observers are added.
    if (lightboxAccount == null) {
      return getBinding().getRoot();
    } else {
      final FragmentActivity fragmentActivity = requireActivity();
      final SettingsViewModel settingsViewModel =
          new SettingsViewModel(fragmentActivity, lightboxAccount);
      getBinding().setViewModel(settingsViewModel);
      // Started only once an account exists; its callback writes to UserPreferences and does not
      // touch this view.
      checkUserSubscription();

      // now that the view model is set up, set up the visibility of the extra settings
      settingsViewModel
          .getPlayBackVisibilityLiveData()
          .observe(
              getViewLifecycleOwner(),
              new FunctionObserver(
                  new Function1() {
                    // Each emitted value arrives as Object, is cast to Boolean, and Unit is
                    // returned as Function1 requires.
                    @Override
                    public Object invoke(Object o) {
                      applyVisibility((Boolean) o);
                      return Unit.INSTANCE;
                    }

                    private void applyVisibility(Boolean show) {
                      // Enabled before each change so even the first toggle is animated.
                      enableLayoutTransitions();
                      if (show) {
                        getBinding().playbackSettingsParent.setVisibility(View.VISIBLE);
                      } else {
                        // GONE rather than INVISIBLE, so a hidden section takes no space and the
                        // sections below move up.
                        getBinding().playbackSettingsParent.setVisibility(View.GONE);
                      }
                    }
                  }));

      // Same pattern for the parental control section; all observers use the view lifecycle owner,
      // so they are removed when the view is destroyed and a recreated view registers fresh ones.
      settingsViewModel
          .getParentalControlVisibilityLiveData()
          .observe(
              getViewLifecycleOwner(),
              new FunctionObserver(
                  new Function1() {
                    @Override
                    public Object invoke(Object o) {
                      applyVisibility((Boolean) o);
                      return Unit.INSTANCE;
                    }

                    private void applyVisibility(Boolean show) {
                      enableLayoutTransitions();
                      if (show) {
                        getBinding().parentalControlParent.setVisibility(View.VISIBLE);
                      } else {
                        getBinding().parentalControlParent.setVisibility(View.GONE);
                      }
                    }
                  }));

      // Download section follows the same show or hide rule as the other two.
      settingsViewModel
          .getDownloadVisibilityLiveData()
          .observe(
              getViewLifecycleOwner(),
              new FunctionObserver(
                  new Function1() {
                    @Override
                    public Object invoke(Object o) {
                      applyVisibility((Boolean) o);
                      return Unit.INSTANCE;
                    }

                    private void applyVisibility(Boolean show) {
                      enableLayoutTransitions();
                      if (show) {
                        getBinding().downloadSettingsParent.setVisibility(View.VISIBLE);
                      } else {
                        getBinding().downloadSettingsParent.setVisibility(View.GONE);
                      }
                    }
                  }));

      // Same root as the early return, now with the view model bound and the three observers
      // attached.
      return getBinding().getRoot();
    }
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    return androidx.lifecycle.j_2.a(this);
  }
}
