package com.ixleza.seamanpower.bean;

/**
 * EventBus event: switches MainActivity to the tab at position.
 */
public class Change {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
