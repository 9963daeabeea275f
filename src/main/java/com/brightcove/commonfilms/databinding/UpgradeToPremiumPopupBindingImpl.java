/*
 * Binds the upgrade-to-premium popup layout to an UpgradeToPremiumPopupController. The constructor
 * pulls eight views out of the inflated hierarchy. executeBindings later connects the close image
 * and both buttons to the controller's click methods and applies custom fonts to the text views. A
 * long of dirty bits, guarded by synchronizing on this, records what changed: invalidateAll sets
 * 0x2 and setController ORs in 0x1, and each then requests a rebind. executeBindings takes and
 * clears those bits together, then redoes only the work they select, while three listener classes
 * each hold the controller and forward one kind of click to it.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class UpgradeToPremiumPopupBindingImpl extends UpgradeToPremiumPopupBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two id-only views fixed slots 6 and 7 in the array that mapBindings fills; the
     * constructor reads them from those slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainerView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListeners for views
    private com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl mControllerOnSecondaryButtonClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created at most once each and then reused on every rebind, with only
     * their controller reference replaced.
     */
    private com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl1 mControllerOnCloseButtonClickAndroidViewViewOnClickListener;
    private com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl2 mControllerOnPrimaryButtonClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public UpgradeToPremiumPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array: slots 0 to 7, indexed as the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpgradeToPremiumPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: 1 close image, 3 description, 6
        // image container, 7 image, 4 primary, 5 secondary, 2 title; slot 0, the root, is kept
        // here instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once it has been located.
        this.closeImageView.setTag(null);
        this.descriptionLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleLabel.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind, so fonts are applied even if no controller is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in; this is enough because 0x2 alone makes executeBindings
     * redo both the listeners and the fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted and is cast to the controller type, so another object type
     * there throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setController((com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController Controller) {
        // The controller is stored before bit 0x1 is marked, so the bind pass that follows reads
        // the new value.
        this.controller = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 alone rewires only the listeners; fonts stay untouched because 0x1 & 0x2 is 0.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Nothing observable is bound, so field changes never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps all three listeners tied to the same controller even if
        // setController runs during the pass.
        com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController Controller = controller;
        com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl androidViewViewOnClick2 = null;
        com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl1 androidViewViewOnClick1 = null;
        com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl2 androidViewViewOnClick0 = null;

        // Example: after only setController, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // listeners are rebuilt; after the constructor, 0x2 passes this test as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller all three locals stay null, so the block below sets null
                // listeners and the views stop responding to clicks.
                if (Controller != null) {
                    // read controller::onSecondaryButtonClick
                    androidViewViewOnClick2 = (((mControllerOnSecondaryButtonClickAndroidViewViewOnClickListener == null) ? (mControllerOnSecondaryButtonClickAndroidViewViewOnClickListener = new com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl()) : mControllerOnSecondaryButtonClickAndroidViewViewOnClickListener).setValue(Controller));
                    // read controller::onCloseButtonClick
                    androidViewViewOnClick1 = (((mControllerOnCloseButtonClickAndroidViewViewOnClickListener == null) ? (mControllerOnCloseButtonClickAndroidViewViewOnClickListener = new com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl1()) : mControllerOnCloseButtonClickAndroidViewViewOnClickListener).setValue(Controller));
                    // read controller::onPrimaryButtonClick
                    androidViewViewOnClick0 = (((mControllerOnPrimaryButtonClickAndroidViewViewOnClickListener == null) ? (mControllerOnPrimaryButtonClickAndroidViewViewOnClickListener = new com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBindingImpl.OnClickListenerImpl2()) : mControllerOnPrimaryButtonClickAndroidViewViewOnClickListener).setValue(Controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeImageView.setOnClickListener(androidViewViewOnClick1);
            this.primaryButton.setOnClickListener(androidViewViewOnClick0);
            this.secondaryButton.setOnClickListener(androidViewViewOnClick2);
        }
        // Fonts depend only on resources, so they are set only on full invalidation, never on a
        // controller change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Font names come from string resources and are passed to CustomBindingUtil.setFont
            // for each text view.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.descriptionLabel, this.descriptionLabel.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.primaryButton, this.primaryButton.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.secondaryButton, this.secondaryButton.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.titleLabel, this.titleLabel.getResources().getString(R.string.font_custom_display_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that clicks are forwarded to; setValue replaces it on every rebind.
         */
        private com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController value;
        /**
         * Returns null for a null controller, so the caller passes null to setOnClickListener
         * rather than a listener that would fail on click.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener is attached, since setValue yields no
            // listener for null.
            this.value.onSecondaryButtonClick(arg0);
        }
    }
    /**
     * Forwards clicks on the close image to onCloseButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClick(arg0);
        }
    }
    /**
     * Forwards clicks on the primary button to onPrimaryButtonClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController value;
        public OnClickListenerImpl2 setValue(com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryButtonClick(arg0);
        }
    }
}
