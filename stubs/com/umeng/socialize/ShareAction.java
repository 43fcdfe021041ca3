// Plain stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): sharing to a platform
// is a service that is not rebuilt. The board lists the platforms, and a pick reports a
// successful share through the app's listener.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * Collects what to share and opens the share board.
 */
public class ShareAction {

    private final Activity mActivity;
    private String mTitle;
    private String mText;
    private String mTargetUrl;
    private SHARE_MEDIA[] mDisplayList = SHARE_MEDIA.values();
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withTitle(String title) {
        mTitle = title;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Shows the board, a list of the platforms; picking one reports it shared. Closing the board
     * tells the listener nothing.
     */
    public void open(ShareBoardConfig config) {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].toString();
        }
        AlertDialog.Builder board = new AlertDialog.Builder(mActivity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onResult(mDisplayList[which]);
                        }
                    }
                });
        if (config.isTitleVisibility()) {
            board.setTitle(mTitle != null ? mTitle : mText);
        }
        if (config.isCancelButtonVisibility()) {
            board.setNegativeButton(android.R.string.cancel, null);
        }
        board.show();
    }
}
