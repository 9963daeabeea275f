/*
 * Builds the add-or-edit profile form from the flows of ProfileEditViewModel and sends each edit
 * back through its setters. The only local state is which chooser is open and whether the delete
 * dialog shows. Navigation follows saveStatus through a LaunchedEffect. The delete dialog calls
 * deleteProfile, and the error dialog shows the first queued error and removes it on dismiss.
 * ChoiceField opens a chooser by passing its label resource id, and a when block matches that id
 * to the dialog to show.
 */
package profileselector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import app.extensions.AppConstants
import app.extensions.CommonUtils
import app.theme.ColorTokens
import app.theme.NeonTheme
import coil3.compose.AsyncImage
import components.CommonButtonDefaults
import nz.co.velvevex.R
import nz.co.velvevex.database.AvatarEntity
import otherui.CommonButton
import otherui.GradientCircularProgressIndicatorForButton
import otherui.LoginTextField
import otherui.ProfileOverlayKidsTypeSelectionDialog
import otherui.ProfileOverlayRatingSelectionDialog
import otherui.ProfileOverlaySelectionDialog

/**
 * Adds or edits a profile (name, avatar, kids' age group or an adult's maximum rating, gender,
 * birth year, email and mobile) and deletes it. [onSaved] follows a save or the
 * deletion of another profile; [onActiveProfileDeleted] the deletion of the profile in use.
 */
