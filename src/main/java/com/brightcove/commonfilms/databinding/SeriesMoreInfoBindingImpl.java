/*
 * Concrete binding for the series_more_info configuration whose root is a Space, not a text view.
 * It keeps the dirty-flag protocol of ViewDataBinding, but it has no views whose content depends
 * on the model. setViewModel only stores the model, executeBindings only clears the pending flags,
 * and observed field changes only mark the binding dirty.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.data.model.DetailItemViewModel;

public class SeriesMoreInfoBindingImpl extends SeriesMoreInfoBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no extra id-tagged views, mapBindings collects nothing beyond
    // the root view.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final Space mboundView0;

  public SeriesMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 sizes the mapped array to a single slot, which holds the root Space at index
    // 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SeriesMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This layout has no moreInfo view, so null is passed for it and the inherited moreInfo field
    // stays null in this configuration.
    super(bindingComponent, root, 1
        , null
        );
    this.mboundView0 = (Space) bindings[0];
    // Clears the layout tag that mapBindings read, so the tag does not linger on the view once the
    // binding owns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view here depends on the model, so clearing the flags is the whole pass; after it,
        // hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed slot; any other id falls through and reports no
        // change.
        return onChangeViewModel((DetailItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailItemViewModel ViewModel, int fieldId) {
    if (fieldId == com.brightcove.commonfilms.BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DetailItemViewModel ViewModel) {
    // Only stores the model: it registers no observer and requests no rebind, so the model's later
    // property changes are not routed through setViewModel here.
    mViewModel = ViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 152: the viewModel variable
      if (152 == variableId) {
        setViewModel((DetailItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
