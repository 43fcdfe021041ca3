/*
 * Shows a two-pane food menu loaded in one HTTP call: the left list holds categories, and the
 * right list holds every food of all categories in one flat list with sticky group headers.
 * Scrolling the right list highlights the matching category on the left, and tapping a category
 * scrolls the right list to that category's first food. Plus/minus taps from the right adapter and
 * `ShoppingEvent`s posted on the EventBus both update the same cart state: `mBuyed`, `pieceNum`,
 * the badge, the total price and whether checkout is enabled. `clearBuy` resets all of that, and
 * the other screens get the cart as Serializable extras.
 */
package com.ixleza.seamanpower.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.CookBookLeftAdapter;
import com.ixleza.seamanpower.adpater.ShopRightAdapter;
import com.ixleza.seamanpower.anim.BezierEvaluator;
import com.ixleza.seamanpower.bean.CookBookRightBean;
import com.ixleza.seamanpower.bean.Point;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.ShopClearEvent;
import com.ixleza.seamanpower.event.ShoppingEvent;
import com.ixleza.seamanpower.sticky.StickyDecoration;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.utils.WindowManagerUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the right adapter's add/sub callback, the left list's item-click listener and the sticky
 * header's source of group ids and titles.
 */
public class CookBookActivity extends BaseActivity implements ShopRightAdapter.OnAddOrSub, OnItemClickListener, StickyDecoration.DecorationCallback {
    @Bind(R.id.cookbook_left)
    LRecyclerView cookbookLeft;
    @Bind(R.id.cookbook_right)
    LRecyclerView cookbookRight;
    @Bind(R.id.cookbook_shop)
    RelativeLayout cookbookShop;
    @Bind(R.id.cookbook_money)
    TextView cookbookMoney;
    @Bind(R.id.main)
    RelativeLayout main;
    @Bind(R.id.cookbook_tagnum)
    TextView tagnum;
    @Bind(R.id.cookbook_submit)
    TextView mSubmit;

    /**
     * Every food of every category in server order; its indexes are the `buy` and event positions
     * used throughout.
     */
    private List<CookBookRightBean.Food> mRightList;
    private List<CookBookRightBean.Foods> mLeftList;
    private CookBookLeftAdapter left;
    private ShopRightAdapter right;
    /**
     * Index in `mLeftList` of the category now highlighted, or -1 before the first highlight.
     */
    private int lastLeft = -1;
    /**
     * Cart contents, checked by reference identity, so each entry is the same object held in
     * `mRightList`.
     */
    private List<CookBookRightBean.Food> mBuyed = new ArrayList<>();
    private int mLeftIndex = -1;
    /**
     * `mIndex` and `move` hold a pending alignment: the right-list adapter position to bring to
     * the top on the next scroll callback.
     */
    private int mIndex;
    private boolean move;
    private LRecyclerViewAdapter lLeft;
    private LRecyclerViewAdapter lRigth;
    /**
     * For each category in order, the index in `mRightList` of its first food.
     */
    private List<Integer> mGroupFirst;
    private LinearLayoutManager manager;
    //shop包的数量
    private int pieceNum;
    private float rmb;
    private QBadgeView qBadgeView;
    /**
     * True from a left-list tap until the next scroll-state change, so the scroll listener does
     * not override the tapped highlight.
     */
    private boolean isLeftClick;
    /**
     * True while the cart is in its empty state: shop button disabled and submit greyed. The first
     * add clears it.
     */
    private boolean isSet;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cookbook;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mRightList = new ArrayList<>();
        mLeftList = new ArrayList<>();
        mGroupFirst = new ArrayList<>();

