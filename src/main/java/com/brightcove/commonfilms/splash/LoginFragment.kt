/*
 * Shows the login screen, connects a LoginViewModel to the inflated binding, and after a manual
 * login loads the account and sends the user on. onCreateView inflates the binding and then sets
 * up the view model, whose login listener calls handleManualLogin. That marks the user logged in
 * and asks AccountStore for the account. Its callback, handleAccountLoaded, stores account,
 * profile, subscription and entitlement values in UserPreferences before it picks the next screen.
 * The activity-scoped SplashViewModel is updated once the view exists, and the Done key on the
 * password field presses the submit button.
 */
package com.brightcove.commonfilms.splash

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.SegmentHelper
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.auth.LoginViewModel
import com.brightcove.commonfilms.data.model.LightboxAccount
import com.brightcove.commonfilms.databinding.LoginScreenBinding
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.network.AccountStore
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.offline.saveProfilesToDatabase
import com.brightcove.commonfilms.utils.DialogUtils
import com.brightcove.commonfilms.views.FontCache

import lightbox.graphql.AccountQuery
import lightbox.graphql.type.SubscriptionStatus

import q1.b_2
import q1.f_2

import zd.c_2

/**
 * A fragment containing the login screen.
 */
class LoginFragment : Fragment() {
    /**
     * Scoped to the host activity, so the loading and launched flags set here are shared with the
     * activity and its other fragments.
     */
    private val viewModel: SplashViewModel by activityViewModels()

