/*
 * Builds its three children in code, so it needs no layout file. Every change of amount goes
 * through the EditText. setAmount only writes text, and afterTextChanged parses that text, clamps
 * it to goods_storage, stores it and notifies the listener. The buttons step by one, going down
 * only while amount is above 1 and up only while it is below goods_storage.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 数量加减控件: "-", the amount, "+". The amount runs from 1 up to the maximum set with
 * setGoods_storage, and every change, typed or stepped, is reported to the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private int amount = 1;
    /**
     * Integer.MAX_VALUE means no upper limit until setGoods_storage is called.
     */
    private int goods_storage = Integer.MAX_VALUE;
    private OnAmountChangeListener mListener;

    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int width = (int) (56 * getResources().getDisplayMetrics().density);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        btnDecrease.setOnClickListener(this);
        addView(btnDecrease, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        etAmount = new EditText(context);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Nine digits at most, and 999999999 is below Integer.MAX_VALUE, so parsing digit-only
        // text cannot overflow.
        etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        etAmount.setText(String.valueOf(amount));
        etAmount.addTextChangedListener(this);
        addView(etAmount, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        btnIncrease.setOnClickListener(this);
        addView(btnIncrease, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        // Lowering the limit below the current amount rewrites the text, so the listener hears the
        // clamped value.
        if (amount > goods_storage) {
            setAmount(goods_storage);
        }
    }

    public void setAmount(int amount) {
        etAmount.setText(String.valueOf(amount));
    }

    @Override
    public void onClick(View v) {
        if (v == btnDecrease && amount > 1) {
            setAmount(amount - 1);
        } else if (v == btnIncrease && amount < goods_storage) {
            setAmount(amount + 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field keeps the last amount and notifies nobody, so the buttons still step from
        // it.
        if (s.length() == 0) {
            return;
        }
        int value = Integer.parseInt(s.toString());
        // Clamping re-enters this method through setText with the limit as text, and that pass
        // stores and reports it: typing 12 with a limit of 5 ends with amount 5 and one call
        // reporting 5.
        if (value > goods_storage) {
            setAmount(goods_storage);
            return;
        }
        amount = value;
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
