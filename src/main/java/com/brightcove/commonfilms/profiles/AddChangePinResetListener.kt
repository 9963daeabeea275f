/*
 * Saves a reset PIN through SettingsViewModel.savePin, with no follow-up action once the save
 * succeeds.
 */
package com.brightcove.commonfilms.profiles

import android.content.Context

class AddChangePinResetListener(
    private val viewModel: SettingsViewModel,
    private val context: Context?
) : PinEntryDialogViewModel.PinResetListener {

    override fun pinReset(pin: String) {
        viewModel.savePin(context, pin)
    }

}
