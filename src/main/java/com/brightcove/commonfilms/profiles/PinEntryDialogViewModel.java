/*
 * Drives the PIN keypad dialog through data binding: each tapped digit is added to a buffer of up
 * to four, and the fourth digit triggers an action chosen by the current Mode. In ENTER (and
 * FORGOT) mode the PIN is checked against the account, and the outcome goes to a listener and is
 * posted as a fragment result. In ADD and RESET mode the PIN is taken twice and compared before it
 * is saved or handed to a reset listener. The FORGOT path asks for the account password, and a
 * correct password moves the dialog to RESET. Every state change ends with notifyPropertyChanged
 * calls so the bound getters are read again.
 */
package com.brightcove.commonfilms.profiles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brightcove.commonfilms.BR;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.auth.PasswordResetActivity;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.network.AccountStore;
import com.brightcove.commonfilms.utils.DialogUtils;

import timber.log.Timber;

/**
 * View model for the PIN entry dialog.
 */
public final class PinEntryDialogViewModel extends BaseObservable {

    /**
     * Called with the confirmed new PIN in place of saving it to the account. When set, the dialog
     * is neither dismissed nor updated.
     */
    public interface PinResetListener {
        void pinReset(String pin);
    }

    /**
     * Receives the result of the check in ENTER mode together with the PIN that was checked.
     */
    public interface PinListener {
        void pinEntered(boolean valid, String pin);
    }

    /**
     * Can be swapped through setFragment. When null, the dismiss, navigation and fragment-result
     * steps are skipped.
     */
    private PinEntryDialogFragment fragment;
    private final LightboxAccount account;

    private PinListener pinListener;
    private PinResetListener pinResetListener;

    // pin number related state
    private String enteredPin;
    /**
     * Number of digits in enteredPin, from 0 to 4. It gates the keypad and chooses which mask
     * slots are filled.
     */
    private int enteredCount;
    /**
     * Only when true do pinValid's getters show anything, so clearing this one flag hides both the
     * success and the error indicators.
     */
    private boolean pinChecked;
    private boolean pinValid;
    /**
     * Enables the reset button, and is true only while the password field has text.
     */
    private boolean resetEnabled;
    /**
     * Holds the first entry in ADD or RESET mode until the confirmation entry is compared against
     * it. It is emptied after a mismatch.
     */
    private String firstPin;

    /**
     * Null means no error is shown; otherwise it holds the message bound to the password field.
     */
    private String passwordError;

    /**
     * ENTER checks an existing PIN, FORGOT asks for the account password, ADD and RESET take a new
     * PIN, and the two CONFIRM modes ask for it again.
     */
    public enum Mode { ENTER, FORGOT, RESET, RESET_CONFIRM, ADD, ADD_CONFIRM };
    private Mode mode;

    private boolean inputVisible;


    /**
     * Starts in ENTER mode with empty buffers and all flags false.
     */
    public PinEntryDialogViewModel(PinEntryDialogFragment dialog, LightboxAccount account) {
        this.fragment = dialog;
        this.account = account;

        this.enteredPin = "";
        this.firstPin = "";
        this.mode = Mode.ENTER;
    }

    /**
     * Leaves pinValid untouched, which is harmless because both indicator getters also require
     * pinChecked.
     */
    private void resetPinState() {
        pinChecked = false;
        notifyPropertyChanged(BR.successVisible);
        notifyPropertyChanged(BR.errorVisible);
    }

