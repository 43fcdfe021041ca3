/*
 * Draws the image inside a rounded-rectangle clip, then paints a band and the text inside that
 * same clip, so the band's lower corners are rounded too. init supplies the strings, text sizes
 * and radius and asks for a redraw. Before init is called the radius is 0, there are no lines, and
 * the band is sized from the title paint's default font alone.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 证书图片: the picture with rounded (not fully round) corners, and the certificate's name, date,
 * difficulty and examination system written over a dark band across its foot.
 */
public class LackRoundImageView extends ImageView {

    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBandPaint = new Paint();
    /**
     * Path and rect are kept as fields and reset on every draw, so onDraw allocates nothing.
     */
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private String mTitle = "";
    private String[] mLines = new String[0];
    private int mRadius;

    public LackRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitlePaint.setColor(Color.WHITE);
        mTitlePaint.setFakeBoldText(true);
        mTextPaint.setColor(Color.WHITE);
        // Semi-transparent black, so the picture still shows through the band behind the white
        // text.
        mBandPaint.setColor(0x99000000);
    }

    /**
     * @param titleSize 证书名的字号(px)
     * @param textSize  其余文字的字号(px)
     * @param radius    圆角半径(px)，也是文字的边距
     */
    public void init(String certificate, String createTime, String easyDegree, String examinationSystem,
                     int titleSize, int textSize, int radius) {
        mTitle = certificate == null ? "" : certificate;
        // Null entries are allowed; onDraw skips them but still leaves their line empty.
        mLines = new String[]{createTime, easyDegree, examinationSystem};
        mTitlePaint.setTextSize(titleSize);
        mTextPaint.setTextSize(textSize);
        mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // save and restore keep the rounded clip from reaching anything drawn after this view.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        float lineHeight = mTextPaint.getFontSpacing();
        float y = getHeight() - mRadius;
        // With height 300, radius 20, title spacing 40 and line spacing 30: y is 280, and the top
        // is 280 - 40 - 90 - 10 = 140, half a radius above the title's line.
        float top = y - mTitlePaint.getFontSpacing() - lineHeight * mLines.length - mRadius / 2f;
        canvas.drawRect(0, top, getWidth(), getHeight(), mBandPaint);
        // Lines are drawn from the bottom up, so examinationSystem sits nearest the foot and the
        // title ends above createTime.
        for (int i = mLines.length - 1; i >= 0; i--) {
            if (mLines[i] != null) {
                canvas.drawText(mLines[i], mRadius, y, mTextPaint);
            }
            // y moves up even for a null line; in the example the lines land at 280, 250 and 220
            // and the title at 190.
            y -= lineHeight;
        }
        canvas.drawText(mTitle, mRadius, y, mTitlePaint);
        canvas.restore();
    }
}
