/*
 * Builds the HTTPS address of each server endpoint the app calls by joining a scheme and host to a
 * path. The endpoints are grouped by area: account, résumé, crew and shipowner postings, ships,
 * tickets, locale services, membership and points. Every field is a static final String made only
 * from string literals and other such fields, so each is a compile-time constant that javac copies
 * into the classes that read it. After changing a value, those classes must be recompiled too.
 * Constant declares int fields with many of the same names.
 */
package com.ixleza.seamanpower.common;

/**
 * UrlCenter，放置接口地址
 */

public class AppNetConfig {
    /**
     * Host name alone, with no scheme or trailing slash. BASEURL adds the scheme, and each path
     * below starts with its own slash, so joining needs no separator.
     */
    public static final String HOST = "api.crewportal.example";
    /**
     * Worked example: REGISTER is BASEURL followed by "/user/signUp", which gives the scheme, this
     * host and that path in one string with exactly one slash between host and path.
     */
    public static final String BASEURL = "https://" + HOST;
    // 1、登录注册接口
    public final static String REGISTER = BASEURL + "/user/signUp";//注册接口
    public final static String GETPROVINCE = BASEURL + "/user/getProvince";// 地区接口
    public final static String LOGIN = BASEURL + "/user/login";// 登录接口
    public final static String FORGETPASSWORD = BASEURL + "/user/forgetPassword";
    public final static String GETAREA = BASEURL + "/getArea";
    public final static String UPDATEAREA = BASEURL + "/user/updateArea";
    public final static String CHANGEPASSWORD = BASEURL + "/user/changePassword";
    public final static String FEEDBACK = BASEURL + "/feedback";
    public final static String UPDATE_USERNAME = BASEURL + "/user/updateUserName";
    public final static String UPDATE_AVATAR = BASEURL + "/user/updateAvatar";


