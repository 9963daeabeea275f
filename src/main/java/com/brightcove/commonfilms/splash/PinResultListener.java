/*
 * Receives the PIN dialog's result for one profile tap, closes the dialog, then either switches to
 * the chosen profile with the entered PIN or shows the incorrect-PIN dialog, and finally passes
 * the PinRequest key to t on the parent fragment manager.
 */
package com.brightcove.commonfilms.splash;

import android.os.Bundle;

import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.profiles.PinEntryDialogFragment;

import eg.k0_2;

import pg.p_2;

import qg.u_2;

class PinResultListener extends u_2 implements p_2 {
    final InitialProfileFragment $fragment;
    final PinEntryDialogFragment $pinEntryDialogFragment;
    final LightboxProfile $selectedProfile;

    PinResultListener(PinEntryDialogFragment pinEntryDialogFragment, InitialProfileFragment initialProfileFragment, LightboxProfile lightboxProfile) {
        super(2);
        this.$pinEntryDialogFragment = pinEntryDialogFragment;
        this.$fragment = initialProfileFragment;
        this.$selectedProfile = lightboxProfile;
    }

    /**
     * A bundle without PinValidateResult reads as false and takes the incorrect-PIN path.
     */
    public final void onPinResult(String str, Bundle bundle) {
        this.$pinEntryDialogFragment.dismiss();
        if (bundle.getBoolean("PinValidateResult")) {
            // Switch profile for correct pin
            this.$fragment.switchProfile(this.$selectedProfile, bundle.getString("PinValidateEnteredPin"));
        } else {
            // Show incorrect pin dialog
            this.$fragment.showIncorrectPinDialog();
        }
        this.$fragment.getParentFragmentManager().t("PinRequest");
    }

    @Override
    public Object i(Object requestKey, Object bundle) {
        onPinResult((String) requestKey, (Bundle) bundle);
        return k0_2.a;
    }
}
