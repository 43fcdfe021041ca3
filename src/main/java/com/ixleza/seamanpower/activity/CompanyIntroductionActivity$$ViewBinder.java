/*
 * Binds the company-introduction screen's views into the fields of a CompanyIntroductionActivity
 * and routes its clicks. bind looks up each view by resource id in source through the Finder,
 * casts it into the matching field, and gives five of them a click listener that forwards to
 * target.onClick: the back icon, the nature, scale and address fields, and the save button. unbind
 * sets every field assigned in bind back to null. bind has to run before the activity reads any of
 * these fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

/**
 * The type parameter lets one binder serve CompanyIntroductionActivity and any subclass, and the
 * fields are assigned directly on target.
 */
public class CompanyIntroductionActivity$$ViewBinder<T extends CompanyIntroductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because it is only needed between finding a view and
    // attaching its listener.
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field
    // and method for that error message.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on the back
    // icon is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed on so the activity's single onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.view_map, "field 'mViewMap'");
    target.mViewMap = finder.castView(view, R.id.view_map, "field 'mViewMap'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'mEtCompanyName'");
    target.mEtCompanyName = finder.castView(view, R.id.et_company_name, "field 'mEtCompanyName'");
    // The nature field is clickable because it opens a picker rather than being typed into.
    view = finder.findRequiredView(source, R.id.et_company_nature, "field 'mEtCompanyNature' and method 'onClick'");
    target.mEtCompanyNature = finder.castView(view, R.id.et_company_nature, "field 'mEtCompanyNature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Like nature, the scale field opens a picker when clicked.
    view = finder.findRequiredView(source, R.id.et_company_scale, "field 'mEtCompanyScale' and method 'onClick'");
    target.mEtCompanyScale = finder.castView(view, R.id.et_company_scale, "field 'mEtCompanyScale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_company_intro, "field 'mEtCompanyIntro'");
    target.mEtCompanyIntro = finder.castView(view, R.id.et_company_intro, "field 'mEtCompanyIntro'");
    view = finder.findRequiredView(source, R.id.et_contacts, "field 'mEtContacts'");
    target.mEtContacts = finder.castView(view, R.id.et_contacts, "field 'mEtContacts'");
    view = finder.findRequiredView(source, R.id.et_contacts_mobile, "field 'mEtContactsMobile'");
    target.mEtContactsMobile = finder.castView(view, R.id.et_contacts_mobile, "field 'mEtContactsMobile'");
    view = finder.findRequiredView(source, R.id.et_company_mail, "field 'mEtCompanyMail'");
    target.mEtCompanyMail = finder.castView(view, R.id.et_company_mail, "field 'mEtCompanyMail'");
    view = finder.findRequiredView(source, R.id.et_company_netaddress, "field 'mEtCompanyNetaddress'");
    target.mEtCompanyNetaddress = finder.castView(view, R.id.et_company_netaddress, "field 'mEtCompanyNetaddress'");
    // The address field also opens a picker; the detailed address below is plain text.
    view = finder.findRequiredView(source, R.id.et_company_address, "field 'mEtCompanyAddress' and method 'onClick'");
    target.mEtCompanyAddress = finder.castView(view, R.id.et_company_address, "field 'mEtCompanyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_details_address, "field 'mEtDetailsAddress'");
    target.mEtDetailsAddress = finder.castView(view, R.id.et_details_address, "field 'mEtDetailsAddress'");
    // Save is the last binding, and its clicks go to the same onClick as the pickers.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to views that are being torn down.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mViewMap = null;
    target.mEtCompanyName = null;
    target.mEtCompanyNature = null;
    target.mEtCompanyScale = null;
    target.mEtCompanyIntro = null;
    target.mEtContacts = null;
    target.mEtContactsMobile = null;
    target.mEtCompanyMail = null;
    target.mEtCompanyNetaddress = null;
    target.mEtCompanyAddress = null;
    target.mEtDetailsAddress = null;
    target.mBtnSave = null;
  }
}
