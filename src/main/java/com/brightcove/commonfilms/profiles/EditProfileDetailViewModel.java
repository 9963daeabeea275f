/*
 * Backs the add/edit profile layout through data binding. Text and switch callbacks write straight
 * into the held LightboxProfile, record which required fields are filled, and recompute the
 * button's enabled state. Getters read values back, with AgeGroupHelper converting between
 * displayed labels and stored rating or age-group values. onOkClicked debounces and validates,
 * copies the field text into the profile, then saves through AccountStore, posting navigation and
 * error dialogs to the main thread. deleteProfile asks for confirmation before calling
 * AccountStore.deleteProfile. Whether the profile is new is fixed once, in the constructor, from
 * an empty id.
 */
package com.brightcove.commonfilms.profiles;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BaseObservable;
import androidx.navigation.r_2;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.network.AccountStore;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.utils.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import lightbox.graphql.SplashConfigQuery;
import lightbox.graphql.type.RatingScale;

import q1.b_2;
import q1.f_2;

public class EditProfileDetailViewModel extends BaseObservable {

    /**
     * Holds the current age-group label that getAgeGroup falls back on and that
     * isRatingAboveAgeGroup checks against.
     */
    private final AgeGroupHelper ageGroupHelper;
    private LightboxProfile profile;
    /**
     * These flags all start false, so a field that is already filled only counts once its
     * text-change callback has fired.
     */
    private boolean buttonEnabled = false;
    private boolean nameEntered = false;
    private boolean ratingEntered = false;
    private boolean ageGroupEntered = false;
    /**
     * Starts at 0, so the first OK click passes the 1000 ms check once the device has been up
     * longer than a second.
     */
    private long lastClickTime = 0;
    /**
     * Set to the same reference as profile; isSameProfile compares the two by identity.
     */
    LightboxProfile originalProfile;
    private boolean isNewProfile;
    /**
     * Keeps the most recent save or delete request returned by AccountStore.
     */
    private t1.a_2 pendingRequest;

    /**
     * Requires a non-null id. An empty id marks a profile that has not been saved yet, which
     * drives the button text, edit-button visibility and deletability.
     */
    EditProfileDetailViewModel(LightboxProfile profile, AgeGroupHelper ageGroupHelper) {
        this.ageGroupHelper = ageGroupHelper;
        this.profile = profile;
        originalProfile = profile;
        isNewProfile = profile.id.isEmpty();
        notifyPropertyChanged(17);
    }

    boolean isSameProfile() {
        return originalProfile == profile;
    }

    /**
     * A kids profile needs a name plus either an age group or a rating; any other profile needs a
     * name plus a rating. For example, name "Sam" with an age group but no rating enables the
     * button only when isKids is true.
     */
    private void updateButtonState() {
        boolean localCompletionStatus;
        if (isKidsProfile()) {
            localCompletionStatus = nameEntered && (ageGroupEntered || ratingEntered);
        } else {
            localCompletionStatus = nameEntered && ratingEntered;
        }

        buttonEnabled = localCompletionStatus;
        notifyPropertyChanged(16);
    }

    /**
     * The flag is updated before the profile is written, so the button state reflects the new text
     * at once.
     */
    public void onNameTextChanged(CharSequence s, int start, int before, int count) {
        nameEntered = !TextUtils.isEmpty(s);
        updateButtonState();

        profile.name = s.toString();
    }

