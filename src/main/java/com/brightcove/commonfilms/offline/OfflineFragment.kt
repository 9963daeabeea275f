/*
 * Shows the offline screen, whose two buttons open the downloads list or restart the app.
 * onCreateView updates the activity-scoped SharedViewModel, inflates the binding and wires both
 * buttons. Retry starts SplashActivity in a fresh task and finishes this activity; the downloads
 * button posts an ItemLaunchEvent for a MY_DOWNLOADS item.
 */
package com.brightcove.commonfilms.offline

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.FragmentOfflineBinding
import com.brightcove.commonfilms.events.ItemLaunchEvent
import com.brightcove.commonfilms.splash.SplashActivity
import com.brightcove.commonfilms.ui.SharedViewModel

import zd.c_2

class OfflineFragment : Fragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: FragmentOfflineBinding

    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sharedViewModel.toolbarTitle = ""
        sharedViewModel.displayingLogo = true

        // False leaves attaching the root view to the fragment manager.
        binding = FragmentOfflineBinding.inflate(inflater, container, false)

        binding.buttonMyDownloads.setOnClickListener {
            // Navigate to my downloads
            openMyDownloads(it)
        }

        binding.buttonRetry.setOnClickListener {
            relaunchApp(it)
        }
        return binding.root
    }

    private fun relaunchApp(view: View) {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        intent.putExtra("relaunch_from_offline", true)
        // Together these flags drop the current task, so SplashActivity becomes the only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        requireContext().startActivity(intent)
        (requireContext() as Activity).finish()
    }

    private fun openMyDownloads(view: View) {
        // Only templateType is set; all other Item fields keep their defaults.
        val item = Item()
        item.templateType = "MY_DOWNLOADS"
        c_2.b().j(ItemLaunchEvent(item))
    }

    companion object
}