@Composable
fun ProfileEditFragment(
    viewModel: ProfileEditViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onSaved: () -> Unit,
    onActiveProfileDeleted: () -> Unit,
    navigateToLoginScreen: () -> Unit,
) {
    // Each value is collected with collectAsStateWithLifecycle, so collection pauses while the
    // screen is below the STARTED state.
    val name by viewModel.name.collectAsStateWithLifecycle()
    val avatar by viewModel.avatar.collectAsStateWithLifecycle()
    val avatars by viewModel.avatars.collectAsStateWithLifecycle()
    // nameEdited is used as the name-taken flag: it marks the name field as an error and selects
    // the name-taken message.
    val nameTaken by viewModel.nameEdited.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val saveStatus by viewModel.saveStatus.collectAsStateWithLifecycle()
    val canSubmit = viewModel.canSubmit.collectAsState()
    // Held with plain remember rather than rememberSaveable, so an open delete dialog does not
    // survive activity recreation.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val isKid by viewModel.isKid.collectAsStateWithLifecycle()
    val kidsType by viewModel.kidsType.collectAsStateWithLifecycle()
    val ageGroups by viewModel.ageGroups.collectAsStateWithLifecycle()
    val rating by viewModel.rating.collectAsStateWithLifecycle()
    val parentalRatings by viewModel.parentalRatings.collectAsStateWithLifecycle()
    val gender by viewModel.gender.collectAsStateWithLifecycle()
    val birthYear by viewModel.birthYear.collectAsStateWithLifecycle()
    val email by viewModel.email.collectAsStateWithLifecycle()
    val mobile by viewModel.mobile.collectAsStateWithLifecycle()
    // A kid's profile sends no mobile; an adult's is either empty or a valid number.
    val mobileValid = isKid || mobile.isEmpty() || CommonUtils.isValidPhoneNumber(mobile)
    // The chooser open over the form, named by its field's label.
    var chooser by remember { mutableStateOf<Int?>(null) }
    // Builds (rawValue, label) pairs from parentalRatings. Null items and items without a rating
    // are dropped, and a missing label falls back to the raw value. For example, an item whose
    // rating rawValue is "A" and whose label is null gives ("A", "A").
    val ratings = parentalRatings.mapNotNull { item -> item?.rating?.let { it.rawValue to (item.label ?: it.rawValue) } }

    // Keyed on saveStatus, so the effect runs again only when the status changes. A status that
    // stays the same does not navigate twice, and any status other than the three listed does
    // nothing.
    LaunchedEffect(saveStatus) {
        when (saveStatus) {
            ProfileEditViewModel.MODE_SAVED, ProfileEditViewModel.MODE_DELETED -> onSaved()
            ProfileEditViewModel.MODE_ACTIVE_DELETED -> onActiveProfileDeleted()
        }
    }

    Box(Modifier.fillMaxSize()) {
        // The order of modifiers matters. The background comes before systemBarsPadding, so it
        // also fills behind the system bars. The horizontal padding comes after verticalScroll, so
        // it applies inside the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.background)
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // align(Start) overrides the column's centre alignment for the back button only.
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.Start)) {
                Icon(painter = painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.back), tint = ColorTokens.icon())
            }
            // screen.isAdd picks the title, and further down it also decides whether the delete
            // button appears.
            Text(
                text = stringResource(if (viewModel.screen.isAdd) R.string.add_profile_title else R.string.edit_profile_title),
                color = NeonTheme.colors.textPrimary,
                style = NeonTheme.typography.headline5Medium
            )
            // The large avatar follows the avatar flow, so it changes as soon as setAvatar updates
            // it.
            AsyncImage(
                model = avatar.uri,
                contentDescription = null,
                modifier = Modifier.size(96.dp).clip(CircleShape).background(ColorTokens.greyAccent)
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null avatar list shows an empty row. A thumbnail counts as selected when its
                // id equals the current avatar's id, and only then is its 2dp border drawn in the
                // enabled-button colour.
                items(avatars.orEmpty()) { item ->
                    val selected = item.id == avatar.id
                    // Clip comes before background, so the grey fill is circular. A tap builds an
                    // AvatarEntity from the item's id, uri and uriForDisabledProfile and passes it
                    // to setAvatar.
                    AsyncImage(
                        model = item.uri,
                        contentDescription = item.id,
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape)
                            .background(ColorTokens.greyAccent)
                            .border(2.dp, if (selected) ColorTokens.buttonEnabled() else Color.Transparent, CircleShape)
                            .clickable { viewModel.setAvatar(AvatarEntity(item.id, item.uri, item.uriForDisabledProfile)) }
                    )
                }
            }
            // Every keystroke goes to setName, and the field shows as an error while nameTaken is
            // true.
            LoginTextField(
                modifier = Modifier.fillMaxWidth(),
                value = name,
                onValueChange = viewModel::setName,
                label = stringResource(R.string.profile_name_hint),
                keyboardOptions = KeyboardOptions.Default,
                interactionSource = remember { MutableInteractionSource() },
                isError = nameTaken
            )
            // toggleable on the whole row with Role.Switch makes the row a single switch for taps
            // and accessibility. The Switch gets a null onCheckedChange, so it only displays isKid
            // and the row handles input.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(value = isKid, role = Role.Switch, onValueChange = viewModel::setKid),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.profile_kids),
                    modifier = Modifier.weight(1f),
                    color = NeonTheme.colors.textPrimary,
                    style = NeonTheme.typography.body1Regular
                )
                Switch(checked = isKid, onCheckedChange = null)
            }
            // Kids get only the age-group chooser. Adults get rating, gender, birth year, email
            // and mobile. Flipping the switch only changes which fields show; nothing here clears
            // the hidden values.
            if (isKid) {
                // Shows the label of the age group whose id equals kidsType. With no match, or a
                // null label, the field is empty.
                ChoiceField(R.string.profile_age_group, ageGroups.firstOrNull { it?.id == kidsType }?.label ?: "") { chooser = it }
            } else {
                // Shows the label paired with the current rating's raw value. With no match, the
                // raw value itself is shown.
                ChoiceField(R.string.profile_max_rating, ratings.firstOrNull { it.first == rating }?.second ?: rating) { chooser = it }
                // Matches gender against GENDER_OPTIONS ignoring case and shows the option's own
                // spelling. With no match, gender is shown as stored.
                ChoiceField(R.string.profile_gender, AppConstants.GENDER_OPTIONS.firstOrNull { it.equals(gender, true) } ?: gender) { chooser = it }
                // A birth year of zero or less counts as unset and shows an empty field. For
                // example, 1990 shows "1990" and 0 shows "".
                ChoiceField(R.string.profile_birth_year, if (birthYear > 0) birthYear.toString() else "") { chooser = it }
                // Email is not checked here. Only the mobile number feeds the error text and the
                // Done button's enabled state.
                LoginTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = email,
                    onValueChange = viewModel::setEmail,
                    label = stringResource(R.string.email_hint),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    interactionSource = remember { MutableInteractionSource() }
                )
                // Marked as an error whenever mobileValid is false, that is, an adult's non-empty
                // number that isValidPhoneNumber rejects.
                LoginTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = mobile,
                    onValueChange = viewModel::setMobile,
                    label = stringResource(R.string.profile_mobile),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    interactionSource = remember { MutableInteractionSource() },
                    isError = !mobileValid
                )
            }
            // Shows one message at a time, in priority order: name taken, then invalid mobile,
            // then errorMessage. For example, with nameTaken true and an invalid mobile, only the
            // name-taken message appears.
            if (nameTaken || errorMessage.isNotEmpty() || !mobileValid) {
                Text(
                    text = if (nameTaken) stringResource(R.string.profile_name_taken) else if (!mobileValid) stringResource(R.string.invalid_mobile) else errorMessage,
                    color = ColorTokens.errorColor(),
                    style = NeonTheme.typography.caption1
                )
            }
            // Enabled only when canSubmit is true, the mobile is valid and nothing is loading.
            // While loading, the button shows the small progress indicator in place of its label,
            // and the button is disabled.
            CommonButton(
                onClick = DoneClickFunction(viewModel),
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmit.value && mobileValid && !isLoading,
                colors = CommonButtonDefaults.primaryColors()
            ) {
                if (isLoading) GradientCircularProgressIndicatorForButton()
                else Text(text = stringResource(R.string.edit_done), style = NeonTheme.typography.label2)
            }
            // Shown only when screen.isAdd is false. A tap only opens the confirmation dialog;
            // deletion waits for its confirm.
            if (!viewModel.screen.isAdd) {
                CommonButton(
                    onClick = { showDeleteDialog.value = true },
                    modifier = Modifier.fillMaxWidth(),
                    colors = CommonButtonDefaults.secondaryColors(),
                    content = ProfileEditFragmentSingletons.commonButtonContent
                )
            }
        }

        // Every chooser closes through closeChooser, which sets chooser back to null and removes
        // the dialog at the next composition. Choosing a value calls only the setter; whether the
        // dialog also asks to close is left to the dialog.
        val closeChooser = { chooser = null }
        // chooser holds the label id that ChoiceField passed, so each branch matches the id its
        // field was built with. A null or unmatched id shows no dialog.
        when (chooser) {
            // filterNotNull drops null age groups before they are offered.
            R.string.profile_age_group -> ProfileOverlayKidsTypeSelectionDialog(
                options = ageGroups.filterNotNull(),
                selectedChoice = kidsType,
                onChoiceSelected = viewModel::setKidsType,
                onDismissRequest = closeChooser
            )
            // Raw values and labels come from ratings as two parallel lists, so index i in one
            // matches index i in the other. setRating receives the raw value, not the label.
            R.string.profile_max_rating -> ProfileOverlayRatingSelectionDialog(
                ratingList = ratings.map { it.first },
                labelList = ratings.map { it.second },
                selectedChoice = rating,
                onChoiceSelected = viewModel::setRating,
                onDismissRequest = closeChooser
            )
            R.string.profile_gender -> ProfileOverlaySelectionDialog(
                list = AppConstants.GENDER_OPTIONS,
                selectedChoice = gender,
                onChoiceSelected = viewModel::setGender,
                onDismissRequest = closeChooser
            )
            // birthYear is passed in string form, so an unset 0 is passed as "0".
            R.string.profile_birth_year -> ProfileOverlaySelectionDialog(
                list = CommonUtils.getRecentYears(),
                selectedChoice = birthYear.toString(),
                onChoiceSelected = viewModel::setBirthYear,
                onDismissRequest = closeChooser
            )
        }
    }

    // Confirm hides the dialog before deleting, so it does not stay open during the delete. The
    // result comes back later through saveStatus and the LaunchedEffect above.
    if (showDeleteDialog.value) {
        DeleteProfileDialog(
            profileName = name,
            onConfirm = {
                showDeleteDialog.value = false
                viewModel.deleteProfile()
            },
            onDismiss = { showDeleteDialog.value = false }
        )
    }

    // Only the first queued error is shown. Dismissing a generic error removes every queued error
    // whose throwable equals this one, after which the next error, if any, is shown.
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    val error = errors.firstOrNull()?.throwable
    if (error != null) {
        AppErrorDialog(
            appError = error,
            genericErrorDismissAction = { viewModel.removeErrors { it.throwable == error } },
            navigateToLoginScreen = navigateToLoginScreen
        )
    }
}

/**
 * A field of the form showing [value], chosen from the chooser that a touch opens; [label] names
 * both and is handed to [onOpen].
 */
@Composable
private fun ChoiceField(label: Int, value: String, onOpen: (Int) -> Unit) {
    // The field and its overlay share this Box, and matchParentSize makes the overlay cover the
    // whole field, label included.
    Box(Modifier.fillMaxWidth()) {
        // onValueChange ignores input, so the shown text changes only when the caller passes a new
        // value.
        LoginTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = {},
            label = stringResource(label),
            keyboardOptions = KeyboardOptions.Default,
            interactionSource = remember { MutableInteractionSource() },
            trailingIcon = ProfileEditFragmentSingletons.downIconContent
        )
        // Laid over the field, so a touch opens the chooser rather than a keyboard.
        Box(Modifier.matchParentSize().clickable { onOpen(label) })
    }
}
