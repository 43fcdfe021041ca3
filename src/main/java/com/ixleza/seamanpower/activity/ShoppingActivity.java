/*
 * Shows the cart as a full-width window pinned to the bottom of the screen. It lists the foods
 * passed in the launching intent, with a badge for the piece count and a running total. Quantity
 * changes come back from ShoppingAdapter through add and sub, which update the count, recompute
 * the total and post a ShoppingEvent on EventBus. Emptying the cart, either with the clear button
 * or by the last sub, posts ShopClearEvent and closes the window. Submit hands the list to
 * BuyListActivity.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ShoppingAdapter;
import com.ixleza.seamanpower.bean.CookBookRightBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.ShopClearEvent;
import com.ixleza.seamanpower.event.ShoppingEvent;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class ShoppingActivity extends BaseActivity implements ShoppingAdapter.OnAddOrSub {

    @Bind(R.id.shipping_list)
    ListView shippingList;
    @Bind(R.id.shopping_rmb)
    TextView shoppingRmb;
    @Bind(R.id.shopping_tagnum)
    TextView tagNum;

    /**
     * The list received from the intent. The adapter is built over this same list, so any change
     * here must be followed by notifyDataSetChanged.
     */
    private List<CookBookRightBean.Food> mList;
    ShoppingAdapter shoppingAdapter;
    private float rmb;
    /**
     * Running piece count shown on the badge. It moves by one for each add or sub and is not
     * recounted from mList.
     */
    private int pieceNum;//片数
    @Bind(R.id.shopping_test)
    View test;  private QBadgeView qBadgeView;

    @Override
    public int getLayoutID() {
        return R.layout.activity_shopping;
    }

    @Override
    public void initView() {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕的宽度
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);  //设置获够底部显示
        // The badge is created here, and initData sets its number, so initData relies on initView
        // having run first.
        qBadgeView = new QBadgeView(this);

        //bind
        qBadgeView.bindTarget(test);
        //展示在右上方
        qBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        qBadgeView.setBadgePadding(3, true);
        qBadgeView.setGravityOffset(5, 5,true);

    }

    @Override
    public void initData() {
        // Unchecked cast: the launcher must put the cart under "buy" as a serializable list of
        // Food. cacleRmb iterates mList with no null check.
        mList = (List<CookBookRightBean.Food>) getIntent().getSerializableExtra("buy");
        pieceNum = getIntent().getIntExtra("pieceNum", 0);
        qBadgeView.setBadgeNumber(pieceNum);
        shoppingAdapter = new ShoppingAdapter(mList, this, this);
        shippingList.setAdapter(shoppingAdapter);
        cacleRmb();
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }




        @Override
    public void finish() {
        super.finish();
        // Plays the shop_close exit animation with no enter animation. Every close path in this
        // class goes through finish, so each one gets the animation.
        overridePendingTransition(0, R.anim.shop_close);
    }

    @OnClick({R.id.shopping_delete, R.id.shopping_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_delete:
                clear();
                break;
            case R.id.shopping_sub:
                Intent intent = new Intent(this, BuyListActivity.class);
                // The cart list is passed on as the "mbuyed" extra, and then this window closes.
                intent.putExtra("mbuyed", (Serializable) mList);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void add(int num, int position, int buyposition) {
        pieceNum = pieceNum + 1;
        qBadgeView.setBadgeNumber(pieceNum);
        ShoppingEvent shoppingEvent = new ShoppingEvent();
        // Posts add=true with buyposition. The position within this list is not used for an add.
        shoppingEvent.setAdd(true);
        shoppingEvent.setPosition(buyposition);
        EventBus.getDefault().post(shoppingEvent);
        cacleRmb();
    }

    @Override
    public void sub(int num, int position, int buyposition) {
        pieceNum = pieceNum - 1;
        qBadgeView.setBadgeNumber(pieceNum);
        cacleRmb();

        // Stores the new quantity and removes the item when it reaches zero, which shifts the
        // positions of later rows. notifyDataSetChanged then redraws the list.
        mList.get(position).setNum(num);
        if (num == 0)
            mList.remove(position);
        ShoppingEvent shoppingEvent = new ShoppingEvent();
        shoppingEvent.setAdd(false);
        shoppingEvent.setPosition(buyposition);
        shoppingAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(shoppingEvent);

        // Removing the last item is handled like the clear button: ShopClearEvent is posted and
        // the window closes.
        if (mList.size() == 0) {
            //购物车已空,通知清空
            ShopClearEvent shopClearEvent = new ShopClearEvent();
            EventBus.getDefault().post(shopClearEvent);
            finish();
        }
    }

    private void clear() {
        //清除所有的选择
        pieceNum = 0;
        qBadgeView.setBadgeNumber(pieceNum);
        // Empties the same list object the adapter uses, so the list view shows empty before the
        // window closes.
        mList.clear();
        shoppingAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new ShopClearEvent());
        finish();
    }


    /**
     * Sums price times quantity over the cart, clamps a non-positive result to 0 and shows one
     * decimal place. For example, items 12.5 x 2 and 3 x 1 give 28.0, shown as ￥28.0.
     */
    private void cacleRmb() {
        rmb = 0;
        for (CookBookRightBean.Food food : mList) {
            rmb += food.getPrice() * food.getNum();
        }
        if (rmb <= 0)
            rmb = 0;
        shoppingRmb.setText("￥" + String.format("%.1f", rmb));
    }
}
