package com.brightcove.ssai.data.source;

import androidx.annotation.NonNull;

/**
 * Receives the result of an SSAI load or request: the value on success, or what went wrong.
 */
public interface SSAICallback<T> {
    void onSuccess(@NonNull T result);

    void onError(@NonNull Throwable throwable);
}