    /**
     * Full reset for reuse of the dialog. Through clearEnteredNumbers it also returns the mode to
     * ENTER, which is why title, description and link visibility are refreshed here.
     */
    public final void clear() {
        clearEnteredNumbers();
        this.pinChecked = false;
        this.firstPin = "";
        this.pinValid = false;
        this.inputVisible = false;
        this.resetEnabled = false;

        resetPinState();

        notifyPropertyChanged(BR.inputVisible);
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.description);
        notifyPropertyChanged(BR.pinInputVisible);
        notifyPropertyChanged(BR.forgotLinkVisible);
        notifyPropertyChanged(BR.resetButtonEnabled);
        notifyPropertyChanged(BR.passwordError);
    }

    /**
     * Every caller that wants a mode other than ENTER must call setMode after this, because this
     * method forces ENTER.
     */
    public final void clearEnteredNumbers() {
        enteredCount = 0;
        enteredPin = "";
        setMode(Mode.ENTER);

        notifyPropertyChanged(BR.pinNumberFirst);
        notifyPropertyChanged(BR.pinNumberSecond);
        notifyPropertyChanged(BR.pinNumberThird);
        notifyPropertyChanged(BR.pinNumberFourth);
    }

    /**
     * The count guard keeps substring from being called on an empty buffer. For example, "123"
     * becomes "12" with a count of 2, so the third and fourth masks turn empty.
     */
    public final void onClickBackspace() {
        if(enteredCount > 0) {
            enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
            enteredCount--;

            notifyPropertyChanged(BR.pinNumberFirst);
            notifyPropertyChanged(BR.pinNumberSecond);
            notifyPropertyChanged(BR.pinNumberThird);
            notifyPropertyChanged(BR.pinNumberFourth);
        }
    }

    public final void onClickForgotPin() {
        resetPinState();
        clearEnteredNumbers();
        setMode(Mode.FORGOT);
    }

    /**
     * Taps after the fourth digit are ignored. Each tap appends the number's decimal text, and
     * reaching a count of 4 dispatches on the mode.
     */
    public final void onClickNumber(@NonNull Context context, int number){
        if(enteredCount < 4){
            enteredPin += number;
            enteredCount++;

            notifyPropertyChanged(BR.pinNumberFirst);
            notifyPropertyChanged(BR.pinNumberSecond);
            notifyPropertyChanged(BR.pinNumberThird);
            notifyPropertyChanged(BR.pinNumberFourth);

            if(enteredCount == 4) {
                Timber.d("PIN entered");

                // Example: in ADD mode the entry 1,2,3,4 stores "1234" in firstPin and switches to
                // ADD_CONFIRM with an empty keypad.
                if(mode == Mode.RESET || mode == Mode.ADD) {
                    firstPin = enteredPin;

                    // clearEnteredNumbers() switches the mode back to ENTER, so pick the next mode first
                    Mode confirmMode = mode == Mode.RESET ? Mode.RESET_CONFIRM : Mode.ADD_CONFIRM;
                    clearEnteredNumbers();

                    // ask for the new pin a second time
                    setMode(confirmMode);
                } else if(mode == Mode.RESET_CONFIRM || mode == Mode.ADD_CONFIRM) {
                    // A confirmation of "1234" matches and saves the PIN. A confirmation of "1235"
                    // shows the mismatch dialog and returns to ADD.
                    if(enteredPin.equals(firstPin)) {
                        Timber.d("Pins match");
                        pinChecked = true;
                        pinValid = true;
                        notifyPropertyChanged(BR.successVisible);

                        // Returns early, so the account is not changed and the dialog stays open
                        // for the listener to handle.
                        if(pinResetListener != null) {
                            pinResetListener.pinReset(enteredPin);
                            return;
                        }

                        // The PIN is set on the account object before the update call, and it
                        // stays set even if the update fails.
                        account.pin = enteredPin;

                        // The update runs asynchronously. Only on success is hasPin set and the
                        // dialog dismissed, and any exception in that block is logged without
                        // being rethrown.
                        AccountStore.Companion.updateAccount(context, account, success -> {
                            if(success) {
                                try {
                                    // bound property id from the generated BR class
                                    notifyPropertyChanged(72);

                                    account.setHasPin(true);

                                    if (fragment != null)
                                        fragment.dismiss();
                                    Timber.e("Pin updated");
                                }catch(Exception e){
                                    Timber.e("Can't perform action: %s", e.getLocalizedMessage());
                                }
                            } else
                                Timber.e("Pin Error");
                        });
                    } else {
                        Timber.d("Pins don't match");
                        DialogUtils.showDialog(context, "PIN did not match, please try again.", null);

                        // clearEnteredNumbers() switches the mode back to ENTER, so pick the next mode first
                        Mode retryMode = mode == Mode.RESET_CONFIRM ? Mode.RESET : Mode.ADD;
                        firstPin = "";
                        clearEnteredNumbers();

                        setMode(retryMode);
                    }
                } else {
                    // Both ENTER and FORGOT reach this branch, although FORGOT hides the keypad.
                    validatePin(context, enteredPin);
                }
            }
        }
    }

    /**
     * The callback marks the PIN as checked, shows success or error, clears the digits (which
     * restores ENTER), and then reports the result to the listener and as a fragment result.
     */
    private void validatePin(Context context, String pin) {
        AccountStore.Companion.validatePinForAccount(context, pin, success -> {
            pinChecked = true;
            pinValid = success;

            notifyPropertyChanged(BR.successVisible);
            notifyPropertyChanged(BR.errorVisible);

            clearEnteredNumbers();

            PinListener listener = pinListener;
            if(listener != null){
                listener.pinEntered(success, pin);
            }

            if(fragment != null) {
                try {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // With inclusive set to false, the stack is popped back to
                    // profileSettingsScreen, which stays on top.
                    controller.popBackStack(R.id.profileSettingsScreen, false);
                } catch (IllegalStateException e) {
                    // no navigation controller for this fragment
                }

                // The receiver of the PIN_REQUEST result reads the pass or fail flag and the
                // entered PIN from this bundle.
                Bundle bundle = new Bundle();
                bundle.putBoolean(ProfileConstants.PIN_VALIDATE_RESULT, success);
                bundle.putString(ProfileConstants.PIN_VALIDATE_ENTERED_PIN, pin);
                Fragment parent = fragment;
                if(parent != null)
                    parent.getParentFragmentManager().setFragmentResult(ProfileConstants.PIN_REQUEST, bundle);
            }
        });
    }

    /**
     * Has the parameter list of a text-change callback so that it can be bound to the password
     * field. Only emptiness matters here.
     */
    public final void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        resetEnabled = !TextUtils.isEmpty(s);
        notifyPropertyChanged(BR.resetButtonEnabled);
    }

    /**
     * Checks the typed account password asynchronously. Success clears any error, moves the dialog
     * to RESET and empties the field; failure shows a fixed message.
     */
    public final void onClickReset(View v, EditText passwordView) {
        // check the user's password
        AccountStore.Companion.validatePasswordForAccount(
            v.getContext(),
            passwordView.getText().toString(),

            success -> {
                if(success) {
                    passwordError = null;
                    notifyPropertyChanged(BR.passwordError);

                    // let the user enter a new pin
                    resetPinState();
                    setMode(Mode.RESET);

                    passwordView.setText("");
                } else {
                    passwordError = "There was an error, please try again.";
                    notifyPropertyChanged(BR.passwordError);
                }
            }
        );
    }

    /**
     * Starts the password reset screen from the view's context and leaves the dialog's state
     * unchanged.
     */
    public final void onForgotPasswordClicked(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), PasswordResetActivity.class));
    }

    public final PinEntryDialogFragment getFragment() {
        return fragment;
    }

    public final void setFragment(PinEntryDialogFragment dialog) {
        this.fragment = dialog;
    }

    public final void setListener(PinListener listener){
        this.pinListener = listener;
    }

    public final void setResetListener(PinResetListener listener) {
        this.pinResetListener = listener;
    }

    @Bindable
    public final String getPasswordError() {
        return passwordError;
    }

    /**
     * Mask for the first pin digit: filled once at least one digit has been entered.
     */
    @Bindable
    @StringRes
    public final int getPinNumberFirst() {
        return (enteredCount >= 1) ? R.string.pin_input_mask : R.string.pin_input_mask_empty;
    }
    @Bindable
    @StringRes
    public final int getPinNumberSecond(){
        return (enteredCount >= 2) ? R.string.pin_input_mask : R.string.pin_input_mask_empty;
    }
    @Bindable
    @StringRes
    public final int getPinNumberThird(){
        return (enteredCount >= 3) ? R.string.pin_input_mask : R.string.pin_input_mask_empty;
    }
    @Bindable
    @StringRes
    public final int getPinNumberFourth(){
        return (enteredCount >= 4) ? R.string.pin_input_mask : R.string.pin_input_mask_empty;
    }

    @Bindable
    public final boolean getErrorVisible(){
        return pinChecked && !pinValid;
    }
    @Bindable
    public final boolean getSuccessVisible(){
        return pinChecked && pinValid;
    }

    /**
     * The link is visible only in ENTER mode.
     */
    @Bindable
    public final boolean getForgotLinkVisible() {
        switch(mode) {
            case ENTER:
                return true;
        }
        return false;
    }

    /**
     * The keypad is hidden only in FORGOT mode, where the password field is used in its place.
     */
    @Bindable
    public final boolean getPinInputVisible() {
        switch(mode) {
            case FORGOT:
                return false;
        }
        return true;
    }

    /**
     * ADD and RESET share the text for a new PIN, and both CONFIRM modes share the text for
     * entering it again. ENTER uses the default.
     */
    @Bindable
    @StringRes
    public final int getDescription() {
        int rid = R.string.please_enter_pin;
        switch(mode) {
            case FORGOT:
                rid = R.string.enter_account_password;
                break;
            case RESET:
                rid = R.string.enter_new_pin;
                break;
            case RESET_CONFIRM:
                rid = R.string.re_enter_new_pin;
                break;
            case ADD:
                rid = R.string.enter_new_pin;
                break;
            case ADD_CONFIRM:
                rid = R.string.re_enter_new_pin;
                break;
        }
        return rid;
    }

    @Bindable
    public final boolean isInputVisible() {
        return inputVisible;
    }

    public final void setInputVisible(boolean inputVisible) {
        this.inputVisible = inputVisible;

        notifyPropertyChanged(BR.inputVisible);
    }

    @Bindable
    public final boolean isResetButtonEnabled() {
        return resetEnabled;
    }

    /**
     * Every mode change must go through this method so that the four mode-derived bindings
     * refresh.
     */
    public final void setMode(Mode mode) {
        this.mode = mode;

        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.description);
        notifyPropertyChanged(BR.forgotLinkVisible);
        notifyPropertyChanged(BR.pinInputVisible);
    }

    /**
     * ADD and ADD_CONFIRM are not listed, so they keep the same title as ENTER.
     */
    @Bindable
    @StringRes
    public final int getTitle() {
        int rid = R.string.enter_pin;

        switch(mode) {
            case FORGOT:
                rid = R.string.forgot_pin;
                break;

            case RESET:
            case RESET_CONFIRM:
                rid = R.string.reset_pin;
                break;
        }

        return rid;
    }
}
