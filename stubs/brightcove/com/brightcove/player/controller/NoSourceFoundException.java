/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.controller.NoSourceFoundException
 * (no source of a video can be played), which no registry here serves.
 */
package com.brightcove.player.controller;

public class NoSourceFoundException extends Exception {
    public NoSourceFoundException() {
        super("No playable source was found for the video");
    }

    public NoSourceFoundException(String message) {
        super(message);
    }
}
