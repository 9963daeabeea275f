/*
 * Wraps reading the player autoplay countdown duration from a config object as an invocable
 * suspend call.
 */
package nz.co.velvevex.player

import nz.co.velvevex.datamapper.AppConfig
import kotlin.time.Duration

internal class PlayerAutoplayCountdownDuration {
    suspend operator fun invoke(config: AppConfig): Duration = config
        .playerAutoplayCountdownDuration
}
