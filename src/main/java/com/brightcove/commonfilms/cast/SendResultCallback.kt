package com.brightcove.commonfilms.cast

import com.google.android.gms.common.api.Status

import e8.j_2

import yi.a_2

/**
 * Result callback for cast messages; logs an error when sending fails.
 */
internal class SendResultCallback private constructor() : j_2<Status> {

    private fun reportResult(result: Status) {
        // Only failures are logged; success passes silently.
        if (!result.d1()) {
            a_2.e("Sending message failed")
        }
    }

    override fun a(result: Status) {
        reportResult(result)
    }

    /**
     * One shared instance serves every send, since it holds no state.
     */
    companion object {

        // the single instance
        val instance = SendResultCallback()
    }
}
