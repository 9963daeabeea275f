package profileselector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import app.theme.ColorTokens
import app.theme.NeonTheme
import coil3.compose.AsyncImage
import components.CommonButtonDefaults
import nz.co.velvevex.R
import nz.co.velvevex.database.AvatarEntity
import otherui.CommonButton
import otherui.GradientCircularProgressIndicatorForButton
import otherui.LoginTextField

/**
 * Adds or edits a profile (name and avatar) and deletes it. [onSaved] follows a save or the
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
    val name by viewModel.name.collectAsStateWithLifecycle()
    val avatar by viewModel.avatar.collectAsStateWithLifecycle()
    val avatars by viewModel.avatars.collectAsStateWithLifecycle()
    val nameTaken by viewModel.nameEdited.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val saveStatus by viewModel.saveStatus.collectAsStateWithLifecycle()
    val canSubmit = viewModel.canSubmit.collectAsState()
    val showDeleteDialog = remember { mutableStateOf(false) }

    LaunchedEffect(saveStatus) {
        when (saveStatus) {
            ProfileEditViewModel.MODE_ONE, ProfileEditViewModel.MODE_TWO -> onSaved()
            ProfileEditViewModel.MODE_THREE -> onActiveProfileDeleted()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .systemBarsPadding()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.Start)) {
            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.back), tint = ColorTokens.icon())
        }
        Text(
            text = stringResource(if (viewModel.screen.isAdd) R.string.add_profile_title else R.string.edit_profile_title),
            color = NeonTheme.colors.textPrimary,
            style = NeonTheme.typography.headline5Medium
        )
        AsyncImage(
            model = avatar.uri,
            contentDescription = null,
            modifier = Modifier.size(96.dp).clip(CircleShape).background(ColorTokens.greyAccent)
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(avatars.orEmpty()) { item ->
                val selected = item.id == avatar.id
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
        LoginTextField(
            modifier = Modifier.fillMaxWidth(),
            value = name,
            onValueChange = viewModel::setName,
            label = stringResource(R.string.profile_name_hint),
            keyboardOptions = KeyboardOptions.Default,
            interactionSource = remember { MutableInteractionSource() },
            isError = nameTaken
        )
        if (nameTaken || errorMessage.isNotEmpty()) {
            Text(
                text = if (nameTaken) stringResource(R.string.profile_name_taken) else errorMessage,
                color = ColorTokens.errorColor(),
                style = NeonTheme.typography.caption1
            )
        }
        CommonButton(
            onClick = DoneClickFunction(viewModel),
            modifier = Modifier.fillMaxWidth(),
            enabled = canSubmit.value && !isLoading,
            colors = CommonButtonDefaults.primaryColors()
        ) {
            if (isLoading) GradientCircularProgressIndicatorForButton()
            else Text(text = stringResource(R.string.edit_done), style = NeonTheme.typography.label2)
        }
        if (!viewModel.screen.isAdd) {
            CommonButton(
                onClick = { showDeleteDialog.value = true },
                modifier = Modifier.fillMaxWidth(),
                colors = CommonButtonDefaults.secondaryColors(),
                content = ProfileEditFragmentSingletons.commonButtonContent
            )
        }
    }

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
