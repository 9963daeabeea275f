/*
 * Extends a_2.a_3 so that every g call first runs the superclass handling, then appends a "time:
 * tag: message" line and any stack trace to a file. The file is named MM-dd-yyyy.log and sits in
 * an lbx-logs folder under the public Downloads directory. The folder and file are checked and
 * created on every call, and exceptions raised while writing are swallowed.
 */
package com.brightcove.commonfilms.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yi.a_2;

public final class FileLoggingTree extends a_2.a_3 {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected void g(int priority, String tag, String message, Throwable t) {
        // Runs the superclass handling before any file work, so it still happens when writing the
        // file fails.
        super.g(priority, tag, message, t);

        StringBuilder path = new StringBuilder();
        path.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
        path.append(File.separator);
        path.append("lbx-logs");
        String path2 = path.toString();
        File file = new File(path2);
        if (!file.exists()) {
            file.mkdir();
        }
        // The date formatter picks the file name, so a new log file starts each local day; the
        // timestamp formatter prefixes each line.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        SimpleDateFormat timestampFormatter = new SimpleDateFormat("MMM-dd-yyyy hh:mm:ss zzz", Locale.getDefault());
        String currentDate = dateFormatter.format(new Date());
        String currentTime = timestampFormatter.format(new Date());
        StringBuilder fileName = new StringBuilder();
        fileName.append(currentDate);
        fileName.append(".log");
        File file2 = new File(file, fileName.toString());
        try {
            // createNewFile does nothing if the file already exists. The FileWriter is then opened
            // in append mode, so earlier lines from the same day are kept.
            file2.createNewFile();
            if (file2.exists()) {
                FileWriter writer = new FileWriter(file2, true);
                PrintWriter printWriter = new PrintWriter(writer);
                printWriter.println(currentTime + ": " + tag + ": " + message);
                if (t != null) {
                    t.printStackTrace(printWriter);
                }
                writer.close();
            }
        } catch (Exception ignored) {
        }
    }
}
