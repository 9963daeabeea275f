package com.brightcove.ssai.exception;

/**
 * Thrown when a VMAP lacks what an SSAI timeline needs.
 */
public class InvalidVMAPException extends Exception {
    public InvalidVMAPException(String message) {
        super(message);
    }
}
