/*
 * Built wholly in the constructor: centred white text over a GradientDrawable oval filled with the
 * given colour. The oval is a circle only when the view is square, as RoundViewGroup measures it.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * RoundViewGroup中的圆形气泡: its label in white on a filled circle.
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context, String text, int color) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setBackground(circle);
    }

    /**
     * Returns the label shown, as a plain String.
     */
    public String getmText() {
        return getText().toString();
    }
}
