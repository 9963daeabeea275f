/*
 * Finds and clears stored images in an Images folder inside the app's files directory, and exposes
 * the cache and files directories. Every image path goes through getImagesDir, which creates the
 * folder before returning it.
 */
package app.extensions

import android.content.Context
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class FileManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    companion object {
        private const val imagesDirName = "Images"
    }
    
    val cacheDir get() = appContext.cacheDir
    val filesDir get() = appContext.filesDir

    /**
     * Removes only the Images folder, not the rest of filesDir. getImagesDir creates it just
     * before the delete, and the next lookup creates it again.
     */
    suspend fun deleteAllFiles(): Unit = withContext(ioDispatcher) {
        getImagesDir().deleteRecursively()
    }

    fun getImageFile(imageId: String): File {
        return File(getImagesDir(), imageId)
    }

    /**
     * The return value of mkdirs is ignored, so calling this when the folder already exists does
     * nothing extra.
     */
    fun getImagesDir(): File {
        return File(filesDir, imagesDirName).also { imagesDir ->
            imagesDir.mkdirs()
        }
    }
}
