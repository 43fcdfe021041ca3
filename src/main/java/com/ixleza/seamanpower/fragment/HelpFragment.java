/*
 * Shows a help screen as a RoundViewGroup filled with nine labelled round items and routes a tap
 * on each item by its label. initView builds the item list, registers this fragment as the group's
 * click listener and then adds the views. OnGroupItemClick compares the tapped view's text against
 * the same literal labels, so both sets of strings must stay identical or a tap does nothing. The
 * network callbacks success and failed have empty bodies.
 */
package com.ixleza.seamanpower.fragment;

import android.content.Intent;

import butterknife.Bind;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.ContactusActivity;
import com.ixleza.seamanpower.activity.HelpBzActivity;
import com.ixleza.seamanpower.activity.HelpCqzcActivity;
import com.ixleza.seamanpower.activity.HelpCqzjActivity;
import com.ixleza.seamanpower.activity.HelpRecruitmentActivity;
import com.ixleza.seamanpower.activity.HelpSeamanEachHelpActivity;
import com.ixleza.seamanpower.activity.HelpVipActivity;
import com.ixleza.seamanpower.activity.IntegralMallActivity;
import com.ixleza.seamanpower.bean.RoundBean;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.interfaces.OnGroupViewItemClick;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.RoundTextView;
import com.ixleza.seamanpower.widget.RoundViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助
 */

public class HelpFragment extends BaseFragment implements OnGroupViewItemClick {
    @Bind(R.id.help_viewgroup)
    RoundViewGroup viewGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initView() {

        // Each RoundBean pairs a label with a float between 0.5 and 1.0 here; RoundViewGroup
        // decides how the float is used.
        List<RoundBean> roundBeenList = new ArrayList<>();

        roundBeenList.add(new RoundBean("船企专车", 1.0f));
        roundBeenList.add(new RoundBean("求职招聘", 0.8f));
        roundBeenList.add(new RoundBean("积分商城", 0.5f));
        roundBeenList.add(new RoundBean("VIP", 0.6f));
        roundBeenList.add(new RoundBean("船企之家", 0.7f));
        roundBeenList.add(new RoundBean("船员互助", 0.65f));
        roundBeenList.add(new RoundBean("联系我们", 0.7f));
        roundBeenList.add(new RoundBean("论坛", 0.65f));
        roundBeenList.add(new RoundBean("办证", 0.6f));
        // The listener is registered before addNewViews runs, so it is already in place when the
        // views are created.
        viewGroup.setListner(this);
        viewGroup.addNewViews(roundBeenList);
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @Override
    public void OnGroupItemClick(RoundTextView view) {
        // Labels are matched by exact string equality, and calling equals on the constant means a
        // null label simply matches nothing; a label with no match does nothing.
        String label = view.getmText();
        if ("船企之家".equals(label)) {
            startActivity(new Intent(getActivity(), HelpCqzjActivity.class));
        } else if ("求职招聘".equals(label)) {
            startActivity(new Intent(getActivity(), HelpRecruitmentActivity.class));
        } else if ("积分商城".equals(label)) {
            startActivity(new Intent(getActivity(), IntegralMallActivity.class));
        } else if ("VIP".equals(label)) {
            startActivity(new Intent(getActivity(), HelpVipActivity.class));
        } else if ("船企专车".equals(label)) {
            startActivity(new Intent(getActivity(), HelpCqzcActivity.class));
        } else if ("船员互助".equals(label)) {
            startActivity(new Intent(getActivity(), HelpSeamanEachHelpActivity.class));
        } else if ("联系我们".equals(label)) {
            startActivity(new Intent(getActivity(), ContactusActivity.class));
        } else if ("论坛".equals(label)) {
            // This label shows a toast instead of opening a screen.
            ToastUtils.showShort(getActivity(), "暂未开通，敬请期待！");
        } else if ("办证".equals(label)) {
            startActivity(new Intent(getActivity(), HelpBzActivity.class));
        }
    }
}
