/*
 * Stands in for the source controller of the Brightcove player SDK's video view, which no registry
 * here serves: it holds the SourceSelector that plugins swap in and out.
 */
package com.brightcove.player.controller;

public class SourceController {
    private SourceSelector sourceSelector;

    public SourceSelector getSourceSelector() {
        return sourceSelector;
    }

    public void setSourceSelector(SourceSelector sourceSelector) {
        this.sourceSelector = sourceSelector;
    }
}
