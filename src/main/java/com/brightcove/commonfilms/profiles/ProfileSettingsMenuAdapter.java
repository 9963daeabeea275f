/*
 * Shows the settings menu entries, each as a row with its name and a Glide-loaded icon. Clicks are
 * dispatched on the entry's display name. "My Account" navigates through the view's NavController.
 * "Privacy Policy" and "Terms of Use" open URLs from ApiConstants. Any other name opens the
 * entry's own URL through openUrl. The menus list is indexed by adapter position, so its size is
 * the item count.
 */
package com.brightcove.commonfilms.profiles;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.ItemDynamicSettingBinding;
import com.brightcove.commonfilms.network.ApiConstants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import m.b_2;

public final class ProfileSettingsMenuAdapter extends RecyclerView.Adapter<ProfileSettingsMenuAdapter.MenuViewHolder> {

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        private final ItemDynamicSettingBinding binding;

        public MenuViewHolder(ItemDynamicSettingBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final ItemDynamicSettingBinding getBinding() {
            return binding;
        }
    }

    private final List<ProfileSettingsMenu> menus;

    public ProfileSettingsMenuAdapter(List<ProfileSettingsMenu> menus) {
        this.menus = menus;
    }

    /**
     * Builds an options object carrying the darker_grey colour, passes it to a second builder
     * along with fixed settings, and hands the context and parsed URL to the built object's a
     * method. All of this is rebuilt on every click.
     */
    private void openUrl(String url, Context context) {
        m.a_2 params = new m.a_2.a_3()
                .b(ContextCompat.getColor(context, R.color.darker_grey))
                .a();

        m.b_2 customTabsIntent = new b_2.a_2()
                .b(params)
                .e(false)
                .d(2)
                .f(true)
                .a();

        customTabsIntent.a(context, Uri.parse(url));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        ItemDynamicSettingBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();

        ProfileSettingsMenu menu = menus.get(position);

        String name = menu.getName();
        binding.name.setText(name);

        String iconUrl = menu.getIconUrl();
        Glide.with(context)
                .load(iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.icon);

        // The switch matches the exact display string. Any other name falls through to default and
        // opens menu.getUrl(). A null name makes the switch throw a NullPointerException when the
        // row is tapped.
        binding.getRoot().setOnClickListener(v -> {
            switch (name) {
                case "My Account":
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.action_my_account_message);
                    break;
                case "Privacy Policy":
                    openUrl(ApiConstants.INSTANCE.getPrivacyPolicyUrl(), context);
                    break;
                case "Terms of Use":
                    openUrl(ApiConstants.INSTANCE.getTermsOfUseUrl(), context);
                    break;
                default:
                    openUrl(menu.getUrl(), context);
            }
        });
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets layout params from the
        // RecyclerView; the RecyclerView attaches it itself.
        return new MenuViewHolder(ItemDynamicSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }
}
