/*
 * Category-to-food tree for the food shop: foods is the list of categories, and each category
 * holds its own Food list. Incoming data fills the ids, names, covers and prices. The client sets
 * changeColor on Foods, and categoryName, num and positon on Food, through their setters.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 送菜上船：分类及其菜品
 */
public class CookBookRightBean extends BaseGsonBean {
    private List<Foods> foods;

    public List<Foods> getFoods() {
        return foods;
    }

    /**
     * 分类
     */
    public static class Foods {
        private long apdcId;
        private String categoryName;
        private String icon;
        /**
         * Has the same field name as the outer list, but holds Food, not Foods.
         */
        private List<Food> foods;
        /**
         * Left-list highlight, set on the client.
         */
        private boolean changeColor;

        public long getApdcId() {
            return apdcId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getIcon() {
            return icon;
        }

        public List<Food> getFoods() {
            return foods;
        }

        public boolean isChangeColor() {
            return changeColor;
        }

        public void setChangeColor(boolean changeColor) {
            this.changeColor = changeColor;
        }
    }

    /**
     * 菜品. Serializable: food lists are passed between the shop screens as extras.
     */
    public static class Food implements Serializable {
        private long apdfId;
        private long apdcId;
        private String foodName;
        private String foodUnit;
        private String cover;
        /**
         * price is a float, so totals summed from it carry binary rounding: 0.1f+0.2f is not
         * exactly 0.3.
         */
        private float price;
        /**
         * categoryName, num and positon are set on the client: the category copied from Foods,
         * the count in the cart and the row in the food list.
         */
        private String categoryName;
        /**
         * num starts at 0 for every Food and changes only through setNum.
         */
        private int num;
        /**
         * positon also starts at 0, which is a valid row index, so 0 can't tell an unset value
         * apart from the first row.
         */
        private int positon;

        public long getApdfId() {
            return apdfId;
        }

        public long getApdcId() {
            return apdcId;
        }

        public String getFoodName() {
            return foodName;
        }

        public String getFoodUnit() {
            return foodUnit;
        }

        public String getCover() {
            return cover;
        }

        public float getPrice() {
            return price;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPositon() {
            return positon;
        }

        public void setPositon(int positon) {
            this.positon = positon;
        }
    }
}
