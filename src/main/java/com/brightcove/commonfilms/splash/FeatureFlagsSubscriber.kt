/*
 * Keeps the last value passed to onNext, then on completion reads its feature flags and stores the
 * two it recognises in UserPreferences before asking the splash activity to show the initial
 * profile. An error skips the flags but still shows the profile, so the splash flow moves on
 * either way.
 */
package com.brightcove.commonfilms.splash

import com.brightcove.commonfilms.UserPreferences

import if_.b_2

import lightbox.graphql.FeatureQuery

import u1.q_2

class FeatureFlagsSubscriber(private val activity: SplashActivity) : b_2<q_2<FeatureQuery.Data>>() {

    var response: q_2<FeatureQuery.Data>? = null

    override fun onNext(response: q_2<FeatureQuery.Data>) {
        this.response = response
    }

    override fun onComplete() {
        val data = response?.b()
        val featureflags = data?.featureflags()
        if (featureflags != null) {
            for (featureflag in featureflags) {
                // Names are matched exactly, and isEnabled == true turns a null enabled value into
                // false.
                if (featureflag.featureName()!! == "android_playback_add_buffer") {
                    UserPreferences.setBufferFeatureFlag(featureflag.isEnabled == true)
                }
                if (featureflag.featureName()!! == "android_playAuth_reorganize") {
                    UserPreferences.setPlayAuthFeatureFlag(featureflag.isEnabled == true)
                }
            }
        }
        activity.showInitialProfile()
    }

    override fun onError(e: Throwable) {
        activity.showInitialProfile()
    }
}
