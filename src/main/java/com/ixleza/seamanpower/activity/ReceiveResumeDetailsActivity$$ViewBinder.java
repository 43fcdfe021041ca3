/*
 * Connects the resume-detail activity's fields to the views in its layout, and clears them again.
 * bind looks up each view by resource id through the Finder, casts it to the type the field
 * declares and stores it on the target. The back arrow also gets a click listener that forwards to
 * target.onClick. unbind nulls the same twenty-one fields, so bind must run before the activity
 * touches any of them, and none may be used after unbind.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class ReceiveResumeDetailsActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.ReceiveResumeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in the source. So every id listed here must
   * exist in the inflated layout. The quoted text only names the field or method in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow is bound to both a field and the click method, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id name must match R.id.subtitile_title exactly, as the activity's @Bind does. Renaming
    // it on one side only breaks the lookup.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // castView casts to the type of the field being assigned. mRv takes a plain RecyclerView,
    // while mLrv below must be an LRecyclerView in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.lrv, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.lrv, "field 'mLrv'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload'");
    target.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.tv_realstate, "field 'tvRealstate'");
    target.tvRealstate = finder.castView(view, R.id.tv_realstate, "field 'tvRealstate'");
    view = finder.findRequiredView(source, R.id.tv_shouji, "field 'tvShouji'");
    target.tvShouji = finder.castView(view, R.id.tv_shouji, "field 'tvShouji'");
    view = finder.findRequiredView(source, R.id.tv_shiming, "field 'tvShiming'");
    target.tvShiming = finder.castView(view, R.id.tv_shiming, "field 'tvShiming'");
    view = finder.findRequiredView(source, R.id.tv_zhengshu, "field 'tvZhengshu'");
    target.tvZhengshu = finder.castView(view, R.id.tv_zhengshu, "field 'tvZhengshu'");
    view = finder.findRequiredView(source, R.id.tv_toudinum, "field 'tvToudinum'");
    target.tvToudinum = finder.castView(view, R.id.tv_toudinum, "field 'tvToudinum'");
    view = finder.findRequiredView(source, R.id.tv_downnum, "field 'tvDownnum'");
    target.tvDownnum = finder.castView(view, R.id.tv_downnum, "field 'tvDownnum'");
    view = finder.findRequiredView(source, R.id.tv_view, "field 'tvView'");
    target.tvView = finder.castView(view, R.id.tv_view, "field 'tvView'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_xinzi, "field 'tvXinzi'");
    target.tvXinzi = finder.castView(view, R.id.tv_xinzi, "field 'tvXinzi'");
  }

  /**
   * Dropping every view reference here stops the activity from holding views once they are
   * unbound. Any field added to bind must also be nulled in this list.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mLrv = null;
    target.tvUpdatetime = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvAge = null;
    target.tvDownload = null;
    target.tvMobile = null;
    target.tvDetails = null;
    target.tvRealstate = null;
    target.tvShouji = null;
    target.tvShiming = null;
    target.tvZhengshu = null;
    target.tvToudinum = null;
    target.tvDownnum = null;
    target.tvView = null;
    target.tvUser = null;
    target.tvAddress = null;
    target.tvXinzi = null;
  }
}
