/*
 * Immutable integer point, an offset from a circle's centre, read through getX and getY.
 */
package com.ixleza.seamanpower.bean;

/**
 * 环形排列的坐标点，相对圆心(0,0)
 */
public class RoundGroupBean {
    private int x;
    private int y;

    public RoundGroupBean(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
