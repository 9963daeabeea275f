/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.captioning.WebVTTParser, which no
 * registry here serves. It reads the cues of a WebVTT file: each cue's timing line
 * ("00:01.000 --> 00:02.000" or with hours) and its text lines, joined by newlines. Cue
 * identifiers, NOTE/STYLE blocks and cue settings are skipped.
 */
package com.brightcove.player.captioning;

import com.brightcove.player.model.WebVTTDocument;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class WebVTTParser {
    private WebVTTParser() {
    }

    public static WebVTTDocument parse(InputStream input, String charsetName) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, charsetName));
        String header = reader.readLine();
        if (header == null || !header.replace("\uFEFF", "").startsWith("WEBVTT")) {
            throw new IOException("Not a WebVTT document");
        }
        List<BrightcoveClosedCaption> captions = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            int arrow = line.indexOf("-->");
            if (arrow < 0) {
                continue;
            }
            long begin = parseTime(line.substring(0, arrow).trim());
            String rest = line.substring(arrow + 3).trim();
            int space = rest.indexOf(' ');
            long end = parseTime(space < 0 ? rest : rest.substring(0, space));
            StringBuilder text = new StringBuilder();
            while ((line = reader.readLine()) != null && !line.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line.trim());
            }
            captions.add(new BrightcoveClosedCaption(begin, end, text.toString()));
        }
        return new WebVTTDocument(captions);
    }

    /** "hh:mm:ss.ttt" or "mm:ss.ttt" to milliseconds. */
    private static long parseTime(String time) throws IOException {
        try {
            String[] parts = time.split(":");
            long millis = 0;
            for (int i = 0; i < parts.length - 1; i++) {
                millis = millis * 60 + Long.parseLong(parts[i]);
            }
            String[] seconds = parts[parts.length - 1].split("\\.");
            millis = (millis * 60 + Long.parseLong(seconds[0])) * 1000;
            if (seconds.length > 1) {
                millis += Long.parseLong((seconds[1] + "00").substring(0, 3));
            }
            return millis;
        } catch (RuntimeException e) {
            throw new IOException("Bad WebVTT time: " + time, e);
        }
    }
}
