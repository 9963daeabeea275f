package com.brightcove.iab.vast;

import java.util.List;
import java.util.Map;

/**
 * Holds an element that has no dedicated class: its name, attributes and content.
 */
public class VASTElement {
    private String name;
    private Map attributes;
    private Object content;

    /**
     *
     * @param name Element local name
     * @param attributes Map of attributes name, value pairs
     * @param content Text content (String) or child elements (List)
     */

    public VASTElement(String name, Map<String, String> attributes, Object content) {
        // Only a String or a List is accepted. Any other type, and null, throws
        // IllegalStateException.
        if ((content instanceof String) || (content instanceof List)) {
            this.name = name;
            // The map reference is stored as given, so later changes by the caller show through
            // getAttributes.
            this.attributes = attributes;
            this.content = content;
        } else {
            throw new IllegalStateException("The content parameter must be either a String or a List");
        }
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public Object getContent() {
        return this.content;
    }

    public String getName() {
        return this.name;
    }
}
