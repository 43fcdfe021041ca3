/*
 * Fills the five text fields of a ReceiveResumeDetailsGzjyDataAdapter row holder with the views of
 * matching ids, casting each to TextView, and sets them back to null on unbind. ButterKnife.bind
 * in the holder's constructor reaches bind. A row layout without one of these ids makes
 * findRequiredView throw, naming the quoted field.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ReceiveResumeDetailsGzjyDataAdapter$ViewHolder$$ViewBinder<T extends ReceiveResumeDetailsGzjyDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_companyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvGrade = null;
    target.tvCompanyName = null;
    target.tvType = null;
    target.tvDetails = null;
  }
}
