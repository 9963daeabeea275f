/*
 * Concrete binding for mobile_onboarding. It finds the root ConstraintLayout, the next button and
 * the view pager in one walk of the view tree. On the first binding pass it applies a custom font
 * to the button. A single dirty bit, 0x1, drives the work: the constructor calls invalidateAll,
 * which sets the bit and schedules a rebind. executeBindings takes a snapshot of the flags and
 * clears them under the object lock before acting on that snapshot.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class MobileOnboardingBindingImpl extends MobileOnboardingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Only the pager is found by resource id, into slot 2; the root (slot 0) and button (slot 1)
    // are found through their binding tags.
    viewsWithIds.put(R.id.onboarding_viewpager, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public MobileOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the length of the bindings array: slots 0 to 2.
    this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private MobileOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The binding-marker tags are removed once the views are captured; setRootTag then links this
    // binding to the root view.
    this.rootLayout.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x1 is the only flag this binding reads.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset inside the lock, then work outside it; an invalidateAll arriving meanwhile
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The font name is read from a string resource through the button's own resources, so it
      // follows that context's configuration.
      CustomBindingUtil.setFont(this.nextButton, nextButton.getResources().getString(R.string.font_custom_medium));
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
