package com.ixleza.seamanpower.event;

/**
 * Cart change of the food at position: add is +1, otherwise -1. next asks for the whole list to
 * be redrawn.
 */
public class ShoppingEvent {
    private int position;
    private boolean isAdd;
    private boolean isNext;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }
}
