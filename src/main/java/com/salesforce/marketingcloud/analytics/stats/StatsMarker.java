package com.salesforce.marketingcloud.analytics.stats;

import androidx.annotation.RestrictTo;

/**
 * Library-internal marker interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface StatsMarker {
}
