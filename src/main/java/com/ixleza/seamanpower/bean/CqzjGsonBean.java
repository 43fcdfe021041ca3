/*
 * Carries one page of listing entries under the inherited status fields. pageData holds the paging
 * counters and a datas list; each Datas entry keeps a name, address, contact, telephone, map,
 * tags, price string, sort value, image list and int flags such as airCon, wifi and tv. Unlike the
 * nested types in the other beans, PageData and Datas are static nested classes, so they can be
 * created and serialized without an enclosing bean.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 船票住宿
 */

public class CqzjGsonBean extends BaseGsonBean implements Serializable {

    private static final long serialVersionUID = 7868987656731099220L;
    /**
     * Null until set; code reading a page must check it before calling getDatas.
     */
    private PageData pageData;

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    //内部类pageData

    public static class PageData implements Serializable {

        private static final long serialVersionUID = 418926441362853078L;
        private int size;// 返回实际数量
        /**
         * Stored as received; nothing here checks that size is at most pageSize or that pageNo
         * lies within totalPage.
         */
        private int pageSize;
        private int pageNo;
        private int totalPage;//总页数
        /**
         * The entries of this page; null until set, and the getter returns the list itself.
         */
        private List<Datas> datas;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }


        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<Datas> getDatas() {
            return datas;
        }

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }


    }

    //内部类datas

    public static class Datas implements Serializable {
        private static final long serialVersionUID = -4986485214381851911L;
        private long id;
        /**
         * Image strings for the entry, kept in the order given; the list may be null or empty.
         */
        private List<String> limages;
        /**
         * airCon, hotWater, kettle, shampoo, toothbrush, towel, tv and wifi are plain ints kept as
         * given; no set of allowed values is defined or checked here.
         */
        private int airCon;
        private int hotWater;
        private int kettle;
        private String localeAddress;
        private String localeContacts;
        private String localeMap;
        private String localeName;
        /**
         * Sort value only; this class never orders a list by it.
         */
        private int localeSort;
        /**
         * Tags arrive as one String; any splitting into separate tags is left to whoever reads it.
         */
        private String localeTags;
        private String localeTel;
        private int shampoo;
        private int toothbrush;
        private int towel;
        private int tv;
        private int wifi;
        /**
         * Price is a String, so it keeps whatever text arrives and must be parsed before any
         * arithmetic.
         */
        private String localePrice;

                public String getLocalePrice() {
            return localePrice;
        }

        public void setLocalePrice(String localePrice) {
            this.localePrice = localePrice;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public List<String> getLimages() {
            return limages;
        }

        public void setLimages(List<String> limages) {
            this.limages = limages;
        }

        public int getAirCon() {
            return airCon;
        }

        public void setAirCon(int airCon) {
            this.airCon = airCon;
        }

        public int getHotWater() {
            return hotWater;
        }

        public void setHotWater(int hotWater) {
            this.hotWater = hotWater;
        }

        public int getKettle() {
            return kettle;
        }

        public void setKettle(int kettle) {
            this.kettle = kettle;
        }

        public String getLocaleAddress() {
            return localeAddress;
        }

        public void setLocaleAddress(String localeAddress) {
            this.localeAddress = localeAddress;
        }

        public String getLocaleContacts() {
            return localeContacts;
        }

        public void setLocaleContacts(String localeContacts) {
            this.localeContacts = localeContacts;
        }

        public String getLocaleMap() {
            return localeMap;
        }

        public void setLocaleMap(String localeMap) {
            this.localeMap = localeMap;
        }

        public String getLocaleName() {
            return localeName;
        }

        public void setLocaleName(String localeName) {
            this.localeName = localeName;
        }

        public int getLocaleSort() {
            return localeSort;
        }

        public void setLocaleSort(int localeSort) {
            this.localeSort = localeSort;
        }

        public String getLocaleTags() {
            return localeTags;
        }

        public void setLocaleTags(String localeTags) {
            this.localeTags = localeTags;
        }

        public String getLocaleTel() {
            return localeTel;
        }

        public void setLocaleTel(String localeTel) {
            this.localeTel = localeTel;
        }

        public int getShampoo() {
            return shampoo;
        }

        public void setShampoo(int shampoo) {
            this.shampoo = shampoo;
        }

        public int getToothbrush() {
            return toothbrush;
        }

        public void setToothbrush(int toothbrush) {
            this.toothbrush = toothbrush;
        }

        public int getTowel() {
            return towel;
        }

        public void setTowel(int towel) {
            this.towel = towel;
        }

        public int getTv() {
            return tv;
        }

        public void setTv(int tv) {
            this.tv = tv;
        }

        public int getWifi() {
            return wifi;
        }

        public void setWifi(int wifi) {
            this.wifi = wifi;
        }
    }

}
