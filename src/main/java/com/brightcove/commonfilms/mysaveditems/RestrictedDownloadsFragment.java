/*
 * Screen shown in place of downloads, with a title, message and icon taken from
 * AdminConsoleConfigVars. onCreateView inflates the binding, fetches the activity-scoped
 * SharedViewModel and sets the toolbar to the my_downloads title with the logo shown.
 * onViewCreated then fills in the text and loads the icon through Glide. Both binding and
 * sharedViewModel are assigned only in onCreateView, so their getters must not be used before it
 * runs.
 */
package com.brightcove.commonfilms.mysaveditems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.RestrictedDownloadsBinding;
import com.brightcove.commonfilms.ui.SharedViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import l0.a_2;

import qg.t_2;

public final class RestrictedDownloadsFragment extends Fragment
{
    public RestrictedDownloadsBinding binding;
    public SharedViewModel sharedViewModel;
    
    /**
     * When no config instance exists, the load is given a null source.
     */
    private final void loadDialogIcon() {
        final RequestManager requestManager = Glide.with(this.requireContext());
        final AdminConsoleConfigVars instance = AdminConsoleConfigVars.Companion.getInstance();
        String basicSubsPopupDownloadsImg;
        if (instance != null) {
            basicSubsPopupDownloadsImg = instance.getBasicSubsPopupDownloadsImg();
        }
        else {
            basicSubsPopupDownloadsImg = null;
        }
        ((RequestBuilder)requestManager.load(basicSubsPopupDownloadsImg).e(c4.j_2.c)).into(this.getBinding().dialogIcon);
    }
    
    /**
     * binding is assigned in onCreateView; before that the null branch calls t_2.w instead of
     * returning a binding.
     */
    public final RestrictedDownloadsBinding getBinding() {
        final RestrictedDownloadsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        t_2.w("binding");
        return null;
    }
    
    @Override
    public a_2 getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.j_2.a((Fragment)this);
    }
    
    /**
     * Same pattern as getBinding: the field is assigned in onCreateView.
     */
    public final SharedViewModel getSharedViewModel() {
        final SharedViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel != null) {
            return sharedViewModel;
        }
        t_2.w("sharedViewModel");
        return null;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        t_2.f((Object)layoutInflater, "inflater");
        super.onCreate(bundle);
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        final ViewDataBinding h = DataBindingUtil.inflate(layoutInflater, R.layout.restricted_downloads, viewGroup, false);
        t_2.e((Object)h, "inflate(inflater, R.layo\u2026nloads, container, false)");
        this.setBinding((RestrictedDownloadsBinding)h);
        final FragmentActivity activity = this.requireActivity();
        t_2.e((Object)activity, "requireActivity()");
        // Scoped to the activity, so other fragments of that activity get this same instance and
        // see the toolbar changes.
        this.setSharedViewModel((SharedViewModel)new ViewModelProvider(activity).get(SharedViewModel.class));
        final SharedViewModel sharedViewModel = this.getSharedViewModel();
        final String string = this.getString(R.string.my_downloads);
        t_2.e((Object)string, "getString(R.string.my_downloads)");
        sharedViewModel.setToolbarTitle(string);
        this.getSharedViewModel().setDisplayingLogo(true);
        final View root = this.getBinding().getRoot();
        t_2.e((Object)root, "binding.root");
        return root;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        t_2.f((Object)view, "view");
        super.onViewCreated(view, bundle);
        final TextView dialogTitle = this.getBinding().dialogTitle;
        final AdminConsoleConfigVars.Companion companion = AdminConsoleConfigVars.Companion;
        final Object o = null;
        // A missing config leaves the title null, which TextView shows as empty text.
        final AdminConsoleConfigVars instance = companion.getInstance();
        String basicSubsPopupDownloadsTitle;
        if (instance != null) {
            basicSubsPopupDownloadsTitle = instance.getBasicSubsPopupDownloadsTitle();
        }
        else {
            basicSubsPopupDownloadsTitle = null;
        }
        dialogTitle.setText((CharSequence)basicSubsPopupDownloadsTitle);
        final TextView dialogMessage = this.getBinding().dialogMessage;
        final AdminConsoleConfigVars instance2 = companion.getInstance();
        // o is null, so the message also stays null when no config instance exists.
        String basicSubsPopupDownloadsMsg = (String)o;
        if (instance2 != null) {
            basicSubsPopupDownloadsMsg = instance2.getBasicSubsPopupDownloadsMsg();
        }
        dialogMessage.setText((CharSequence)basicSubsPopupDownloadsMsg);
        // Runs here, after onCreateView, because the icon view comes from the binding set there.
        this.loadDialogIcon();
    }
    
    public final void setBinding(final RestrictedDownloadsBinding binding) {
        t_2.f((Object)binding, "<set-?>");
        this.binding = binding;
    }
    
    public final void setSharedViewModel(final SharedViewModel sharedViewModel) {
        t_2.f((Object)sharedViewModel, "<set-?>");
        this.sharedViewModel = sharedViewModel;
    }
}
