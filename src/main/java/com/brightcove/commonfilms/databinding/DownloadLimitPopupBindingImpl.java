/*
 * Binds the download-limit popup layout to a DownloadLimitPopupController. It maps the inflated
 * views into fields, and on each rebind it wires the close image and the two buttons to controller
 * callbacks. On a full rebind only, it also picks the kids or regular illustration and applies
 * custom fonts. All state is one dirty-flag word guarded by the instance lock: setController and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits and
 * updates only the views those bits cover. The controller itself is not observed, so changes
 * inside it reach the views only through another setController call or invalidateAll.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class DownloadLimitPopupBindingImpl extends DownloadLimitPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the image container, looked up by view id, into slot 7 of the array that
        // mapBindings fills; slots 0 to 6 hold the views the private constructor casts by index.
        sViewsWithIds.put(R.id.imageContainerView, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    private OnClickListenerImpl2 mPrimaryListener;
    private OnClickListenerImpl mSecondaryListener;
    private OnClickListenerImpl1 mCloseListener;

    public DownloadLimitPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 8-slot array, indexes 0 to 7, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DownloadLimitPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing here registers an observable, which
        // is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each mapped view's tag once mapBindings has used it to place the view in the
        // array.
        this.closeImageView.setTag(null);
        this.descriptionLabel.setTag(null);
        this.imageView.setTag(null);
        // The root is not among the parent's fields, so this class keeps its own reference to slot
        // 0.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleLabel.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Runs last so every view field is set before the first rebind is scheduled; it replaces
        // the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, and every mask in
                // executeBindings that tests 0x1 (mask 0x3) also tests 0x2, so a pending 0x1 is
                // covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setController or 0x2 from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 28; any other id leaves the binding untouched and reports
        // false.
        boolean variableSet = true;
        // 28 is the id of the controller variable
        if (28 == variableId) {
            setController((com.brightcove.commonfilms.ui.DownloadLimitPopupController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.brightcove.commonfilms.ui.DownloadLimitPopupController Controller) {
        // Bit 0x1 marks only the click listeners. A later executeBindings that sees dirtyFlags 0x1
        // reassigns the three listeners and leaves the image and fonts as they are.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 28 changed, then schedules the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a local field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setController that lands during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.ui.DownloadLimitPopupController controller = this.mController;
        android.graphics.drawable.Drawable controllerImageKidsImageView = null;
        boolean controllerIsKids = false;
        OnClickListenerImpl2 controllerOnPrimaryButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl controllerOnSecondaryButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerOnCloseButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers setController (0x1) or a full invalidation (0x2). With a null controller
        // the inner block is skipped, the three locals stay null, and the views below lose their
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener object is created on first use and then reused; setValue swaps in the
            // current controller and returns that same listener.
            if (controller != null) {
                // read controller::onPrimaryButtonClick(android.view.View)
                controllerOnPrimaryButtonClickAndroidViewViewOnClickListener = (((mPrimaryListener == null) ? (mPrimaryListener = new OnClickListenerImpl2()) : mPrimaryListener).setValue(controller));
                // read controller::onSecondaryButtonClick(android.view.View)
                controllerOnSecondaryButtonClickAndroidViewViewOnClickListener = (((mSecondaryListener == null) ? (mSecondaryListener = new OnClickListenerImpl()) : mSecondaryListener).setValue(controller));
                // read controller::onCloseButtonClick(android.view.View)
                controllerOnCloseButtonClickAndroidViewViewOnClickListener = (((mCloseListener == null) ? (mCloseListener = new OnClickListenerImpl1()) : mCloseListener).setValue(controller));
            }
        }
        // The theme and illustration are read only on a full rebind (0x2). A theme change
        // therefore shows up after invalidateAll, not after setController.
        if (((dirtyFlags & 0x2L) != 0)) {
            // read com.brightcove.commonfilms.utils.ThemeUtils.isKidsTheme()
            controllerIsKids = com.brightcove.commonfilms.utils.ThemeUtils.isKidsTheme();
            if((dirtyFlags & 0x2L) != 0) {
                if(controllerIsKids) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read ThemeUtils.isKidsTheme() ? @drawable/download_limit_dialog_kids : @drawable/download_limit_dialog
            controllerImageKidsImageView = (controllerIsKids) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.download_limit_dialog_kids)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.download_limit_dialog));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for 0x1 or 0x2; passing null here removes a listener set earlier when the
            // controller has become null.
            this.closeImageView.setOnClickListener(controllerOnCloseButtonClickAndroidViewViewOnClickListener);
            this.primaryButton.setOnClickListener(controllerOnPrimaryButtonClickAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(controllerOnSecondaryButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts are applied on full rebinds only, with each font name read from a string
            // resource and handed to CustomBindingUtil.setFont.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.descriptionLabel, this.descriptionLabel.getResources().getString(R.string.font_custom_display_regular));
            // Sets the drawable chosen above from the kids or regular resource.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, controllerImageKidsImageView);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.primaryButton, this.primaryButton.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.secondaryButton, this.secondaryButton.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.titleLabel, this.titleLabel.getResources().getString(R.string.font_custom_display_medium));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.ui.DownloadLimitPopupController value;
        /**
         * Stores the controller and returns this listener, or null when the controller is null, so
         * a null controller leaves the view with no listener.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.ui.DownloadLimitPopupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the controller stored by the latest
            // setValue call.
            this.value.onSecondaryButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.ui.DownloadLimitPopupController value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.ui.DownloadLimitPopupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's close handler.
            this.value.onCloseButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.ui.DownloadLimitPopupController value;
        public OnClickListenerImpl2 setValue(com.brightcove.commonfilms.ui.DownloadLimitPopupController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's primary-button handler.
            this.value.onPrimaryButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
