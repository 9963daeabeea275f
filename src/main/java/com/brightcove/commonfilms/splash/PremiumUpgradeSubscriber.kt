/*
 * Keeps the last value passed to onNext and, on completion, launches PremiumUpgradeActivity only
 * when the data holds both an introduction view and a more view. It passes the extracted data as
 * the "response" extra, marks the splash activity as having launched the upgrade, and starts it
 * for result with request code 1. Errors are ignored.
 */
package com.brightcove.commonfilms.splash

import android.content.Intent
import android.os.Parcelable

import if_.b_2

import lightbox.graphql.PremiumIntroQuery

import u1.q_2

class PremiumUpgradeSubscriber : b_2<q_2<PremiumIntroQuery.Data>>() {
    private lateinit var activity: SplashActivity
    var response: q_2<PremiumIntroQuery.Data>? = null

    override fun onComplete() {
        val data = response?.b()
        if (data == null || data.premiumIntroductionView() == null) {
            return
        }
        if (data.premiumIntroductionMoreView() == null) {
            return
        }
        val upgradeIntent = Intent(activity, PremiumUpgradeActivity::class.java)
        upgradeIntent.putExtra("response", PremiumUpgradeActivity.extractData(data) as Parcelable)
        activity.premiumUpgradeLaunched = true
        activity.startActivityForResult(upgradeIntent, 1)
    }

    override fun onNext(response: q_2<PremiumIntroQuery.Data>) {
        this.response = response
    }

    override fun onError(e: Throwable) {
    }
}
