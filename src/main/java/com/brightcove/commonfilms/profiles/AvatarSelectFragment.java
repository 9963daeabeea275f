/*
 * Full-screen dialog that lists avatars from ProfileConfigCache. On a tap it writes the chosen
 * avatar into a ProfileGraphViewModel, then either closes or moves on to the profile-detail
 * screen. The view model is not scoped to this fragment: the constructor builds a lazy lookup of
 * the back stack entry for the R.id.profile navigation graph and hands it to the store and factory
 * providers, so the instance lives in that entry's ViewModelStore. The use_mode argument decides
 * what happens after a tap. The binding and avatars are set in onCreateView, so their getters
 * throw if read before then.
 */
package com.brightcove.commonfilms.profiles;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.FragmentAvatarSelectBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lightbox.graphql.SplashConfigQuery;

public final class AvatarSelectFragment extends DialogFragment implements AvatarSelectAdapter.AvatarSelectListener {
    private final Lazy profileViewModelLazy;
    public static final Companion Companion = new Companion(null);
    /**
     * Bundle key for an int that tells which flow opened the dialog; its expected values are the
     * two LAUNCHED_BY constants.
     */
    public static final String ARGUMENT_USE_MODE = "use_mode";

    public static final int LAUNCHED_BY_CLICK_ADD_PROFILE = 0;
    public static final int LAUNCHED_BY_EDIT_PROFILE_DETAIL = 1;

    private static final void onBackButtonClick(AvatarSelectFragment this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.dismiss();
    }

    @Override
    public void OnClickAvatar(SplashConfigQuery.Avatar avatar) {
        // Stores the avatar before leaving so that the next screen can read it from the
        // graph-scoped view model.
        this.getProfileViewModel().setEditingProfileAvatar(avatar);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        Bundle arguments = this.requireArguments();
        // getInt returns 0 for a missing key, so a bundle without use_mode behaves as
        // LAUNCHED_BY_CLICK_ADD_PROFILE.
        int launchedBy = arguments.getInt(ARGUMENT_USE_MODE);
        // Any other value only stores the avatar and leaves the dialog open.
        switch(launchedBy) {
            case LAUNCHED_BY_EDIT_PROFILE_DETAIL: {
                this.dismiss();
                break;
            }
            case LAUNCHED_BY_CLICK_ADD_PROFILE: {
                FragmentKt.findNavController(this).navigate(R.id.action_global_editProfilesDetailScreen);
                break;
            }
        }
    }


    /**
     * The first call resolves the graph's back stack entry, so the fragment must be attached to a
     * NavController that has R.id.profile on its back stack.
     */
    private final ProfileGraphViewModel getProfileViewModel() {
        return (ProfileGraphViewModel) this.profileViewModelLazy.getValue();
    }

    public List<? extends SplashConfigQuery.Avatar> avatars;

    public final void setAvatars(List<? extends SplashConfigQuery.Avatar> _set) {
        Intrinsics.checkNotNullParameter(_set, "<set-?>");
        this.avatars = _set;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before setAvatars.
     */
    public final List<SplashConfigQuery.Avatar> getAvatars() {
        Object value = this.avatars;
        if (value != null) {
            return (List<SplashConfigQuery.Avatar>) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("avatars");
            return null;
        }
    }

    public FragmentAvatarSelectBinding binding;

    public final void setBinding(FragmentAvatarSelectBinding _set) {
        Intrinsics.checkNotNullParameter(_set, "<set-?>");
        this.binding = _set;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before setBinding, which happens in
     * onCreateView.
     */
    public final FragmentAvatarSelectBinding getBinding() {
        Object value = this.binding;
        if (value != null) {
            return (FragmentAvatarSelectBinding) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Has only constructors; the marker overload delegates to the private no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public AvatarSelectFragment() {
        // Lazy so that the NavController lookup happens on first view model access, not during
        // construction, when the fragment is not yet attached.
        Lazy backStackEntryLazy = LazyKt.lazy(new AvatarSelectFragmentNavGraphEntryProvider(this,R.id.profile));
        // A null factory producer makes the factory provider use the back stack entry's default
        // factory.
        Function0 factory = null;
        // Passing the same lazy to both providers means the store and the factory come from one
        // entry.
        Function0 storeProducer = new AvatarSelectFragmentViewStoreProvider(backStackEntryLazy,null);
        this.profileViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,Reflection.getOrCreateKotlinClass(ProfileGraphViewModel.class),storeProducer, new AvatarSelectFragmentFactoryProvider(factory, backStackEntryLazy,null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAvatarSelectBinding b = FragmentAvatarSelectBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater, container, false)");
        setBinding(b);
        // Reads the avatars from the cache each time the view is created.
        this.setAvatars(ProfileConfigCache.INSTANCE.getAvatars());
        RecyclerView profileImagesRecycler = this.getBinding().profileImagesRecycler;
        AvatarSelectAdapter adapter = new AvatarSelectAdapter(this.getAvatars(), this);
        profileImagesRecycler.setAdapter(adapter);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Dialog it = dialog;
            Window window = it.getWindow();
            if (window != null) {
                Window windowToUse = window;
                WindowManager.LayoutParams layoutParams = windowToUse.getAttributes();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "it.attributes");
                WindowManager.LayoutParams params = layoutParams;
                // -1 is MATCH_PARENT, which stretches the dialog window over the full screen in
                // both directions. This is done here because the dialog and its window exist by
                // onResume.
                params.width = -1;
                params.height = -1;
                windowToUse.setAttributes(params);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Back only dismisses; no avatar is stored.
        this.getBinding().back.setOnClickListener(viewClose -> onBackButtonClick(this,viewClose));

    }

}
