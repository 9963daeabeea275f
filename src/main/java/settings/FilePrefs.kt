/*
 * Keeps string settings in a Properties map backed by one file, loaded from that file when the
 * object is built or, if the file is absent, created empty along with its folders. Each put or
 * remove changes the map and then rewrites the whole file, so the file follows every write. Reads
 * use only the map, and an int is stored as its decimal text.
 */
package settings

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Properties

class FilePrefs(val file: File) : PrefsStore {
	private val properties = Properties()

	init {
		load()
	}

	fun getProperty(key: String, defaultValue: String?): String? {
		return properties.getProperty(key, defaultValue)
	}

	fun load() {
		if (file.exists()) {
			FileInputStream(file).use { fis ->
				properties.load(fis)
			}
		} else {
			// Create directories and the empty file if it doesn't exist
			file.parentFile.mkdirs()
			file.createNewFile()
		}
	}

	override fun putString(key: String, value: String): Boolean {
		properties.setProperty(key, value)
		save()
		// The true result does not depend on the outcome; a failed write shows up as an exception
		// from save.
		return true
	}

	override fun putIntValue(key: String, value: Int): Boolean {
		properties.setProperty(key, value.toString())
		save()
		return true
	}

	override fun remove(key: String): Boolean {
		properties.remove(key)
		save()
		return true
	}

	override fun getString(key: String, def: String?): String? {
		return properties.getProperty(key, def)
	}

	override fun getIntOrDefault(key: String, default: Int): Int {
		// A missing key yields "", which, like text such as "abc", parses to null, so the default
		// comes back.
		return properties.getProperty(key, "").toIntOrNull() ?: default
	}

	override fun contains(key: String): Boolean {
		return properties.containsKey(key)
	}

	fun putStringAndSave(key: String, value: String): Boolean {
		properties.setProperty(key, value)
		save()
		return true
	}

	fun save() {
		// Opening the stream truncates the file, and store then writes every entry again.
		FileOutputStream(file).use { fos ->
			properties.store(fos, null)
		}
	}
}
