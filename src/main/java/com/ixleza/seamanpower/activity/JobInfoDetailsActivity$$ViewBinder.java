/*
 * Connects the activity's view fields to its inflated layout through ButterKnife. bind looks up
 * each view by resource id in the source, casts it to the field's declared type, stores it on the
 * target, and gives four clickable views a click listener that forwards to target.onClick. unbind
 * clears the same fields so the activity stops holding the views. Every lookup is required, so
 * bind can only run once the layout containing all these ids is in place.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.widget.MoreTextView;

/**
 * Typed on the activity so the fields can be assigned directly; the fields must stay non-private
 * for this to compile.
 */
public class JobInfoDetailsActivity$$ViewBinder<T extends JobInfoDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description string that ButterKnife puts in its error message when a
     * required id is missing from the source.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener is attached to the view it holds at
        // that moment, before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // on back does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ry, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.ry, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.lry, "field 'mLrv'");
        target.mLrv = finder.castView(view, R.id.lry, "field 'mLrv'");
        // The fourteen text fields are filled in initData from the posting passed to the activity.
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
        target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
        view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
        target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
        // The resource id here is tv_11 while the field is tv11; a rename on either side must keep
        // this pairing.
        view = finder.findRequiredView(source, R.id.tv_11, "field 'tv11'");
        target.tv11 = finder.castView(view, R.id.tv_11, "field 'tv11'");
        view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
        target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
        view = finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
        target.tv13 = finder.castView(view, R.id.tv13, "field 'tv13'");
        // castView infers its return type from the field, so tv14 receives a MoreTextView and
        // fails at runtime if the layout holds another view type under this id.
        view = finder.findRequiredView(source, R.id.tv14, "field 'tv14'");
        target.tv14 = finder.castView(view, R.id.tv14, "field 'tv14'");
        // Phone, email and apply share the single target.onClick, which tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onClick'");
        target.mLlPhone = finder.castView(view, R.id.ll_phone, "field 'mLlPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_eamil, "field 'mLlEamil' and method 'onClick'");
        target.mLlEamil = finder.castView(view, R.id.ll_eamil, "field 'mLlEamil'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'onClick'");
        target.mBtnApply = finder.castView(view, R.id.btn_apply, "field 'mBtnApply'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mBottom is the bar that initView hides for users whose stored role is not crew.
        view = finder.findRequiredView(source, R.id.lbottom, "field 'mBottom'");
        target.mBottom = finder.castView(view, R.id.lbottom, "field 'mBottom'");
        view = finder.findRequiredView(source, R.id.img1, "field 'img'");
        target.img = finder.castView(view, R.id.img1, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field bound above lets the view tree be released; the click listeners are
        // not removed and stay on the views.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRv = null;
        target.mLrv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv12 = null;
        target.tv13 = null;
        target.tv14 = null;
        target.mLlPhone = null;
        target.mLlEamil = null;
        target.mBtnApply = null;
        target.mBottom = null;
        target.img = null;
    }
}
