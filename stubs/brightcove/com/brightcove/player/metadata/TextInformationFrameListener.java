/*
 * Stands in for the Brightcove player SDK's
 * com.brightcove.player.metadata.TextInformationFrameListener (receives ID3 text frames of a
 * stream), which no registry here serves.
 */
package com.brightcove.player.metadata;

public interface TextInformationFrameListener {
    TextInformationFrameListener DISABLED = (id, value) -> { };

    void onTextInformationFrame(String id, String value);
}
