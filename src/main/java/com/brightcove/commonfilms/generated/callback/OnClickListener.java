/*
 * Adapter forwarding each View click to a shared Listener along with a fixed source id. One
 * Listener can handle several views and tell them apart by that id.
 */
package com.brightcove.commonfilms.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.listener._internalCallbackOnClick(this.sourceId, view);
    }
}
