/*
 * Wraps the account and profile GraphQL calls made through Apollo. Each public entry point on the
 * Companion builds a fresh AccountStore, whose constructor takes the Apollo client from the
 * application model, and then calls one private method that enqueues a single query or mutation.
 * Results come back through small listener interfaces. Most are posted to the main thread through
 * a main-looper Handler, but the profile save and account update callbacks run on whatever thread
 * Apollo delivers them on. Several calls also write shared state into UserPreferences: the auth
 * token after a delete or switch, the current profile and account ids, the caption setting, and
 * the logged-in flag.
 */
package com.brightcove.commonfilms.network;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.offline.OfflineProfileHelperKt;

import e2.c_2;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import lightbox.graphql.AccountMutation;
import lightbox.graphql.AccountQuery;
import lightbox.graphql.DeleteProfileMutation;
import lightbox.graphql.ProfileCaptionsMutation;
import lightbox.graphql.ProfileMutation;
import lightbox.graphql.ProfileQuery;
import lightbox.graphql.SwitchProfileMutation;
import lightbox.graphql.UserSubscriptionQuery;
import lightbox.graphql.ValidatePasswordQuery;
import lightbox.graphql.ValidatePinQuery;
import lightbox.graphql.type.AccountInput;
import lightbox.graphql.type.ProfileInput;

import timber.log.Timber;

/**
 * Holds no state beyond the client and a main-thread Handler. Because every Companion call builds
 * a new instance, a client set with setApolloClient applies only to the instance it was set on.
 */
public final class AccountStore {

    /**
     * Static holder exposing the public operations, in the style of a Kotlin companion object.
     */
    public static final Companion Companion = new Companion();

    /**
     * Read from the application model at construction and replaceable through the setter; every
     * private method sends its request through it.
     */
    private ApolloClient apolloClient;
    /**
     * Shared by querySubscriptionStatus and queryLoggedIn to post results onto the main thread.
     * The other methods create their own main-looper Handler per callback, which delivers to the
     * same thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Used by the profile query and the profile save. onError always receives a string, which is
     * empty when no message is available.
     */
    public interface QueryListener {
        void onError(@NonNull String message);
        void onGetAccountComplete(@Nullable LightboxAccount lightboxAccount);
    }

    /**
     * Result of the subscription check. onError receives null when the call failed or returned no
     * data, and otherwise the first GraphQL error's message.
     */
    public interface IUserSubscription {
        void onError(@Nullable String message);
        void userSubscription(boolean isBasic);
    }

    /**
     * Outcome of the login check. Each response triggers one of these methods, except in
     * maintenance mode, where none is called.
     */
    public interface LoggedInListener {
        void onSuccess(@Nullable AccountQuery.Account account);
        void onFailure();
        void onSessionExpiry(@Nullable String message);
    }

    /**
     * true means the delete was not rejected outright; deleteProfileById spells out the exact
     * condition.
     */
    public interface DeleteListener {
        void onDelete(boolean completed);
    }

    /**
     * Shared by the switch, account update, password check and PIN check; false covers both a
     * network failure and a rejected result.
     */
    public interface AccountStoreListener {
        void onComplete(boolean completed);
    }

    /**
     * Receives the account from AccountQuery, or null when the response data held none.
     */
    public interface SubscribedListener {
        void onSubscriptionStatus(AccountQuery.Account account);
    }

    /**
     * Private, so instances only come from the Companion methods, and each one reads the client
     * from the application model at that moment.
     */
    private AccountStore() {
        this.apolloClient = CommonFilmsApplication.Companion.getModel().getApolloClient();
    }

    public ApolloClient getApolloClient() {
        return apolloClient;
    }

    public void setApolloClient(@NonNull ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }

