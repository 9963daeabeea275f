package com.brightcove.ssai.ad;

import android.text.TextUtils;

import java.net.URI;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Defines a supported interaction type.
 */
public class ClickImpl implements Click {

    /**
     * The type of click.
     */
    public Type type;

    /**
     * @see Click#getId().
     */
    public String id;

    /**
     * The uri of the click.
     */
    public URI uri;

    /**
     * Construct an instance.
     * @param type the type.
     * @param id the id.
     * @param uri the uri.
     */
    public ClickImpl(@NonNull Type type, @Nullable String id, @Nullable final URI uri) {
        this.type = type;
        // A null or empty id becomes an empty string, so getId can keep its NonNull contract.
        this.id = TextUtils.isEmpty(id) ? "" : id;
        this.uri = uri;
    }

    @Override
    @NonNull
    public String getId() {
        return id;
    }

    @Override
    @NonNull
    public Type getType() {
        return type;
    }

    @Override
    @Nullable
    public URI getURI() {
        return uri;
    }

}
