/*
 * Holds a content TextView capped at COLLAPSED_LINES and a link TextView below it. Each measure
 * pass lays out the full text at the available width to decide whether the link shows. A click on
 * the link switches the cap between COLLAPSED_LINES and none and swaps the label, and setText
 * returns the view to its collapsed state.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleza.seamanpower.R;

/**
 * 可展开的长文本: shows the first lines of the text, and when there is more, a "展开" link that
 * shows all of it and turns into "收起".
 */
public class MoreTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 3;

    private TextView mContent;
    private TextView mMore;
    private boolean mExpanded;

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new TextView(context);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContent.setTextColor(Color.DKGRAY);
        // Starts collapsed; setText and onClick change this cap.
        mContent.setMaxLines(COLLAPSED_LINES);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMore = new TextView(context);
        mMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMore.setTextColor(ContextCompat.getColor(context, R.color.color_com_blue));
        mMore.setText("展开");
        mMore.setVisibility(GONE);
        mMore.setOnClickListener(this);
        addView(mMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        // New text always starts collapsed, even if the previous text had been expanded.
        mExpanded = false;
        mContent.setMaxLines(COLLAPSED_LINES);
        mContent.setText(text);
        mMore.setText("展开");
    }

    /**
     * The link shows only when the whole text, at this width, takes more lines than the collapsed
     * view holds.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width to go on (size 0) the check is skipped and the link keeps its last
        // visibility.
        if (width > 0) {
            // A separate layout of the whole text is needed because the content view itself is
            // capped; it uses the content's paint so line breaks match what is shown.
            StaticLayout layout = new StaticLayout(mContent.getText(), mContent.getPaint(), width,
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // The count is of the full text, so the link stays visible while expanded and can
            // collapse it again. For example, text wrapping to 5 lines gives 5 > 3, so the link
            // shows. Visibility is set before super.onMeasure so this pass already measures or
            // skips the link.
            mMore.setVisibility(layout.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        mExpanded = !mExpanded;
        // Integer.MAX_VALUE works as no cap at all.
        mContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mMore.setText(mExpanded ? "收起" : "展开");
    }
}
