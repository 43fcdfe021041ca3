/*
 * Lists CqzjGsonBean.Datas entries in a RecyclerView. Each row shows the locale name, the address
 * split over two text views, the price and the first image. Tapping the row's bg image starts
 * CqzjInfoActivity with the entry as the "data" extra. The constructor stores the inflater,
 * context and list for ListBaseAdapter. onCreateViewHolder inflates item_cqzj and finds the views
 * once per holder, and onBindViewHolder reads the entry at the position for each field.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.CqzjInfoActivity;
import com.ixleza.seamanpower.bean.CqzjGsonBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.List;

public class CqzjAdapter extends ListBaseAdapter<CqzjGsonBean.Datas> {
    private LayoutInflater mLayoutInflater;

    public CqzjAdapter(Context mContext, List<CqzjGsonBean.Datas> mList) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        setDataList(mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_cqzj, parent, false);
        return new CqzjViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CqzjViewHolder cqzjHolder = (CqzjViewHolder) holder;
        cqzjHolder.t1.setText(mDataList.get(position).getLocaleName());
        // The address is split after its sixth character, e.g. "ABCDEFGH" gives "ABCDEF" in t2 and
        // "GH" in t3. An address of six characters or fewer stands whole in t2.
        if (mDataList.get(position).getLocaleAddress().length() > 6) {
            cqzjHolder.t2.setText(mDataList.get(position).getLocaleAddress().substring(0, 6));
            cqzjHolder.t3.setText(mDataList.get(position).getLocaleAddress().substring(6));
        } else {
            cqzjHolder.t2.setText(mDataList.get(position).getLocaleAddress());
            cqzjHolder.t3.setText("");
        }
        cqzjHolder.t4.setText(mDataList.get(position).getLocalePrice());

        // bgurl starts empty, so an entry with a null or empty image list still reaches GlideUtils
        // with a string rather than null, along with R.mipmap.iv_load.
        String bgurl = "";
        if (mDataList.get(position).getLimages() != null && mDataList.get(position).getLimages().size() > 0) {
            // Only the first image is shown.
            bgurl = mDataList.get(position).getLimages().get(0);
        }
        GlideUtils.glideImage(mContext, bgurl, cqzjHolder.mainBg, R.mipmap.iv_load);

        // A new listener replaces the old one on every bind, so a recycled holder never opens the
        // entry it showed before. The click reads mDataList at the captured position only when it
        // fires. putExtra with the bean compiles only because Datas is Serializable or Parcelable.
        cqzjHolder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CqzjInfoActivity.class);
                intent.putExtra("data", mDataList.get(position));
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Holds the row's views, found once per inflated row so that binding never searches the layout
     * again.
     */
    class CqzjViewHolder extends RecycleBaseHolder {
        ImageView mainBg;
        ImageView bg;
        TextView t1, t2, t3, t4;

        public CqzjViewHolder(View itemView) {
            super(itemView);
            mainBg = (ImageView) itemView.findViewById(R.id.cqzj_mainbg);
            bg = (ImageView) itemView.findViewById(R.id.cqzj_bg);
            t1 = (TextView) itemView.findViewById(R.id.cqzj_t1);
            t2 = (TextView) itemView.findViewById(R.id.cqzj_t2);
            t3 = (TextView) itemView.findViewById(R.id.cqzj_t3);
            t4 = (TextView) itemView.findViewById(R.id.cqzj_t4);
        }
    }
}
