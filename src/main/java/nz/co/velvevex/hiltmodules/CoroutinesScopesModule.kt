package nz.co.velvevex.hiltmodules

import javax.inject.Qualifier

/**
 * Holds the application-scope qualifier that the generated factories name in their
 * QualifierMetadata.
 */
object CoroutinesScopesModule {
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ApplicationScope
}
