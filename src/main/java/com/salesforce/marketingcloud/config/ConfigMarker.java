package com.salesforce.marketingcloud.config;

import l.d0_2;

/**
 * Library-internal marker interface.
 */
@d0_2(d0_2.a_2.LIBRARY)
interface ConfigMarker {
}
