/*
 * Wires ServiceInfoWriteActivity's form to its layout views through ButterKnife's Finder. The
 * title, seven input fields and the checkbox are stored in fields. Taps on et3, et5, et6, the back
 * button and the commit button all go to the single onClick(View), and unbind clears every stored
 * view field.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ServiceInfoWriteActivity$$ViewBinder<T extends ServiceInfoWriteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
    // et3, et5 and et6 are both stored and made clickable; the tapped view is passed on as p0 so
    // onClick can branch on its id.
    view = finder.findRequiredView(source, R.id.et3, "field 'et3' and method 'onClick'");
    target.et3 = finder.castView(view, R.id.et3, "field 'et3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
    target.et4 = finder.castView(view, R.id.et4, "field 'et4'");
    view = finder.findRequiredView(source, R.id.et5, "field 'et5' and method 'onClick'");
    target.et5 = finder.castView(view, R.id.et5, "field 'et5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et6, "field 'et6' and method 'onClick'");
    target.et6 = finder.castView(view, R.id.et6, "field 'et6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et7, "field 'et7'");
    target.et7 = finder.castView(view, R.id.et7, "field 'et7'");
    // acb is bound as a field only, with no listener; onClick reads its checked state when the
    // commit button is tapped.
    view = finder.findRequiredView(source, R.id.acb, "field 'acb'");
    target.acb = finder.castView(view, R.id.acb, "field 'acb'");
    // The back and commit buttons get listeners but no fields, so unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Commit taps reach the same onClick as the field taps, and onClick tells them apart by the
    // view id.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each stored view, while the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.subtitileTitle = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.acb = null;
  }
}
