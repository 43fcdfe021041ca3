/*
 * Links the six views of an item_mycourse row to MyCourseDataAdapter.ViewHolder: type, update
 * state, study state, date, content and difficulty. bind finds each required view by id and casts
 * it into the holder field named in its description string. unbind resets all six fields to null.
 * Field names and ids must agree across this binder, the holder's @Bind annotations and the
 * layout.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class MyCourseDataAdapter$ViewHolder$$ViewBinder<T extends MyCourseDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with a message naming 'tvType', instead of
        // leaving the field null.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_updatestate, "field 'tvUpdatestate'");
        target.tvUpdatestate = finder.castView(view, R.id.tv_updatestate, "field 'tvUpdatestate'");
        view = finder.findRequiredView(source, R.id.tv_studystate, "field 'tvStudystate'");
        target.tvStudystate = finder.castView(view, R.id.tv_studystate, "field 'tvStudystate'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_difficult, "field 'tvDifficult'");
        target.tvDifficult = finder.castView(view, R.id.tv_difficult, "field 'tvDifficult'");
    }

    /**
     * After unbind, the holder's text views stay null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.tvType = null;
        target.tvUpdatestate = null;
        target.tvStudystate = null;
        target.tvDate = null;
        target.tvContent = null;
        target.tvDifficult = null;
    }
}
