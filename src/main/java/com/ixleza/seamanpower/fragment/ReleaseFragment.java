/*
 * Shows the release screen with entries for posting a job, creating a resume and opening the
 * user's own releases. Which entries appear depends on the stored user role. initView sets up the
 * title bar and reads token, uid and role from preferences through initUserInfo, and a
 * successful-login event repeats that read so the entries follow the new role. onClick picks the
 * next screen by view id and, for the job entry, by the same role.
 */
package com.ixleza.seamanpower.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.CreateResumeActivity;
import com.ixleza.seamanpower.activity.MyReleaseActivity;
import com.ixleza.seamanpower.activity.SeamanReleaseInfoActivity;
import com.ixleza.seamanpower.activity.ShipOwnerReleaseInfoActivity;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.event.LoginSucessEvent;
import com.ixleza.seamanpower.utils.PreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseFragment extends BaseFragment {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.subtitile_right)
    TextView mTvRight;
    @Bind(R.id.tv_release_job)
    TextView mTvReleaseJob;
    @Bind(R.id.tv_release_resume)
    TextView mTvReleaseResume;
    private String mToken;
    private long mUid;
    /**
     * Compared with "crew" exactly; any other value, including the empty default, takes the
     * non-crew path.
     */
    private String mUserRole;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_release;
    }

    @Override
    protected void initView() {
        mIvBack.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("发布信息");
        mTvRight.setText("我的发布");
        initUserInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick({R.id.tv_release_job, R.id.tv_release_resume, R.id.subtitile_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_release_job:
                // Crew go to SeamanReleaseInfoActivity and every other role to
                // ShipOwnerReleaseInfoActivity; both get tag 1.
                if ("crew".equals(mUserRole)) {
                    Intent intent = new Intent(getActivity(), SeamanReleaseInfoActivity.class);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShipOwnerReleaseInfoActivity.class);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_release_resume:
                // The resume screen gets its title text through the title extra.
                Intent intent = new Intent(getActivity(), CreateResumeActivity.class);
                intent.putExtra("title","创建简历");
                startActivity(intent);
                break;
            case R.id.subtitile_right:
                startActivity(new Intent(getActivity(), MyReleaseActivity.class));
                break;

        }
    }

    /**
     * Runs on the main thread because initUserInfo changes view visibility; a null or failed event
     * leaves the entries as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserStateEvent(LoginSucessEvent event) {
        if (event != null && event.isSucess()) {
            initUserInfo();
        }
    }

    /*读取用户信息，并按角色显示发布入口*/
    public void initUserInfo() {
        mToken = (String) PreferencesUtils.get(getActivity(), "token", "");
        // The cast needs the preference helper to return a Long for uid, with -1L as the default
        // when none is stored.
        mUid = (Long) PreferencesUtils.get(getActivity(), "uid", -1L);
        mUserRole = (String) PreferencesUtils.get(getActivity(), "userRole", "");
        // Crew see both entries and a new job label; other roles see only the job entry, and its
        // label is not set here.
        if("crew".equals(mUserRole)){
            mTvReleaseJob.setVisibility(View.VISIBLE);
            mTvReleaseResume.setVisibility(View.VISIBLE);
            mTvReleaseJob.setText("发布互助职位");
        }else {
            mTvReleaseJob.setVisibility(View.VISIBLE);
            mTvReleaseResume.setVisibility(View.GONE);
        }

    }
}
