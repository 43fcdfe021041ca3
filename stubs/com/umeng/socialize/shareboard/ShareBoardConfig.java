// Plain stand-in for the Umeng share and sign-in SDK (com.umeng.socialize).
package com.umeng.socialize.shareboard;

/**
 * How the share board looks: a title, and a cancel button. Items are a plain list, whatever the
 * background shape.
 */
public class ShareBoardConfig {

    public static final int BG_SHAPE_CIRCULAR = 1;

    boolean mTitleVisibility = true;
    boolean mCancelButtonVisibility = true;

    public void setTitleVisibility(boolean visibility) {
        mTitleVisibility = visibility;
    }

    public void setMenuItemBackgroundShape(int shape) {
    }

    public void setCancelButtonVisibility(boolean visibility) {
        mCancelButtonVisibility = visibility;
    }

    public boolean isTitleVisibility() {
        return mTitleVisibility;
    }

    public boolean isCancelButtonVisibility() {
        return mCancelButtonVisibility;
    }
}