        // The left pane gets 30% of the window width and 77% of its height, and the right pane
        // takes the rest of the width; on a 1080-pixel-wide window that is 324 and 756.
        int with = (int) (WindowManagerUtils.getWindowHW(this)[0] * 0.3);
        int height = (int) (WindowManagerUtils.getWindowHW(this)[1] * 0.77);
        cookbookLeft.setLayoutParams(new LinearLayout.LayoutParams(with, height));
        cookbookRight.setLayoutParams(new LinearLayout.LayoutParams(WindowManagerUtils.getWindowHW(this)[0] - with, LinearLayout.LayoutParams.MATCH_PARENT));
        StatusBarUtil.setColor(CookBookActivity.this, ContextCompat.getColor(this, R.color.color_com_blue), 0);
        qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(tagnum);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        qBadgeView.setBadgePadding(3, true);
        qBadgeView.setGravityOffset(5, 5, true);

        cookbookLeft.setPullRefreshEnabled(false);
        cookbookLeft.setLayoutManager(new LinearLayoutManager(this));
        cookbookLeft.setLoadMoreEnabled(false);
        left = new CookBookLeftAdapter(this, mLeftList);
        lLeft = new LRecyclerViewAdapter(left);
        cookbookLeft.setAdapter(lLeft);



        cookbookRight.setPullRefreshEnabled(false);
        cookbookRight.setLoadMoreEnabled(true);
        right = new ShopRightAdapter(mRightList, this, this);
        manager = new LinearLayoutManager(this);
        cookbookRight.setLayoutManager(manager);
        // The sticky decoration reads `mRightList` and calls back into
        // `getGroupId`/`getGroupFirstLine` below to draw category headers.
        cookbookRight.addItemDecoration(new StickyDecoration(mRightList, this, this));
        lRigth = new LRecyclerViewAdapter(right);
        cookbookRight.setAdapter(lRigth);
        cookbookRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //决定是否移动
                if (move) {
                    // After a far-away left tap, `scrollToPosition` only brings the target into
                    // view. On the next scroll, its child index is the target minus the first
                    // visible position (for example 20 − 15 = child 5), and scrolling by that
                    // child's top puts it at the top.
                    move = false;
                    int n = mIndex - ((LinearLayoutManager) cookbookRight.getLayoutManager()).findFirstVisibleItemPosition();
                    if (0 <= n && n < cookbookRight.getChildCount()) {
                        int top = cookbookRight.getChildAt(n).getTop();
                        cookbookRight.scrollBy(0, top);
                    }
                }

