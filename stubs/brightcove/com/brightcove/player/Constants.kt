/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.Constants, which no registry
 * here serves: only the Widevine DRM scheme UUID that AppConfigLocalDataSource reads to query the
 * device's DRM security level. The value is the public Widevine system id (also media3's
 * C.WIDEVINE_UUID).
 */
package com.brightcove.player

import java.util.UUID

object Constants {
    @JvmField
    val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
}
