package app.data

import nz.co.velvevex.datamapper.AppConfig

class UpdateAppConfig(private val config: AppConfig) {

    // The current value is ignored; the captured config replaces it.
    suspend operator fun invoke(config: AppConfig): AppConfig {
        // The parameter shadows the property; this.config selects the captured value instead.
        return this.config
    }
}
