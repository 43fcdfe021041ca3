/*
 * Holds the tab showing the user's own area. initUserInfo reads the token, role, avatar and name
 * from PreferencesUtils. It runs when the view is created and again on each LoginSucessEvent;
 * BaseFragment registers this fragment with EventBus because it has a @Subscribe method. The role
 * decides which entries show: crew gets job applications and mutual help, and any other role gets
 * job info and enterprise. onClick opens one activity per entry, except the user row, which
 * depends on the token, and share, which opens a share board.
 */
package com.ixleza.seamanpower.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.ApplyJobActivity;
import com.ixleza.seamanpower.activity.CertificateActivity;
import com.ixleza.seamanpower.activity.EachHelpInfoActivity;
import com.ixleza.seamanpower.activity.EnterpriseInfoActivity;
import com.ixleza.seamanpower.activity.JobInfoActivity;
import com.ixleza.seamanpower.activity.LoginActivity;
import com.ixleza.seamanpower.activity.MyInfoActivity;
import com.ixleza.seamanpower.activity.PersonalAccountActivity;
import com.ixleza.seamanpower.activity.SettingActivity;
import com.ixleza.seamanpower.activity.TrainActivity;
import com.ixleza.seamanpower.activity.VipActivity;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.common.Constant;
import com.ixleza.seamanpower.event.LoginSucessEvent;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: the stored user, or a login entry without a token, and the screens of the user's own data.
 */
public class WdFragment extends BaseFragment {

    @Bind(R.id.iv_avater)
    ImageView mIvAvater;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.tv_applyjob)
    TextView mTvApplyjob;
    @Bind(R.id.tv_eachhelp)
    TextView mTvEachhelp;
    @Bind(R.id.tv_jobinfo)
    TextView mTvJobinfo;
    @Bind(R.id.tv_enterprise)
    TextView mTvEnterprise;
    /**
     * Set by initUserInfo. Empty means logged out, and onClick uses it to send the user row to
     * login or to the profile.
     */
    private String mToken;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wd;
    }

    @Override
    protected void initView() {
        // Runs after ButterKnife has bound the views, which initUserInfo writes to.
        initUserInfo();
    }

    /**
     * This fragment sends no request, so both network callbacks do nothing.
     */
    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick({R.id.ll_user, R.id.tv_setting, R.id.tv_account, R.id.tv_vip, R.id.tv_train, R.id.tv_certificate,
            R.id.tv_applyjob, R.id.tv_eachhelp, R.id.tv_jobinfo, R.id.tv_enterprise, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_user:
                // Uses the token cached by the last initUserInfo call instead of reading
                // preferences again.
                if (TextUtils.isEmpty(mToken)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                }
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_account:
                startActivity(new Intent(getActivity(), PersonalAccountActivity.class));
                break;
            case R.id.tv_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.tv_train:
                startActivity(new Intent(getActivity(), TrainActivity.class));
                break;
            case R.id.tv_certificate:
                startActivity(new Intent(getActivity(), CertificateActivity.class));
                break;
            case R.id.tv_applyjob:
                startActivity(new Intent(getActivity(), ApplyJobActivity.class));
                break;
            case R.id.tv_eachhelp:
                startActivity(new Intent(getActivity(), EachHelpInfoActivity.class));
                break;
            case R.id.tv_jobinfo:
                startActivity(new Intent(getActivity(), JobInfoActivity.class));
                break;
            case R.id.tv_enterprise:
                startActivity(new Intent(getActivity(), EnterpriseInfoActivity.class));
                break;
            case R.id.tv_share:
                // The share board hides its title, draws round item backgrounds and shows a cancel
                // button. It offers only the QQ and WEIXIN targets, and results arrive in
                // umShareListener.
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleVisibility(false);
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                config.setCancelButtonVisibility(true);
                new ShareAction(getActivity())
                        .withTitle(Constant.SHARE_TITLE)
                        .withText(Constant.SHARE_CONTENT)
                        .withTargetUrl(Constant.SHARE_URL)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .open(config);
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the handler can update views even
     * when the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserStateEvent(LoginSucessEvent event) {
        // Any non-null login event reloads the stored user. The event's contents are not read.
        if (event != null) {
            initUserInfo();
        }
    }

    /*读取用户信息，并按角色显示入口*/
    private void initUserInfo() {
        // The default is empty, so a missing token counts as logged out.
        mToken = (String) PreferencesUtils.get(getActivity(), "token", "");
        String userRole = (String) PreferencesUtils.get(getActivity(), "userRole", "");
        // The avatar URL is read even when logged out. With nothing stored, the empty default is
        // handed to GlideUtils together with the avatar_load placeholder.
        GlideUtils.glideLoadRoundImage(getActivity(), (String) PreferencesUtils.get(getActivity(), "userhead", ""), mIvAvater, R.mipmap.avatar_load);
        if (TextUtils.isEmpty(mToken)) {
            // With no token, the name slot shows the login/register prompt.
            mTvUsername.setText("登录/注册");
        } else {
            // 未设置 appears when a token exists but no userName is stored.
            mTvUsername.setText((String) PreferencesUtils.get(getActivity(), "userName", "未设置"));
        }
        // Only the exact role string crew shows the crew entries. Any other value, including an
        // empty role before login, shows the other two. Example: userRole crew makes applyjob and
        // eachhelp VISIBLE and jobinfo and enterprise GONE.
        int crew = "crew".equals(userRole) ? View.VISIBLE : View.GONE;
        int shipowner = "crew".equals(userRole) ? View.GONE : View.VISIBLE;
        mTvApplyjob.setVisibility(crew);
        mTvEachhelp.setVisibility(crew);
        mTvJobinfo.setVisibility(shipowner);
        mTvEnterprise.setVisibility(shipowner);
    }

    /**
     * Each callback shows a short toast that names the platform and the outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
