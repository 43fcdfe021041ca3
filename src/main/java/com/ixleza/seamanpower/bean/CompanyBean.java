/*
 * Holds a company profile response: an Info record with the company's details, a list of areas
 * that each carry their own list of cities, and two option lists, company_nature and people_num,
 * whose entries are an id, a name and a sort value. Only the areas nest further, giving a
 * two-level structure of areas and then cities. All accessors just store or return fields. Every
 * nested class is a non-static inner class that implements Serializable.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyBean extends BaseGsonBean{

    private static final long serialVersionUID = -5963563353428275925L;

    /**
     * Two levels deep: each Area holds its own cities list, so reaching a city means walking areas
     * first.
     */
    private List<Area> areas;
    /**
     * Field names with underscores, like people_num below, differ from the camelCase used
     * elsewhere; if a JSON library maps fields by name, renaming them changes which keys are read.
     */
    private List<Company_nature> company_nature;
    /**
     * A single object, not a list; it stays null until set.
     */
    private Info info;
    private List<People> people_num;

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    public List<Company_nature> getCompany_nature() {
        return company_nature;
    }

    public void setCompany_nature(List<Company_nature> company_nature) {
        this.company_nature = company_nature;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public List<People> getPeople_num() {
        return people_num;
    }

    public void setPeople_num(List<People> people_num) {
        this.people_num = people_num;
    }

    /**
     * Non-static inner class: each Area holds a hidden reference to its CompanyBean, and Java
     * serialization of an Area writes that bean as well; the same holds for City, Company_nature,
     * Info and People.
     */
    public class Area implements Serializable{

        private static final long serialVersionUID = -3701367637016983402L;
        private String areaName;
        private int areaSort;
        private String areaType;
        /**
         * ppid is a long here while City's cpid is an int, so moving an id from one to the other
         * needs a narrowing cast.
         */
        private long ppid;

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }

        /**
         * Null until set; getCities returns this list itself, so edits through it change the Area.
         */
        private List<City> cities;
        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getAreaSort() {
            return areaSort;
        }

        public void setAreaSort(int areaSort) {
            this.areaSort = areaSort;
        }

        public String getAreaType() {
            return areaType;
        }

        public void setAreaType(String areaType) {
            this.areaType = areaType;
        }

        public long getPpid() {
            return ppid;
        }

        public void setPpid(long ppid) {
            this.ppid = ppid;
        }
    }




    /**
     * City has the same four fields as CityBean but is a separate type, so turning one into the
     * other means copying each field.
     */
    public class City implements Serializable{

        private static final long serialVersionUID = 5055381289130037382L;
        private String areaName;
        private int areaSort;
        private String areaType;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getAreaSort() {
            return areaSort;
        }

        public void setAreaSort(int areaSort) {
            this.areaSort = areaSort;
        }

        public String getAreaType() {
            return areaType;
        }

        public void setAreaType(String areaType) {
            this.areaType = areaType;
        }

        public int getCpid() {
            return cpid;
        }

        public void setCpid(int cpid) {
            this.cpid = cpid;
        }

        private int cpid;
    }

    /**
     * Company_nature and People hold the same id, name and sort fields, but optionSort is a long
     * here and an int in People.
     */
    public class Company_nature implements Serializable{

        private static final long serialVersionUID = -2157187867584650906L;
        private long id;
        private String optionName;
        private long optionSort;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public long getOptionSort() {
            return optionSort;
        }

        public void setOptionSort(long optionSort) {
            this.optionSort = optionSort;
        }
    }

    /**
     * Info is the one non-list member: a single object of contact, description, logo, map and site
     * strings plus several numeric ids.
     */
    public class Info implements Serializable{

        private static final long serialVersionUID = 807749919874688280L;
        private long id;
        /**
         * userBirthday is a String; no date format is enforced here.
         */
        private String userBirthday;
        /**
         * The province, city and county ids are longs set independently; nothing here keeps them
         * consistent with each other or with the areas list.
         */
        private long userCityId;
        private String userCompanyAddress;
        private String userCompanyContacts;
        private String userCompanyDesc;
        private String userCompanyEmail;

        public String getUserCompanyLogo() {
            return userCompanyLogo;
        }

        public void setUserCompanyLogo(String userCompanyLogo) {
            this.userCompanyLogo = userCompanyLogo;
        }

        private String userCompanyLogo;
        private String userCompanyMap;
        private String userCompanyName;
        /**
         * These two ids are ints, while Company_nature.id and People.id are longs; an int compared
         * with a long is widened, so == between them still works.
         */
        private int userCompanyNatureId;
        private int userCompanyPeopleNumId;
        private String userCompanySite;
        private String userCompanyTel;
        private long userCountyId;
        /**
         * userId is separate from id above; the two are stored and returned independently.
         */
        private long userId;
        private long userProvinceId;
        private String userSign;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(String userBirthday) {
            this.userBirthday = userBirthday;
        }

        public long getUserCityId() {
            return userCityId;
        }

        public void setUserCityId(long userCityId) {
            this.userCityId = userCityId;
        }

        public String getUserCompanyAddress() {
            return userCompanyAddress;
        }

        public void setUserCompanyAddress(String userCompanyAddress) {
            this.userCompanyAddress = userCompanyAddress;
        }

        public String getUserCompanyContacts() {
            return userCompanyContacts;
        }

        public void setUserCompanyContacts(String userCompanyContacts) {
            this.userCompanyContacts = userCompanyContacts;
        }

        public String getUserCompanyDesc() {
            return userCompanyDesc;
        }

        public void setUserCompanyDesc(String userCompanyDesc) {
            this.userCompanyDesc = userCompanyDesc;
        }

        public String getUserCompanyEmail() {
            return userCompanyEmail;
        }

        public void setUserCompanyEmail(String userCompanyEmail) {
            this.userCompanyEmail = userCompanyEmail;
        }

        public String getUserCompanyMap() {
            return userCompanyMap;
        }

        public void setUserCompanyMap(String userCompanyMap) {
            this.userCompanyMap = userCompanyMap;
        }

        public String getUserCompanyName() {
            return userCompanyName;
        }

        public void setUserCompanyName(String userCompanyName) {
            this.userCompanyName = userCompanyName;
        }

        public int getUserCompanyNatureId() {
            return userCompanyNatureId;
        }

        public void setUserCompanyNatureId(int userCompanyNatureId) {
            this.userCompanyNatureId = userCompanyNatureId;
        }

        public int getUserCompanyPeopleNumId() {
            return userCompanyPeopleNumId;
        }

        public void setUserCompanyPeopleNumId(int userCompanyPeopleNumId) {
            this.userCompanyPeopleNumId = userCompanyPeopleNumId;
        }

        public String getUserCompanySite() {
            return userCompanySite;
        }

        public void setUserCompanySite(String userCompanySite) {
            this.userCompanySite = userCompanySite;
        }

        public String getUserCompanyTel() {
            return userCompanyTel;
        }

        public void setUserCompanyTel(String userCompanyTel) {
            this.userCompanyTel = userCompanyTel;
        }

        public long getUserCountyId() {
            return userCountyId;
        }

        public void setUserCountyId(long userCountyId) {
            this.userCountyId = userCountyId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getUserProvinceId() {
            return userProvinceId;
        }

        public void setUserProvinceId(long userProvinceId) {
            this.userProvinceId = userProvinceId;
        }

        public String getUserSign() {
            return userSign;
        }

        public void setUserSign(String userSign) {
            this.userSign = userSign;
        }
    }


    /**
     * Same layout as Company_nature apart from optionSort being an int.
     */
    public class People implements Serializable{

        private static final long serialVersionUID = -8612206543497481086L;
        private long id;
        private String optionName;
        private int optionSort;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public int getOptionSort() {
            return optionSort;
        }

        public void setOptionSort(int optionSort) {
            this.optionSort = optionSort;
        }
    }

}
