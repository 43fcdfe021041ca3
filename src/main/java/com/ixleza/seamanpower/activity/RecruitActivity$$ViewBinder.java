/*
 * Wires the views of a RecruitActivity layout to the activity's fields and click handlers, and
 * later clears those fields. bind looks up each required view by resource id in source through the
 * Finder, casts it to the field's declared type, and for clickable ids installs a
 * DebouncingOnClickListener that forwards to one of the activity's two onClick overloads. unbind
 * nulls every field that bind assigned. bind has to run before the activity reads any bound field.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.widget.NestedSwipeRefreshLayoutQZ;

public class RecruitActivity$$ViewBinder<T extends RecruitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source; the
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.swip, "field 'mSwip'");
    // castView converts the found view to the field's declared type, here
    // NestedSwipeRefreshLayoutQZ; a view of a different type fails here, and the description again
    // names the field.
    target.mSwip = finder.castView(view, R.id.swip, "field 'mSwip'");
    view = finder.findRequiredView(source, R.id.lry, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.lry, "field 'mLrv'");
    view = finder.findRequiredView(source, R.id.titile_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.titile_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.zp, "field 'mZp'");
    target.mZp = finder.castView(view, R.id.zp, "field 'mZp'");
    // t11 through t88 are the label TextViews that show a chosen filter; they are separate views
    // from t1 through t8, which only receive click listeners further down.
    view = finder.findRequiredView(source, R.id.t11, "field 't11'");
    target.t11 = finder.castView(view, R.id.t11, "field 't11'");
    view = finder.findRequiredView(source, R.id.t22, "field 't22'");
    target.t22 = finder.castView(view, R.id.t22, "field 't22'");
    view = finder.findRequiredView(source, R.id.t33, "field 't33'");
    target.t33 = finder.castView(view, R.id.t33, "field 't33'");
    view = finder.findRequiredView(source, R.id.t44, "field 't44'");
    target.t44 = finder.castView(view, R.id.t44, "field 't44'");
    view = finder.findRequiredView(source, R.id.t55, "field 't55'");
    target.t55 = finder.castView(view, R.id.t55, "field 't55'");
    view = finder.findRequiredView(source, R.id.t66, "field 't66'");
    target.t66 = finder.castView(view, R.id.t66, "field 't66'");
    view = finder.findRequiredView(source, R.id.t77, "field 't77'");
    target.t77 = finder.castView(view, R.id.t77, "field 't77'");
    view = finder.findRequiredView(source, R.id.t88, "field 't88'");
    target.t88 = finder.castView(view, R.id.t88, "field 't88'");
    // The search view is both kept in a field and made clickable, so one lookup serves both and
    // the description names the field and the method.
    view = finder.findRequiredView(source, R.id.recruit_serch, "field 'mSerch' and method 'onClick'");
    // The field is a plain View, so no cast is needed.
    target.mSerch = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick(View) can choose its branch from the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_serch, "field 'mSerchText'");
    target.mSerchText = finder.castView(view, R.id.textview_serch, "field 'mSerchText'");
    // The back button is not stored in a field; only its listener is attached.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which needs no view.
        target.onClick();
      }
    });
    // t1 through t8 all forward to the same onClick(View), which picks the selector screen from
    // the view's id.
    view = finder.findRequiredView(source, R.id.t1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t6, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t7, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t8, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are reset; the click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mSwip = null;
    target.mLrv = null;
    target.mTitle = null;
    target.mZp = null;
    target.t11 = null;
    target.t22 = null;
    target.t33 = null;
    target.t44 = null;
    target.t55 = null;
    target.t66 = null;
    target.t77 = null;
    target.t88 = null;
    target.mSerch = null;
    target.mSerchText = null;
  }
}
