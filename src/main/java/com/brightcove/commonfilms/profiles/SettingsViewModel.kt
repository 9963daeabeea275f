/*
 * Backs the settings screen through data binding: getters read the account, UserPreferences and
 * cached counts, and click and switch handlers change them, then call notifyPropertyChanged with
 * binding ids so bound views re-read. Construction starts two background loads, the downloads
 * query that fills the per-profile counts and the storage-size load, each followed by a refresh of
 * its ids. One PIN dialog and its PinEntryDialogViewModel are built once and reused by every PIN
 * flow, which resets mode and listeners each time it opens the dialog. Profile-setting switches
 * undo their own click and are re-applied only after a PIN is verified or created.
 */
package com.brightcove.commonfilms.profiles

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import bus.EventDispatcher
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.LightboxAccount
import com.brightcove.commonfilms.data.model.QualitySelection
import com.brightcove.commonfilms.databinding.DataSaverPickerBinding
import com.brightcove.commonfilms.databinding.FragmentPinEntryDialogBinding
import com.brightcove.commonfilms.events.LaunchMyDownloadsEvent
import com.brightcove.commonfilms.network.AccountStore
import com.brightcove.commonfilms.network.DownloadsStore
import com.brightcove.commonfilms.player.DataSaverHelper
import com.brightcove.commonfilms.ui.FixedWidthDialog
import com.brightcove.commonfilms.utils.ConnectivityUtil.ConnectionType
import com.brightcove.commonfilms.utils.DependencyManager
import com.brightcove.commonfilms.utils.DeviceSpaceUtils
import com.brightcove.commonfilms.utils.DialogUtils
import com.brightcove.commonfilms.utils.OfflineUtils
import errors.ApiError
import exceptions.QueryException
import lightbox.graphql.ListDownloadsQuery
import logging.AppLog
import scheduling.WorkerSchedulers
import stream.Pipeline
import uithread.UiSchedulers

/**
 * The FragmentActivity is used only during construction, to inflate the PIN dialog; account is
 * kept and is changed by the PIN and switch flows.
 */
class SettingsViewModel(activity: FragmentActivity, private val account: LightboxAccount) : BaseObservable() {
    /**
     * Expanded state of the three collapsible sections; init gives each an initial value and the
     * matching onClick handler flips it.
     */
    val playBackVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val parentalControlVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val downloadVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Counts the current profile's live downloads against those of every other profile; a null
     * list, an empty current profile id or an error callback leaves both counts unchanged.
     * Example: items for profiles A, A, B and a deleted A, with A current, give self 2 and other
     * 1.
     */
    var downloadListListener: DownloadsStore.DownloadListListener = object : DownloadsStore.DownloadListListener {
        override fun onDownloadListComplete(downloads: ListDownloadsQuery.Downloads?) {
            downloads?.let {
                UserPreferences.getCurrentProfileId().let { currentProfileId ->
                    if (currentProfileId.isNotEmpty()) {
                        var self = 0
                        var other = 0
                        downloads.items().forEach { download ->
                            if (download.deletedAt() == null) {
                                if (currentProfileId == download.profileId()) {
                                    self += 1
                                } else {
                                    other += 1
                                }
                            }
                        }
                        selfDownloadCount = self
                        otherDownloadCount = other
                        // Six binding ids are notified only after both counts are set, so views
                        // bound to them read a consistent pair.
                        notifyPropertyChanged(3)
                        notifyPropertyChanged(7)
                        notifyPropertyChanged(4)
                        notifyPropertyChanged(8)
                        notifyPropertyChanged(5)
                        notifyPropertyChanged(6)
                    }
                }
            }
        }
        // Errors are dropped, so the counts keep their last values, which are 0 if no list has
        // arrived.
        override fun onDownloadListAPIError(error: ApiError?) {}
        override fun onDownloadListException(exception: QueryException?) {}
    }

    /**
     * These initializers run before the init block below, in declaration order, so values stored
     * by callbacks started there are kept.
     */
    private var totalSpaceBytes: Long = 0
    private var lightboxSpaceBytes: Long = 0
    private var usedSpaceBytes: Long = 0
    private var freeSpaceBytes: Long = 0
    private var selfDownloadCount: Int = 0
    private var otherDownloadCount: Int = 0

    private val dialog: FixedWidthDialog
    private val pinViewModel: PinEntryDialogViewModel

