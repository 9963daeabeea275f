package com.brightcove.ssai.exception;

/**
 * Thrown when no source of a video names a VMAP.
 */
public class NoVMAPSourceFoundException extends com.brightcove.player.controller.NoSourceFoundException {
    public NoVMAPSourceFoundException(String message) {
        super(message);
    }
}
