/*
 * Adapter that turns a CompoundButton checked-state callback into a call on a shared Listener
 * tagged with a fixed source id. One Listener can serve several buttons and tell them apart by
 * that id.
 */
package com.brightcove.commonfilms.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton view, boolean isChecked);
    }

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        this.listener._internalCallbackOnCheckedChanged(this.sourceId, view, isChecked);
    }
}