    init {
        playBackVisibilityLiveData.o(false)
        parentalControlVisibilityLiveData.o(false)
        downloadVisibilityLiveData.o(false)
        // A new DownloadsStore is created for this single query; its result arrives through
        // downloadListListener.
        DownloadsStore().queryDownloads(downloadListListener)

        //Add Pin
        pinViewModel = PinEntryDialogViewModel(null, DependencyManager.get(LightboxAccount::class.java))

        // The layout is inflated once with no parent; its binding is wired to pinViewModel so the
        // dialog's input drives that model.
        val dialogBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.fragment_pin_entry_dialog, null, false) as FragmentPinEntryDialogBinding
        val builder = DialogUtils.getDarkStyledBuilder(activity)
        builder.customView(dialogBinding.root, false)
        // The single dialog that showPinDialog, addChangePin and savePin show and dismiss.
        dialog = FixedWidthDialog(352, builder)
        dialogBinding.pinViewModel = pinViewModel

        //Storage
        Pipeline.fromCallable { loadStorageSizes(this) }
            .subscribeOn(WorkerSchedulers.background())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({
                notifyPropertyChanged(150)
                notifyPropertyChanged(44)
                notifyPropertyChanged(136)
                notifyPropertyChanged(138)
                notifyPropertyChanged(137)
            }, { ex ->
                AppLog.logger.d(
                    "get storage space exception..%s",
                    ex.message
                )
            })
    }

    /**
     * Clears the pin view model before showing, so earlier digits are not displayed. A PIN reset
     * saves the new PIN and, once the save succeeds, reports success with it to the listener.
     */
    private fun showPinDialog(listener: PinEntryDialogViewModel.PinListener?) {
        pinViewModel.clear()
        dialog.show()
        pinViewModel.inputVisible = true
        // The reset listener installed next replaces any earlier one, so only the latest flow's
        // save runs.
        pinViewModel.setListener(listener)
        pinViewModel.setResetListener(object : PinEntryDialogViewModel.PinResetListener {
            override fun pinReset(pin: String) {
                // The caller's listener hears of a reset only after savePin reports success.
                savePin(dialog.context, pin) { listener?.pinEntered(true, pin) }
            }
        })
        notifyPropertyChanged(99)
    }

    /**
     * Sends the whole account, including settings changed just before; the request's result is
     * ignored, so a failed save is not reported and the local change stays.
     */
    private fun saveAccountAfterPinChange(context: Context?) {
        AccountStore.updateAccount(context, account, AccountStore.AccountRequestListener {
            // nothing else to do
        })
    }

    /**
     * Used by AddChangePinResetListener; nothing further runs after the save.
     */
    internal fun savePin(context: Context?, pin: String) {
        savePin(context, pin, null)
    }

    /**
     * account.pin is assigned before the request, so it holds the new PIN whatever the outcome;
     * only on success are the dialog cleared and dismissed, hasPin set true and onSaved run, while
     * on failure the dialog stays open and an error is logged.
     */
    private fun savePin(context: Context?, pin: String, onSaved: (() -> Unit)?) {
        account.pin = pin
        AccountStore.updateAccount(context, account, AccountStore.AccountRequestListener { success ->
            if (success) {
                pinViewModel.clear()
                dialog.dismiss()
                account.setHasPin(true)
                notifyPropertyChanged(72)

                AppLog.logger.e("Pin updated")
                onSaved?.invoke()
            } else {
                AppLog.logger.e("Pin Error")
            }
        })
    }

    /**
     * JvmOverloads also generates a Java overload without listener. Without a PIN the dialog opens
     * straight in ADD mode and listener hears of the new PIN once saved; with a PIN the current
     * one is first checked through showPinDialog, then the same dialog switches to ADD mode with
     * AddChangePinResetListener, which saves the new PIN without calling listener.
     */
    @JvmOverloads
    fun addChangePin(context: Context, listener: PinEntryDialogViewModel.PinListener? = null) {
        if (!hasPin) {
            pinViewModel.clear()
            dialog.show()
            pinViewModel.inputVisible = true
            pinViewModel.setResetListener(object : PinEntryDialogViewModel.PinResetListener {
                override fun pinReset(pin: String) {
                    savePin(context, pin) { listener?.pinEntered(true, pin) }
                }
            })
            pinViewModel.setMode(PinEntryDialogViewModel.Mode.ADD)
            notifyPropertyChanged(99)
        } else {
            // showPinDialog installs its own reset listener first; it is swapped for
            // AddChangePinResetListener only after the current PIN is entered correctly.
            showPinDialog(object : PinEntryDialogViewModel.PinListener {
                override fun pinEntered(success: Boolean, pin: String?) {
                    if (success) {
                        pinViewModel.clear()
                        pinViewModel.inputVisible = true
                        pinViewModel.setMode(PinEntryDialogViewModel.Mode.ADD)
                        pinViewModel.setResetListener(AddChangePinResetListener(this@SettingsViewModel, context))
                    }
                }
            })
        }
    }
    val accountEmail get() = account.email
    /**
     * Read from the account on every access, so it reflects setHasPin after a successful save.
     */
    val hasPin get() = account.hasPin()

    /**
     * The switch has already flipped when this runs, so it is flipped back at once and re-applied
     * only after the current PIN is verified; the view must be a CompoundButton or the cast throws
     * ClassCastException. Without a PIN, the add-PIN flow starts and both the switch and the
     * setting stay as they were.
     */
    fun onAccessProfileSettingsSwitchClicked(view: View) {
        (view as CompoundButton).let { compoundButton ->
            compoundButton.toggle() // revert to original state

            if (hasPin) {
                showPinDialog(object : PinEntryDialogViewModel.PinListener {
                    override fun pinEntered(success: Boolean, pin: String?) {
                        if (success) {
                            pinViewModel.clear()
                            dialog.dismiss()

                            // Re-applies the user's tap, then stores the resulting checked state,
                            // so the setting follows the switch.
                            compoundButton.toggle()
                            account.settings.isRequirePinForManageProfile = compoundButton.isChecked
                            notifyPropertyChanged(1)
                            notifyPropertyChanged(2)

                            saveAccountAfterPinChange(compoundButton.context)
                        }
                    }
                })
            } else {
                addChangePin(compoundButton.context, null)
            }
        }
    }

    /**
     * Same undo-and-verify flow as the manage-profile switch. Without a PIN, creating one turns
     * the requirement on and then applies the tap; that listener runs only after savePin succeeds.
     */
    fun onChangeProfileSwitchClicked(view: View) {
        (view as CompoundButton).let { compoundButton ->
            compoundButton.toggle() // revert to original state

            if (hasPin) {
                showPinDialog(object : PinEntryDialogViewModel.PinListener {
                    override fun pinEntered(success: Boolean, pin: String?) {
                        if (success) {
                            pinViewModel.clear()
                            dialog.dismiss()

                            compoundButton.toggle()
                            account.settings.isRequirePinForSwitchProfile = compoundButton.isChecked
                            notifyPropertyChanged(111)
                            notifyPropertyChanged(112)

                            saveAccountAfterPinChange(compoundButton.context)
                        }
                    }
                })
            } else {
                addChangePin(compoundButton.context, object : PinEntryDialogViewModel.PinListener {
                    override fun pinEntered(success: Boolean, pin: String?) {
                        // Set to true outright rather than read from the switch's state.
                        account.settings.isRequirePinForSwitchProfile = true

                        notifyPropertyChanged(111)
                        notifyPropertyChanged(112)

                        compoundButton.toggle() // now apply the change
                    }
                })
            }
        }
    }

    fun onClickPlaybackSection(view: View?) {
        // The argument is true only when the current value is exactly false, so a null value gives
        // false.
        playBackVisibilityLiveData.m(false == playBackVisibilityLiveData.value)
    }

    fun onClickManageDownloads(view: View?) {
        // Navigation is left to whichever subscriber of the default EventDispatcher handles
        // LaunchMyDownloadsEvent.
        EventDispatcher.getDefault().post(LaunchMyDownloadsEvent())
    }

    fun onClickParentalControlSection(view: View?) {
        parentalControlVisibilityLiveData.m(false == parentalControlVisibilityLiveData.value)
    }

    fun onClickDownloadSection(view: View?) {
        downloadVisibilityLiveData.m(false == downloadVisibilityLiveData.value)
    }

    val accessProfilePin get() = account.settings.isRequirePinForManageProfile
    /**
     * Both text getters build fixed English sentences from the same flags that their Boolean
     * getters return.
     */
    val accessProfilePinText: String
        get() = ("${if (account.settings.isRequirePinForManageProfile) "PIN required" else "PIN not required"} " +
                "to create a new profile or edit an existing profile.")
    val profileSwitchPin: Boolean
        get() = account.settings.isRequirePinForSwitchProfile
    val profileSwitchPinText: String
        get() = ("${if (account.settings.isRequirePinForSwitchProfile) "PIN required" else "PIN not required"} " +
                "to move from a profile with a lower viewing permission to a " +
                "higher viewing permission (e.g. from a G to M).")

    /**
     * Builds a fresh binding and dialog on each call; DataSaverPickerListener closes the dialog
     * after an option is picked and re-notifies two binding ids.
     */
    private fun showDataSaverPicker(view: View, type: ConnectionType) {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(view.context),
                R.layout.data_saver_picker, null, false) as DataSaverPickerBinding
        binding.pickerLayout.visibility = View.VISIBLE

        val builder = DialogUtils.getStyledBuilder(view.context)
        builder.customView(binding.root, false)
        val pickerDialog = FixedWidthDialog(320, builder)
        val optionSelectedListener = DataSaverPickerListener(pickerDialog, this)
        val dataSaverHelper = DataSaverHelper(optionSelectedListener, binding.pickerLayout)
        // Any type other than WIFI gets the mobile options; both calls receive isBasicPlan.
        if (type == ConnectionType.WIFI) {
            dataSaverHelper.showWifiOptions(isBasicPlan)
        } else {
            dataSaverHelper.showMobileOptions(isBasicPlan)
        }
        pickerDialog.show()
    }

    fun onClickMobileDataSetting(v: View) = showDataSaverPicker(v, ConnectionType.MOBILE)
    fun onClickWifiDataSetting(v: View) = showDataSaverPicker(v, ConnectionType.WIFI)

    fun getWifiDataSetting(): String {
        // Wraps the stored wifi preference in QualitySelection and returns it as label, colon,
        // description.
        QualitySelection(UserPreferences.getDataSaverWifiSettings()).apply {
            return "${this.label}: ${this.description}"
        }
    }

    fun getMobileDataSetting(): String {
        QualitySelection(UserPreferences.getDataSaverMobileSettings()).apply {
            return "${this.label}: ${this.description}"
        }
    }

    /**
     * Counts as basic only when the subscription is flagged basic and a subscription SKU is
     * stored.
     */
    val isBasicPlan get() = UserPreferences.isUserSubscriptionBasic() && UserPreferences.getCurrentSubscriptionSku().isNotEmpty()
    val isDownloadQualityHd get() = UserPreferences.isDownloadQualityHd()
    /**
     * A fixed limit of 25; the remaining title subtracts both counts from the same 25.
     */
    val accountDownloadLimitTotal get() = 25
    val accountDownloadLimitDescriptionTitle: String
        get() = CommonFilmsApplication.getInstance().getString(R.string.download_settings_account_download_limit_description).let {
            // Fills the description string with the limit and the number of account profiles, in
            // that order.
            String.format(it, accountDownloadLimitTotal, account.profiles.size)
        }

    val accountDownloadLimitSelfTitle: String
        get() = CommonFilmsApplication.getInstance().getString(R.string.download_settings_account_download_limit_self_title).let {
            String.format(it, accountDownloadLimitSelfProgress)
        }
    val accountDownloadLimitSelfProgress get() = selfDownloadCount
    val accountDownloadLimitOtherTitle: String
        get() = CommonFilmsApplication.getInstance().getString(R.string.download_settings_account_download_limit_other_title).let {
            String.format(it, otherDownloadCount)
        }
    /**
     * Sum of both counts, not just the other profiles' downloads.
     */
    val accountDownloadLimitOtherProgress get() = selfDownloadCount + otherDownloadCount
    val accountDownloadLimitRemainingTitle: String
        get() = CommonFilmsApplication.getInstance().getString(R.string.download_settings_account_download_limit_remaining_title).let {
            // Basic plans always show 0; otherwise the remaining count is 25 minus both counts,
            // e.g. 10 own and 5 other downloads give 10. Nothing clamps it, so more than 25 active
            // downloads gives a negative number.
            String.format(it, if (isBasicPlan) 0 else 25 - selfDownloadCount - otherDownloadCount)
        }

    fun getStorageLightboxTitle(): String {
        CommonFilmsApplication.getInstance().getString(R.string.download_settings_storage_neon_title).also {
            // Shows 0B until the storage load has written lightboxSpaceBytes.
            return String.format(it, convertByteValueToScaledString(lightboxSpaceBytes))
        }
    }

    fun getStorageUsedTitle(): String {
        CommonFilmsApplication.getInstance().getString(R.string.download_settings_storage_used_title).also {
            return String.format(it, convertByteValueToScaledString(usedSpaceBytes))
        }
    }
    fun getStorageFreeTitle(): String {
        CommonFilmsApplication.getInstance().getString(R.string.download_settings_storage_free_title).also {
            return String.format(it, convertByteValueToScaledString(freeSpaceBytes))
        }
    }

    /**
     * Byte counts are divided by 1048576 (1024 times 1024) and truncated to Int, e.g. 68719476736
     * bytes gives 65536.
     */
    val totalSpace get() = (totalSpaceBytes / 1048576).toInt()
    /**
     * Adds the download directory size to the used space before scaling.
     */
    val downloadSpaceProgress get() = ((lightboxSpaceBytes + usedSpaceBytes) / 1048576).toInt()
    val usedSpaceProgress get() = (usedSpaceBytes / 1048576).toInt()

    fun changeDownloadQualityHd(hd: Boolean) {
        // Basic plans ignore the request and notify nothing.
        if (isBasicPlan) {
            // Basic plan settings are not changed.
        } else {
            UserPreferences.setDownloadQualityHd(hd)
            notifyPropertyChanged(42)
        }
    }

    fun wifiOnlySwitchValueChangedCallback(isChecked: Boolean) {
        // The switch means wifi only, so its checked state is stored inverted as the
        // cellular-download permission.
        UserPreferences.saveDownloadOverCellular(!isChecked)
        notifyPropertyChanged(45)
    }

    fun getDownloadText(): Int {
        // Returns a string resource id, not text.
        return if (UserPreferences.getDownloadOverCellular())
            R.string.download_over_cellular_allowed else
            R.string.download_over_cellular_not_allowed
    }

    fun getWifiOnlySwitchValue() = !UserPreferences.getDownloadOverCellular()

    fun getDownloadOverCellularAllowed(): Boolean = UserPreferences.getDownloadOverCellular()

    /**
     * Depends only on OfflineUtils.isSupportedPlatform, not on the account or plan.
     */
    fun getDownloadVisibility(): Int = if (OfflineUtils.isSupportedPlatform()) View.VISIBLE else View.GONE

    companion object {
        /**
          utility method that converts a long representing bytes into
          a scaled value using 1024 as the unit.  The string representation
          is returned with the appropriate units: B, KB, MB or GB

          @param aByteValue the long value which represents a number of bytes
          @return the scaled value and units as a string
         */
        fun convertByteValueToScaledString(aByteValue: Long): String {
            // Each threshold is a strict greater-than, so exactly 1024 bytes gives 1024B and
            // exactly 1073741824 gives 1024.00MB, while 1536 gives 1.50KB. String.format without a
            // Locale uses the default one, so the decimal separator follows the device locale.
            val format: String
            val value: Any
            if (1073741824 < aByteValue) {
                format = "%1\$.2fGB"
                value = aByteValue.toDouble() / 1073741824.toDouble()
            } else if (1048576 < aByteValue) {
                format = "%1\$.2fMB"
                value = aByteValue.toDouble() / 1048576.toDouble()
            } else if (1024 < aByteValue) {
                format = "%1\$.2fKB"
                value = aByteValue.toDouble() / 1024.toDouble()
            } else {
                format = "%1\$dB"
                // The raw Long is kept here because the %d conversion rejects a Double.
                value = aByteValue
            }
            return String.format(format, value)
        }

        /**
          loads in the various storage sizes shown by the view model,
          preparing a Looper on the calling thread if it has none

          @param aMetricsViewModel the view model that receives the sizes
          @return always true
         */
        private fun loadStorageSizes(
                aMetricsViewModel: SettingsViewModel
        ): Boolean {
            // Runs on the background scheduler and writes the view model's fields directly; the
            // main thread reads them only after the subscribe callback.
            aMetricsViewModel.totalSpaceBytes =
                    DeviceSpaceUtils.getInternalStorageSpaceInBytes()
            // Looper.prepare throws if the thread already has a Looper, so it runs only when none
            // exists.
            if (null == Looper.myLooper()) {
                Looper.prepare()
            }
            aMetricsViewModel.lightboxSpaceBytes =
                    DeviceSpaceUtils.getVideoDownloadDirectorySizeInBytes()
            aMetricsViewModel.usedSpaceBytes =
                    DeviceSpaceUtils.getInternalUsedSpaceInBytes()
            aMetricsViewModel.freeSpaceBytes =
                    DeviceSpaceUtils.getInternalFreeSpaceInBytes()

            return true
        }
    }
}
