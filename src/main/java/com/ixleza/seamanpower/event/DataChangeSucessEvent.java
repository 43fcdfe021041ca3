/*
 * Carries one boolean success flag, given at construction and changeable afterwards through the
 * setter.
 */
package com.ixleza.seamanpower.event;

public class DataChangeSucessEvent {
    private boolean isSucess = false;

    public DataChangeSucessEvent(boolean isSucess) {
        this.isSucess = isSucess;
    }

    public boolean isSucess() {
        return isSucess;
    }

    public void setSucess(boolean sucess) {
        isSucess = sucess;
    }
}
