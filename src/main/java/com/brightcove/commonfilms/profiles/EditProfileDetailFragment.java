/*
 * Builds the edit-profile screen and binds it to an EditProfileDetailViewModel. In onCreateView it
 * sets the toolbar title, hides the logo and inflates the binding. If ProfileGraphViewModel holds
 * a profile being edited, it wraps that profile, together with an AgeGroupHelper built from the
 * cached age groups and parental ratings, in a new detail view model. SharedViewModel is scoped to
 * the host activity, while ProfileGraphViewModel is scoped to the R.id.profile back stack entry,
 * so other destinations under that entry share it. Avatar changes on the graph view model flow
 * into the detail view model while the view exists. onDestroyView hides the keyboard and onDestroy
 * clears the pending avatar.
 */
package com.brightcove.commonfilms.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.databinding.AddEditProfileScreenBinding;
import com.brightcove.commonfilms.ui.SharedViewModel;
import com.brightcove.commonfilms.utils.KeyboardUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lightbox.graphql.SplashConfigQuery;

public final class EditProfileDetailFragment extends Fragment {

    /**
     * Assigned in onCreateView and null before it runs, so getBinding and onDestroyView rely on
     * the view having been created.
     */
    public AddEditProfileScreenBinding binding;

    /**
     * Resolved on first getValue() from the activity's ViewModelStore, so every fragment of the
     * same activity gets the same SharedViewModel instance. It must not be read before the
     * fragment is attached, because requireActivity throws when there is no activity.
     */
    private final Lazy sharedViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new Function0() {

                @Override
                public final ViewModelStore invoke() {
                    ComponentActivity requireActivity = EditProfileDetailFragment.this.requireActivity();
                    ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                    return viewModelStore;
                }
            }, new Function0() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    ComponentActivity requireActivity = EditProfileDetailFragment.this.requireActivity();
                    return requireActivity.getDefaultViewModelProviderFactory();
                }
            });

    /**
     * Built in the constructor rather than inline because both its store and its factory come from
     * the navGraphEntry lazy created there.
     */
    private final Lazy profileGraphViewModel;

    /**
     * Stays null when no profile is being edited; the avatar callback reads it, but that callback
     * is only registered after this field is assigned.
     */
    private EditProfileDetailViewModel editProfileDetailViewModel;

    public EditProfileDetailFragment() {
        // Deferred until the view model is first read, because findNavController and
        // getBackStackEntry need the fragment to be in a navigation host and R.id.profile to be on
        // the back stack; getBackStackEntry throws otherwise.
        final Lazy navGraphEntry = LazyKt.lazy(new Function0() {
            @Override
            public final NavBackStackEntry invoke() {
                return FragmentKt.findNavController(EditProfileDetailFragment.this).getBackStackEntry(R.id.profile);
            }
        });
        final Function0 storeProducer = new Function0() {
            @Override
            public final ViewModelStore invoke() {
                NavBackStackEntry value = (NavBackStackEntry) navGraphEntry.getValue();
                ViewModelStore viewModelStore = value.getViewModelStore();
                return viewModelStore;
            }
        };

        // Store and factory both come from the same R.id.profile back stack entry, so the
        // ProfileGraphViewModel lives as long as that entry rather than as long as this fragment.
        profileGraphViewModel =
                FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileGraphViewModel.class), storeProducer, new Function0() {
                    @Override
                    public final ViewModelProvider.Factory invoke() {
                        Function0 factoryProducer = null;
                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        if (factoryProducer != null) {
                            defaultViewModelProviderFactory = (ViewModelProvider.Factory) factoryProducer.invoke();
                            if (defaultViewModelProviderFactory != null)
                                return defaultViewModelProviderFactory;
                        }
                        NavBackStackEntry value = (NavBackStackEntry) navGraphEntry.getValue();
                        defaultViewModelProviderFactory = value.getDefaultViewModelProviderFactory();
                        return defaultViewModelProviderFactory;
                    }
                });
    }

    private ProfileGraphViewModel getProfileGraphViewModel() {
        return (ProfileGraphViewModel) this.profileGraphViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle args) {
        // The toolbar title and logo flag are set on the activity-scoped view model, so the change
        // is visible in the host's toolbar before the layout is inflated.
        SharedViewModel sharedViewModel = getSharedViewModel();
        String string = getString(R.string.edit_profiles_title);
        sharedViewModel.setToolbarTitle(string);
        getSharedViewModel().setDisplayingLogo(false);

        AddEditProfileScreenBinding inflate =
                AddEditProfileScreenBinding.inflate(inflater, group, false);
        setBinding(inflate);

        // The helper takes ratings first, then age groups; it turns the labels shown in the fields
        // into stored ratings and age-group ids, and back again.
        ProfileConfigCache profileConfigCache = ProfileConfigCache.INSTANCE;
        List<SplashConfigQuery.AgeGroup> ageGroups = profileConfigCache.getAgeGroups();
        List<SplashConfigQuery.ParentalRating> parentalRatings =
                profileConfigCache.getParentalRatings();

        AgeGroupHelper ageGroupHelper =
                new AgeGroupHelper(parentalRatings, ageGroups);
        // This reads the LiveData's current value synchronously. If nothing has been set yet, no
        // detail view model is created and the binding is left without one.
        LightboxProfile editingProfile = getProfileGraphViewModel().getEditingProfile().getValue();

        if (editingProfile != null) {
            editProfileDetailViewModel =
                    new EditProfileDetailViewModel(editingProfile, ageGroupHelper);

            getBinding().setAddProfileViewModel(editProfileDetailViewModel);

            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed. LiveData redelivers its latest value when the view starts again, which
            // applies an avatar chosen while this view was gone.
            LiveData<SplashConfigQuery.Avatar> editingProfileAvatar = getProfileGraphViewModel().getEditingProfileAvatar();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Adapts the avatar callback to a Kotlin Function1 so FunctionObserver can wrap it.
            // Null values are skipped, so the null written in onDestroy never wipes the profile
            // image.
            class AvatarCallback extends Lambda implements Function1 {
                AvatarCallback() {
                    super(1);
                }

                @Override
                public Object invoke(final Object p0) {
                    applyAvatar((SplashConfigQuery.Avatar) p0);
                    return Unit.INSTANCE;
                }

                final void applyAvatar(SplashConfigQuery.Avatar avatar) {
                    if (avatar != null) {
                        editProfileDetailViewModel.setProfileImage(avatar);
                    }
                }
            }
            AvatarCallback avatarCallback = new AvatarCallback();
            editingProfileAvatar.observe(viewLifecycleOwner,
                    new FunctionObserver(avatarCallback));
        }
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy rather than onDestroyView. While this fragment sits on the back
        // stack its view is destroyed but the instance survives, so a chosen avatar is kept until
        // the fragment itself goes away.
        getProfileGraphViewModel().setEditingProfileAvatar(null);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard using the root view before super.onDestroyView, while the binding
        // still holds that view.
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        View root = getBinding().getRoot();
        keyboardUtils.hideKeyboard(root);
        super.onDestroyView();
    }

    public final AddEditProfileScreenBinding getBinding() {
        return this.binding;
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) this.sharedViewModel.getValue();
    }

    public final void setBinding(AddEditProfileScreenBinding addEditProfileScreenBinding) {
        this.binding = addEditProfileScreenBinding;
    }
}
