/*
 * Builds a list of video quality options inside parentView, checks the stored choice, and on a tap
 * saves the chosen quality for the connection type, posts an analytics event and passes the
 * bitrate to the listener. The Wi-Fi and mobile option lists live in the companion object and are
 * filled from splash configuration. They must be filled before any instance is built, because
 * defaultSelection reads the first mobile entry. Callers build the rows through onExpand,
 * showWifiOptions or showMobileOptions, and each of these sets connectionType and currentSelection
 * first. A tapped row goes through onOptionClicked, then selectQuality, then the listener.
 */
package com.brightcove.commonfilms.player

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.QualitySelection
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.ui.customisabledialog.helpers.PlayerDialogHelper
import com.brightcove.commonfilms.utils.ConnectivityUtil
import com.brightcove.commonfilms.utils.ConnectivityUtil.ConnectionType
import com.brightcove.commonfilms.utils.DataSaverPrefUtil
import com.brightcove.commonfilms.views.DataSaverItemLayout
import java.util.ArrayList
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.type.MaxResolution
import org.greenrobot.eventbus.EventBus

/**
 * maxResolution is read only in init, where an SD cap sets sdOnly.
 */
class DataSaverHelper @JvmOverloads constructor(
    private val optionListener: OnOptionSelected?,
    private val parentView: LinearLayout,
    private val compactMode: Boolean = false,
    maxResolution: MaxResolution? = null
) : BaseObservable() {
    /**
     * First loaded in init from the stored setting for the current connection, then replaced by
     * onExpand, the show methods and selectQuality.
     */
    private var currentSelection: QualitySelection
    /**
     * The row shown as checked. It is reset to null on each rebuild, and onOptionClicked compares
     * its label with the tapped row's label.
     */
    private var selectedLayout: DataSaverItemLayout? = null
    private var connectionType: ConnectionType? = null
    private var sdOnly = false

    interface OnOptionSelected {
        fun onOptionSelected(bitrate: Int)
        fun networkTypeChange()
    }

    /**
     * Case-sensitive search of the Wi-Fi list only. It gives 0 when no entry is labelled exactly
     * "SD" or the list is empty.
     */
    private val sdBitrate: Int
        get() {
            for (selection in wifiSelections) {
                if (selection.label == "SD") {
                    return selection.bitrate
                }
            }
            return 0
        }

    /**
     * Matching ignores case, so "hd" finds "HD". An unknown label falls back to defaultSelection,
     * which throws when the mobile list is empty.
     */
    private fun findSelectionByLabel(label: String, selections: List<QualitySelection>): QualitySelection {
        for (selection in selections) {
            if (selection.label.equals(label, ignoreCase = true)) {
                return selection
            }
        }
        return defaultSelection
    }

    private val defaultSelection: QualitySelection
        get() = mobileSelections[0]

    /**
     * The list searched depends on the connectionType field, but the preference written depends on
     * the found selection's own connectionType. So a Wi-Fi search that falls back to the default
     * mobile entry saves mobile settings.
     */
    private fun selectQuality(label: String) {
        currentSelection = if (ConnectionType.WIFI == connectionType) {
            findSelectionByLabel(label, wifiSelections)
        } else {
            findSelectionByLabel(label, mobileSelections)
        }
        if (ConnectionType.WIFI == currentSelection.connectionType) {
            UserPreferences.saveDataSaverWifiSettings(currentSelection.toWifi())
        } else {
            UserPreferences.saveDataSaverMobileSettings(currentSelection.toMobile())
        }
        EventBus.getDefault()
                .post(
                    GoogleAnalyticsEvent.playerInteractionEvent(
                        "Bitrate changed",
                        currentSelection.bitrate.toString()
                    )
                )
        if (null != optionListener) {
            optionListener.onOptionSelected(currentSelection.bitrate)
        }
    }

    private fun addOptionViews(
        qualitySelections: List<QualitySelection>,
        allowInFreePlaybackMode: Boolean
    ) {
        var optionChecked = false
        val children = ArrayList<DataSaverItemLayout>()
        selectedLayout = null
        for (i in qualitySelections.indices) {
            val selection = qualitySelections[i]
            // Highlight HD when free playback is allowed or playback is capped at SD
            val highlightHd = "HD" == selection.label && (allowInFreePlaybackMode || sdOnly)
            val child =
                DataSaverItemLayout(parentView.context, compactMode, highlightHd)
            child.setLabelAndDescription(selection.label, selection.description)
            if (currentSelection == qualitySelections[i] && !highlightHd) {
                selectedLayout = child
                selectedLayout!!.setChecked(true)
                optionChecked = true
            } else {
                child.setChecked(false)
            }
            // onOptionClicked reads this tag back as a Boolean to decide whether to show the HD
            // dialog.
            child.setTag(highlightHd)
            child.setOnClickListener { v: View -> onOptionClicked(child, this, v) }
            parentView.addView(child)
            children.add(child)
        }

        // Fallback when no row matched: every row labelled "SD" is checked visually, but
        // selectedLayout stays null. The next tap then takes the first branch in onOptionClicked.
        if (optionChecked) {
            return
        }

        for (child in children) {
            if ("SD" == child.getLabel()) {
                child.setChecked(true)
            }
        }
    }

    /**
     * A highlighted row opens the HD dialog only when the subscription SKU is non-empty, and the
     * selection stays unchanged. Otherwise a different row moves the check mark and saves the new
     * quality. Tapping the checked row again keeps it checked and sends bitrate 0 through
     * clearSelectedOption.
     */
    private fun onOptionClicked(child: DataSaverItemLayout, dataSaverHelper: DataSaverHelper, v: View) {
        val green = (v.getTag() as Boolean)
        val userSubscriptionSku: String = UserPreferences.getCurrentSubscriptionSku()
        if (green && userSubscriptionSku.length > 0) {
            PlayerDialogHelper.showPlayerHdDialog(child.context)
        } else {
            val optionLayout = v as DataSaverItemLayout
            if (dataSaverHelper.selectedLayout == null) {
                optionLayout.setChecked(true)
                dataSaverHelper.selectedLayout = optionLayout
                dataSaverHelper.selectQuality(optionLayout.getLabel())
            } else if (dataSaverHelper.selectedLayout!!.getLabel() != optionLayout.getLabel()) {
                dataSaverHelper.selectedLayout!!.setChecked(false)
                optionLayout.setChecked(true)

                dataSaverHelper.selectedLayout = optionLayout
                dataSaverHelper.selectQuality(optionLayout.getLabel())
            } else {
                dataSaverHelper.clearSelectedOption()
            }
        }
    }

    /**
     * Child 0 is kept as a title and every other row is rebuilt. The list is chosen by the stored
     * setting's connection type; when that is neither WIFI nor MOBILE, the live connection type
     * decides. No HD highlight is requested here.
     */
    fun onExpand() {
        val title = parentView.getChildAt(0)
        parentView.removeAllViews()
        parentView.addView(title)
        currentSelection = DataSaverPrefUtil.getDataSaverSettingForCurrentConnection()
        connectionType = ConnectivityUtil.getConnectionType()
        if (ConnectionType.WIFI == currentSelection.connectionType) {
            addOptionViews(wifiSelections, false)
        } else if (ConnectionType.MOBILE == currentSelection.connectionType) {
            addOptionViews(mobileSelections, false)
        } else {
            if (ConnectionType.WIFI == ConnectivityUtil.getConnectionType()) {
                addOptionViews(wifiSelections, false)
            } else {
                addOptionViews(mobileSelections, false)
            }
        }
    }

    /**
     * Only reloads the stored selection; the rows are not rebuilt.
     */
    fun onNetworkTypeChange() {
        currentSelection = DataSaverPrefUtil.getDataSaverSettingForCurrentConnection()
        if (optionListener != null) {
            optionListener.networkTypeChange()
        }
    }

    /**
     * Rows are appended without clearing parentView first.
     */
    fun showMobileOptions(allowInFreePlaybackMode: Boolean) {
        connectionType = ConnectionType.MOBILE
        currentSelection = QualitySelection(UserPreferences.getDataSaverMobileSettings())
        addOptionViews(mobileSelections, allowInFreePlaybackMode)
    }

    fun showWifiOptions(allowInFreePlaybackMode: Boolean) {
        connectionType = ConnectionType.WIFI
        currentSelection = QualitySelection(UserPreferences.getDataSaverWifiSettings())
        addOptionViews(wifiSelections, allowInFreePlaybackMode)
    }

    private fun clearSelectedOption() {
        optionListener?.onOptionSelected(0)
    }

    /**
     * With an SD cap this returns the SD bitrate whatever is selected, for example 0 if the Wi-Fi
     * list has no "SD" entry.
     */
    val selectedQualityBitrate: Int
        get() {
            return if (sdOnly) {
                sdBitrate
            } else currentSelection.bitrate
        }
    val selectedQualityLabel: String
        get() = currentSelection.label

    companion object {
        private val wifiSelections: MutableList<QualitySelection> = ArrayList()
        private val mobileSelections: MutableList<QualitySelection> = ArrayList()
        /**
         * Null entries are skipped, then the list is sorted by QualitySelection's natural order.
         * Entries are appended, so calling this again without clearQualitySelections duplicates
         * them.
         */
        fun addMobileQualitySelection(mobile: List<SplashConfigQuery.Mobile1?>) {
            for (qualitySelection in mobile) {
                if (qualitySelection != null) {
                    mobileSelections.add(QualitySelection(qualitySelection))
                }
            }
            mobileSelections.sort()
        }

        fun addWifiQualitySelection(wifi: List<SplashConfigQuery.Wifi?>) {
            for (qualitySelection in wifi) {
                if (qualitySelection != null) {
                    wifiSelections.add(QualitySelection(qualitySelection))
                }
            }
            wifiSelections.sort()
        }

        @JvmStatic
        fun clearQualitySelections() {
            mobileSelections.clear()
            wifiSelections.clear()
        }
    }

    init {
        sdOnly = maxResolution === MaxResolution.SD
        currentSelection = DataSaverPrefUtil.getDataSaverSettingForCurrentConnection()
    }
}
