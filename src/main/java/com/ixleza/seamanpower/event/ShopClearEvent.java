/*
 * Holds one clear flag that stays false until setClear is called, since there is no constructor
 * that takes it.
 */
package com.ixleza.seamanpower.event;

public class ShopClearEvent {
    private boolean isClear;

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }
}
