/*
 * Wires the views of one certificate list row into the fields of a CertificateAdapter.ViewHolder,
 * and clears them again. ButterKnife.bind in the holder's constructor reaches bind. bind looks up
 * each of the four ids under the row view and casts the view to the field's declared type. unbind
 * sets the same four fields back to null.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.widget.LackRoundImageView;

public class CertificateAdapter$ViewHolder$$ViewBinder<T extends CertificateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. A missing id, or a view of the wrong type, stops binding with an
   * error that carries the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_certificate_img1, "field 'itemCertificateImg1'");
    target.itemCertificateImg1 = finder.castView(view, R.id.item_certificate_img1, "field 'itemCertificateImg1'");
    view = finder.findRequiredView(source, R.id.item_certificate_img2, "field 'itemCertificateImg2'");
    target.itemCertificateImg2 = finder.castView(view, R.id.item_certificate_img2, "field 'itemCertificateImg2'");
    view = finder.findRequiredView(source, R.id.item_certificate_text, "field 'itemCertificateText'");
    target.itemCertificateText = finder.castView(view, R.id.item_certificate_text, "field 'itemCertificateText'");
    view = finder.findRequiredView(source, R.id.item_certificate_layout1, "field 'itemCertificateLayout1'");
    target.itemCertificateLayout1 = finder.castView(view, R.id.item_certificate_layout1, "field 'itemCertificateLayout1'");
  }

  @Override public void unbind(T target) {
    target.itemCertificateImg1 = null;
    target.itemCertificateImg2 = null;
    target.itemCertificateText = null;
    target.itemCertificateLayout1 = null;
  }
}
