/*
 * Closes the data-saver picker dialog half a second after an option is chosen, then re-notifies
 * two binding ids on the settings view model so bound views re-read; network type changes are
 * ignored.
 */
package com.brightcove.commonfilms.profiles

import android.os.Handler
import com.brightcove.commonfilms.player.DataSaverHelper
import dialogs.StyledDialog

class DataSaverPickerListener(
        private val dialog: StyledDialog,
        private val viewModel: SettingsViewModel
) : DataSaverHelper.OnOptionSelected {

    override fun onOptionSelected(option: Int) {
        // Dismiss after a short delay
        Handler().postDelayed({
            dismissAndRefresh(dialog, viewModel)
        }, 500)
    }

    override fun networkTypeChange() {
        // nothing to do
    }

    companion object {
        private fun dismissAndRefresh(dialog: StyledDialog, viewModel: SettingsViewModel) {
            dialog.dismiss()
            viewModel.notifyPropertyChanged(157)
            viewModel.notifyPropertyChanged(87)
        }
    }
}
