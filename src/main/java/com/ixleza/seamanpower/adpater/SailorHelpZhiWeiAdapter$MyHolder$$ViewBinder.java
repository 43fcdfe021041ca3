/*
 * Binds the views of a SailorHelpZhiWeiAdapter row holder and releases them, using the same nine
 * ids as the JianLi holder. bind fetches each id with findRequiredView, so inflating a layout
 * without one of them makes binding fail at once. The cast to each field's declared type is done
 * by castView. unbind nulls each of those nine fields, which drops the holder's hold on the row's
 * views after the row is released.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class SailorHelpZhiWeiAdapter$MyHolder$$ViewBinder<T extends SailorHelpZhiWeiAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text in each call only labels the field in ButterKnife's error message when lookup
   * or casting fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sailorhelp_item_img1, "field 'sailorhelpItemImg1'");
    target.sailorhelpItemImg1 = finder.castView(view, R.id.sailorhelp_item_img1, "field 'sailorhelpItemImg1'");
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t1, "field 'sailorhelpItemT1'");
    target.sailorhelpItemT1 = finder.castView(view, R.id.sailorhelp_item_t1, "field 'sailorhelpItemT1'");
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t2, "field 'sailorhelpItemT2'");
    target.sailorhelpItemT2 = finder.castView(view, R.id.sailorhelp_item_t2, "field 'sailorhelpItemT2'");
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t3, "field 'sailorhelpItemT3'");
    target.sailorhelpItemT3 = finder.castView(view, R.id.sailorhelp_item_t3, "field 'sailorhelpItemT3'");
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t4, "field 'sailorhelpItemT4'");
    target.sailorhelpItemT4 = finder.castView(view, R.id.sailorhelp_item_t4, "field 'sailorhelpItemT4'");
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t5, "field 'sailorhelpItemT5'");
    target.sailorhelpItemT5 = finder.castView(view, R.id.sailorhelp_item_t5, "field 'sailorhelpItemT5'");
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t6, "field 'sailorhelpItemT6'");
    target.sailorhelpItemT6 = finder.castView(view, R.id.sailorhelp_item_t6, "field 'sailorhelpItemT6'");
    // The ids skip t7 here too, matching the holder's fields.
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t8, "field 'sailorhelpItemT8'");
    target.sailorhelpItemT8 = finder.castView(view, R.id.sailorhelp_item_t8, "field 'sailorhelpItemT8'");
    view = finder.findRequiredView(source, R.id.sailorhelp_item_t9, "field 'sailorhelpItemT9'");
    target.sailorhelpItemT9 = finder.castView(view, R.id.sailorhelp_item_t9, "field 'sailorhelpItemT9'");
  }

  /**
   * Any field added to bind needs a matching null assignment here, or the holder keeps its view.
   */
  @Override public void unbind(T target) {
    target.sailorhelpItemImg1 = null;
    target.sailorhelpItemT1 = null;
    target.sailorhelpItemT2 = null;
    target.sailorhelpItemT3 = null;
    target.sailorhelpItemT4 = null;
    target.sailorhelpItemT5 = null;
    target.sailorhelpItemT6 = null;
    target.sailorhelpItemT8 = null;
    target.sailorhelpItemT9 = null;
  }
}
