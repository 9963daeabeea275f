/*
 * Supplies the objects whose parameters get collected: the analytics options, the session and its
 * params, and the core and its params.
 */
package com.npaw.analytics.session

import com.npaw.core.CoreAnalytics
import com.npaw.core.options.AnalyticsOptions
import com.npaw.shared.core.params.repository.ParamsProviders

public class SessionParamsProvider internal constructor(
    private val analyticsOptions: AnalyticsOptions,
    private val core: CoreAnalytics,
    private val session: Session
) : ParamsProviders {

    override fun getProviders(): List<Any> = mutableListOf(
        analyticsOptions,
        session,
        session.sessionParams,
        core,
        core.coreParams
    )
}
