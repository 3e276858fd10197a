/*
 * Wraps each backend endpoint in one static method that builds an OkGo POST to HOST plus a fixed
 * path, attaches the caller's arguments as form parameters and hands the asynchronous result to
 * the supplied CustomCallback. The class keeps no state of its own beyond HOST. Most methods also
 * read the session token from SPUtils under ConstantUtils.token at the moment of the call, so a
 * token has to be stored before those calls are used. The login, code, upload, address, city,
 * banner, about and contribution calls send no token, and three methods carry it as an HTTP header
 * instead of a form field. Nothing is parsed here: each method returns at once, and the response
 * string reaches the caller only through the callback.
 */
package com.example.flowerstreespeople.http;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.lzy.okgo.OkGo;

import java.io.File;

/**统一封装接口请求参数
 */
public class MyUrl {

    public static final String HOST = System.getProperty("api.host", "https://api.example");


    /**
     * One of the calls made before a session exists: like sendCode, codeLogin and wxLogin, it
     * sends no token, only the loginToken argument the caller already holds.
     */
    public static void localNumberLogin(String loginToken,CustomCallback callback){
        // execute(callback) enqueues the request and returns immediately. Success or failure
        // arrives only through the callback, so a caller cannot read the login result right after
        // this method returns.
        OkGo.<String>post(HOST+"/api/login/localNumberLogin")                        //请求方式和请求url
                .params("loginToken", loginToken)
                .execute(callback);
    }

    /**
     * Posts only the phone. In this class, codeLogin and bindPhone are the calls that later take a
     * phone together with a code.
     */
    public static void sendCode( String phone ,CustomCallback callback){
        OkGo.<String>post(HOST+"/api/Verification/sendCode")                        //请求方式和请求url
                .params("phone", phone)
                .execute(callback);
    }

