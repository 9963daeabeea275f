/*
 * Provides a companion factory that passes forceHighQualityImages, false by default, to
 * StyleFactory.create.
 */
package player

import Wi.StyleFactory
import b4.D0_2
import l.j_2

class StyleDefaults {
    companion object {
        @j_2
        fun create(
            forceHighQualityImages: Boolean = false
        ): D0_2 {
            return StyleFactory.create(forceHighQualityImages)
        }
    }
}
