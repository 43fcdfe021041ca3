/*
 * Wires HomeFragment's view fields and its click handling to an inflated layout. bind looks up
 * each id in source through the finder and casts the view into the matching field on target. For
 * each clickable id it also installs a debouncing listener that forwards to target.onClick.
 * Eighteen views send their clicks to that one method, which tells them apart by id, and five of
 * them are looked up only to receive the listener. unbind nulls the 36 field references so the
 * fragment stops pointing at the views.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

/**
 * T is bounded by HomeFragment. Being in the same package is what lets bind assign target's
 * package-private fields directly, with no reflection.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached before the variable is
    // reassigned to the next view.
    View view;
    // The last argument only names the binding in the error raised when rl_scan cannot be found;
    // it has no effect on the lookup itself.
    view = finder.findRequiredView(source, R.id.rl_scan, "field 'mRlScan' and method 'onClick'");
    // castView casts to the type of the receiving field, here RelativeLayout. If the layout's view
    // has another type, the failure names mRlScan.
    target.mRlScan = finder.castView(view, R.id.rl_scan, "field 'mRlScan'");
    // DebouncingOnClickListener drops a click that follows another one too quickly, and passes the
    // rest on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in bind calls the same target.onClick, which switches on p0's id. A new
        // clickable id therefore also needs a case there, or the click does nothing.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_notify, "field 'mRlNotify' and method 'onClick'");
    target.mRlNotify = finder.castView(view, R.id.rl_notify, "field 'mRlNotify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only. No listener is attached, so taps on the message count reach no
    // handler here.
    view = finder.findRequiredView(source, R.id.tv_msg_num, "field 'mTvMsgNum'");
    target.mTvMsgNum = finder.castView(view, R.id.tv_msg_num, "field 'mTvMsgNum'");
    // The receiving field's declared type is VpSwipeRefreshLayout, so castView casts to that
    // subclass and not to a plain SwipeRefreshLayout.
    view = finder.findRequiredView(source, R.id.swip, "field 'mSwip'");
    target.mSwip = finder.castView(view, R.id.swip, "field 'mSwip'");
    view = finder.findRequiredView(source, R.id.tab_home_help, "field 'mTabEachHelp'");
    target.mTabEachHelp = finder.castView(view, R.id.tab_home_help, "field 'mTabEachHelp'");
    view = finder.findRequiredView(source, R.id.vp_each_help, "field 'mVpEachHelp'");
    target.mVpEachHelp = finder.castView(view, R.id.vp_each_help, "field 'mVpEachHelp'");
    view = finder.findRequiredView(source, R.id.tv_seamantrain, "field 'mTvSeamanTrain' and method 'onClick'");
    target.mTvSeamanTrain = finder.castView(view, R.id.tv_seamantrain, "field 'mTvSeamanTrain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cqzj, "field 'mTvCqzj' and method 'onClick'");
    target.mTvCqzj = finder.castView(view, R.id.tv_cqzj, "field 'mTvCqzj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_serve_point, "field 'mTvServerPoint' and method 'onClick'");
    target.mTvServerPoint = finder.castView(view, R.id.tv_serve_point, "field 'mTvServerPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forum, "field 'mTvForUm' and method 'onClick'");
    target.mTvForUm = finder.castView(view, R.id.tv_forum, "field 'mTvForUm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral' and method 'onClick'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id lry fills the field mLrv. The string gives the field name so that a failure points at
    // the Java side.
    view = finder.findRequiredView(source, R.id.lry, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.lry, "field 'mLrv'");
    // Each of the six cards takes four lookups: an image, two texts and the container. Only the
    // container, for example rl_cqzj1, gets a click listener.
    view = finder.findRequiredView(source, R.id.iv_cqzj1, "field 'mIvCqzj1'");
    target.mIvCqzj1 = finder.castView(view, R.id.iv_cqzj1, "field 'mIvCqzj1'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTvCqzj1'");
    target.mTvCqzj1 = finder.castView(view, R.id.tv1, "field 'mTvCqzj1'");
    view = finder.findRequiredView(source, R.id.tv1_1, "field 'mTvCqzj11'");
    target.mTvCqzj11 = finder.castView(view, R.id.tv1_1, "field 'mTvCqzj11'");
    view = finder.findRequiredView(source, R.id.rl_cqzj1, "field 'mRlCqzj1' and method 'onClick'");
    target.mRlCqzj1 = finder.castView(view, R.id.rl_cqzj1, "field 'mRlCqzj1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cqzj2, "field 'mIvCqzj2'");
    target.mIvCqzj2 = finder.castView(view, R.id.iv_cqzj2, "field 'mIvCqzj2'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'mTvCqzj2'");
    target.mTvCqzj2 = finder.castView(view, R.id.tv2, "field 'mTvCqzj2'");
    view = finder.findRequiredView(source, R.id.tv2_1, "field 'mTvCqzj21'");
    target.mTvCqzj21 = finder.castView(view, R.id.tv2_1, "field 'mTvCqzj21'");
    view = finder.findRequiredView(source, R.id.rl_cqzj2, "field 'mRlCqzj2' and method 'onClick'");
    target.mRlCqzj2 = finder.castView(view, R.id.rl_cqzj2, "field 'mRlCqzj2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cqzj3, "field 'mIvCqzj3'");
    target.mIvCqzj3 = finder.castView(view, R.id.iv_cqzj3, "field 'mIvCqzj3'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'mTvCqzj3'");
    target.mTvCqzj3 = finder.castView(view, R.id.tv3, "field 'mTvCqzj3'");
    view = finder.findRequiredView(source, R.id.tv3_1, "field 'mTvCqzj31'");
    target.mTvCqzj31 = finder.castView(view, R.id.tv3_1, "field 'mTvCqzj31'");
    view = finder.findRequiredView(source, R.id.rl_cqzj3, "field 'mRlCqzj3' and method 'onClick'");
    target.mRlCqzj3 = finder.castView(view, R.id.rl_cqzj3, "field 'mRlCqzj3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cqzj4, "field 'mIvCqzj4'");
    target.mIvCqzj4 = finder.castView(view, R.id.iv_cqzj4, "field 'mIvCqzj4'");
    // For cards 4 to 6 the tvN_1 view is looked up before tvN. The lookups do not depend on each
    // other, so the order has no effect.
    view = finder.findRequiredView(source, R.id.tv4_1, "field 'mTvCqzj41'");
    target.mTvCqzj41 = finder.castView(view, R.id.tv4_1, "field 'mTvCqzj41'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'mTvCqzj4'");
    target.mTvCqzj4 = finder.castView(view, R.id.tv4, "field 'mTvCqzj4'");
    view = finder.findRequiredView(source, R.id.rl_cqzj4, "field 'mRlCqzj4' and method 'onClick'");
    target.mRlCqzj4 = finder.castView(view, R.id.rl_cqzj4, "field 'mRlCqzj4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cqzj5, "field 'mIvCqzj5'");
    target.mIvCqzj5 = finder.castView(view, R.id.iv_cqzj5, "field 'mIvCqzj5'");
    view = finder.findRequiredView(source, R.id.tv5_1, "field 'mTvCqzj51'");
    target.mTvCqzj51 = finder.castView(view, R.id.tv5_1, "field 'mTvCqzj51'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'mTvCqzj5'");
    target.mTvCqzj5 = finder.castView(view, R.id.tv5, "field 'mTvCqzj5'");
    view = finder.findRequiredView(source, R.id.rl_cqzj5, "field 'mRlCqzj5' and method 'onClick'");
    target.mRlCqzj5 = finder.castView(view, R.id.rl_cqzj5, "field 'mRlCqzj5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cqzj6, "field 'mIvCqzj6'");
    target.mIvCqzj6 = finder.castView(view, R.id.iv_cqzj6, "field 'mIvCqzj6'");
    view = finder.findRequiredView(source, R.id.tv6_1, "field 'mTvCqzj61'");
    target.mTvCqzj61 = finder.castView(view, R.id.tv6_1, "field 'mTvCqzj61'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'mTvCqzj6'");
    target.mTvCqzj6 = finder.castView(view, R.id.tv6, "field 'mTvCqzj6'");
    view = finder.findRequiredView(source, R.id.rl_cqzj6, "field 'mRlCqzj6' and method 'onClick'");
    target.mRlCqzj6 = finder.castView(view, R.id.rl_cqzj6, "field 'mRlCqzj6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup is method-only and assigns no field. For that reason tv_job and the four lookups
    // after it have no line in unbind.
    view = finder.findRequiredView(source, R.id.tv_job, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_banzheng, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sailor, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zpmore, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_help_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views and
   * still reference target.
   */
  @Override
  public void unbind(T target) {
    // The 36 assignments mirror the field-assigning lookups in bind, one for one. A field added to
    // bind needs a matching line here.
    target.mRlScan = null;
    target.mRlNotify = null;
    target.mTvMsgNum = null;
    target.mSwip = null;
    target.mTabEachHelp = null;
    target.mVpEachHelp = null;
    target.mTvSeamanTrain = null;
    target.mTvCqzj = null;
    target.mTvServerPoint = null;
    target.mTvForUm = null;
    target.mTvIntegral = null;
    target.mLrv = null;
    target.mIvCqzj1 = null;
    target.mTvCqzj1 = null;
    target.mTvCqzj11 = null;
    target.mRlCqzj1 = null;
    target.mIvCqzj2 = null;
    target.mTvCqzj2 = null;
    target.mTvCqzj21 = null;
    target.mRlCqzj2 = null;
    target.mIvCqzj3 = null;
    target.mTvCqzj3 = null;
    target.mTvCqzj31 = null;
    target.mRlCqzj3 = null;
    target.mIvCqzj4 = null;
    target.mTvCqzj41 = null;
    target.mTvCqzj4 = null;
    target.mRlCqzj4 = null;
    target.mIvCqzj5 = null;
    target.mTvCqzj51 = null;
    target.mTvCqzj5 = null;
    target.mRlCqzj5 = null;
    target.mIvCqzj6 = null;
    target.mTvCqzj61 = null;
    target.mTvCqzj6 = null;
    target.mRlCqzj6 = null;
  }
}
