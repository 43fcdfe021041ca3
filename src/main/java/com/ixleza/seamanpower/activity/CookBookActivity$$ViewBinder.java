/*
 * Connects CookBookActivity to its layout by looking up each view by id in `source`, casting it
 * and storing it in the matching field of `target`. Four of the views also get a click listener
 * that passes the clicked view to `target.onClick`, so one method handles every button. `bind`
 * must run before the activity reads these fields, and `unbind` sets them back to null.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class CookBookActivity$$ViewBinder<T extends CookBookActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` throws, quoting the given description, when the id is absent, so a
        // layout without any of these ids fails here rather than leaving a null field. The
        // returned view is then cast to the field's declared type.
        view = finder.findRequiredView(source, R.id.cookbook_left, "field 'cookbookLeft'");
        target.cookbookLeft = finder.castView(view, R.id.cookbook_left, "field 'cookbookLeft'");
        view = finder.findRequiredView(source, R.id.cookbook_right, "field 'cookbookRight'");
        target.cookbookRight = finder.castView(view, R.id.cookbook_right, "field 'cookbookRight'");
        view = finder.findRequiredView(source, R.id.cookbook_shop, "field 'cookbookShop' and method 'onClick'");
        target.cookbookShop = finder.castView(view, R.id.cookbook_shop, "field 'cookbookShop'");
        // ButterKnife's debouncing listener passes each click it accepts to `target.onClick`, and
        // that method tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cookbook_money, "field 'cookbookMoney'");
        target.cookbookMoney = finder.castView(view, R.id.cookbook_money, "field 'cookbookMoney'");
        view = finder.findRequiredView(source, R.id.main, "field 'main'");
        target.main = finder.castView(view, R.id.main, "field 'main'");
        view = finder.findRequiredView(source, R.id.cookbook_tagnum, "field 'tagnum'");
        target.tagnum = finder.castView(view, R.id.cookbook_tagnum, "field 'tagnum'");
        view = finder.findRequiredView(source, R.id.cookbook_submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = finder.castView(view, R.id.cookbook_submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The scan and notify rows only get a listener; the activity keeps no field for them, so
        // `unbind` has nothing to clear for these two.
        view = finder.findRequiredView(source, R.id.rl_scan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_notify, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven fields are cleared; the click listeners set in `bind` stay attached to
        // their views.
        target.cookbookLeft = null;
        target.cookbookRight = null;
        target.cookbookShop = null;
        target.cookbookMoney = null;
        target.main = null;
        target.tagnum = null;
        target.mSubmit = null;
    }
}
