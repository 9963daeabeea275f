/*
 * Fills the w600dp upcoming-episode layout from an UpcomingEpisodeViewModel: three episode rows
 * with title and date text, separators between them, and custom fonts on every text view. The
 * dirty-bit scheme matches the narrow binding: setViewModel and view-model notifications for
 * property 0 set 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock. When either bit is set, it reads the model once and updates all six texts plus the
 * visibility of rows two and three and of the separator before each. Fonts are applied only on a
 * 0x2 pass.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;

public class UpcomingEpisodeLayoutBindingW600dpImpl extends UpcomingEpisodeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 12, episodeOne, is found by its view id; slots 0 to 11 are filled from the layout
        // by mapBindings, 13 slots in all.
        sViewsWithIds.put(R.id.episode_one, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2, so the
     * first pass updates texts, visibility and fonts.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstEpisodeDate;
    @NonNull
    private final TextView firstEpisodeTitle;
    @NonNull
    private final TextView secondEpisodeDate;
    @NonNull
    private final TextView secondEpisodeTitle;
    @NonNull
    private final TextView thirdEpisodeDate;
    @NonNull
    private final TextView thirdEpisodeTitle;

    public UpcomingEpisodeLayoutBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UpcomingEpisodeLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 root, 1 title, 2/3 first title/date, 4 first separator, 5 second row, 6/7
        // its title/date, 8 second separator, 9 third row, 10/11 its title/date, 12 first row.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[1]
            );
        // Views captured from slots other than 12 have their tags reset to null; episodeOne keeps
        // its tag.
        this.episodeThree.setTag(null);
        this.episodeTwo.setTag(null);
        this.firstSeparator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEpisodeDate = (TextView) bindings[3];
        this.firstEpisodeDate.setTag(null);
        this.firstEpisodeTitle = (TextView) bindings[2];
        this.firstEpisodeTitle.setTag(null);
        this.secondEpisodeDate = (TextView) bindings[7];
        this.secondEpisodeDate.setTag(null);
        this.secondEpisodeTitle = (TextView) bindings[6];
        this.secondEpisodeTitle.setTag(null);
        this.thirdEpisodeDate = (TextView) bindings[11];
        this.thirdEpisodeDate.setTag(null);
        this.thirdEpisodeTitle = (TextView) bindings[10];
        this.thirdEpisodeTitle.setTag(null);
        this.secondSeparator.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a notification that lands during this
        // pass leaves new bits for another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetThirdEpisodeDate = null;
        String viewModelGetFirstEpisodeTitle = null;
        String viewModelGetFirstEpisodeDate = null;
        int viewModelHasSecondEpisodeViewVISIBLEViewINVISIBLE = 0;
        String viewModelGetThirdEpisodeTitle = null;
        String viewModelGetSecondEpisodeTitle = null;
        int viewModelHasThirdEpisodeViewVISIBLEViewINVISIBLE = 0;
        String viewModelGetSecondEpisodeDate = null;
        // With a null model, every string stays null and both has-flags stay false, so rows two
        // and three and both separators become INVISIBLE.
        UpcomingEpisodeViewModel viewModel = this.viewModel;
        boolean viewModelHasSecondEpisode = false;
        boolean viewModelHasThirdEpisode = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasSecondEpisode()
                    viewModelHasSecondEpisode = viewModel.hasSecondEpisode();
                    // read viewModel.getThirdEpisodeDate()
                    viewModelGetThirdEpisodeDate = viewModel.getThirdEpisodeDate();
                    // read viewModel.getFirstEpisodeTitle(getRoot().getContext())
                    viewModelGetFirstEpisodeTitle = viewModel.getFirstEpisodeTitle(getRoot().getContext());
                    // read viewModel.getFirstEpisodeDate()
                    viewModelGetFirstEpisodeDate = viewModel.getFirstEpisodeDate();
                    // read viewModel.getThirdEpisodeTitle(getRoot().getContext())
                    viewModelGetThirdEpisodeTitle = viewModel.getThirdEpisodeTitle(getRoot().getContext());
                    // read viewModel.getSecondEpisodeTitle(getRoot().getContext())
                    viewModelGetSecondEpisodeTitle = viewModel.getSecondEpisodeTitle(getRoot().getContext());
                    // read viewModel.hasThirdEpisode()
                    viewModelHasThirdEpisode = viewModel.hasThirdEpisode();
                    // read viewModel.getSecondEpisodeDate()
                    viewModelGetSecondEpisodeDate = viewModel.getSecondEpisodeDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasSecondEpisode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasThirdEpisode) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.hasSecondEpisode() ? View.VISIBLE : View.INVISIBLE
                viewModelHasSecondEpisodeViewVISIBLEViewINVISIBLE = ((viewModelHasSecondEpisode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.hasThirdEpisode() ? View.VISIBLE : View.INVISIBLE
                viewModelHasThirdEpisodeViewVISIBLEViewINVISIBLE = ((viewModelHasThirdEpisode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a model with exactly two episodes gives hasSecondEpisode true and
        // hasThirdEpisode false, so episodeTwo and firstSeparator show while episodeThree and
        // secondSeparator turn INVISIBLE but keep their space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.episodeThree.setVisibility(viewModelHasThirdEpisodeViewVISIBLEViewINVISIBLE);
            this.episodeTwo.setVisibility(viewModelHasSecondEpisodeViewVISIBLEViewINVISIBLE);
            // firstSeparator follows the second row and secondSeparator follows the third, so a
            // separator is shown only when the row after it is.
            this.firstSeparator.setVisibility(viewModelHasSecondEpisodeViewVISIBLEViewINVISIBLE);
            // Each of the six text views gets its string through b0.e_2.b.
            b0.e_2.b(this.firstEpisodeDate, viewModelGetFirstEpisodeDate);
            b0.e_2.b(this.firstEpisodeTitle, viewModelGetFirstEpisodeTitle);
            b0.e_2.b(this.secondEpisodeDate, viewModelGetSecondEpisodeDate);
            b0.e_2.b(this.secondEpisodeTitle, viewModelGetSecondEpisodeTitle);
            b0.e_2.b(this.thirdEpisodeDate, viewModelGetThirdEpisodeDate);
            b0.e_2.b(this.thirdEpisodeTitle, viewModelGetThirdEpisodeTitle);
            this.secondSeparator.setVisibility(viewModelHasThirdEpisodeViewVISIBLEViewINVISIBLE);
        }
        // The font pass runs only from invalidateAll, so swapping the view model leaves fonts as
        // first set; titleLayout gets the display font and the six episode texts get the medium
        // font.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.firstEpisodeDate, this.firstEpisodeDate.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.firstEpisodeTitle, this.firstEpisodeTitle.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.secondEpisodeDate, this.secondEpisodeDate.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.secondEpisodeTitle, this.secondEpisodeTitle.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.thirdEpisodeDate, this.thirdEpisodeDate.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.thirdEpisodeTitle, this.thirdEpisodeTitle.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.titleLayout, this.titleLayout.getResources().getString(R.string.font_custom_display_regular));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one set while a pass was running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 is enough because that bit alone drives the text, visibility and font
            // updates in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            // Local field 0 is the view model registered in setViewModel; no other local id is
            // observed.
            case 0 :
                return onChangeViewModel((UpcomingEpisodeViewModel) variable, variableId);
        }
        return false;
    }
    private boolean onChangeViewModel(UpcomingEpisodeViewModel ViewModel, int fieldId) {
        // Only property id 0 marks the model dirty; any other property id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 152 reaches setViewModel; any other id returns false.
        if (152 == variableId) {
            setViewModel((UpcomingEpisodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpcomingEpisodeViewModel ViewModel) {
        // Registering first moves observation from the previous model to this one, so its later
        // notifications arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes texts and visibility while the fonts
            // stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 152, then schedules executeBindings so the views refresh.
        notifyPropertyChanged(152);
        requestRebind();
    }
}