                //不是点击左侧，是顺序滑动
                if (!isLeftClick) {
                    //第一个可见的item的position（减去头部）
                    int firstItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 1;
                    // Also returns while the header or footer is the first visible row, which has
                    // no food.
                    if (firstItemPosition >= mRightList.size() || firstItemPosition < 0) {
                        return;
                    }
                    // The left row whose `apdcId` matches the top food's is highlighted, and
                    // `setleftBG` only runs when that row changes.
                    long apdcId = mRightList.get(firstItemPosition).getApdcId();
                    for (int i = 0; i < mLeftList.size(); i++) {
                        if (mLeftList.get(i).getApdcId() == apdcId) {
                            if (lastLeft != i) {
                                setleftBG(i);
                            }
                            return;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Clearing the flag here lets scroll-driven highlighting resume once the scroll
                // started by a left tap changes state.
                if (isLeftClick) {
                    isLeftClick = false;
                }
            }
        });
        lLeft.setOnItemClickListener(this);
        // Puts the cart UI into its empty state; it needs `right` and `qBadgeView`, which are
        // created above.
        clearBuy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyedChange(ShoppingEvent shoppingEvent) {
        // The event's position indexes `mRightList`, so the event must refer to the list as
        // currently loaded.
        final CookBookRightBean.Food food = mRightList.get(shoppingEvent.getPosition());
        // A food added on another screen gets its position here too, for the cart's events.
        food.setPositon(shoppingEvent.getPosition());
        // Identity scan: the food joins the cart only once, however many pieces it has.
        boolean isBuyed = false;
        for (CookBookRightBean.Food f : mBuyed) {
            if (f == food) {
                isBuyed = true;
                break;
            }
        }
        if (!isBuyed) {
            mBuyed.add(food);
        }
        if (shoppingEvent.isAdd()) {
            food.setNum(food.getNum() + 1);
            pieceNum++;
        } else {
            food.setNum(food.getNum() - 1);
            pieceNum--;
            // A food whose count drops to zero leaves the cart, matching `sub`.
            if (food.getNum() == 0) {
                mBuyed.remove(food);
            }
        }
        qBadgeView.setBadgeNumber(pieceNum);
        if (pieceNum == 0) {
            clearBuy();
        }






        // isNext refreshes the whole list. Otherwise only the row's holder is updated, when the
        // row is laid out, at adapter position positon + 1.
        if (shoppingEvent.isNext()) {
            right.setDataList(mRightList);
            // Re-enables checkout when pieces arrive while the UI is still in its empty state, the
            // same step `add` takes.
            if (pieceNum > 0 && isSet){
                cookbookShop.setEnabled(true);
                mSubmit.setBackgroundResource(R.color.cookbook_submit);
                isSet = false;
            }
            if (pieceNum <= 0) {
                clearBuy();
            }
            cacleRmb();
        } else {
            // Adapter position is list index + 1 because of the header row; a row that is not laid
            // out is skipped and shows the new count when it is next bound.
            View view = manager.findViewByPosition(food.getPositon() + 1);
            if (view != null) {
                final ShopRightAdapter.ViewHolder viewHolder = (ShopRightAdapter.ViewHolder) cookbookRight.getChildViewHolder(view);
                viewHolder.itemNum.setText("" + food.getNum());
                if (food.getNum() == 0) {
                    viewHolder.itemNum.setVisibility(View.INVISIBLE);
                    viewHolder.itemSub.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.itemNum.setVisibility(View.VISIBLE);
                    viewHolder.itemSub.setVisibility(View.VISIBLE);
                }
            }
            cacleRmb();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearBuyed(ShopClearEvent shopClearEvent) {
        clearBuy();
    }

    /**
     * Zeroes each cart food's count and refreshes the right list, then resets piece count, badge,
     * total, shop button and submit colour, and sets `isSet`.
     */
    public void clearBuy() {
        for (CookBookRightBean.Food f : mBuyed) {
            f.setNum(0);
            right.notifyDataSetChanged();
        }
        mBuyed.clear();
        pieceNum = 0;
        qBadgeView.setBadgeNumber(0);
        cookbookShop.setEnabled(false);
        mSubmit.setBackgroundResource(R.color.cookbook_bottom);
        cookbookMoney.setText("￥0");
        rmb = 0;
        isSet = true;
    }

    @Override
    public void success(String response, int tag) {
        switch (tag) {
            // Tag 51 is the one `initData` passes with its request, so this branch handles the
            // category response.
            case 51 /*分类数据*/:
                CookBookRightBean rightBean = GsonUtils.fromJson(response, CookBookRightBean.class);
                mLeftList.clear();
                mLeftList.addAll(rightBean.getFoods());
                left.setDataList(mLeftList);
                mRightList.clear();
                // `i` counts foods already flattened, so each category's first index is the total
                // size of the categories before it: sizes 3, 2, 4 give 0, 3, 5.
                int i = 0;
                for (CookBookRightBean.Foods foods : rightBean.getFoods()) {
                    mGroupFirst.add(i);
                    for (CookBookRightBean.Food food : foods.getFoods()) {
                        // Each food keeps its category name so the sticky header can show it from
                        // the flat list.
                        food.setCategoryName(foods.getCategoryName());
                        i++;
                    }
                    mRightList.addAll(foods.getFoods());
                }
                right.setDataList(mRightList);
                LRUtils.setFooterViewStateNoScroll(this, cookbookRight, 0, LoadingFooter.State.Normal, null);
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
    }

    @OnClick({R.id.cookbook_submit, R.id.rl_scan, R.id.rl_notify, R.id.cookbook_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the cart screen with the cart list and piece count, sliding it in with the
            // `shop_open` animation.
            case R.id.cookbook_shop:
                Intent intent = new Intent(CookBookActivity.this, ShoppingActivity.class);
                intent.putExtra("buy", (Serializable) mBuyed);
                intent.putExtra("pieceNum", pieceNum);
                startActivity(intent);
                overridePendingTransition(R.anim.shop_open, 0);
                break;
            case R.id.rl_scan:
                finish();
                break;
            case R.id.rl_notify:
                Intent intent2 = new Intent(CookBookActivity.this, CookBookSerchActivity.class);
                // The search screen gets the full food list and count; the cart list is added only
                // when at least one piece is in it.
                intent2.putExtra("datas", (Serializable) mRightList);
                intent2.putExtra("piceNum", pieceNum);
                if (pieceNum != 0)
                    intent2.putExtra("buyed", (Serializable) mBuyed);
                startActivity(intent2);
                break;
            case R.id.cookbook_submit:
                // Submit does nothing while the cart is in its empty state.
                if (!isSet){
                    Intent intent3 = new Intent(CookBookActivity.this, BuyListActivity.class);
                    intent3.putExtra("mbuyed", (Serializable) mBuyed);
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The progress dialog is dismissed in `success` for tag 51 or in `failed`; the request
        // sends no parameters.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        HttpConnectUtils.getHttp("http://portal.shipfood.example/locale/getPortDeliveryCategoryWithFood", map, this, this, 51);
    }

    /*add*/
    @Override
    public void add(int num, final View add, int buy) {

//添加入购物车
        if (isSet) {
            cookbookShop.setEnabled(true);
            mSubmit.setBackgroundResource(R.color.cookbook_submit);
            isSet = false;
        }
        pieceNum++;
        qBadgeView.setBadgeNumber(pieceNum);
        mRightList.get(buy).setNum(num);
        // Stores the list index on the food so later events can find its row (position + 1 with
        // the header).
        mRightList.get(buy).setPositon(buy);
        boolean isOk = false;
        for (CookBookRightBean.Food f : mBuyed) {
            if (f == mRightList.get(buy)) {
                isOk = true;
                break;
            }
        }
        if (!isOk) {
            mBuyed.add(mRightList.get(buy));
        }


//        添加动画
        int[] start = new int[2];
        int[] end = new int[2];
        add.getLocationInWindow(start);
        cookbookShop.getLocationInWindow(end);
        // The control point uses the cart's x and the plus button's y, so `BezierEvaluator` bends
        // the path across toward the cart before it drops; the start is one button height above
        // the button, and the end is the horizontal middle of the cart's top edge.
        int pointX = end[0];
        int pointY = start[1];
        Point controllPoint = new Point(pointX, pointY);
        final ImageView img = new ImageView(this);
        img.setImageResource(R.mipmap.add);
        // A temporary icon added to the root layout is moved by translation each frame and removed
        // when the 400 ms animation ends.
        main.addView(img);
        BezierEvaluator bezierEvaluator = new BezierEvaluator(controllPoint);
        Point startPoint = new Point(start[0], start[1] - add.getHeight());
        Point endPoint = new Point(end[0] + cookbookShop.getWidth() / 2, end[1]);

        ValueAnimator anim = ValueAnimator.ofObject(bezierEvaluator, startPoint, endPoint);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();
                img.setTranslationX(point.x);
                img.setTranslationY(point.y);
            }
        });
        anim.setDuration(400);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                main.removeView(img);

                Animation scaleAnim = AnimationUtils.loadAnimation(CookBookActivity.this, R.anim.shop_scale);
                // The cart button's scale animation plays only after the flying icon is gone.
                cookbookShop.startAnimation(scaleAnim);
            }
        });
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
        cacleRmb();
    }

    /*sub*/
    @Override
    public void sub(int num, View sub, int buy) {
        // `num` is already the decremented count; reaching zero drops the food from the cart.
        pieceNum--;
        qBadgeView.setBadgeNumber(pieceNum);
        if (num == 0) {
            mBuyed.remove(mRightList.get(buy));
        }
        mRightList.get(buy).setNum(num);
        cacleRmb();

        // With no pieces left, the whole cart UI goes back to its empty state.
        if (pieceNum == 0) {
            clearBuy();
        }
    }

    private void setleftBG(int position) {
        // Marks the new row and unmarks the previous one, then keeps the row on screen. Adapter
        // position is `position` + 1 for the header: for position 7 (adapter 8) with last fully
        // visible row 6, the list scrolls to 8. Above the view, it scrolls only to one row before
        // the first fully visible.
        mLeftList.get(position).setChangeColor(true);
        if (lastLeft != -1 && lastLeft != position) {
            mLeftList.get(lastLeft).setChangeColor(false);
            left.notifyItemChanged(lastLeft);
        }
        int firstItemPosition = ((LinearLayoutManager) cookbookLeft.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        int lastItemPosition = ((LinearLayoutManager) cookbookLeft.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        if (position + 1 < firstItemPosition) {
            cookbookLeft.scrollToPosition(firstItemPosition - 1);
        } else if (position + 1 > lastItemPosition) {
            cookbookLeft.scrollToPosition(position + 1);
        }
        left.notifyItemChanged(position);
        lastLeft = position;
    }

    @Override
    public void onItemClick(View view, int position) {
        setleftBG(position);
        isLeftClick = true;
        // Matches the tapped category by `apdcId` against the first food of each group; the `+ 1`
        // below converts list index to adapter position.
        CookBookRightBean.Foods foods = mLeftList.get(position);
        long apdcId = foods.getApdcId();
        for (int j = 0; j < mGroupFirst.size(); j++) {
            int p = mGroupFirst.get(j);
            if (mRightList.get(p).getApdcId() == apdcId) {
                int firstItem = ((LinearLayoutManager) cookbookRight.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int lastItem = ((LinearLayoutManager) cookbookRight.getLayoutManager()).findLastVisibleItemPosition();
                // Three cases: a target above the view is scrolled to, which puts it at the top;
                // one already laid out is scrolled by its top offset; one below is scrolled into
                // view and then aligned later through `move`/`mIndex` in `onScrolled`.
                if (p + 1 < firstItem) {
                    cookbookRight.scrollToPosition(p + 1);
                } else if (p + 1 <= lastItem) {
                    int top = manager.findViewByPosition(p + 1).getTop();
                    cookbookRight.scrollBy(0, top);
                } else {
                    cookbookRight.scrollToPosition(p + 1);
                    // 重新拿新的top
                    move = true;
                    mIndex = p + 1;
                }
                break;
            }
        }
    }

    @Override
    public String getGroupId(int position) {
        // Positions outside the food list, such as header or footer, all get the group id "-1".
        if (position >= mRightList.size() || position < 0) {
            return "-1";
        } else {
            return "" + mRightList.get(position).getApdcId();
        }

    }

    @Override
    public String getGroupFirstLine(int position) {
        // A food without a category name gets an empty header title.
        return mRightList.get(position).getCategoryName() != null ? mRightList.get(position).getCategoryName() : "";
    }

    @Override
    public void topChangeed(int apdfId) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the `register` in `initView`, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    private void cacleRmb() {
        // Recomputes from scratch as the sum of price × count over the cart, clamps a negative sum
        // to 0 and shows one decimal: two at 12.5 plus one at 3 gives "￥28.0".
        rmb = 0;
        for (CookBookRightBean.Food food : mBuyed) {
            rmb += food.getPrice() * food.getNum();
        }
        if (rmb <= 0) {
            rmb = 0;
        }
        cookbookMoney.setText("￥" + String.format("%.1f", rmb));
    }
}
