/*
 * Holds the state of a profile add/edit screen and sends it to the backend. The route gives the
 * profile id. On creation the view model fills private MutableStateFlows from the stored profile,
 * exposes each as a read-only StateFlow, and the UI changes them through the setters. onDoneClick
 * turns the current values into a ProfileInput, sends it, stores the response and reports the
 * result through saveStatus, nameEdited or errorMessage. deleteProfile removes the profile
 * remotely, then locally, and chooses a MODE_ value depending on whether the deleted profile was
 * the active one.
 */
package profileselector

import analytics.SegmentHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloGraphQLException
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ErrorViewModelDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.Gender
import lightbox.graphql.type.ProfileInput
import lightbox.graphql.type.RatingScale
import app.brivenia.NetworkManager
import nz.co.velvevex.database.AvatarEntity
import nz.co.velvevex.database.ProfileEntity
import nz.co.velvevex.otherui.Screen
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.di2.TokenRepository
import app.data.FlagHolder
import app.extensions.wrapOptional

/**
 * Error handling is delegated, so handleErrorIn in the save and delete coroutines is the injected
 * ErrorViewModelDelegate's implementation.
 */
@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    state: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val appConfigRepository: AppConfigRepository,
    private val singleDataRepository: FlagHolder,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val segmentHelper: SegmentHelper,
    private val tokenRepository: TokenRepository,
    errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(),
    ErrorViewModelDelegate by errorViewModelDelegate {

    private val tag: String = this::class.java.simpleName

    /**
     * Route arguments decoded from the saved state; profileId and isAdd are read from here by
     * initForm, createProfileInput, deleteProfile and onDoneClick.
     */
    val screen: Screen.ProfileEdit = state.toRoute()

    /**
     * Each of these flows keeps its upstream collection alive for 5 seconds after the last
     * subscriber leaves, so a short UI interruption does not restart it; profile reads null until
     * the first emission.
     */
    val profile = accountRepository.observeProfile(screen.profileId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val avatars = appConfigRepository.getAvatarsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val parentalRatings = appConfigRepository.getParentalRatingsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val ageGroups = appConfigRepository.getAgeGroupsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val nameInput = MutableStateFlow("")
    val name = nameInput.asStateFlow()

    /**
     * Set to true only when the backend rejects the save for a duplicate name; setName and the
     * start of onDoneClick reset it.
     */
    private val nameEditedInput = MutableStateFlow(false)
    val nameEdited = nameEditedInput.asStateFlow()

    private val mobileInput = MutableStateFlow("")
    val mobile = mobileInput.asStateFlow()

    private val emailInput = MutableStateFlow("")
    val email = emailInput.asStateFlow()

    private val kidInput = MutableStateFlow(false)
    val isKid = kidInput.asStateFlow()

    /**
     * Starts as OLDER_KIDS, but initForm replaces it with LITTLE_KIDS when a fetched profile has
     * no age group.
     */
    private val kidsTypeInput = MutableStateFlow(AgeGroupIds.OLDER_KIDS)
    val kidsType = kidsTypeInput.asStateFlow()

    private val genderInput = MutableStateFlow("")
    val gender = genderInput.asStateFlow()

    /**
     * -1 marks a year that is absent or could not be parsed; see setBirthYear.
     */
    private val birthYearInput = MutableStateFlow(-1)
    val birthYear = birthYearInput.asStateFlow()

    private val avatarInput = MutableStateFlow(AvatarEntity.defaultAvatar())
    val avatar = avatarInput.asStateFlow()

    /**
     * Holds a RatingScale raw value as a string; createProfileInput uses it only for non-kid
     * profiles.
     */
    private val ratingInput = MutableStateFlow("")
    val rating = ratingInput.asStateFlow()

    /**
     * Loaded from the profile's closedCaption flag and sent back unchanged in closedCaption; no
     * setter or public flow exposes it.
     */
    private val adultAccountInput = MutableStateFlow(false)

    private val errorMessageInput = MutableStateFlow("")
    val errorMessage = errorMessageInput.asStateFlow()

    private val loadingInput = MutableStateFlow(false)
    val isLoading = loadingInput.asStateFlow()

    /**
     * Takes one of the MODE_ constants from the companion object; it stays MODE_NONE until a save
     * or delete succeeds.
     */
    private val saveStatusInput = MutableStateFlow(MODE_NONE)
    val saveStatus = saveStatusInput.asStateFlow()

    /**
     * Only avatar, name, isKid and rating take part in the result (see canSubmitFlow); the value
     * is false until the combined flow first emits.
     */
    val canSubmit = canSubmitFlow(
        avatar,
        name,
        isKid,
        rating,
        gender,
        birthYear,
        email,
        mobile
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        // initForm only launches a coroutine, so the fields keep their defaults until the stored
        // profile has been fetched.
        initForm()
    }

    /**
     * Creates an instance of [ProfileInput] based on the current state of the profile form.
     * This function gathers all the necessary data for a profile input and constructs
     * an instance of `ProfileInput` to be used for profile operations in backend.
     *
     * @return A [ProfileInput] instance representing the data of the current profile form.
     */
    private suspend fun createProfileInput(): ProfileInput {

        val isKidProfile = isKid.value
        // For an adult profile this stays null, so presentIfNotNull below leaves ageGroup absent.
        val curKidsType = if (isKidProfile) kidsType.value else null

        // For a kid, the rating is the maxRating of the age group whose id matches kidsType, taken
        // from the first emission of the age-group flow; with no match it is null and maxRating is
        // left absent.
        val selectedRating: RatingScale? = if (isKidProfile) {
            appConfigRepository.getAgeGroupsFlow().firstOrNull()?.firstOrNull {
                it?.id == curKidsType
            }?.maxRating
        } else {
            RatingScale.safeValueOf(rating.value)
        }

        // Kid profiles send no gender. For adults, the stored string is uppercased before lookup,
        // and a value that maps to UNKNOWN__ is sent as absent.
        val gender = if (isKidProfile) {
            Optional.Absent
        } else {
            val ret = Gender.safeValueOf(gender.value.uppercase())
            Optional.presentIfNotNull(
                when (ret) {
                    Gender.UNKNOWN__ -> null
                    else -> ret
                }
            )
        }

        return ProfileInput(
            id = screen.profileId.wrapOptional,
            isKid = isKidProfile.wrapOptional,
            name = name.value.wrapOptional,
            email = if (isKidProfile) null.wrapOptional else email.value.wrapOptional,
            avatar = avatar.value.id.wrapOptional,
            mobile = if (isKidProfile) null.wrapOptional else mobile.value.wrapOptional,
            ageGroup = Optional.presentIfNotNull(curKidsType),
            maxRating = Optional.presentIfNotNull(selectedRating),
            closedCaption = adultAccountInput.value.wrapOptional,
            birthYear = birthYear.value.wrapOptional,
            gender = gender,
        )
    }

    /**
     * Delete the profile
     */
    fun deleteProfile() {
        // The backend delete runs first; if it throws, nothing local changes, saveStatus stays as
        // it was, and the exception goes to handleErrorIn.
        viewModelScope.launch {
            try {
                var finalState = MODE_ACTIVE_DELETED
                val curProfileId = screen.profileId
                val res = networkManager.deleteProfile(curProfileId).deleteProfile
                // The active id is read before deleteProfile runs, so the comparison uses the
                // id that was active beforehand.
                val activeProfile = profileRepository.getProfileId()
                singleDataRepository.setFlag(true)
                accountRepository.deleteProfile(curProfileId)
                // Deleting the active profile yields MODE_ACTIVE_DELETED; deleting any other profile yields
                // MODE_DELETED.
                if (curProfileId == activeProfile) {
                    profileRepository.clear()
                    // Passes the profile id returned by the server, or an empty string when the
                    // response has none.
                    profileRepository.updateContinueWatchingItem(res.selectedProfile ?: "")
                    // Removes the session token carried in the delete response.
                    tokenRepository.removeToken(res.session.token)
                } else {
                    finalState = MODE_DELETED
                }
                // saveStatus is set before the analytics call, so a failure in segmentHelper still
                // leaves the deletion reported.
                saveStatusInput.value = finalState
                segmentHelper.profileDeleted(
                    id = curProfileId,
                    name = name.value
                )
            } catch (e: Exception) {
                handleErrorIn(e)
            }
        }
    }

    /**
     * Use the information for editing the profile
     */
    private fun initForm() {
        viewModelScope.launch {
            // If no stored profile is found, every field keeps its default except rating, which is
            // set just below.
            var profile = accountRepository.fetchProfile(screen.profileId)
            // The default rating is the raw value of the first parental rating, or an empty
            // string. It is set before the profile is applied, so a non-empty stored maxRating
            // replaces it.
            ratingInput.value =
                appConfigRepository.getParentalRatingsOnce().firstOrNull()?.rating?.rawValue ?: ""
            profile?.let {
                nameInput.value = it.name
                mobileInput.value = it.mobile ?: ""
                emailInput.value = it.email ?: ""
                // Comparing with true turns a null isKid into false; closedCaption below is
                // handled the same way.
                kidInput.value = it.isKid == true
                kidsTypeInput.value = AgeGroupIds.safeValueOf(
                    it.ageGroup ?: AgeGroupIds.LITTLE_KIDS.rawValue
                )
                genderInput.value = (it.gender ?: "")
                birthYearInput.value = it.birthYear ?: -1
                // Keeps the current avatar (the default) when the stored profile has none.
                avatarInput.update { current -> it.avatar ?: current }
                it.maxRating?.let { rating ->
                    if (rating.isNotEmpty()) ratingInput.value = rating
                }
                adultAccountInput.value = it.closedCaption == true
            }
        }
    }

    /**
     * Use the selected avatar
     */
    fun setAvatar(avatar: AvatarEntity) {
        avatarInput.value = avatar
    }

    /**
     * Use the given birth year
     */
    fun setBirthYear(brithYear: String) {
        // For example "1990" gives 1990, while "" or "19a0" gives -1.
        val year = brithYear.toIntOrNull() ?: -1
        birthYearInput.value = year
    }

    /**
     * The "save" button has been clicked
     */
    fun onDoneClick() {
        viewModelScope.launch {
            try {
                // The name error and message are cleared before the request, so only the outcome
                // of this attempt is shown; finally resets loading on every path.
                loadingInput.value = true
                nameEditedInput.value = false
                errorMessageInput.value = ""
                val profileInput = createProfileInput()
                val res = networkManager.addOrEditProfile(profileInput)
                accountRepository.storeProfileData(res)
                // MODE_SAVED is set only after the response has been stored locally.
                saveStatusInput.value = MODE_SAVED
                val rating = profileInput.maxRating.getOrNull()
                if (screen.isAdd) {
                    // When adding, the new id is taken from the first profile in the response, or
                    // an empty string if there is none.
                    val newProfileId = res.profile?.profiles?.firstOrNull()?.id ?: ""
                    segmentHelper.profileCreated(
                        id = newProfileId,
                        name = profileInput.name.getOrNull() ?: "",
                        gender = profileInput.gender.getOrNull()?.name ?: "",
                        birthYear = profileInput.birthYear.getOrNull().toString(),
                        mobile = profileInput.mobile.getOrNull() ?: "",
                        isKid = profileInput.isKid.getOrNull()?.toString(),
                        maxRating = rating?.rawValue,
                    )
                } else {
                    segmentHelper.profileUpdated(
                        id = profileInput.id.getOrNull() ?: "",
                        name = profileInput.name.getOrNull() ?: "",
                        gender = profileInput.gender.getOrNull()?.name ?: "",
                        birthYear = profileInput.birthYear.getOrNull().toString(),
                        mobile = profileInput.mobile.getOrNull() ?: "",
                        isKid = profileInput.isKid.getOrNull()?.toString(),
                        maxRating = rating?.rawValue,
                    )
                }
            } catch (e: ApolloGraphQLException) {
                // This catch must come before the general Exception catch, since a GraphQL error
                // would otherwise go to handleErrorIn.
                val error = e.error
                val errorCode = error.extensions?.get("code")?.toString()
                // A duplicate-name code only flags the name field and leaves errorMessage empty;
                // any other GraphQL error shows the server message.
                if ((errorCode ?: "") == "PROFILE_NAME_DUPLICATE_ERROR")
                    nameEditedInput.value = true
                else {
                    errorMessageInput.value = error.message
                }
            } catch (e: Exception) {
                handleErrorIn(e)
            } finally {
                loadingInput.value = false
            }
        }
    }

    /**
     * Use the entered email
     */
    fun setEmail(email: String) {
        emailInput.value = email.filterNot { it.isWhitespace() }
    }

    /**
     * Use the entered gender
     */
    fun setGender(gender: String) {
        genderInput.value = gender
    }

    /**
     * The Kid selection has been set
     */
    fun setKid(isKid: Boolean) {
        kidInput.value = isKid
    }

    /**
     * The kids age type has been set
     */
    fun setKidsType(kidsType: AgeGroupIds) {
        kidsTypeInput.value = kidsType
    }

    /**
     * Use the entered phone number
     */
    fun setMobile(mobile: String) {
        mobileInput.value = mobile
    }

    /**
     * Use the entered name
     */
    fun setName(name: String) {
        // Editing the name clears the duplicate-name flag set by a failed save.
        nameEditedInput.value = false
        nameInput.value = name
    }

    /**
     * Use the rating selected
     */
    fun setRating(rating: String) {
        ratingInput.value = rating
    }

    /**
     * Values for saveStatus: MODE_ACTIVE_DELETED means the deleted profile was the active one, and
     * MODE_DELETED means some other profile was deleted.
     */
    companion object {
        // state values
        const val MODE_NONE: Int = 0
        const val MODE_SAVED: Int = 1
        const val MODE_DELETED: Int = 2
        const val MODE_ACTIVE_DELETED: Int = 3
    }
}

/**
 * The form can be saved once it has a name and an avatar, and an adult profile has a rating.
 */
private fun canSubmitFlow(
    avatar: Flow<AvatarEntity>,
    name: Flow<String>,
    isKid: Flow<Boolean>,
    rating: Flow<String>,
    vararg optional: Flow<Any>,
): Flow<Boolean> = combine(avatar, name, isKid, rating) { avatar, name, isKid, rating ->
    avatar.id.isNotEmpty() && name.isNotBlank() && (isKid || rating.isNotEmpty())
}
