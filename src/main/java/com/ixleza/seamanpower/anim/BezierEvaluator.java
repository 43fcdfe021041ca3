/*
 * Interpolates a Point along a quadratic curve for a ValueAnimator, with the control point fixed
 * for each evaluator.
 */
package com.ixleza.seamanpower.anim;

import android.animation.TypeEvaluator;

import com.ixleza.seamanpower.bean.Point;

/**
 * Moves a point along the quadratic Bézier curve from start to end, bent towards controlPoint.
 */
public class BezierEvaluator implements TypeEvaluator<Point> {
    private Point controlPoint;

    public BezierEvaluator(Point controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        float rest = 1 - fraction;
        // The point is B(t) = (1-t)²·start + 2t(1-t)·control + t²·end, truncated to int. For
        // example, with t=0.5, start (0,0), control (100,0) and end (100,100): x = 0+50+25 = 75
        // and y = 0+0+25 = 25.
        int x = (int) (rest * rest * startValue.x + 2 * fraction * rest * controlPoint.x + fraction * fraction * endValue.x);
        int y = (int) (rest * rest * startValue.y + 2 * fraction * rest * controlPoint.y + fraction * fraction * endValue.y);
        return new Point(x, y);
    }
}