    // 2、简历接口
    public final static String CV = BASEURL + "/cv";
    /**
     * Written from BASEURL rather than from CV, though its value equals CV followed by "/index".
     * Editing CV changes the fields below but not this one.
     */
    public final static String CV_INDEX = BASEURL + "/cv/index";
    /**
     * This field and every later one up to CV_SETCVAUTH append to CV, so all of them share its
     * "/cv" prefix and follow any change to it.
     */
    public final static String CV_SETDEFAULT = CV + "/setDefault";
    public final static String CV_LIST = CV + "/list";
    public final static String CV_DELETECV = CV + "/deleteCv";//删除简历
    public final static String CV_DETAIL = CV + "/detail";//简历详情
    public final static String CV_CREATE_BASEINFO = CV + "/create/baseInfo";
    public final static String CV_CREATE_EXPERIENCE = CV + "/create/experience";
    public final static String CV_CREATE_INTENTION = CV + "/create/intention";
    public final static String CV_GETCVCERTIFICATELIST = CV + "/getCvCertificateList";//证书列表
    public final static String CV_CREATE_CERTIFICATE = CV + "/create/certificateStringImg";// 添加证书
    public final static String CV_DELETECVCERTIFICATE = CV + "/deleteCvCertificate";//删除证书
    public final static String CV_GETCVBASEINFO = CV + "/getCvBaseInfo";//基础信息
    public final static String CV_GETCVINTENTION = CV + "/getCvIntention";//意向信息
    public final static String CV_GETCVQUALIFICATIONLIST = CV + "/getCvQualificationList";//工作经历
    public final static String CV_DELETEEXPERIENCE = CV + "/deleteExperience";//删除工作经历
    public final static String CV_SETCVAUTH = CV + "/setCvAuth";
    //3、船员与船方接口
    //船员职位（主页）
    public final static String SEAMAN_RECEIVER_RESUME = BASEURL + "/disembark/crew/cv";
    // 船方职位（主页）
    public final static String SHIP_RECEIVER_RESUME = BASEURL + "/job/shipowner/cv";
    //游艇申请驾驶证，考证，培训报名
    public final static String CERTIFICATE_APPLY = BASEURL + "/certificate/apply";
    //我的驾驶证，考证，培训报名
    public final static String CERTIFICATE_GETMY = BASEURL + "/certificate/getMy";
    //船方我的所有发布
    public final static String SHIPOWNER_MYRELEASE = BASEURL + "/job/shipowner/my";
    //船员我的所有发布
    public final static String SEANMAN_MYRELEASE = BASEURL + "/disembark/crew/my";
    //船员职位申请
    public final static String DISEMBARK_CREW_APPLY = BASEURL + "/disembark/crew/apply";
    //登船职位列表
    public final static String DISEMBARK_INDEX = BASEURL + "/disembark/index";
    //登船发布申请
    public final static String DISEMBARK_APPLY = BASEURL + "/disembark/apply";
    //登船我的发布删除
    public final static String DISEMBARK_DELETE = BASEURL + "/disembark/delete";
    // 登船编辑
    public final static String DISEMBARK_UPDATE = BASEURL + "/disembark/update";
    //登船发布
    public final static String DISEMBARK_ADD = BASEURL + "/disembark/add";
    //登船申请简历
    public final static String DISEMBARK = BASEURL + "/disembark";
    //登船我的发布详情
    public final static String GET_SENMAN_ZWDETAILS = BASEURL + "/disembark/crew/my/detail";
    //船方，发布，更新，删除
    public final static String SHIP_RELEASE_DELETE = BASEURL + "/job/delete";
    /**
     * JOB_UPDATE and JOB_ADD sit next to SHIP_RELEASE_DELETE under "/job". Each is written out in
     * full from BASEURL rather than appended to JOBLIST, which holds that same "/job" path.
     */
    public final static String JOB_UPDATE = BASEURL + "/job/update";
    public final static String JOB_ADD = BASEURL + "/job/add";
    //船方，我的发布详情
    public final static String GET_SHIPRELEASE_DETAILS = BASEURL + "/job/shipowner/my/detail";
    //获取用户船信息详情
    public final static String GET_SHIP_QYXX = BASEURL + "/user/shipOwner";
    //岗位申请
    public final static String JOBAPPLY = BASEURL + "/job/crew/jobApply";
    // 签到选项
    public static final String GETOPTION = BASEURL + "/getOption";
    // 图片上传
    public static final String UPLOADIMAGE = BASEURL + "/uploadImage";
    // 消息列表
    public static final String GET_MSG = BASEURL + "/message/list";
    // 获取当前用户的所有船
    public static final String SHIP_GETUSERSHIP = BASEURL + "/ship/getUserShip";
    // 5、船管理 删除当前用户的某条船
    public static final String SHIP_DELETEUSERSHIP = BASEURL + "/ship/deleteUserShip";
    // 6、船方个人中心  添加船
    public static final String SHIP_ADDSHIP = BASEURL + "/ship/addShip";
    // 更新船
    public static final String SHIP_UPDATESHIP = BASEURL + "/ship/updateShip";
    /**
     * The three ticket user paths extend "/ticket/user" step by step, while TICKET below holds the
     * bare "/ticket" path. None of them is built from another.
     */
    public final static String GET_TICKET_USER = BASEURL + "/ticket/user";
    public final static String GET_TICKET_USER_BUY = BASEURL + "/ticket/user/buy";
    public final static String GET_TICKET_USER_SYSTEM = BASEURL + "/ticket/user/system";
    //个人账户
    public final static String TICKET = BASEURL + "/ticket";
    public final static String TICKET_FORSERVICE = BASEURL + "/ticket/forService";
    /**
     * Holds "/job/shipowner", the prefix that SHIP_RECEIVER_RESUME, SHIPOWNER_MYRELEASE and
     * GET_SHIPRELEASE_DETAILS also spell out without being built from this field.
     */
    public final static String GET_JOBSHIP_INFO = BASEURL + "/job/shipowner";
    //获取岗位信息
    public final static String JOBLIST = BASEURL + "/job";
    //提交个人账户ticket
    public final static String TIKET_ADDORDER = BASEURL + "/ticket/addTicketOrder";
    /**
     * Same string value as JOBAPPLY. Because they are two separate fields, changing one leaves the
     * other on the old path.
     */
    public final static String JOB_VREW_JOBAPPLY = BASEURL + "/job/crew/jobApply";
    //微信web版本车
    public final static String WECHAT_CAR = BASEURL + "/wechat_car/index";
    //关于我们
    public final static String VIEW = BASEURL + "/view";
    //更新检查
    public final static String CHECK_UPDATE = BASEURL + "/check/update";
    // 发送验证码
    public static final String SEND_MSG = BASEURL + "/message/getSmsCode";
    // 船方基础信息
    public static final String USER_SHIPOWNER_GETBASEINFO = BASEURL + "/user/shipOwner/getBaseInfo";
    // 船方基础信息更新
    public static final String USER_SHIPOWNER_UPDATEBASEINFO = BASEURL + "/user/shipOwner/updateBaseInfo";
    //查询openID
    public static final String USER_QUERYOPENID = BASEURL + "/user/queryOpenId";
    //用户关联微信
    public static final String USER_BINDOPENID = BASEURL + "/user/bindOpenId";
    //用户登录openId直接登录
    public static final String USER_OPENIDBINDUSER = BASEURL + "/user/openIdBindUser";
    //二维码登录的接口
    public static final String USER_QR_LOGIN = BASEURL + "/user/qr/login";
    //找港口查询的接口
    public static final String GET_PORT_DELIVERY_CATEGORY = BASEURL + "/locale/getPortDeliveryCategory";
    //找港口查询的接口   带餐饮
    public static final String GET_PORT_DELIVERY_CATEGORY_WITHFOOD = BASEURL + "/locale/getPortDeliveryCategoryWithFood";
    /**
     * Bare "/locale" path. The other locale fields, such as LOCALE_SERVICE_APPLY, repeat this
     * prefix in full instead of appending to this field.
     */
    public static final String LOCALE = BASEURL + "/locale";
    //船员服务申请
    public static final String LOCALE_SERVICE_APPLY = BASEURL + "/locale/service/apply";
    //发布岗位前获取基础信息
    public static final String GETBASEINFOBEFOREPUBLISHJOB = BASEURL + "/user/shipOwner/getBaseInfoBeforePublishJob";
    /**
     * From here to the end of the class, each address is one full literal with the host typed in
     * rather than built from BASEURL. Changing HOST or BASEURL does not affect these fields.
     */
    public static final String TRAIN_APPLY = "https://api.crewportal.example/train/apply";
    /**
     * VIPORDER below holds this same text followed by "/addVipOrder", typed out rather than
     * appended, so the two must be kept in step by hand.
     */
    public static final String VIP = "https://api.crewportal.example/vip";
    //个人账户订单接口
    public static final String VIPORDER = "https://api.crewportal.example/vip/addVipOrder";
    /**
     * 积分接口
     */
    //获取积分商品列表接口
    public static final String INTEGRAL_LIST = "https://api.crewportal.example/integral/list";
    //添加积分兑换订单接口
    public static final String INTEGRAL_ADD_EXCHANGE = "https://api.crewportal.example/integral/add/exchange";
    //积分兑换记录接口
    public static final String INTEGRAL_RECORD = "https://api.crewportal.example/integral/record";
    //请船服务申请以及找港口申请
    public static final String LOCALE_PORT_APPLY = "https://api.crewportal.example/locale/port/apply";
    //添加配送订单
    public static final String LOCALE_ADDDELIVERORDER = "https://api.crewportal.example/locale/addDeliveryOrder";


}
