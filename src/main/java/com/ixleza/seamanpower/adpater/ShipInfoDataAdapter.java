/*
 * Lists ShipInfoBean.ShipsBean ships in swipeable rows that carry modify and delete buttons. The
 * constructor only stores the context and inflater, so the rows come from whatever the inherited
 * mDataList holds. Callers set up to three OnRecycleViewItemClick listeners through the setters.
 * onBindViewHolder wires each one that is non-null to its view at the moment the row is bound, so
 * a listener has to be set before the rows bind.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.ShipInfoBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.widget.SwipeMenuView;

public class ShipInfoDataAdapter extends ListBaseAdapter<ShipInfoBean.ShipsBean> {
    private LayoutInflater mInfalter;
    /**
     * This declaration hides the mContext inherited from ListBaseAdapter. The constructor sets
     * this one, and glideImage reads it.
     */
    private Context mContext;
    private OnRecycleViewItemClick mOnItemListener;
    private OnRecycleViewItemClick mOnDeleteListener;
    private OnRecycleViewItemClick mOnModifyListener;
    /**
     * Receives clicks on the row's swipe_content area. The call gets the bound position and the
     * clicked view.
     */
    public void setmOnItemListener(OnRecycleViewItemClick mOnItemListener) {
        this.mOnItemListener = mOnItemListener;
    }

    /**
     * Receives clicks on btn_delete, with the same position and view arguments as the item
     * listener.
     */
    public void setmOnDeleteListener(OnRecycleViewItemClick mOnDeleteListener) {
        this.mOnDeleteListener = mOnDeleteListener;
    }

    /**
     * Receives clicks on btn_modify.
     */
    public void setmOnModifyListener(OnRecycleViewItemClick mOnModifyListener) {
        this.mOnModifyListener = mOnModifyListener;
    }

    public ShipInfoDataAdapter(Context context){//构造函数
        mContext=context;
        mInfalter=LayoutInflater.from(context);
    }
    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns the SwipeViewHolder subtype directly. onBindViewHolder casts back to it.
        return new SwipeViewHolder(mInfalter.inflate(R.layout.item_shipinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SwipeViewHolder viewHolder = (SwipeViewHolder) holder;
        ((SwipeMenuView) viewHolder.itemView).setIos(false).setLeftSwipe(true);
        ShipInfoBean.ShipsBean shipInfoBean = mDataList.get(position);
        viewHolder.tvName.setText(shipInfoBean.getShipName());
        // Builds labelled text: a tonnage of 5000 gives "吨位  5000吨", and an age of 12 gives "航龄
        // 12年".
        viewHolder.tvDw.setText("吨位  " + shipInfoBean.getShipTonnage() + "吨");
        viewHolder.tvHl.setText("航龄  " + shipInfoBean.getAge() + "年");
        viewHolder.tvHx.setText("航线  " + shipInfoBean.getShipRoute());
        GlideUtils.glideImage(mContext, shipInfoBean.getShipImage(), viewHolder.mIv, R.mipmap.adv_home1);
        // A listener is attached only if its setter ran before this bind. Each click reports the
        // position captured when the row was bound, not a position looked up at click time.
        if (mOnDeleteListener != null) {
            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position has to be final so that the anonymous listener can capture it.
                    mOnDeleteListener.OnItemClick(position, v);
                }
            });
        }
        if (mOnModifyListener != null) {
            viewHolder.btnModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnModifyListener.OnItemClick(position, v);
                }
            });
        }
        // The item listener goes on swipe_content rather than itemView, so the buttons revealed by
        // swiping keep their own clicks.
        if (mOnItemListener != null) {
            viewHolder.swipeContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemListener.OnItemClick(position, v);
                }
            });
        }
    }
    /**
     * The class is not static, so each holder keeps a reference to its adapter. Its constructor
     * calls ButterKnife.bind, which fills the annotated fields through the generated ViewBinder.
     */
    public class SwipeViewHolder extends RecyclerView.ViewHolder {
         @Bind(R.id.iv)
         ImageView mIv;
         @Bind(R.id.tv_name)
         TextView tvName;
         @Bind(R.id.tv_hx)
         TextView tvHx;
         @Bind(R.id.tv_dw)
         TextView tvDw;
         @Bind(R.id.tv_hl)
         TextView tvHl;
         @Bind(R.id.swipe_content)
         LinearLayout swipeContent;
         @Bind(R.id.btn_modify)
         Button btnModify;
         @Bind(R.id.btn_delete)
         Button btnDelete;
        SwipeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
