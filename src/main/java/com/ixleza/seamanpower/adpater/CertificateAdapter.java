/*
 * Shows certificate records in a RecyclerView, one CertificateBean.Data per row. The constructor
 * hands the list to ListBaseAdapter through setDataList, and onCreateViewHolder inflates a row
 * whose views ButterKnife binds in the holder. onBindViewHolder fills the image view from the
 * record's fields and image URL. It then picks the status badge's background with getBg and its
 * label with getText, both from the record's status code.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CertificateBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.widget.LackRoundImageView;

import java.util.List;

public class CertificateAdapter extends ListBaseAdapter<CertificateBean.Data> {

    private LayoutInflater mLayoutInflater;

    public CertificateAdapter(Context context, List<CertificateBean.Data> list) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        setDataList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.activity_test_t, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        CertificateBean.Data data = mDataList.get(position);
        // init receives the certificate fields plus three fixed numbers, 30, 20 and 20. The image
        // URL is then loaded into the same view through GlideUtils, with 0 as its last argument.
        mViewHolder.itemCertificateImg1.init(data.getCertificate(), data.getCaCreateTime(),
                data.getEasyDegree(), data.getExaminationSystem(), 30, 20, 20);

        GlideUtils.glideImage(mContext, data.getCaImages(),mViewHolder.itemCertificateImg1,0);
        mViewHolder.itemCertificateLayout1.setBackgroundResource(getBg(data.getCaStatus()));
        mViewHolder.itemCertificateText.setText(getText(data.getCaStatus()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_certificate_img1)
        LackRoundImageView itemCertificateImg1;
        @Bind(R.id.item_certificate_img2)
        ImageView itemCertificateImg2;
        @Bind(R.id.item_certificate_text)
        TextView itemCertificateText;
        @Bind(R.id.item_certificate_layout1)
        LinearLayout itemCertificateLayout1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Maps a status code to the badge background: 20 gives red and 10 dark. Code 0, and every
     * other code including 100, gives the blue one.
     */
    private int getBg(int state) {
        switch (state) {
            case 0:
                return R.drawable.radius_bule_bg;
            case 20:
                return R.drawable.radius_red_bg;
            case 10:
                return R.drawable.radius_dark_bg;
            default:
                return R.drawable.radius_bule_bg;
        }
    }


    /**
     * Maps the same status code to the badge label: 0 under review, 10 processing, 20 review
     * passed and 100 review failed. Any other code gives the abnormal error label. Code 100
     * therefore reads as failed on the blue background chosen by getBg.
     */
    private String getText(int state) {
        switch (state) {
            case 0:
                return "审核中";
            case 20:
                return "审核成功";
            case 10:
                return "处理中";
            case 100:
                return "审核失败";
            default:
                return "异常错误";
        }
    }


}
