/*
 * Provides two static helpers: reading a whole InputStream into a String as UTF-8, and a null
 * check that returns its argument.
 */
package com.brightcove.iab.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class Utils {

	private static final String TAG = Utils.class.getSimpleName();

	/**
	 * From an {@link InputStream}, returns the content contained in such stream.
	 *
	 * @param inputStream
	 * @return the stream content as a {@link String}
	 */
	public static String getContent(InputStream inputStream) {

		StringBuilder builder = new StringBuilder();
		BufferedReader br = null;
		String content;

		try {

			// readLine drops each line terminator and the loop appends '\n' after every line, so
			// "a\r\nb" comes back as "a\nb\n".
			br = new BufferedReader(new InputStreamReader(inputStream, "UTF8"));
			String l;
			while ( (l = br.readLine()) != null) {
				builder.append(l);
				builder.append('\n');
			}
			content = builder.toString();

		} catch (IOException ioe) {

			Log.wtf(TAG, "Could not access input stream content due to an I/O exception: ", ioe);
			// Any failure returns null, not the partial text read so far.
			content = null;

		} catch (Exception e) {

			Log.wtf(TAG, "Could not access input stream content due to an unexpected exception: ", e);
			content = null;
		
		} finally {

			if (br != null) {
				try {
					// Closing the reader also closes the caller's stream, since each wrapper
					// closes the one it wraps.
					br.close();
				} catch (IOException ioe) {
					Log.w(TAG, "Could not close an input stream.  Continuing.");

				}
			}
		
		}

		return content;
	}

	/**
	 * Returns its argument so the check can be used inline.
	 */
	public static <T> T requireNonNull(T o) {
		if (o == null) {
			throw new NullPointerException();
		}
		return o;
	}
}
