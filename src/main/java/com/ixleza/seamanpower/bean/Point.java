/*
 * Mutable integer coordinate; BezierEvaluator reads the public x and y directly.
 */
package com.ixleza.seamanpower.bean;

/**
 * 坐标点，加入购物车动画的起点、控制点和终点
 */
public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
