/*
 * Formats dates as UTC text with milliseconds and a trailing "Z" zone, keeping one formatter for
 * each thread.
 */
package settings

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class IsoDates {
	companion object {
		/**
		 * SimpleDateFormat holds mutable state, so each thread lazily gets its own instance rather
		 * than sharing one.
		 */
		private val formatters = object : ThreadLocal<SimpleDateFormat>(){
			override fun initialValue(): SimpleDateFormat =
				SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSzzz", Locale.ROOT).also { formatter ->
					formatter.timeZone = TimeZone.getTimeZone("UTC")
				}
		}

		/**
		 * With the zone fixed to UTC, the zzz field prints "UTC", which is replaced with "Z".
		 */
		fun format(date: Date): String =
			formatters.get().format(date).replace("UTC", "Z")

		fun formatNow(): String = format(Date())
	}
}
