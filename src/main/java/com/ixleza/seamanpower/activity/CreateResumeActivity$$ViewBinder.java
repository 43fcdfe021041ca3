package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class CreateResumeActivity$$ViewBinder<T extends CreateResumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1;
    view1 = (View) finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = (ImageView) finder.castView(view1, R.id.subtitle_back, "field 'mIvBack'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.tv_uploadpic, "field 'mUploadPic' and method 'onClick'");
    target.mUploadPic = (ImageView) finder.castView(view1, R.id.tv_uploadpic, "field 'mUploadPic'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view1, R.id.subtitile_title, "field 'mTvTitle'");
    view1 = (View) finder.findRequiredView(source, R.id.rl_personinfo, "field 'mRlPersoninfo' and method 'onClick'");
    target.mRlPersoninfo = (RelativeLayout) finder.castView(view1, R.id.rl_personinfo, "field 'mRlPersoninfo'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.rl_qzyx, "field 'mRlQzyx' and method 'onClick'");
    target.mRlQzyx = (RelativeLayout) finder.castView(view1, R.id.rl_qzyx, "field 'mRlQzyx'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.lrv, "field 'mLrv'");
    target.mLrv = (LRecyclerView) finder.castView(view1, R.id.lrv, "field 'mLrv'");
    view1 = (View) finder.findRequiredView(source, R.id.iv1, "field 'mIv1'");
    target.mIv1 = (ImageView) finder.castView(view1, R.id.iv1, "field 'mIv1'");
    view1 = (View) finder.findRequiredView(source, R.id.iv2, "field 'mIv2'");
    target.mIv2 = (ImageView) finder.castView(view1, R.id.iv2, "field 'mIv2'");
    view1 = (View) finder.findRequiredView(source, R.id.iv_3, "field 'mIv3'");
    target.mIv3 = (ImageView) finder.castView(view1, R.id.iv_3, "field 'mIv3'");
    view1 = (View) finder.findRequiredView(source, R.id.ll_sczs, "field 'mLlSczs' and method 'onClick'");
    target.mLlSczs = (LinearLayout) finder.castView(view1, R.id.ll_sczs, "field 'mLlSczs'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'onClick'");
    target.mRlAdd = (RelativeLayout) finder.castView(view1, R.id.rl_add, "field 'mRlAdd'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = (Button) finder.castView(view1, R.id.btn_save, "field 'mBtnSave'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.tv_t1, "field 't1'");
    target.t1 = (TextView) finder.castView(view1, R.id.tv_t1, "field 't1'");
    view1 = (View) finder.findRequiredView(source, R.id.tv_t2, "field 't2'");
    target.t2 = (TextView) finder.castView(view1, R.id.tv_t2, "field 't2'");
    view1 = (View) finder.findRequiredView(source, R.id.scrllview, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view1, R.id.scrllview, "field 'mScrollView'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mUploadPic = null;
    target.mTvTitle = null;
    target.mRlPersoninfo = null;
    target.mRlQzyx = null;
    target.mLrv = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mLlSczs = null;
    target.mRlAdd = null;
    target.mBtnSave = null;
    target.t1 = null;
    target.t2 = null;
    target.mScrollView = null;
  }
}
