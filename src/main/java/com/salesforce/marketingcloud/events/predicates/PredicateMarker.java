package com.salesforce.marketingcloud.events.predicates;

import androidx.annotation.RestrictTo;

/** Library-internal marker interface. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface PredicateMarker {}
