package com.salesforce.marketingcloud.config;

import androidx.annotation.RestrictTo;

/**
 * Library-internal marker interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface ConfigMarker {
}