    /**
     * No validation happens here; the phone and code strings are posted exactly as the caller
     * passes them, as two form fields and without a token.
     */
    public static void codeLogin( String phone ,String code ,CustomCallback callback){
        OkGo.<String>post(HOST+"/api/login/code_login")                        //请求方式和请求url
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    /**
     * Logs in with an openid alone. No method in this class obtains that value, so the caller has
     * to supply it.
     */
    public static void wxLogin(String openid,CustomCallback callback){
        OkGo.<String>post(HOST+"/api/login/wxLogin")                        //请求方式和请求url
                .params("openid", openid)
                .execute(callback);
    }

    /**
     * Unlike the login calls above, this one sends the stored token along with phone and code. It
     * is therefore only useful once a token has been saved under ConstantUtils.token.
     */
    public static void bindPhone(String phone,String code,CustomCallback callback){
        // The token is looked up in SPUtils on every call rather than cached in a field, so a
        // newly saved or replaced token applies to the very next request. Every token-carrying
        // method below follows the same pattern.
        OkGo.<String>post(HOST+"/api/login/bindPhone")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    public static void getUserinfo(CustomCallback callback){
        OkGo.<String>post(HOST+"/api/member/getUserinfo")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    /**
     * Passing a File value makes OkGo send a multipart request instead of a plain form. This is
     * the only method here that posts a File; the image fields of perfectUserinfo, realName,
     * authentication and createAdBuyOrder are all plain strings.
     */
    public static void image(File file,CustomCallback callback){
        OkGo.<String>post(HOST+"/api/upload/image")                        //请求方式和请求url
                .params("file", file)
                .execute(callback);
    }


    /**
     *
     * @param province_id 省级地址id
     * @param province_name 省级地址名
     * @param city_id 市级地址id
     * @param city_name 市级地址名
     * @param area_id 区县地址id
     * @param area_name 区县地址名
     * @param avatarurl 头像地址
     * @param nickname 身份 1苗木商 2花木人
     * @param phone 手机号
     * @param content 简介
     * @param introduction_img 简介图片
     * @param gender 性别 1男 2女
     * @param address 详细地址
     * @param callback
     */
    public static void perfectUserinfo(String province_id,String province_name,String city_id,String city_name,String area_id,String area_name,String avatarurl,String nickname,
                                       String phone,String content,String introduction_img,String gender,String address,CustomCallback callback){
        // All thirteen profile fields go out in one request with the token. Every value is sent as
        // passed, with no check, skip or default, so a caller changing one field still supplies
        // all the others. Because all of them are Strings, swapping two arguments compiles
        // silently.
        OkGo.<String>post(HOST+"/api/member/perfectUserinfo")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("province_id", province_id)
                .params("province_name",province_name)
                .params("city_id",city_id)
                .params("city_name",city_name)
                .params("area_id",area_id)
                .params("area_name",area_name)
                .params("avatarurl",avatarurl)
                .params("nickname",nickname)
                .params("phone",phone)
                .params("content",content)
                .params("gender",gender)
                .params("introduction_img",introduction_img)
                .params("address",address)
                .execute(callback);
    }



    /**
     * The request carries no parameters at all, not even the token, so it does not depend on login
     * state held in SPUtils.
     */
    public static void getIndexBanner(CustomCallback callback){
        OkGo.<String>post(HOST+"/api/ad/getIndexBanner")                        //请求方式和请求url
                .execute(callback);
    }

    /**
     * 获取采购信息(花木人)
     * @param callback
     */
    public static void getMyCreateInformation(CustomCallback callback){
        // The stored token is the only value sent; nothing else narrows the request.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getMyCreateInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    /**
     * 采购信息首页推荐列表
     * @param callback
     */
    public static void getIndexRecommendInformation(CustomCallback callback){
        // Token-only request, built the same way as getMyCreateInformation but sent to a different
        // path.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getIndexRecommendInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void createNotice(CustomCallback callback){
        // Sends only the token; the notice content is not supplied by the client in this call.
        OkGo.<String>post(HOST+"/api/Notice/createNotice")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    /**
     * 获取省市区信息
     * @param pid 城市id
     * @param callback
     */
    public static void getAddress(String pid,CustomCallback callback){
        // Sends only pid, with no token. The province, city and area id and name pairs that
        // perfectUserinfo and createWantToBuyInformation post are separate String arguments of
        // those calls, not values fetched here.
        OkGo.<String>post(HOST+"/api/common/getAddress")                        //请求方式和请求url
                .params("pid", pid)
                .execute(callback);
    }

    public static void createWantToBuyInformation(String details,String number,String price,String packing,String quality,String province_id,String province_name,String city_id,String city_name,String area_id,String area_name,String timing,CustomCallback callback){
        // All twelve data arguments are Strings, so argument order is the only guard: swapping two
        // of them compiles and posts each value under the wrong key. Here timing comes last,
        // whereas updateMyInformation places timing right after quality, before the region fields.
        OkGo.<String>post(HOST+"/api/Wanttobuy/createWantToBuyInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("details",details)
                .params("number",number)
                .params("price",price)
                .params("packing",packing)
                .params("quality",quality)
                .params("province_id",province_id)
                .params("province_name",province_name)
                .params("city_id",city_id)
                .params("city_name",city_name)
                .params("area_id",area_id)
                .params("area_name",area_name)
                .params("timing",timing)
                .execute(callback);
    }

    public static void getMyinformationUpdateDetail(String id,CustomCallback callback){
        // Posts token and id. The same id names one entry in updateMyInformation,
        // getMyInformationDetail, offMyInformation, upMyInformation and deleteMyInformation.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getMyinformationUpdateDetail")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id", id)
                .execute(callback);
    }

    public static void updateMyInformation(String id,String details,String number,String price,String packing,String quality,String timing,String province_id,String province_name,String city_id,String city_name,String area_id,String area_name,CustomCallback callback){
        // Takes the same fields as createWantToBuyInformation plus a leading id, but in a
        // different order: timing follows quality here. Code that switches between the two methods
        // must reorder its arguments, since the compiler cannot catch a mix-up among String
        // parameters.
        OkGo.<String>post(HOST+"/api/Wanttobuy/updateMyInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id",id)
                .params("details",details)
                .params("number",number)
                .params("price",price)
                .params("packing",packing)
                .params("quality",quality)
                .params("timing",timing)
                .params("province_id",province_id)
                .params("province_name",province_name)
                .params("city_id",city_id)
                .params("city_name",city_name)
                .params("area_id",area_id)
                .params("area_name",area_name)
                .execute(callback);
    }

    public static void getMyInformationDetail(String id,CustomCallback callback){
        // Differs from getMyinformationUpdateDetail only in its path; both post the token and id.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getMyInformationDetail")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id", id)
                .execute(callback);
    }

    public static void offMyInformation(String id,CustomCallback callback){
        // offMyInformation and upMyInformation post identical fields and differ only in path, so
        // the action is chosen purely by which method is called. Nothing here checks the entry's
        // current state first.
        OkGo.<String>post(HOST+"/api/Wanttobuy/offMyInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id", id)
                .execute(callback);
    }

    public static void deleteMyInformation(String id,CustomCallback callback){
        // Same token and id pair as the off and up calls. The path alone selects deletion.
        OkGo.<String>post(HOST+"/api/Wanttobuy/deleteMyInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id", id)
                .execute(callback);
    }

    public static void upMyInformation(String id,CustomCallback callback){
        OkGo.<String>post(HOST+"/api/Wanttobuy/upMyInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id", id)
                .execute(callback);
    }

    public static void getMyInformation(String page,String limit,CustomCallback callback){
        // page and limit are Strings forwarded untouched. This method does no arithmetic on them,
        // so whether pages start at zero or one, and how large limit may be, is up to the caller
        // and the server.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getMyInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void getMyEndInformation(String page,String limit,CustomCallback callback){
        // Same three fields as getMyInformation; only the path differs.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getMyEndInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void addTreeSpecies(String name,String ground_diameter,String chest_diameter,String height,String quantity,String end_type,CustomCallback callback){
        // height is posted under the form key heigth, the same key updateTreeSpecies uses, so the
        // two calls must keep that key identical. The remaining keys match their argument names.
        OkGo.<String>post(HOST+"/api/Tree_species/addTreeSpecies")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("name",name)
                .params("ground_diameter",ground_diameter)
                .params("chest_diameter",chest_diameter)
                .params("heigth",height)
                .params("quantity",quantity)
                .params("end_type",end_type)
                .execute(callback);
    }

    public static void getMyTreeSpecies(String page,String limit,CustomCallback callback){
        // Paging works as in getMyInformation: both values are Strings passed through unchanged.
        OkGo.<String>post(HOST+"/api/Tree_species/getMyTreeSpecies")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void deleteTreeSpecies(String tree_species_id,CustomCallback callback){
        // tree_species_id is the identifier shared by the delete, info and update calls for tree
        // species.
        OkGo.<String>post(HOST+"/api/Tree_species/deleteTreeSpecies")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("tree_species_id",tree_species_id)
                .execute(callback);
    }

    public static void getTreeSpeciesInfo(String tree_species_id,CustomCallback callback){
        // Reads one tree species by tree_species_id. updateTreeSpecies takes the same id followed
        // by the editable fields.
        OkGo.<String>post(HOST+"/api/Tree_species/getTreeSpeciesInfo")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("tree_species_id",tree_species_id)
                .execute(callback);
    }

    public static void updateTreeSpecies(String tree_species_id,String name,String ground_diameter,String chest_diameter,String height,String quantity,String end_type,CustomCallback callback){
        // tree_species_id comes first here, followed by the same six fields in the same order that
        // addTreeSpecies takes, so calls to the two methods differ only by that leading id.
        OkGo.<String>post(HOST+"/api/Tree_species/updateTreeSpecies")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("tree_species_id",tree_species_id)
                .params("name",name)
                .params("ground_diameter",ground_diameter)
                .params("chest_diameter",chest_diameter)
                .params("heigth",height)
                .params("quantity",quantity)
                .params("end_type",end_type)
                .execute(callback);
    }

    //获取商家花木种类推荐
    public static void getIndexFamousRecommend(CustomCallback callback){
        // Sends only the token, with no paging or filter fields.
        OkGo.<String>post(HOST+"/api/ad/getIndexFamousRecommend")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void getFamousRecommend(String userId,CustomCallback callback){
        // The Java argument userId is posted under the snake_case key user_id.
        OkGo.<String>post(HOST+"/api/member/getFamousRecommend")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("user_id",userId)
                .execute(callback);
    }

    public static void getUserDetail(CustomCallback callback){
        // Token-only, like getUserinfo; the two differ only in path.
        OkGo.<String>post(HOST+"/api/member/getUserDetail")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void realName(String idcard_portrait_img,String idcard_emblem_img,CustomCallback callback){
        // Both identity images travel as strings, not files. image is the only method in this
        // class that posts a File.
        OkGo.<String>post(HOST+"/api/member/realName")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("idcard_portrait_img",idcard_portrait_img)
                .params("idcard_emblem_img",idcard_emblem_img)
                .execute(callback);
    }

    public static void authentication(String type,String name,String license_img,CustomCallback callback){
        // type, name and license_img are forwarded as given. No combination of them is checked
        // here.
        OkGo.<String>post(HOST+"/api/member/authentication")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("type",type)
                .params("name",name)
                .params("license_img",license_img)
                .execute(callback);
    }

    public static void getVipPackageList(CustomCallback callback){
        // Token-only request for the package list.
        OkGo.<String>post(HOST+"/api/vip/getVipPackageList")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void createVipPackageOrder(String vip_id,CustomCallback callback){
        // Posts the chosen vip_id with the token. The two VIP pay methods below each take an
        // order_id instead of a vip_id.
        OkGo.<String>post(HOST+"/api/vip/createVipPackageOrder")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("vip_id",vip_id)
                .execute(callback);
    }

    public static void getAdPrice(CustomCallback callback){
        // Token-only, like getAdRule.
        OkGo.<String>post(HOST+"/api/ad/getAdPrice")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void createAdBuyOrder(String type_id,String timing,String price,String img_url,String href_url,CustomCallback callback){
        // price is whatever string the caller passes; no formatting, rounding or currency
        // conversion happens here. img_url and href_url are likewise plain strings.
        OkGo.<String>post(HOST+"/api/ad/createAdBuyOrder")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("type_id",type_id)
                .params("timing",timing)
                .params("price",price)
                .params("img_url",img_url)
                .params("href_url",href_url)
                .execute(callback);
    }

    public static void getMyBanner(String page,String limit,CustomCallback callback){
        // Paging values are Strings passed through unchanged, as in the other list calls.
        OkGo.<String>post(HOST+"/api/ad/getMyBanner")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void getMyEndBanner(String page,String limit,CustomCallback callback){
        // Same fields as getMyBanner; only the path differs.
        OkGo.<String>post(HOST+"/api/ad/getMyEndBanner")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void deleteMyBanner(String banner_id,CustomCallback callback){
        // banner_id names the banner. deleteMyBanner, againBuyBanner and setBannerHits all post
        // this same key.
        OkGo.<String>post(HOST+"/api/ad/deleteMyBanner")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("banner_id",banner_id)
                .execute(callback);
    }

    public static void againBuyBanner(String banner_id,CustomCallback callback){
        // Same token and banner_id pair as deleteMyBanner; the path alone selects the action.
        OkGo.<String>post(HOST+"/api/ad/againBuyBanner")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("banner_id",banner_id)
                .execute(callback);
    }

    public static void getFirstNotice(CustomCallback callback){
        // Token-only request.
        OkGo.<String>post(HOST+"/api/notice/getFirstNotice")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void checkUnread(CustomCallback callback){
        // Token-only. checkUnreadInformation, further down, is a separate endpoint under
        // /api/common.
        OkGo.<String>post(HOST+"/api/notice/checkUnread")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void getNoticeList(String page,String limit,CustomCallback callback){
        // Paging fields pass through as Strings.
        OkGo.<String>post(HOST+"/api/notice/getNoticeList")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void getNoticeDetail(String notice_id,CustomCallback callback){
        // notice_id is the key that deleteNotice and deleteSystemNotice also post.
        OkGo.<String>post(HOST+"/api/notice/getNoticeDetail")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("notice_id",notice_id)
                .execute(callback);
    }

    public static void getRuleNoticeList(String page,String limit,CustomCallback callback){
        // Same fields as getNoticeList, sent to a different path.
        OkGo.<String>post(HOST+"/api/notice/getRuleNoticeList")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void deleteNotice(String notice_id,CustomCallback callback){
        // deleteNotice and deleteSystemNotice post the same key to different paths, so callers
        // must pick the one matching the list the notice came from.
        OkGo.<String>post(HOST+"/api/notice/deleteNotice")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("notice_id",notice_id)
                .execute(callback);
    }

    public static void vipPackageOrderWxPay(String order_id,CustomCallback callback){
        // vipPackageOrderWxPay and vipPackageOrderAlipay post the same two fields and differ only
        // in path. The payment channel is chosen purely by which method is called.
        OkGo.<String>post(HOST+"/api/vip/vipPackageOrderWxPay")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("order_id",order_id)
                .execute(callback);
    }

    public static void vipPackageOrderAlipay(String order_id,CustomCallback callback){
        OkGo.<String>post(HOST+"/api/vip/vipPackageOrderAlipay")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("order_id",order_id)
                .execute(callback);
    }

    /**
     *
     * @param area_id 区县级地址id
     * @param page 页码
     * @param limit 每页数量
     * @param sign_id 是否获取签名后评论 1是 0否
     * @param callback
     */
    public static void getWantToBuyList(String area_id,String page,String limit,String sign_id,String type,CustomCallback callback){
        // type is posted alongside the documented fields exactly as given. Every value is a String
        // here, including page and limit, unlike getMyAdOrder, which takes ints.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getWantToBuyList")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("area_id",area_id)
                .params("page",page)
                .params("limit",limit)
                .params("sign_id",sign_id)
                .params("type",type)
                .execute(callback);
    }

    public static void getNewWantToBuyNumber(String area_id,CustomCallback callback){
        // Posts only area_id with the token.
        OkGo.<String>post(HOST+"/api/Wanttobuy/getNewWantToBuyNumber")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("area_id",area_id)
                .execute(callback);
    }

    public static void createWantToBuySign(String area_id,String id,CustomCallback callback){
        // Sends both an area_id and an entry id with the token.
        OkGo.<String>post(HOST+"/api/Wanttobuy/createWantToBuySign")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("area_id",area_id)
                .params("id",id)
                .execute(callback);
    }

    public static void searchWantToBuyList(String keywork,String page,String limit,CustomCallback callback){
        // The keyword argument is posted under the form key keywork. searchNewsList uses the same
        // key.
        OkGo.<String>post(HOST+"/api/Wanttobuy/searchWantToBuyList")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("keywork",keywork)
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void searchNewsList(String keywork,String first_time,String page,String limit,CustomCallback callback){
        // first_time travels alongside page and limit. searchNewsList and getNewsList send it
        // identically, and the search adds only keywork.
        OkGo.<String>post(HOST+"/api/news/searchNewsList")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("keywork",keywork)
                .params("first_time",first_time)
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void getNewsList(String first_time,String page,String limit,CustomCallback callback){
        // Same as searchNewsList minus the keyword, so the two share paging and first_time
        // handling.
        OkGo.<String>post(HOST+"/api/news/getNewsList")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("first_time",first_time)
                .params("page",page)
                .params("limit",limit)
                .execute(callback);
    }

    public static void getNewsDeatil(String news_id,CustomCallback callback){
        // news_id is the key shared by the detail, like, unlike and rank calls.
        OkGo.<String>post(HOST+"/api/news/getNewsDeatil")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("news_id",news_id)
                .execute(callback);
    }

    public static void fabulous(String news_id,CustomCallback callback){
        // fabulous and cancelFabulous post the same fields to different paths. Which method runs
        // decides the action; nothing here checks whether the news item is already liked.
        OkGo.<String>post(HOST+"/api/news/fabulous")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("news_id",news_id)
                .execute(callback);
    }

    public static void getFabulousRank(String news_id,CustomCallback callback){
        // Posts token and news_id, the same pair as fabulous.
        OkGo.<String>post(HOST+"/api/news/getFabulousRank")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("news_id",news_id)
                .execute(callback);
    }

    public static void createCallLog(String id,CustomCallback callback){
        // createCallLog posts an entry id to the Wanttobuy path, whereas createCallLogNew posts a
        // user_id to the member path. These are two separate endpoints even though the last path
        // segment is the same.
        OkGo.<String>post(HOST+"/api/Wanttobuy/createCallLog")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id",id)
                .execute(callback);
    }

    public static void getMySearchLog(CustomCallback callback){
        // Token-only read of the search history.
        OkGo.<String>post(HOST+"/api/member/getMySearchLog")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void deleteMySearchLog(CustomCallback callback){
        // Takes no id, so nothing narrows the deletion beyond the stored token.
        OkGo.<String>post(HOST+"/api/member/deleteMySearchLog")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void createBrowseLog(String id,CustomCallback callback){
        // Posts an entry id, like createCallLog, to a separate path.
        OkGo.<String>post(HOST+"/api/Wanttobuy/createBrowseLog")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("id",id)
                .execute(callback);
    }

    public static void addWantToBuyReport(String w_id,String remark,CustomCallback callback){
        // w_id names the entry and remark carries the caller's text; both are sent as given.
        OkGo.<String>post(HOST+"/api/wanttobuy/addWantToBuyReport")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("w_id",w_id)
                .params("remark",remark)
                .execute(callback);
    }

    public static void AdBuyOrderWxPay(String order_id,CustomCallback callback){
        // AdBuyOrderWxPay and AdBuyOrderAliPay mirror the VIP pay pair: same order_id field, and
        // the channel is chosen by path alone.
        OkGo.<String>post(HOST+"/api/ad/AdBuyOrderWxPay")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("order_id",order_id)
                .execute(callback);
    }

    public static void AdBuyOrderAliPay(String order_id,CustomCallback callback){
        // Identical fields to AdBuyOrderWxPay.
        OkGo.<String>post(HOST+"/api/ad/AdBuyOrderAliPay")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("order_id",order_id)
                .execute(callback);
    }

    //广告规则接口
    public static void getAdRule(CustomCallback callback){
        // Only the token is sent.
        OkGo.<String>post(HOST+"/api/ad/getAdRule")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    //设置广告点击量
    public static void setBannerHits(String banner_id,CustomCallback callback){
        // Posts the banner_id whose hits are counted.
        OkGo.<String>post(HOST+"/api/ad/setBannerHits")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("banner_id",banner_id)
                .execute(callback);
    }

    //获取关于我们内容
    public static void getAbout(CustomCallback callback){
        // No token and no parameters, like getIndexBanner.
        OkGo.<String>post(HOST+"/api/common/getAbout")
                .execute(callback);
    }
    //计算商家呼叫量
    public static void createCallLogNew(String user_id,CustomCallback callback){
        // The Java name differs from createCallLog, but both end in createCallLog on the server.
        // This one sends user_id under /api/member.
        OkGo.<String>post(HOST+"/api/member/createCallLog")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("user_id",user_id)
                .execute(callback);
    }
    //注销账号
    public static void cancellationMember(CustomCallback callback){
        // This method only posts the request. It leaves the token stored in SPUtils unchanged.
        OkGo.<String>post(HOST+"/api/member/cancellationMember")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void getPrivacy(CustomCallback callback){
        // Token-only, though the path lives under /api/common alongside getAbout, which sends
        // none.
        OkGo.<String>post(HOST+"/api/common/getPrivacy")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void checkUpdate(CustomCallback callback){
        // Only the token is sent; no version value is passed by this method.
        OkGo.<String>post(HOST+"/api/common/checkUpdate")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }


    public static void BindEquipmentCode(String code,CustomCallback callback){
        // Posts the caller's code under the key code together with the token.
        OkGo.<String> post(HOST+"/api/member/BindEquipmentCode")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("code", code )
                .execute(callback);
    }

     public static void getcity(String longitude,String latitude,CustomCallback callback){
        // Coordinates are posted as the caller's strings, with no token and no numeric parsing
        // here.
        OkGo.<String> post(HOST+"/api/common/getcity")
                .params("longitude", longitude )
                .params("latitude", latitude )
                .execute(callback);
     }

    public static void deleteSystemNotice(String notice_id,CustomCallback callback){
        // Same key as deleteNotice but a different path.
        OkGo.<String> post(HOST+"/api/notice/deleteSystemNotice")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("notice_id", notice_id )
                .execute(callback);
    }

    public static void cancelFabulous(String news_id,CustomCallback callback){
        // The counterpart of fabulous, with identical fields.
        OkGo.<String> post(HOST+"/api/news/cancelFabulous")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("news_id", news_id )
                .execute(callback);
    }

    public static void getMemberAuthenticationInfo(CustomCallback callback){
        // Token-only request.
        OkGo.<String> post(HOST+"/api/member/getMemberAuthenticationInfo")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void deleteSystemNoticeAll(CustomCallback callback){
        // deleteSystemNoticeAll and deleteNoticeAll take no id, so each clears whatever its path
        // covers for the stored token.
        OkGo.<String> post(HOST+"/api/notice/deleteSystemNoticeAll")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void deleteNoticeAll(CustomCallback callback){
        OkGo.<String> post(HOST+"/api/notice/deleteNoticeAll")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void pushaaa(CustomCallback callback){
        // The code field here is a fixed literal rather than an argument, unlike
        // BindEquipmentCode, which posts the caller's code.
        OkGo.<String>post(HOST+"/api/timing/pushaaa")
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("code", "YOUR_PUSH_REGISTRATION_ID" )
                .execute(callback);
    }

    /**
     * 未读信息
     * @param callback
     */
    public static void checkUnreadInformation(CustomCallback callback){
        // Token-only, sent as a form field like most calls here.
        OkGo.<String>post(HOST+"/api/common/checkUnreadInformation")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void unsetRedTips(int type, CustomCallback callback){
        // Sends the token as an HTTP header instead of a form field. getMyAdOrder and AdOrderDel
        // are the other two methods that do this. type is an int that OkGo posts as its decimal
        // string. Switching this call to params, or another call to headers, changes where the
        // server receives the token.
        OkGo.<String>post(HOST+"/api/common/unsetRedTips")                        //请求方式和请求url
                .headers("token",SPUtils.getInstance().getString(ConstantUtils.token))
                .params("type", type)
                .execute(callback);
    }

    /**
     * 查询签名区域
     * @param callback
     */
    public static void getAreaSign(CustomCallback callback){
        // Token-only read of the current area setting that setAreaSign writes.
        OkGo.<String>post(HOST+"/api/common/getAreaSign")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    /**
     * 设置签名区域
     * @param province_id
     * @param city_id
     * @param area_id
     * @param is_whole_country
     * @param callback
     */
    public static void setAreaSign(String province_id,String city_id,String area_id,String is_whole_country,CustomCallback callback){
        // All four values are Strings posted as given. is_whole_country is sent next to the three
        // region ids, and nothing here clears the ids when it is set.
        OkGo.<String>post(HOST+"/api/common/setAreaSign")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .params("province_id",province_id)
                .params("city_id",city_id)
                .params("area_id",area_id)
                .params("is_whole_country",is_whole_country)
                .execute(callback);
    }

    /**
     * 获取附近花木人和苗木商人数
     * @param callback
     */
    public static void getNearbyNumber(CustomCallback callback){
        // Token-only request.
        OkGo.<String>post(HOST+"/api/common/getNearbyNumber")                        //请求方式和请求url
                .params("token", SPUtils.getInstance().getString(ConstantUtils.token))
                .execute(callback);
    }

    public static void getContribution(CustomCallback callback){
        // Sends no token and no parameters.
        OkGo.<String>post(HOST+"/api/common/getContribution")                        //请求方式和请求url
                .execute(callback);
    }

    public static void getMyAdOrder( int state, int page,CustomCallback callback){
        // The token goes in a header, and limit is fixed at 20, so callers choose only state and
        // page. With page 3, the body carries state, page=3 and limit=20. state and page are ints
        // that OkGo turns into decimal strings.
        OkGo.<String>post(HOST+"/api/ad/getMyAdOrder")                        //请求方式和请求url
                .headers("token",SPUtils.getInstance().getString(ConstantUtils.token))
                .params("state",state)
                .params("page",page)
                .params("limit",20)
                .execute(callback);
    }

    public static void AdOrderDel( String order_id,CustomCallback callback){
        // Token in a header, like getMyAdOrder; order_id is the only form field.
        OkGo.<String>post(HOST+"/api/ad/AdOrderDel")                        //请求方式和请求url
                .headers("token",SPUtils.getInstance().getString(ConstantUtils.token))
                .params("order_id",order_id)
                .execute(callback);
    }



}
