/*
 * Handles a notification action broadcast that adds the linked asset to My List. It closes the
 * notification and then works on an IO coroutine: it schedules an open event, resolves the asset's
 * content item id from its deep link, runs the add mutation, and fetches the selected profile's
 * name for a confirmation toast. The steps run strictly in order, and each GraphQL response must
 * succeed before the next call is made. goAsync keeps the broadcast alive until the finally block
 * calls finish. Any exception is logged and stops the work without a toast.
 */
package com.brightcove.commonfilms.pushnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.apollographql.apollo.coroutines.await
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.utils.DeeplinkHelper
import com.brightcove.commonfilms.utils.SimpleToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lightbox.graphql.AddToMyListMutation
import lightbox.graphql.CurrentProfileNameQuery
import lightbox.graphql.TemplateQuery
import timber.log.Timber

class AddToMyListReceiver: BroadcastReceiver() {

    companion object {

        const val EXTRA_ASSET_DETAIL_URL = "asset_detail_url"
    }

    override fun onReceive(context: Context, intent: Intent) {
        NotificationHelper.cancelAndCloseNotificationBar(context)

        val assetDetailUrl = intent.getStringExtra(EXTRA_ASSET_DETAIL_URL)
        // A missing or empty URL returns before goAsync is called, so no pending result is left
        // open.
        if (assetDetailUrl.isNullOrEmpty()) return

        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The open event is scheduled before any network call, so it is recorded even if
                // the add later fails.
                scheduleEventOpen(context, intent)
                val apollo = CommonFilmsApplication.model.apolloClient
                val screenId = DeeplinkHelper.linkToPath(Uri.parse(assetDetailUrl))

                // Resolve the content item id of the linked asset
                val templateQuery = TemplateQuery.builder().screenId(screenId).build()
                val templateResponse = apollo.query(templateQuery).await()
                val contentItemId = templateResponse.data?.screen()?.id()
                    ?: throw RuntimeException("templateQuery error")

                val addToMyListMutation = AddToMyListMutation.builder().contentItemId(contentItemId).build()
                val mutationResponse = apollo.mutate(addToMyListMutation).await()
                // Comparing with true treats both a null and a false mutation result as failure.
                if (mutationResponse.data?.addToMyList() != true) {
                    throw RuntimeException("addToMyListMutation error")
                }

                // Look up the name of the selected profile for the confirmation toast
                val currentProfileNameQuery = CurrentProfileNameQuery()
                val profileResponse = apollo.query(currentProfileNameQuery).await()
                val selectedProfile = profileResponse.data?.account()?.selectedProfile()
                val profiles = profileResponse.data?.account()?.profiles()
                // An empty profile list or an empty selected id is treated like a failed query.
                if (selectedProfile.isNullOrEmpty() || profiles.isNullOrEmpty()) {
                    throw RuntimeException("currentProfileNameQuery error")
                }
                // If no profile id matches the selected one, the toast is still shown, with an
                // empty name.
                val profileName = profiles.firstOrNull { it.id() == selectedProfile }?.name() ?: ""

                withContext(Dispatchers.Main) {
                    SimpleToast.showToast(context, "Added to Profile $profileName")
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // Runs on success and on failure alike, so the broadcast is always released.
                pendingResult.finish()
            }
        }
    }

    /**
     * Missing extras become empty strings, so the event always gets three non-null fields.
     */
    private fun scheduleEventOpen(context: Context, intent: Intent) {
        val button = intent.getStringExtra("push_notification_button") ?: ""
        val page = intent.getStringExtra("push_notification_title") ?: ""
        val notification = intent.getStringExtra("push_notification_name") ?: ""
        MarketingCloudDataEventWorker.schedule(context, EventOpen(notification, page, button))
    }
}
