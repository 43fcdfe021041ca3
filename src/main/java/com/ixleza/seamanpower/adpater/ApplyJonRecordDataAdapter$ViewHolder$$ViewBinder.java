/*
 * Binds the four TextViews of ApplyJonRecordDataAdapter.ViewHolder by view id and clears them in
 * unbind. A missing id, or a view that is not a TextView, makes bind fail with an exception naming
 * the field. The row layout must therefore keep tv_content, tv_state, tv_companyname and tv_time.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ApplyJonRecordDataAdapter$ViewHolder$$ViewBinder<T extends com.ixleza.seamanpower.adpater.ApplyJonRecordDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_companyname, "field 'mTvCompanyname'");
    target.mTvCompanyname = finder.castView(view, R.id.tv_companyname, "field 'mTvCompanyname'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    target.mTvContent = null;
    target.mTvState = null;
    target.mTvCompanyname = null;
    target.mTvTime = null;
  }
}
