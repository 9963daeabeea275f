/*
 * Keys for the fragment result that the PIN dialog's view model posts: one request key and two
 * bundle entries.
 */
package com.brightcove.commonfilms.profiles;

public final class ProfileConstants {
    private ProfileConstants(){}

    public static final String PIN_REQUEST = "PinRequest";
    public static final String PIN_VALIDATE_RESULT = "PinValidateResult";
    public static final String PIN_VALIDATE_ENTERED_PIN = "PinValidateEnteredPin";
    public static final ProfileConstants INSTANCE = new ProfileConstants();
}
