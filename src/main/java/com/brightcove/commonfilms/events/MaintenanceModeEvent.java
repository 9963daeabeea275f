/*
 * Mutable event holding a maintenance message, which stays null after the no-argument constructor
 * until setMessage is called.
 */
package com.brightcove.commonfilms.events;

public final class MaintenanceModeEvent {
    private String message;

    public MaintenanceModeEvent(String message) {
        this.message = message;
    }

    public MaintenanceModeEvent(){

    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