    public void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        profile.email = s.toString();
    }

    public void onMobileTextChanged(CharSequence s, int start, int before, int count) {
        profile.mobile = s.toString();
        notifyPropertyChanged(86);
    }

    /**
     * Turning kids mode on selects the highest age-group label, and turning it off clears the
     * current label. It then notifies the dependent bindings and recomputes the button, because
     * the completion rule depends on isKids.
     */
    public void onKidsProfileChecked(boolean checked) {
        if (checked) {
            ageGroupHelper.setCurrentAgeGroupLabel(ageGroupHelper.getMaxAgeGroupLabel());
        } else {
            ageGroupHelper.setCurrentAgeGroupLabel(null);
        }

        profile.isKids = checked;
        notifyPropertyChanged(82);
        notifyPropertyChanged(11);
        notifyPropertyChanged(94);
        updateButtonState();
    }

    public void onParentalRatingTextChanged(CharSequence s, int start, int before, int count) {
        ratingEntered = !TextUtils.isEmpty(s);
        updateButtonState();

        // The label is converted to a RatingScale through the helper before it is stored.
        profile.maxRating = ageGroupHelper.getRatingFromLabel(s.toString());
    }

    public void onAgeGroupTextChanged(CharSequence s, int start, int before, int count) {
        ageGroupEntered = !TextUtils.isEmpty(s);
        // Empty text becomes a null current label, but profile.ageGroup still receives the raw
        // text (an empty string). onOkClicked later replaces it with the id looked up from the
        // label.
        String ageGroupText = !TextUtils.isEmpty(s.toString()) ?
                s.toString() : null;
        ageGroupHelper.setCurrentAgeGroupLabel(ageGroupText);
        notifyPropertyChanged(94);
        updateButtonState();

        profile.ageGroup = s.toString();
    }

    public void onOkClicked(EditText nameTextView, EditText ratingTextView,
                            EditText ageGroupTextView) {
        // When profile no longer matches originalProfile, nothing is validated or saved; the
        // handler only posts navigateBack to the main looper.
        if (!isSameProfile()) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> navigateBack(nameTextView));
            return;
        }

        // Prevent rapid successive clicks
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }

        // The timestamp is recorded only after a click passes the check. With an accepted click at
        // 5000 ms, a click at 5800 ms is dropped and one at 6000 ms goes through.
        lastClickTime = SystemClock.elapsedRealtime();

        String mobile = getMobile();
        // Mobile is optional, but a non-empty value needs at least 4 characters: "123" shows an
        // error, while "" and "1234" pass.
        if (!TextUtils.isEmpty(mobile) && mobile.length() < 4) {
            DialogUtils.getStyledBuilder(nameTextView.getContext())
                    .i(R.string.err_enter_valid_mobile).I();
            return;
        }
        // Email is also optional; only a non-empty value is checked with StringUtils.isValidEmail.
        String email = getEmail();
        if (!TextUtils.isEmpty(email) && !StringUtils.isValidEmail(email)) {
            DialogUtils.getStyledBuilder(nameTextView.getContext())
                    .i(R.string.err_enter_valid_email).I();
            return;
        }

        // Values are read again from the EditTexts so the saved profile matches what is on screen.
        // The age-group label is turned into its id here, replacing the raw text stored by
        // onAgeGroupTextChanged.
        profile.name = nameTextView.getText().toString();
        profile.maxRating = ageGroupHelper.getRatingFromLabel(
                ratingTextView.getText().toString());
        profile.ageGroup = ageGroupHelper.getAgeGroupIdFromLabel(
                ageGroupTextView.getText().toString());
        // Both listener callbacks post their UI work through a main-looper Handler, so showing
        // dialogs and navigating do not depend on which thread AccountStore calls back on.
        pendingRequest = AccountStore.Companion.saveProfileDetails(nameTextView.getContext(), profile,
                new AccountStore.QueryListener() {
                    @Override
                    public void onGetAccountComplete(LightboxAccount account) {
                        // A null updatedAt is treated as a newly created profile. Its server id is
                        // found by taking the first account profile whose name equals the saved
                        // name, and a creation is reported; otherwise an update is reported with
                        // the local profile's own id.
                        Date updatedAt = profile.getUpdatedAt();
                        if (updatedAt == null) {
                            List<LightboxProfile> profiles = account.profiles;
                            for (int i = 0; i < profiles.size(); i++) {
                                LightboxProfile inputProfile = profiles.get(i);
                                if (Objects.equals(inputProfile.name, profile.name)) {
                                    SegmentHelper.INSTANCE.profileCreated(
                                            inputProfile.id,
                                            inputProfile.name,
                                            inputProfile.getGender(),
                                            inputProfile.getBirthYear(),
                                            inputProfile.mobile,
                                            String.valueOf(inputProfile.isKids),
                                            inputProfile.maxRating != null ?
                                                    inputProfile.maxRating.toString() : null
                                    );
                                    break;
                                }
                            }
                        } else {
                            SegmentHelper.INSTANCE.profileUpdated(
                                    profile.id,
                                    profile.name,
                                    profile.getGender(),
                                    profile.getBirthYear(),
                                    profile.mobile,
                                    String.valueOf(profile.isKids),
                                    profile.maxRating != null ?
                                            profile.maxRating.toString() : null
                            );
                        }
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(() -> navigateBack(nameTextView));
                    }

                    @Override
                    public void onError(String error) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(() -> showError(error, nameTextView));
                    }
                });
    }

    /**
     * A null error message falls back to the internal-server-error string, so a dialog is always
     * shown.
     */
    private static void showError(String errorMessage, EditText view) {
        String message = errorMessage;
        if (message == null) {
            message = view.getContext().getString(R.string.err_internal_server_error);
        }

        DialogUtils.getStyledBuilder(view.getContext()).k(message).I();
    }

    private static void navigateBack(EditText view) {
        r_2.b(view).u();
    }

    /**
     * Copies the avatar id and both image URLs into the profile, then notifies the binding so the
     * image refreshes.
     */
    public void setProfileImage(SplashConfigQuery.Avatar avatar) {
        profile.avatarId = avatar.id();
        profile.avatarUrl = avatar.uri();
        profile.disabledAvatarUrl = avatar.uriForDisabledProfile();
        notifyPropertyChanged(110);
    }

    /**
     * Returns a string resource id, not text, so the layout resolves it.
     */
    public int getButtonText() {
        return (isNewProfile) ? R.string.add_profile_title : R.string.done;
    }

    public boolean getEditButtonVisible() {
        // only show for existing profiles
        return !isNewProfile;
    }

    public boolean getIsDefault() {
        return profile.isDefault();
    }

    public String getProfileImage() {
        return profile.avatarUrl;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public String getName() {
        return profile.name;
    }

    public String getEmail() {
        return profile.email;
    }

    public String getMobile() {
        return profile.mobile;
    }

    public boolean isKidsProfile() {
        return profile.isKids;
    }

    /**
     * Only profiles that are already saved and are not the default profile can be deleted.
     */
    public boolean isDeletable() {
        return !isNewProfile && !profile.isDefault();
    }

    public void onKidsProfileClicked(SwitchCompat switchView) {
        switchView.toggle();
    }

    /**
     * A stored age-group id is shown as its label. Before one is stored, the helper's current
     * label is used instead, which is the value set by the kids switch or the age-group field.
     */
    public String getAgeGroup() {
        if (profile.ageGroup != null) {
            return ageGroupHelper.getAgeGroupLabelFromId(profile.ageGroup);
        } else {
            return ageGroupHelper.getCurrentAgeGroupLabel();
        }
    }

    public String getParentalRating() {
        RatingScale rating = profile.maxRating;

        // With no rating, or a rating above the current age group, the last entry in the valid
        // rating labels is shown instead of the stored rating.
        if (rating == null || ageGroupHelper.isRatingAboveAgeGroup(rating)) {
            List<String> ratingLabels = ageGroupHelper.getValidRatingLabels();
            return ratingLabels.get(ratingLabels.size() - 1);
        }

        return ageGroupHelper.getRatingLabelFromRating(rating);
    }

    /**
     * Shows the valid rating labels in a list dialog and writes the chosen label into the field.
     * The profile takes the value from the field text, through the text-change handler or
     * onOkClicked.
     */
    public void onParentalRatingClicked(EditText view) {
        new f_2.e_2(view.getContext())
                .r(this.ageGroupHelper.getValidRatingLabels())
                .v(R.color.almost_black)
                .t(new f_2.g_2() {
                    @Override
                    public void a(f_2 materialDialog, View itemView, int i, CharSequence charSequence) {
                        view.setText(charSequence);
                    }
                })
                .I();
    }

    /**
     * Same as the rating picker, but it lists all age-group labels and writes the choice into the
     * age-group field.
     */
    public void onAgeGroupClicked(EditText view) {
        new f_2.e_2(view.getContext())
                .r(this.ageGroupHelper.getAgeGroupLabels())
                .v(R.color.almost_black)
                .t(new f_2.g_2() {
                    @Override
                    public void a(f_2 materialDialog, View itemView, int i, CharSequence charSequence) {
                        view.setText(charSequence);
                    }
                })
                .I();
    }

    public void onAvatarClicked(View view) {
        // The bundle carries use_mode set to 1 for the destination reached through
        // R.id.action_global_avatarListScreen.
        Bundle args = new Bundle();
        args.putInt("use_mode", 1);
        r_2.b(view).o(
                R.id.action_global_avatarListScreen, args);
    }

    public void deleteProfile(final View view) {
        // The profile is captured in a final local so the dialog and delete callbacks act on the
        // profile that was shown when the dialog opened. The default profile and profiles without
        // an id return before any dialog appears.
        final LightboxProfile profile = this.profile;
        if (profile.isDefault() || profile.id == null) {
            return;
        }

        f_2.e_2 groupAt = DialogUtils.getStyledBuilder(
                view.getContext())
                .k(view.getContext().getString(R.string.delete_popup_message, profile.name))
                .G(R.string.delete)
                .C(new f_2.i_2() {
                    @Override
                    public void a(f_2 materialDialog, b_2 which) {
                        // The delete request is sent only from the dialog's positive-button
                        // callback; the cancel button just dismisses the dialog. A false result
                        // shows the internal-server-error dialog.
                        pendingRequest = AccountStore.Companion.deleteProfile(view.getContext(), profile.id,
                                new AccountStore.DeleteListener() {
                                    @Override
                                    public void onDelete(boolean result) {
                                        if (result) {
                                            SegmentHelper.INSTANCE.profileDeleted(profile.id, profile.name);
                                            r_2.b(view).u();
                                        } else {
                                            DialogUtils.showDialog(
                                                    view.getContext(),
                                                    R.string.err_internal_server_error,
                                                    null);
                                        }
                                    }
                                });
                    }
                });
        groupAt.z(R.string.cancel)
                .I();
    }

    public Spanned getTermsText() {
        UserPreferences pref = UserPreferences.INSTANCE;

        // The terms and privacy links come from UserPreferences each time this getter runs, so
        // changed URLs show up on the next bind.
        final String htmlStr =
                "By providing your details, you agree to the Vistaflix <a href=\"" +
                        pref.getTermsUrl() +
                        "\">Terms of Service</a>" +
                        " and <a href=\"" +
                        pref.getPrivacyUrl() +
                        "\">Privacy Policy</a>";
        // API 24 and above take the flags overload; older versions use the single-argument
        // fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlStr);
        }
    }
}
