/*
 * Renders a RentDialogViewModel into the rent_dialog views and sends button clicks back to it.
 * setViewModel and model change events set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views they
 * cover. Copy text and poster follow every model change, while the click listener, theme-dependent
 * button colour and fonts are applied only on a full rebind (bit 0x2).
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.generated.callback.OnClickListener;
import com.brightcove.commonfilms.ui.RentDialogViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.utils.ThemeUtils;

public class RentDialogBindingImpl extends RentDialogBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ScrollView mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;

  // 0x1: viewModel changed, 0x2: full rebind
  private long mDirtyFlags = -1L;
  public RentDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RentDialogBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One observable slot is reserved for the view model. The guideline is null because this
    // layout maps no Space.
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , null
        , (TextView) bindings[1]
        );
    this.button.setTag(null);
    this.copy.setTag(null);
    this.copyTerms.setTag(null);
    mboundView0 = (ScrollView) bindings[0];
    mboundView0.setTag(null);
    this.poster.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with the full-rebind bit alone. This loses nothing, since
        // every block that 0x1 triggers also runs for 0x2.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Variable id 152 is the only one this binding takes; any other id returns false.
    if (152 == variableId) {
      setViewModel((RentDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final RentDialogViewModel viewModel) {
    // Registers the model in observable slot 0 so its change events reach onFieldChange, then
    // stores it, marks bit 0x1 and requests a rebind after notifying property listeners.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((RentDialogViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(final RentDialogViewModel viewModel, final int fieldId) {
    // Only field id 0 marks the model dirty; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under one lock means a change flagged during the view updates
      // sets a new bit for the next pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final RentDialogViewModel viewModel = this.viewModel;
    int viewModelResolvedColor = 0;
    boolean viewModelIsKidsThemeJavaLangBooleanFalse = false;
    java.lang.String viewModelCopyText = null;
    java.lang.String viewModelPosterImageUrl = null;

    // Example: after construction plus setViewModel the bits are 0x2 | 0x1 = 0x3, so every block
    // runs. A later model change gives 0x1, and 0x1 & 0x6 = 0 skips the theme read, colour, fonts
    // and listener while the text and poster refresh.
    if ((dirtyFlags & 0x3L) != 0) {

        // With no model, both values stay null and are still passed as null to the setters below.
        if (viewModel != null) {
          // read viewModel.copyText
          viewModelCopyText = viewModel.getCopyText();
          // read viewModel.posterImageUrl
          viewModelPosterImageUrl = viewModel.getPosterImageUrl();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      {
        // read ThemeUtils.isKidsTheme()
        viewModelIsKidsThemeJavaLangBooleanFalse = ThemeUtils.isKidsTheme();
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(viewModelIsKidsThemeJavaLangBooleanFalse) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }
        // read ThemeUtils.isKidsTheme() ? @color/kids_accent_green : @color/neon_pink_rental
        viewModelResolvedColor = viewModelIsKidsThemeJavaLangBooleanFalse ? getColorFromResource(button, R.color.kids_accent_green) : getColorFromResource(button, R.color.neon_pink_rental);
    }

    if ((dirtyFlags & 0x2L) != 0) {

        this.button.setOnClickListener(mCallback1);
        ViewBindingAdapter.setBackground(this.button, Converters.convertColorToDrawable(viewModelResolvedColor));
        CustomBindingUtil.setFont(this.button, this.button.getResources().getString(R.string.font_custom_medium));
        CustomBindingUtil.setFont(this.copy, this.copy.getResources().getString(R.string.font_custom_book));
        CustomBindingUtil.setFont(this.copyTerms, this.copyTerms.getResources().getString(R.string.font_custom_medium));
        CustomBindingUtil.setFont(this.title, this.title.getResources().getString(R.string.font_custom_display_medium));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.copy, viewModelCopyText);
        CustomBindingUtil.setImageUrl(this.poster, viewModelPosterImageUrl);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    // viewModel
    final RentDialogViewModel viewModel = this.viewModel;
    // viewModel != null
    final boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;

    // The model is read at click time, so a click before any model is set does nothing. sourceId
    // is not checked, because mCallback1 is this class's only listener.
    if(viewModelJavaLangObjectNull) {


        viewModel.onButtonClick();
    }
  }

}
