/*
 * Wraps an InitialProfileFragment as a no-argument callable whose invoke calls its onUpSellClick,
 * letting the profile adapter open the upsell dialog.
 */
package com.brightcove.commonfilms.splash;

import eg.k0_2;

import pg.a_2;

import qg.q_2;

class UpSellClickReference extends q_2 implements a_2 {
    UpSellClickReference(Object obj) {
        super(0, obj, InitialProfileFragment.class, "onUpSellClick", "onUpSellClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeUpSell();
        return k0_2.a;
    }

    public final void invokeUpSell() {
        ((InitialProfileFragment) this.e).onUpSellClick();
    }
}
