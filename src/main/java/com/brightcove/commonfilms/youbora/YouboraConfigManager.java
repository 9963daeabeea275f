/*
 * A lazily created singleton holding one PluginOptions object, persisted as JSON in an app-private
 * file named youbora_options. getOptions loads the file on first use and falls back to fresh
 * defaults. resetOptions replaces the options with defaults and writes them out through
 * storeOptions. Reads and writes use Gson and the same filename, so the file holds one line of
 * compact JSON.
 */
package com.brightcove.commonfilms.youbora;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import timber.log.Timber;

import youboraplugin.PluginOptions;

//-------------------------------------------------------------------------------

/**
 * Wraps a Youbora options object
 */
public final class YouboraConfigManager {
    private PluginOptions options;

    //-------------------------------------------------------------------------------
    // keeps the option in memory and saves it to file

    private YouboraConfigManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The first call creates the instance; later calls return that same object.
         */
        public final YouboraConfigManager getInstance() {
            if (null == YouboraConfigManager.instance) {
                YouboraConfigManager.instance = new YouboraConfigManager();
            }
            return YouboraConfigManager.instance;
        }
    }

    public static final Companion Companion = new Companion();
    private static YouboraConfigManager instance;

    //-------------------------------------------------------------------------------

    private void storeOptions(Context c) {
        // storeOptions needs options to be set first. Its only caller, resetOptions, assigns them
        // just before calling it.
        if (null == options) {
            throw new IllegalStateException("storeOptions called before getOptions".toString());
        }

        final String json = (new Gson()).toJson(options);

        // Must match the filename in getOptions, or saved options are never read back.
        final String filename = "youbora_options";
        final File file = new File(c.getFilesDir(), filename);
        try (final FileOutputStream outputStream = new FileOutputStream(file)) {

            final String charsetName = "UTF-8";
            final Charset charset = Charset.forName(charsetName);
            final byte[] bytes = json.getBytes(charset);
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();
            Timber.Forest.i("saved youbora config to file");
        } catch (Exception ex) {
            // Write failures are only logged. The in-memory options stay in use, and the file may
            // be missing or partly written.
            Timber.Forest.wtf("exception when saving config to file: %s", ex.toString());
        }
    }

    //-------------------------------------------------------------------------------

    /**
     * Gets the options. Loads them from file if needed.
     */
    public final PluginOptions getOptions(Context c) {
        if (null == options) {
            final String filename = "youbora_options";
            final File file = new File(c.getFilesDir(), filename);
            if (file.exists()) {
                try {
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                    // Only the first line is read. That holds the whole object because Gson's
                    // default output contains no line breaks.
                    final String json = reader.readLine();
                    reader.close();

                    // Gson returns null for an empty file, so options stays null and the fallback
                    // below supplies defaults.
                    options = (new Gson()).fromJson(json, PluginOptions.class);
                    Timber.Forest.i("loaded youbora config from file");
                } catch (Exception ex) {
                    Timber.Forest.wtf("exception when loading config to file: %s", ex.toString());
                }
            }
        }

        // This also covers a missing file, a read error or a parse error, so getOptions never
        // returns null.
        if (null == options) {
            options = new PluginOptions();
        }

        return options;
    }

    /**
     * Besides replacing the in-memory options, this overwrites the stored file with defaults.
     */
    public final void resetOptions(Context c) {
        options = new PluginOptions();
        storeOptions(c);
    }
}
