/*
 * Binds a list of avatars to RecyclerView items and reports a tapped avatar to an
 * AvatarSelectListener. Each item shows a ProfileImageViewModel through a data-bound
 * profile_image_view layout. The constructor copies the given list into a mutable list for the
 * base ArrayAdapter. onBindViewHolder wires each item's click to the listener field, which is read
 * at click time, so setListener takes effect for items already bound.
 */
package com.brightcove.commonfilms.profiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.ProfileImageViewBinding;
import com.brightcove.commonfilms.ui.ArrayAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import lightbox.graphql.SplashConfigQuery;

public final class AvatarSelectAdapter extends ArrayAdapter<SplashConfigQuery.Avatar, AvatarSelectAdapter.ProfileImageViewHolder> {

    /**
     * Holds the data binding so that onBindViewHolder can set a new view model on a recycled item
     * without inflating it again.
     */
    public static final class ProfileImageViewHolder extends RecyclerView.ViewHolder {
        private final ProfileImageViewBinding binding;

        public ProfileImageViewHolder(ProfileImageViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ProfileImageViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * Static click target for the item lambda; it forwards the captured avatar to whichever
     * listener is current.
     */
    private static final void onAvatarItemClick(AvatarSelectAdapter this_run, SplashConfigQuery.Avatar avatar, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.listener.OnClickAvatar(avatar);
    }

    public AvatarSelectAdapter(List<? extends SplashConfigQuery.Avatar> avatars, AvatarSelectListener listener) {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // adapter.
        super( CollectionsKt.toMutableList(avatars));
        Intrinsics.checkNotNullParameter(avatars, "avatars");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public interface AvatarSelectListener {
        void OnClickAvatar(SplashConfigQuery.Avatar avatar);
    }

    private AvatarSelectListener listener;

    public final void setListener(AvatarSelectListener _set) {
        Intrinsics.checkNotNullParameter(_set, "<set-?>");
        this.listener = _set;
    }

    public final AvatarSelectListener getListener() {
        return listener;
    }

    @Override
    public ProfileImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProfileImageViewBinding binding =
                (ProfileImageViewBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.profile_image_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ProfileImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProfileImageViewHolder profileImageViewHolder, int position) {
        Intrinsics.checkNotNullParameter(profileImageViewHolder, "holder");
        SplashConfigQuery.Avatar avatar = this.getItem(position);
        // A fresh view model is built on each bind, so a recycled holder never shows the previous
        // avatar.
        ProfileImageViewModel profileImageViewModel = new ProfileImageViewModel(avatar);
        profileImageViewHolder.getBinding().setViewModel(profileImageViewModel);
        SplashConfigQuery.Avatar item = avatar;
        // Replaces any listener from an earlier bind, so a recycled view reports the avatar now at
        // its position.
        profileImageViewHolder.itemView.setOnClickListener(view -> onAvatarItemClick(this,item,view));
    }

}