    /**
     * Sends DeleteProfileMutation for the id and reports the outcome on the main thread; a
     * successful response also replaces the stored auth token.
     */
    private ApolloCall deleteProfileById(final String id, final DeleteListener listener) {

        ApolloCall call = apolloClient.mutate(new DeleteProfileMutation(id));

        call.enqueue(new ApolloCall.Callback() {

            @Override
            public void onFailure(@NonNull final ApolloException e) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> listener.onDelete(false));
            }

            @Override
            public void onResponse(@NonNull final Response response) {
                // Failure requires both no data and errors. A response with data, even if it also
                // has errors, or one with neither data nor errors, continues below and reports
                // true.
                if (response.getData() == null && response.hasErrors()) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> listener.onDelete(false));
                    return;
                }
                DeleteProfileMutation.Data data = (DeleteProfileMutation.Data) response.getData();
                DeleteProfileMutation.DeleteProfile deleteProfile = data != null ? data.deleteProfile() : null;
                DeleteProfileMutation.Session session = deleteProfile != null ? deleteProfile.session() : null;
                String token = session != null ? session.token() : null;
                // The token from the returned session replaces the stored one; when any link in
                // the chain is null, an empty string is stored instead.
                UserPreferences.INSTANCE.saveAuthToken(token != null ? token : "");

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> listener.onDelete(true));
            }
        });

        // Returned so the caller keeps a handle on the in-flight call, for example to cancel it.
        return call;
    }

    /**
     * Fetches the account with its profiles, syncs ids and the caption flag into UserPreferences,
     * and hands a LightboxAccount to the listener on the main thread.
     */
    private ApolloQueryCall doProfileQuery(final QueryListener listener) {

        ApolloQueryCall call = apolloClient.query(new ProfileQuery());

        call.enqueue(new ApolloCall.Callback() {

            @Override
            public void onFailure(@NonNull final ApolloException e) {

                // Runs on every transport failure, before the host check below, so it also runs
                // when the network is unreachable.
                ErrorHelperKt.postErrorToMain();

                // String.valueOf uses the throwable's toString, which includes its class name, so
                // an UnknownHostException matches whether it is the cause or the exception itself.
                // Such failures are only logged, and the listener is not told.
                if(String.valueOf(e.getCause() != null ? e.getCause() : e).contains(UnknownHostException.class.getSimpleName())){
                    Timber.Forest.e("Received an UnknownHostException");
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        if (listener != null) {
                            String message = e.getMessage();
                            // The listener takes a non-null message, so a missing one becomes an
                            // empty string.
                            if (message == null) message = "";

                            listener.onError(message);
                        }
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Response response) {
                // Only a response with data moves on, and only when a listener exists; all parsing
                // and preference writes happen inside the posted main-thread task.
                if (response.getData() != null) {
                    if (listener != null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> {

                            ProfileQuery.Data data = ((ProfileQuery.Data)response.getData());

                            ProfileQuery.Account account = data.account();
                            String selectedProfileId = account.selectedProfile();
                            // Both ids fall back to empty strings before they are stored, so the
                            // preferences never receive null.
                            if (selectedProfileId == null) selectedProfileId = "";

                            String accountId = account.cpCustomerID();
                            if (accountId == null) accountId = "";

                            UserPreferences.INSTANCE.saveCurrentProfileId(selectedProfileId);
                            UserPreferences.INSTANCE.setCurrentAccountId(accountId);

                            List<ProfileQuery.Profile> profiles = account.profiles();
                            // Looks for the selected profile to sync its caption flag, with
                            // Boolean.TRUE.equals turning a null closedCaption into false. If no
                            // profile id matches, the stored caption preference stays as it was.
                            for (ProfileQuery.Profile profile : profiles) {
                                if (selectedProfileId.equals(profile.id())) {
                                    UserPreferences.INSTANCE.setCaptionPreference(Boolean.TRUE.equals(profile.closedCaption()));
                                    break;
                                }
                            }

                            // The account model comes from the companion's saveFrom and goes to
                            // the listener after the preferences above are already written.
                            LightboxAccount lightboxAccount = LightboxAccount.Companion.saveFrom(account);
                            listener.onGetAccountComplete(lightboxAccount);
                        });
                    }
                }
            }
        });

        return call;
    }

    /**
     * Asks for the current subscription and reports whether its name is the basic plan.
     */
    private void getUserSubscription(final IUserSubscription subscription) {

        ApolloQueryCall call = apolloClient.query(new UserSubscriptionQuery());
        if(call != null) {
            call.enqueue(new ApolloCall.Callback() {

                @Override
                public void onFailure(@NonNull final ApolloException e) {

                    if (subscription != null) {
                        // A network failure passes no message to the caller.
                        subscription.onError(null);
                    }
                }

                @Override
                public void onResponse(@NonNull final Response response) {

                    boolean errors = response.hasErrors();
                    // Errors take precedence over data: any GraphQL error is reported with the
                    // first error's message, even if data also came back.
                    if (errors) {
                        if(subscription!= null) {
                            String errorMessage = null;
                            List<Error> errorList = response.getErrors();
                            if (errorList != null) {
                                Error error = CollectionsKt.firstOrNull(errorList);
                                if (error != null) {
                                    errorMessage = error.getMessage();
                                }
                            }
                            subscription.onError(errorMessage);
                        }
                    } else if (response.getData() == null) {
                        if(subscription!= null) {
                            subscription.onError(null);
                        }
                    } else {
                        UserSubscriptionQuery.Data data = (UserSubscriptionQuery.Data) response.getData();
                        UserSubscriptionQuery.Account account = null;

                        if (data != null) {
                            account = data.account();
                        }
                        if (subscription != null) {
                            String subName = null;
                            // Walks account, subscription and currentSubscription, any of which
                            // may be null; a missing link leaves subName null.
                            if (account != null && account.subscription() != null && account.subscription().currentSubscription() != null) {
                                subName = account.subscription().currentSubscription().name();
                            }

                            // The comparison ignores case. For example, "Basic" or "BASIC" gives
                            // true, while null or "premium" gives false.
                            boolean basicSub = StringsKt.equals(subName, "basic", true);
                            subscription.userSubscription(basicSub);
                        }
                    }
                }
            });
        }

    }

    /**
     * Runs AccountQuery and hands the account to subscribedListener on the main thread; failures
     * go through GraphQLErrorConverter with the caller's resources and DataListener.
     */
    private void querySubscriptionStatus(final Resources resources, final DataListener listener, final SubscribedListener subscribedListener) {
        ApolloQueryCall call = apolloClient.query(new AccountQuery());
        if(call != null) {
            call.enqueue(new ApolloCall.Callback() {
                @Override
                public void onFailure(@NonNull final ApolloException e) {
                    // The converter receives the cause when there is one, otherwise the exception
                    // itself. The exception is also passed as the last argument when it is a c_2,
                    // and null is passed otherwise.
                    if (e instanceof c_2) {
                        Throwable subError = e.getCause();
                        GraphQLErrorConverter.INSTANCE.onError(subError != null ? subError : e, resources, listener, (c_2) e);
                    } else {
                        Throwable subError = e.getCause();
                        GraphQLErrorConverter.INSTANCE.onError(subError != null ? subError : e, resources, listener, null);
                    }
                }

                @Override
                public void onResponse(@NonNull final Response response) {
                    // Here data wins over errors: any non-null data counts as success, whatever
                    // errors came with it.
                    if (response.getData() != null) {
                        AccountQuery.Data data = (AccountQuery.Data) response.getData();
                        final AccountQuery.Account account = data != null ? data.account() : null;
                        // The account may still be null if the data held none; the listener must
                        // accept that.
                        mainHandler.post(() -> subscribedListener.onSubscriptionStatus(account));
                    } else {
                        List errors = response.getErrors();
                        String message = null;
                        if (errors != null) {
                            Error error = (Error) CollectionsKt.firstOrNull(errors);
                            if (error != null) {
                                message = error.getMessage();
                            }
                        }
                        // With no data, the first error's message, which may be null, goes to the
                        // converter along with resources and listener.
                        GraphQLErrorConverter.INSTANCE.onError(message, resources, listener, null);
                    }

                }
            });
        }
    }

    /**
     * Decides from AccountQuery whether the session is valid, keeps the logged-in flag in
     * UserPreferences in step, and routes the result to one of the listener's three methods.
     */
    private void queryLoggedIn(final LoggedInListener listener) {

        ApolloQueryCall call = apolloClient.query(new AccountQuery());
        if(call != null) {
            call.enqueue(new ApolloCall.Callback() {

                @Override
                public void onFailure(@NonNull final ApolloException e) {
                    Timber.Forest.e(e, "On CheckIfLoggedIn Failure");
                    // A transport failure counts as logged out, so the flag is cleared before the
                    // listener is told.
                    UserPreferences.INSTANCE.setIsUserLoggedIn(false);
                    mainHandler.post(listener::onFailure);
                }

                @Override
                public void onResponse(@NonNull final Response response) {
                    // The code comes from the "code" entry of the first error's custom attributes.
                    // For example, an error carrying code SESSION_EXPIRED yields errorMessage
                    // "SESSION_EXPIRED", while no errors, or an error without a code, yields an
                    // empty string.
                    List<Error> errors = response.getErrors();
                    Error error = errors != null ? CollectionsKt.firstOrNull(errors) : null;
                    Map<String, Object> extensions = error != null ? error.getCustomAttributes() : null;
                    Object code = extensions != null ? extensions.get("code") : null;
                    String errorMessage = code != null ? code.toString() : "";

                    // Order matters. A response without errors counts as logged in, whatever its
                    // data. Only after that are the codes checked, with maintenance tested before
                    // expiry, and both use substring matching.
                    if(!response.hasErrors()){
                        Timber.Forest.d("User is logged in");
                        UserPreferences.INSTANCE.setIsUserLoggedIn(true);
                        mainHandler.post(() -> {
                            AccountQuery.Data data = (AccountQuery.Data) response.getData();
                            listener.onSuccess(data != null ? data.account() : null);
                        });
                    } else if (errorMessage.contains("MAINT_MODE_ENABLED")) {
                        // In maintenance mode the logged-in flag keeps its previous value, and no
                        // listener method runs.
                        Timber.Forest.d("User may or may not be logged in; maintenance mode is active");
                    } else if(errorMessage.contains("SESSION_EXPIRED")) {
                        List<Error> errorList = response.getErrors();
                        Error errorMsg = null;
                        String errorMessagess = "";
                        if(errorList != null){
                            // The analytics call below gets the code plus the last error's
                            // message, or an empty string if that message is missing.
                            errorMsg = CollectionsKt.lastOrNull(errorList);
                            if (errorMsg != null && errorMsg.getMessage() != null) {
                                errorMessagess = errorMsg.getMessage();
                            }
                        }
                        SegmentHelper.INSTANCE.permittedDeviceLimitReached(errorMessage, errorMessagess);
                        Timber.Forest.d("Session got expired");
                        // The flag is cleared on the response thread before the expiry callback is
                        // posted, so the listener already sees the user as logged out.
                        UserPreferences.INSTANCE.setIsUserLoggedIn(false);
                        mainHandler.post(() -> {
                            // The expiry callback gets the first error's message, not the last one
                            List<Error> expiryErrors = response.getErrors();
                            Error firstError = expiryErrors != null ? CollectionsKt.firstOrNull(expiryErrors) : null;
                            listener.onSessionExpiry(firstError != null ? firstError.getMessage() : null);
                        });
                    } else {
                        // Any other error, including one that carries no code, counts as logged
                        // out.
                        Timber.Forest.d("User is NOT logged in");
                        UserPreferences.INSTANCE.setIsUserLoggedIn(false);
                        mainHandler.post(listener::onFailure);
                    }
                }
            });
        }
    }


    /**
     * Converts the profile into a ProfileMutation and, on success, stores the returned profiles
     * locally, updates the current profile id and reports the rebuilt account.
     */
    private ApolloCall saveProfile(@NonNull LightboxProfile profile, final QueryListener listener) {

        // GraphQLObjectConverter maps the app model into the mutation's input type.
        ProfileInput profileInput = GraphQLObjectConverter.fromLightboxProfile(profile);
        ApolloCall call = apolloClient.mutate(new ProfileMutation(profileInput));

        call.enqueue(new ApolloCall.Callback() {

            // Unlike the profile query, a failure here reports an empty string, and the listener
            // is called on the callback thread rather than posted to main.
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                if (listener != null) {
                    listener.onError("");
                }
            }

            @Override
            public void onResponse(@NonNull final Response response) {
                boolean errors = response.hasErrors();
                // Errors are checked before data, so a response carrying both reports the first
                // error's message, or an empty string when it has none.
                if (errors) {
                    if (listener != null) {
                        String errorMessage = "";
                        List<Error> errorList = response.getErrors();
                        if(errorList != null){
                            Error error = CollectionsKt.firstOrNull(errorList);
                            errorMessage = error != null ? error.getMessage() : "";
                            if(errorMessage == null) errorMessage = "";
                        }
                        listener.onError(errorMessage);
                    }
                } else if (response.getData() == null) {
                    if (listener != null) {
                        listener.onError("");
                    }
                } else {
                    ProfileMutation.Data data = (ProfileMutation.Data) response.getData();
                    ProfileMutation.Profile profile = data != null ? data.profile() : null;
                    if (profile != null) {
                        // The order is fixed: the database write comes first, then the selected
                        // profile id (empty if absent), then the account model. The listener
                        // therefore sees storage and preferences already updated.
                        OfflineProfileHelperKt.saveProfilesToDatabase(profile);

                        String profileId = profile.selectedProfile();
                        if (profileId == null) profileId = "";

                        UserPreferences.INSTANCE.saveCurrentProfileId(profileId);

                        LightboxAccount lightboxAccount = LightboxAccount.Companion.saveFrom(profile);
                        if (listener != null) {
                            listener.onGetAccountComplete(lightboxAccount);
                        }
                    }
                }
            }
        });

        return call;
    }

    /**
     * Asks the server to select profile id, optionally unlocking it with a PIN, and reports on the
     * main thread whether the server now has that profile selected.
     */
    private void switchProfileById(final String id, String unlockPin, final AccountStoreListener listener) {

        AccountInput accountInput =  AccountInput.builder().selectedProfile(id).build();

        // The target profile goes in AccountInput, while the PIN travels as a separate optional
        // argument.
        ApolloCall call = apolloClient.mutate(new SwitchProfileMutation(accountInput, Input.Companion.optional(unlockPin)));

        call.enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> listener.onComplete(false));
            }

            @Override
            public void onResponse(@NonNull final Response response) {
                SwitchProfileMutation.Data data = (SwitchProfileMutation.Data) response.getData();
                String responseId = null;
                if(data != null && data.account() != null){
                    SwitchProfileMutation.Account account = data.account();
                    responseId = account.selectedProfile();
                }
                // Success means the server reports the requested id as selected. For example,
                // asking for "p2" and getting "p2" back stores the new session token and reports
                // true. Getting "p1", or no account at all, reports false and leaves the stored
                // token alone.
                boolean profileSwitched = Objects.equals(responseId, id);
                if (profileSwitched) {
                    SwitchProfileMutation.Data switchedData = (SwitchProfileMutation.Data) response.getData();
                    SwitchProfileMutation.Account switchedAccount = switchedData != null ? switchedData.account() : null;
                    SwitchProfileMutation.Session session = switchedAccount != null ? switchedAccount.session() : null;
                    String token = session != null ? session.token() : null;
                    UserPreferences.INSTANCE.saveAuthToken(token != null ? token : "");
                }
                // Copied into a final local so the posted lambda can capture it.
                boolean result = profileSwitched;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> listener.onComplete(result));
            }
        });
    }

    /**
     * Sends the account through AccountMutation. Any GraphQL error counts as failure, and the
     * returned data is otherwise ignored.
     */
    private void updateAccountDetails (@NonNull final LightboxAccount account, final AccountStoreListener listener) {

        AccountInput accountInput = GraphQLObjectConverter.fromLightboxAccount(account);

        ApolloCall call = apolloClient.mutate(new AccountMutation(accountInput));

        call.enqueue(new ApolloCall.Callback() {
            // Both callbacks call the listener directly on Apollo's callback thread, without
            // posting to main.
            @Override public void onFailure(@NonNull final ApolloException e) {
                listener.onComplete(false);
            }

            @Override public void onResponse(@NonNull final Response response) {

                if(response.hasErrors()){
                    listener.onComplete(false);
                }else{
                    listener.onComplete(true);
                }
            }
        });
    }

    /**
     * Stores the caption flag locally and sends it for the current profile through
     * ProfileCaptionsMutation.
     */
    private void saveCaptionPreference (boolean captionPreference) {

        // The local preference changes first, so it takes effect right away whatever happens to
        // the request.
        UserPreferences.INSTANCE.setCaptionPreference(captionPreference);

        // Uses whichever profile id is stored at this moment, so the setting goes to the active
        // profile.
        String profileId = UserPreferences.INSTANCE.getCurrentProfileId();
        ProfileInput profileInput =  ProfileInput.builder().id(profileId).closedCaption(captionPreference).build();

        ApolloCall call = apolloClient.mutate(new ProfileCaptionsMutation(profileInput));
        call.enqueue(null);
    }

    /**
     * Runs the server-side password check and reports its boolean on the main thread.
     */
    private void validatePassword(final String password, final AccountStoreListener listener) {
        ApolloQueryCall call = apolloClient.query(new ValidatePasswordQuery(password));

        call.enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> listener.onComplete(false));
            }

            @Override
            public void onResponse(@NonNull final Response response) {
                ValidatePasswordQuery.Data data = (ValidatePasswordQuery.Data) response.getData();

                // No data, or a null validatePassword, counts as a failed check; otherwise the
                // Boolean is unboxed inside the posted task.
                if (data != null && data.validatePassword() != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> listener.onComplete(data.validatePassword()));
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> listener.onComplete(false));
                }
            }
        });
    }

    /**
     * Runs the server-side PIN check and reports its result on the main thread.
     */
    private void validatePin(@NonNull final String pin, @NonNull final AccountStoreListener listener) {
        ApolloQueryCall call = apolloClient.query(new ValidatePinQuery(pin));

        call.enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> listener.onComplete(false));
            }

            @Override
            public void onResponse(@NonNull final Response response) {
                // With data present, the PIN result is read inside the main-thread task; with no
                // data, the check reports false.
                if (response.getData() != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        Boolean checkedPin = ((ValidatePinQuery.Data) response.getData()).validatePin();
                        if (checkedPin != null) {
                            listener.onComplete(checkedPin);
                        }
                    });

                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        listener.onComplete(false);
                    });
                }
            }
        });
    }

    /**
     * Each method builds a new AccountStore and starts exactly one call on it, so no state carries
     * over between operations.
     */
    public static final class Companion {
        private Companion() {
            //default constructor
        }

        /**
         * Starts the login check; the listener result arrives on the main thread.
         */
        public final void checkIfLoggedIn(@NonNull final Context context, @NonNull final LoggedInListener listener) {
            new AccountStore().queryLoggedIn(listener);
        }

        /**
         * Reports whether the current subscription is the basic plan.
         */
        public final void checkUserIsInBasicPlan(@NonNull final Context context, final IUserSubscription subscription) {
            new AccountStore().getUserSubscription(subscription);
        }

        /**
         * Passes the context's Resources on so failures can be converted through
         * GraphQLErrorConverter.
         */
        public final void initializeAccountValues(
                @NonNull final Context context,
                final DataListener listener,
                @NonNull final AccountStore.SubscribedListener subscribedListener) {

            new AccountStore().querySubscriptionStatus(context.getResources(), listener, subscribedListener);
        }

        /**
         * Returns the live mutation call for the delete.
         */
        public final ApolloCall deleteProfile(@NonNull final Context context, @NonNull final String id, @NonNull final DeleteListener listener) {
            return new AccountStore().deleteProfileById(id, listener);
        }


        /**
         * Returns the live query call. If the listener is null, a response is not processed at
         * all, so the preferences are not updated either.
         */
        public final ApolloQueryCall getAccountDetails(@NonNull final Context context, final QueryListener listener) {
            return new AccountStore().doProfileQuery(listener);
        }

        /**
         * Returns the live mutation call; the listener may be null.
         */
        public final ApolloCall saveProfileDetails(@NonNull final Context context,
                                                   @NonNull final LightboxProfile profile,
                                                   final QueryListener listener) {
            return new AccountStore().saveProfile(profile, listener);
        }

        /**
         * The listener may be called on a background thread.
         */
        public final void updateAccount(@NonNull final Context context,
                                        @NonNull final LightboxAccount account,
                                        @NonNull final AccountStoreListener listener) {
            new AccountStore().updateAccountDetails(account, listener);
        }

        /**
         * A stored token changes only when the switch is confirmed.
         */
        public final void switchProfile(@NonNull final Context context,
                                        @NonNull final String id,
                                        @NonNull final String unlockPin,
                                        @NonNull final AccountStoreListener listener) {
            new AccountStore().switchProfileById(id, unlockPin, listener);
        }

        /**
         * Fire-and-forget: the local preference updates right away and no result is reported.
         */
        public final void saveCurrentProfileCaptionSetting(@NonNull final Context context, final boolean setting) {
            new AccountStore().saveCaptionPreference(setting);
        }

        /**
         * Result delivered on the main thread.
         */
        public final void validatePasswordForAccount(final @NonNull Context context, @NonNull String password, final @NonNull AccountStore.AccountStoreListener listener) {
            new AccountStore().validatePassword(password, listener);
        }

        /**
         * Result delivered on the main thread.
         */
        public final void validatePinForAccount(final @NonNull Context context, @NonNull String pin, final @NonNull AccountStore.AccountStoreListener listener) {
            new AccountStore().validatePin(pin, listener);
        }
    }
}
