/*
 * Runs a food search screen with a shopping cart. initData takes the full food list from the
 * intent and builds the result list; each edit of the query, or the search button, refilters it by
 * name and hands the matches to ShopRightAdapter. The adapter calls add and sub, which update the
 * cart (mBuyed), the piece count with its badge, and the total price, then post a ShoppingEvent
 * marked next. buyedChange applies only unmarked events, finding the food by its index in the full
 * list, and a ShopClearEvent empties the cart; both subscriptions last from initView until
 * onDestroy.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ShopRightAdapter;
import com.ixleza.seamanpower.bean.CookBookRightBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.ShopClearEvent;
import com.ixleza.seamanpower.event.ShoppingEvent;
import com.ixleza.seamanpower.widget.ClearEditText;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class CookBookSerchActivity extends BaseActivity implements ShopRightAdapter.OnAddOrSub {

    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.serchedit)
    ClearEditText serchedit;
    @Bind(R.id.mRlist)
    LRecyclerView mRlist;
    @Bind(R.id.cookbook_tagnum)
    TextView cookbookTagnum;
    @Bind(R.id.cookbook_shop)
    RelativeLayout cookbookShop;
    @Bind(R.id.cookbook_money)
    TextView cookbookMoney;
    @Bind(R.id.cookbook_submit)
    TextView cookbookSubmit;

    @Override
    public int getLayoutID() {
        return R.layout.serch_cookbookactivity;
    }

    @Override
    public void success(String response, int tag) {
    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * Full food list from the intent; a ShoppingEvent position is an index into it.
     */
    private List<CookBookRightBean.Food> mDatas;
    private List<CookBookRightBean.Food> mBuyed = new ArrayList<>();
    /**
     * Current results; the adapter is built on this same list, so it is cleared and refilled in
     * place on each search.
     */
    private List<CookBookRightBean.Food> mSerched = new ArrayList<>();
    private ShopRightAdapter right;
    private LRecyclerViewAdapter lRigth;

    private QBadgeView qBadgeView;    //数量小红点

    @OnClick({R.id.cookbook_submit, R.id.subtitle_back,R.id.cookbook_shop,R.id.btn_serch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.cookbook_shop:
                // Opens the cart with its entries and piece count; shop_open animates the new
                // screen in and the closing one gets no animation.
                Intent intent=new Intent(this, ShoppingActivity.class);
                intent.putExtra("buy", (Serializable) mBuyed);
                intent.putExtra("pieceNum", pieceNum);
                startActivity(intent);
                overridePendingTransition(R.anim.shop_open,0);
                break;
            case R.id.cookbook_submit:
                Intent intent1 = new Intent(this, BuyListActivity.class);
                intent1.putExtra("mbuyed", (Serializable) mBuyed);
                startActivity(intent1);
                break;
            case R.id.btn_serch:
                // Same filter as afterTextChanged in initData, except that the query is trimmed
                // first. An empty query shows no results and hides the cart bar but leaves the
                // cart as it is.
                String serch = serchedit.getText().toString().trim();
                mSerched.clear();
                if (TextUtils.isEmpty(serch)) {
                    bottom.setVisibility(View.INVISIBLE);
                    right.setDataList(mSerched);
                } else {
                    showProgressDialog();
                    int i = 0;
                    for (CookBookRightBean.Food food : mDatas) {
                        // Matching is a case-sensitive substring test. For the names Rice, Fried
                        // rice and Egg and the query rice, only Fried rice matches. It gets
                        // position 1, its index in mDatas, because i counts every food and not
                        // only the matches.
                        if (food.getFoodName().indexOf(serch) >= 0) {
                            food.setPositon(i);
                            mSerched.add(food);
                        }
                        i++;
                    }
                    if (mSerched.size() > 0) {
                        bottom.setVisibility(View.VISIBLE);
                        // With results shown, a cart that still holds pieces gets its controls
                        // re-enabled and isSet cleared; an empty cart is reset by clearBuy.
                        if(pieceNum>0){
                            cookbookShop.setEnabled(true);
                            cookbookSubmit.setBackgroundResource(R.color.cookbook_submit);
                            isSet = false;
                        }else{
                            clearBuy();
                        }
                    }else{
                        bottom.setVisibility(View.INVISIBLE);
                    }
                    right.setDataList(mSerched);
                    dismissProgressDialog();
                }
                break;
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_com_blue),0);
        subtitileTitle.setText("搜索");
        qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(cookbookTagnum);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        qBadgeView.setBadgePadding(3, true);
        qBadgeView.setGravityOffset(5, 5, true);
        bottom.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initData() {
        // Without the datas extra nothing below is set up: no adapter, no text listener and no
        // restored cart.
        mDatas = (List<CookBookRightBean.Food>) getIntent().getSerializableExtra("datas");
        if(mDatas != null) {
            mRlist.setPullRefreshEnabled(false);
            mRlist.setLayoutManager(new LinearLayoutManager(this));
            // The adapter takes this activity as its add/sub callback and mSerched as its list, so
            // the list stays empty until a query is typed.
            right = new ShopRightAdapter(mSerched, this, this);
            lRigth = new LRecyclerViewAdapter(right);
            mRlist.setAdapter(lRigth);
            serchedit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit. Unlike the search button, the text is not trimmed, so a
                    // query of spaces matches only names that contain those spaces.
                    String serch = s.toString();
                    mSerched.clear();
                    if (TextUtils.isEmpty(serch)) {
                        bottom.setVisibility(View.INVISIBLE);
                        right.setDataList(mSerched);
                    } else {
                        showProgressDialog();
                        int i = 0;
                        for (CookBookRightBean.Food food : mDatas) {
                            if (food.getFoodName().indexOf(serch) >= 0) {
                                food.setPositon(i);
                                mSerched.add(food);
                            }
                            i++;
                        }
                        if (mSerched.size() > 0) {
                            bottom.setVisibility(View.VISIBLE);
                            if(pieceNum>0){
                                cookbookShop.setEnabled(true);
                                cookbookSubmit.setBackgroundResource(R.color.cookbook_submit);
                                isSet = false;
                            }else{
                                clearBuy();
                            }
                        }else{
                            bottom.setVisibility(View.INVISIBLE);
                        }
                        right.setDataList(mSerched);
                        dismissProgressDialog();
                    }
                }
            });
            // clearBuy runs first to reset the labels and set isSet. It needs lRigth, set above,
            // and qBadgeView from initView.
            clearBuy();
            // A nonzero count under the piceNum key restores the earlier cart from the buyed extra
            // and recomputes its total. The shop button stays disabled until an add, or a search
            // with results, re-enables it.
            pieceNum=getIntent().getIntExtra("piceNum",0);
            if(pieceNum!=0){
                qBadgeView.setBadgeNumber(pieceNum);
                mBuyed = (List<CookBookRightBean.Food>) getIntent().getSerializableExtra("buyed");
                cacleRmb();
            }

        }
    }

    // 购物车业务逻辑
    @Bind(R.id.bottom)
    RelativeLayout bottom;

    private float rmb;                              //总价格
    private int pieceNum;                                       //总数量
    /**
     * True while the cart controls are in the cleared state that clearBuy sets; the next add
     * re-enables them and clears it.
     */
    private boolean isSet;

    /**
     * Called by the adapter when row buy goes up to num. The food is matched in the cart by
     * getApdfId and its count updated; if there is no match, the result object itself is added.
     * The event has next set, so this activity's own buyedChange, which also receives it, ignores
     * it.
     */
    @Override
    public void add(int num, View add, int buy) {
        if(isSet){
            cookbookShop.setEnabled(true);
            cookbookSubmit.setBackgroundResource(R.color.cookbook_submit);
            isSet=false;
        }
        pieceNum++;
        qBadgeView.setBadgeNumber(pieceNum);
        mSerched.get(buy).setNum(num);
        boolean isOk = false;
        for (CookBookRightBean.Food f : mBuyed) {
            if (f.getApdfId() == mSerched.get(buy).getApdfId()) {
                f.setNum(mSerched.get(buy).getNum());
                isOk = true;
                break;
            }
        }
        if (!isOk) {
            mBuyed.add(mSerched.get(buy));
        }
        cacleRmb();
        ShoppingEvent shoppingEvent=new ShoppingEvent();
        shoppingEvent.setPosition(mSerched.get(buy).getPositon());
        shoppingEvent.setNext(true);
        shoppingEvent.setAdd(true);
        EventBus.getDefault().post(shoppingEvent);
    }

    /**
     * Called by the adapter when row buy goes down to num. When the piece count reaches zero,
     * clearBuy resets the whole cart and its controls; the event is posted with add false.
     */
    @Override
    public void sub(int num, View sub, int buy) {
        pieceNum--;
        qBadgeView.setBadgeNumber(pieceNum);
        // The cart's entry is matched by getApdfId, as in add: it may be a copy restored from
        // the intent. It takes the new count, and leaves the cart at zero; the row keeps the food.
        for (CookBookRightBean.Food f : mBuyed) {
            if (f.getApdfId() == mSerched.get(buy).getApdfId()) {
                f.setNum(num);
                if (num == 0) {
                    mBuyed.remove(f);
                }
                break;
            }
        }
        mSerched.get(buy).setNum(num);
        cacleRmb();
        if (pieceNum == 0){
            clearBuy();
        }
        ShoppingEvent shoppingEvent=new ShoppingEvent();
        shoppingEvent.setPosition(mSerched.get(buy).getPositon());
        shoppingEvent.setNext(true);
        shoppingEvent.setAdd(false);
        EventBus.getDefault().post(shoppingEvent);
    }

    /**
     * Recomputes the total from the cart as the sum of price times count, floored at zero and
     * shown with one decimal. For entries of 12.5 × 2 and 3 × 1, the label reads ￥28.0.
     */
    private void cacleRmb() {
        rmb = 0;
        for (CookBookRightBean.Food food : mBuyed) {
            rmb = rmb + food.getPrice() * food.getNum();
        }
        if (rmb <= 0) {
            rmb = 0;
        }
        cookbookMoney.setText("￥" + String.format("%.1f", rmb));
    }

    /**
     * Zeroes each cart entry's count before emptying the list, so rows holding the same objects
     * show no count after the refresh. It then resets the count, badge and total, disables the
     * shop button and sets isSet. The label reads ￥0 here but ￥0.0 after cacleRmb.
     */
    public void clearBuy() {
        for (CookBookRightBean.Food f : mBuyed) {
            f.setNum(0);
        }
        mBuyed.clear();
        lRigth.notifyDataSetChanged();
        pieceNum = 0;
        qBadgeView.setBadgeNumber(0);
        cookbookShop.setEnabled(false);
        cookbookSubmit.setBackgroundResource(R.color.cookbook_bottom);
        cookbookMoney.setText("￥0");
        rmb = 0;
        isSet=true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearBuyed(ShopClearEvent shopClearEvent){
        clearBuy();
    }

    @Override
    protected void onDestroy(){
        // Unregistering pairs with the register in initView, so events stop reaching this screen
        // once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 购物车数量改变,需要附带当前的position
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyedChange(ShoppingEvent shoppingEvent){
        System.out.println("change");
        // The food comes from mDatas by the event's position. Its row is searched for separately,
        // because the results are only a subset of mDatas.
        if(!shoppingEvent.isNext()){
            CookBookRightBean.Food food = mDatas.get(shoppingEvent.getPosition());
            int po=0;
            // Compares by identity. If the food is not among the current results, po ends equal to
            // mSerched.size() and no row is updated.
            for(CookBookRightBean.Food f:mSerched){
                if(f==food)
                    break;
                po++;
            }
            // Adding raises the food's count and pieceNum by one. Subtracting lowers both and
            // drops the food from the cart at zero. A piece count of zero then resets everything
            // through clearBuy.
            if(shoppingEvent.isAdd()){
                food.setNum(food.getNum()+1);
                pieceNum++;
            }else{
                food.setNum(food.getNum()-1);
                pieceNum--;
                if(food.getNum()==0){
                    mBuyed.remove(food);
                }
            }
            qBadgeView.setBadgeNumber(pieceNum);
            if (pieceNum == 0){
                clearBuy();
            }
            // The row of result po is at adapter position po + 1, after the header.
            View view = po < mSerched.size() ? mRlist.getLayoutManager().findViewByPosition(po + 1) : null;
            // A row that is off screen has no view. The count is already stored on the food
            // object, so only the total is refreshed.
            if(view==null){
                cacleRmb();
                return;
            }
            ShopRightAdapter.ViewHolder viewHolder= (ShopRightAdapter.ViewHolder) mRlist.getChildViewHolder(view);
            viewHolder.itemNum.setText(""+food.getNum());
            // At zero, the number and the minus button are hidden.
            if(food.getNum()==0){
                viewHolder.itemNum.setVisibility(View.INVISIBLE);
                viewHolder.itemSub.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.itemNum.setVisibility(View.VISIBLE);
                viewHolder.itemSub.setVisibility(View.VISIBLE);
            }
            cacleRmb();
        }
    }
}