    /**
     * Assigned in onCreateView. setupViewModel and the editor handler read it, so it must be set
     * before either runs.
     */
    lateinit var binding: LoginScreenBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding has to exist before setupViewModel is called, because that method sets the
        // binding's view model and listeners.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.login_screen, container, false
        )
        // Initialize the view model
        setupViewModel()


        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Update the state of the view model
        viewModel.setShowLoading(false)
        viewModel.setLoginOrProfileLaunched(true)

        // Show the too-many-requests dialog when the user was logged out
        val extras = requireActivity().intent?.extras
        // The dialog appears only when the launching intent carries this flag as true. A missing
        // intent, missing extras or a missing key all skip it.
        if (extras?.getBoolean("SHOW_LOGGED_OUT_MESSAGE", false) == true) {
            showTooManyRequestsDialog()
        }
    }

    private fun navigateToNextScreen(){
        // Onboarding is chosen only when the preference allows it and the welcome images string is
        // non-empty. A null config instance gives null here, which TextUtils treats as empty, so
        // navigation goes to the profile screen.
        val shouldShowSplashScreen = UserPreferences.shouldShowMobileOnboarding(resources) && !TextUtils.isEmpty(AdminConsoleConfigVars.getInstance()?.getWelcomeJourneyImages())
        if(shouldShowSplashScreen){
            findNavController().navigate(R.id.action_login_to_onboarding)
        }else{
            findNavController().navigate(R.id.action_profileScreen)
        }
    }

    /**
     * Set up and configure loginViewModel to interact with binding
     */
    private fun setupViewModel() {
        // Set up the view model
        val loginViewModel = LoginViewModel(LoginViewModel.OnLoginListener { this.handleManualLogin() })
        loginViewModel.setGraphQLStore(GraphQLStore(requireContext(), null))
        binding.setViewModel(loginViewModel)

        // The handler returns true for every action, so the field consumes all editor actions, not
        // only Done.
        binding.password.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? -> handleEditorAction(view, actionId, event) }


        // Set the default account
        val account = arguments?.getString(EXTRA_ACCOUNT) ?: ""
        // A missing or empty argument leaves the username field as the layout defines it.
        if (account.isNotEmpty()) {
            binding.username.setText(account)
        }

    }

    private fun handleManualLogin() {
        // The login event uses the current account id that is already stored. The id from the
        // newly loaded account is saved only later, in handleAccountLoaded.
        val bus = c_2.b()
        bus.j(
            GoogleAnalyticsEvent.loginEvent(
                "Manual Login",
                UserPreferences.getCurrentAccountId()
            )
        )
        // The logged-in flag is set before the account loads, so it stays true even if the
        // callback gets no account.
        UserPreferences.setIsUserLoggedIn(true)
        AccountStore.initializeAccountValues(requireContext(), null) { account: AccountQuery.Account? ->
            this.handleAccountLoaded(account)
        }
    }

    private fun handleAccountLoaded(graphQLAccount: AccountQuery.Account?) {
        // With a null account nothing below runs: there is no navigation or prompt, and the user
        // stays on this screen.
        graphQLAccount?.let {
            SegmentHelper.signedIn(
                UserPreferences.getDeviceOS(),
                UserPreferences.getUUID(),
                UserPreferences.getDeviceName(),
                graphQLAccount.name(),
                graphQLAccount.cpCustomerID(),
                graphQLAccount.selectedProfile()
            )

            saveProfilesToDatabase(graphQLAccount)
            LightboxAccount.saveFrom(graphQLAccount)

            val cpCustomerId = graphQLAccount.cpCustomerID()
            // Null customer and profile ids are stored as empty strings instead of null.
            UserPreferences.setCurrentAccountId(cpCustomerId ?: "")

            val selectedProfileId = graphQLAccount.selectedProfile()
            UserPreferences.saveCurrentProfileId(selectedProfileId ?: "")
            UserPreferences.saveProfileLimit(graphQLAccount.subscription().entitlement().profileLimit())
            UserPreferences.saveDownloadAllowed(graphQLAccount.subscription().entitlement().downloadAllowed())

            val currentSubscription = graphQLAccount.subscription().currentSubscription()
            if (currentSubscription != null) {
                // Without a current subscription the stored SKU is reset to an empty string, so a
                // previous account's SKU does not remain.
                UserPreferences.setCurrentSubscriptionSku(currentSubscription.sku())
            } else {
                UserPreferences.setCurrentSubscriptionSku("")
            }
            val status = graphQLAccount.subscription().status()
            // Suspended and on-hold accounts get the activity's prompt, with the flag true only
            // for on-hold. The cast requires the host to be SplashActivity. Any other status moves
            // on to navigation.
            if (status == SubscriptionStatus.SUSPENDED || status == SubscriptionStatus.ONHOLD) {
                (activity as SplashActivity).showSuspendedPrompt(status == SubscriptionStatus.ONHOLD)
            } else {
                navigateToNextScreen()
            }
        }
    }

    private fun handleEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Done presses the submit button, so keyboard submission takes the same path as a tap.
            binding.submitButton.performClick()
        }
        return true
    }


    /**
     * Titles, message and fonts come from string resources. FontCache lookups give null when no
     * cache instance exists. The button callback goes to dismissDialog.
     */
    private fun showTooManyRequestsDialog() {
        DialogUtils.getStyledBuilder(requireContext())
            .H(getString(R.string.ok))
            .K(getString(R.string.too_many_requests_title))
            .k(getString(R.string.too_many_requests_message))
            .N(
                FontCache.getInstance()?.get(getString(R.string.font_custom_medium), requireContext()),
                FontCache.getInstance()?.get(getString(R.string.font_custom_book), requireContext())
            )
            .g(true)
            .C { dialog: f_2, b: b_2 -> this.dismissDialog(dialog, b) }
            .b(true)
            .e()
            .show()
    }

    /**
     * Click handler for button dialog to dismiss dialog.
     *
     * @param dialog Dialog being clicked.
     * @param view   The dialog action that was clicked.
     */
    private fun dismissDialog(dialog: f_2, view: b_2) {
        dialog.dismiss()
    }

    companion object {
        /**
         * Argument key for the account to prefill.
         */
        const val EXTRA_ACCOUNT: String = "account"
    }
}
