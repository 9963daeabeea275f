package app.cast

import Ji.C_2
import Pf.a_2
import R2.L_2
import R2.g_2
import app.extensions.defaultModule
import app.base.b_2
import java.io.InputStream
import java.io.OutputStream
import nz.co.velvevex.datamapper.AppConfig

class AppConfigSerializer @a_2 constructor() : L_2<AppConfig> {
    override suspend fun C(input: InputStream): AppConfig {
        try {
            return defaultModule.d(
                AppConfig.serializer(),
                b_2.p(input)
            )
        } catch (exception: C_2) {
            throw g_2("Cannot read proto.", exception)
        }
    }

    override fun A(): AppConfig = AppConfig()

    /**
     * Writes with the same module and serializer that C reads with, so written output decodes
     * back.
     */
    override suspend fun B(t: AppConfig, output: OutputStream) {
        output.write(
            defaultModule.c(
                AppConfig.serializer(),
                t
            )
        )
    }
}
