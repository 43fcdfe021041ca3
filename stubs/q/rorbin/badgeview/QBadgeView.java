// Replacement of the badge view (q.rorbin.badgeview), written from the app's calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A red badge with a number, drawn over the view it is bound to, in the overlay of that view's
 * parent. A number of 0 hides it; above 99 it shows "99+".
 */
public class QBadgeView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(11 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Puts the badge over the target and keeps it there when the target is laid out again.
     */
    public void bindTarget(View target) {
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                layout(left, top, right, bottom);
            }
        });
    }

    public void setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? padding * mDensity : padding;
        invalidate();
    }

    /**
     * The badge's distance from the target's edges on its gravity side.
     */
    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber <= 0) {
            return;
        }
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent + 2 * mPadding;
        float width = Math.max(height, mPaint.measureText(text) + 2 * mPadding);
        Rect badge = new Rect();
        Gravity.apply(mGravity, (int) width, (int) height, new Rect(0, 0, getWidth(), getHeight()),
                (int) mOffsetX, (int) mOffsetY, badge, getLayoutDirection());
        mPaint.setColor(Color.RED);
        canvas.drawRoundRect(new RectF(badge), height / 2, height / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(text, badge.exactCenterX(), badge.exactCenterY() - (metrics.ascent + metrics.descent) / 2, mPaint);
    }
}
