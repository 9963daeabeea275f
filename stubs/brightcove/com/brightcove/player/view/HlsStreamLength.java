/*
 * Stands in for the part of the Brightcove player SDK's renderer (ExoPlayer underneath) that learns
 * a stream's length from the stream itself: for an http(s) HLS source it reads the master playlist,
 * follows its first variant and adds up the media playlist's segment durations. The length of a
 * stream with server-side ads stitched in is longer than the video's (content) duration.
 */
package com.brightcove.player.view;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class HlsStreamLength {
    private HlsStreamLength() {}

    /** The stream's length in milliseconds, or -1 when the source is no reachable HLS playlist. */
    static long read(String url) {
        if (url == null || !url.startsWith("http") || !URI.create(url).getPath().endsWith(".m3u8")) {
            return -1L;
        }
        try {
            URI playlist = URI.create(url);
            List<String> lines = get(playlist);
            for (int i = 0; i < lines.size() - 1; i++) {
                if (lines.get(i).startsWith("#EXT-X-STREAM-INF")) {
                    playlist = playlist.resolve(lines.get(i + 1).trim());
                    lines = get(playlist);
                    break;
                }
            }
            double seconds = 0;
            for (String line : lines) {
                if (line.startsWith("#EXTINF:")) {
                    seconds += Double.parseDouble(line.substring("#EXTINF:".length()).split(",")[0]);
                }
            }
            return seconds > 0 ? Math.round(seconds * 1000) : -1L;
        } catch (IOException | RuntimeException e) {
            return -1L;
        }
    }

    private static List<String> get(URI uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            List<String> lines = new ArrayList<>();
            for (String line; (line = in.readLine()) != null; ) {
                lines.add(line);
            }
            return lines;
        } finally {
            connection.disconnect();
        }
    }
}
