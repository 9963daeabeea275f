/*
 * Drives the profile picker. It shows one tile per LightboxProfile, plus a trailing add-profile
 * tile when there are fewer than MAX_PROFILES profiles and addProfileHidden is false. getItemCount
 * decides whether that tile exists and records the decision in showAddProfile, and getItemViewType
 * reads that flag to tell which position is the add tile. A tile whose position reaches the
 * UserPreferences profile limit gets the disabled avatar and sends clicks to
 * onClickDisabledProfile. Other tiles show the normal avatar and pass their profile to
 * onClickProfile. The tile whose id matches the current profile id is highlighted.
 */
package com.brightcove.commonfilms.profiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.databinding.ProfileSelectorAddBinding;
import com.brightcove.commonfilms.databinding.ProfileSelectorBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class ProfileSelectViewHolder extends RecyclerView.ViewHolder {
        private final ProfileSelectorBinding binding;

        public ProfileSelectViewHolder(ProfileSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ProfileSelectorBinding getBinding() {
            return binding;
        }
    }

    public static final class ProfileAddViewHolder extends RecyclerView.ViewHolder {
        private final ProfileSelectorAddBinding binding;

        public ProfileAddViewHolder(ProfileSelectorAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ProfileSelectorAddBinding getBinding() {
            return binding;
        }
    }

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder and onBindViewHolder treat
     * any code other than VIEW_TYPE_SELECT_PROFILE as the add tile.
     */
    public static final int VIEW_TYPE_SELECT_PROFILE = 1;
    public static final int VIEW_TYPE_ADD_PROFILE = 2;

    /**
     * Once this many profiles exist, the add tile is not counted. For example, 4 profiles give 5
     * items and 5 profiles also give 5 items.
     */
    public static final int MAX_PROFILES = 5;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private final List<LightboxProfile> profiles;
    /**
     * When true, the add tile is never counted, whatever the profile count.
     */
    private final boolean addProfileHidden;
    private final Function1<LightboxProfile, Unit> onClickProfile;
    private final Function0<Unit> onClickDisabledProfile;
    private final Function0<Unit> onClickAddProfile;

    /**
     * Only ever set to true, by getItemCount. getItemViewType checks it before treating the last
     * position as the add tile.
     */
    private boolean showAddProfile = false;

    public ProfileSelectAdapter(List<LightboxProfile> profiles, boolean addProfileHidden,
            Function1<LightboxProfile, Unit> onClickProfile, Function0<Unit> onClickDisabledProfile,
            Function0<Unit> onClickAddProfile) {
        this.profiles = profiles;
        this.addProfileHidden = addProfileHidden;
        this.onClickProfile = onClickProfile;
        this.onClickDisabledProfile = onClickDisabledProfile;
        this.onClickAddProfile = onClickAddProfile;
    }

    public final List<LightboxProfile> getProfiles() {
        return profiles;
    }

    public final Function1<LightboxProfile, Unit> getOnClickProfile() {
        return onClickProfile;
    }

    public final Function0<Unit> getOnClickDisabledProfile() {
        return onClickDisabledProfile;
    }

    public final Function0<Unit> getOnClickAddProfile() {
        return onClickAddProfile;
    }

    @Override
    public int getItemCount() {
        // Reserve a trailing slot for the add-profile tile while below the maximum
        if (profiles.size() < MAX_PROFILES && !addProfileHidden) {
            // Recorded so that getItemViewType knows the final position belongs to the add tile
            // and not to a profile.
            showAddProfile = true;
            return profiles.size() + 1;
        } else {
            return profiles.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_SELECT_PROFILE) {
            ProfileSelectViewHolder profileHolder = (ProfileSelectViewHolder) holder;
            Context context = profileHolder.getBinding().getRoot().getContext();

            // The position indexes profiles directly because the add tile, when present, only
            // occupies the last position.
            LightboxProfile profile = profiles.get(position);

            ProfileSelectorBinding binding = profileHolder.getBinding();
            binding.profileName.setText(profile.name);

            // The position is compared with the profile limit. With a limit of 2, positions 0 and
            // 1 are active, and position 2 onward shows the disabled avatar and reports disabled
            // clicks.
            if (position >= UserPreferences.INSTANCE.getProfileLimit()) {
                Glide.with(context)
                        .load(profile.disabledAvatarUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .into(binding.profileImage);

                binding.getRoot().setOnClickListener(view -> onClickDisabledProfile.invoke());
            } else {
                Glide.with(binding.getRoot().getContext())
                        .load(profile.avatarUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .into(binding.profileImage);

                binding.getRoot().setOnClickListener(view -> onClickProfile.invoke(profile));
                binding.profileName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            // Objects.equals handles a null id on either side. Only a match gets the white border
            // of width 5 and the selected name. The else branch clears both, so a recycled holder
            // does not keep an old highlight.
            if (Objects.equals(profile.id, UserPreferences.INSTANCE.getCurrentProfileId())) {
                binding.profileImage.setBorderColor(ContextCompat.getColor(context, R.color.white));
                binding.profileImage.setBorderWidth(5);
                binding.profileName.setSelected(true);
            } else {
                binding.profileImage.setBorderWidth(0);
                binding.profileName.setSelected(false);
            }
        } else {
            // The add tile uses the same limit check. At or past the limit, tapping it calls
            // onClickDisabledProfile instead of onClickAddProfile.
            if (position >= UserPreferences.INSTANCE.getProfileLimit()) {
                ((ProfileAddViewHolder) holder).getBinding().getRoot()
                        .setOnClickListener(view -> onClickDisabledProfile.invoke());
            } else {
                ((ProfileAddViewHolder) holder).getBinding().getRoot()
                        .setOnClickListener(view -> onClickAddProfile.invoke());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_SELECT_PROFILE inflates the add-profile layout.
        if (viewType == VIEW_TYPE_SELECT_PROFILE) {
            return new ProfileSelectViewHolder(
                    ProfileSelectorBinding.inflate(
                            LayoutInflater.from(
                                    parent.getContext()
                            )
                    )
            );
        } else {
            return new ProfileAddViewHolder(
                    ProfileSelectorAddBinding.inflate(
                            LayoutInflater.from(
                                    parent.getContext()
                            )
                    )
            );
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This calls getItemCount, which may set showAddProfile first. For example, 3 profiles
        // with the tile shown give a count of 4, so position 3 is the add tile and positions 0–2
        // are profiles.
        if (showAddProfile && position == getItemCount() - 1) {
            return VIEW_TYPE_ADD_PROFILE;
        } else {
            return VIEW_TYPE_SELECT_PROFILE;
        }
    }
}
