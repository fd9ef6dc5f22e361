/*
 * Declares the Retrofit endpoints for accounts, SMS codes, medicine boxes, family and emergency
 * contacts, reminders, messages and files, each returning an RxJava 1 Observable that Retrofit
 * turns into one HTTP call. Paths without a leading slash resolve against the configured base URL,
 * while the register and upload-parameter paths start with "/" and so resolve against the host
 * root, dropping any base URL path. Most replies are parsed into ResponseWrapper, a few into
 * AuthenticateResponse, RegisterResponse or Boolean, and logout and acquireSMS2 hand back the raw
 * ResponseBody. The methods share no state.
 */
package com.evrimex.smartmedicinebox.http.account;

import com.evrimex.smartmedicinebox.http.account.model.AuthenticateResponse;
import com.evrimex.smartmedicinebox.http.account.model.RegisterResponse;
import com.evrimex.smartmedicinebox.http.account.model.UpdatePwdReq;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit's create() implements this interface at runtime, so a new endpoint needs only an
 * HTTP-method annotation and annotated parameters; with the RxJava adapter no request is sent
 * until the returned Observable is subscribed, and each new subscription sends the request again.
 */
public interface AccountApi {

    /**
     * <note>
     * 登录，获取登录信息
     * </note>
     */
    @FormUrlEncoded
    @POST("auth/credentials")
    Observable<AuthenticateResponse> login(@Field("userName") String userName, @Field("password") String password, @Field("deviceId") String deviceId, @Field("meta") String meta);

    /**
     * Body overload of login: the map goes through the configured converter as the request body
     * instead of form fields, to the same auth/credentials path, so its keys stand in for the
     * userName, password, deviceId and meta fields of the form version.
     */
    @POST("auth/credentials")
    Observable<AuthenticateResponse> login(@Body Map<String, Object> login);

    /**
     * <note>
     * 注册，获取注册信息
     * </note>
     */
    @FormUrlEncoded
    @POST("/reguser")
    Observable<RegisterResponse> register(@FieldMap Map<String, Object> registerparams);
    
    /**
     * 获取验证码
     *
     * @return 返回对应接受到的sms
     */
    @GET("sms/code")
    Observable<ResponseWrapper<List<AcquireSMSResponse>>> acquireSMS(@Query("mobilePhone") String mobilePhone);

    /**
     * Same request as acquireSMS, but the body is left unparsed, so no converter runs and a reply
     * of any shape reaches the caller, who must read and close the ResponseBody.
     */
    @GET("sms/code")
    Observable<ResponseBody> acquireSMS2(@Query("mobilePhone") String mobilePhone);

    /**
     * Sends only the number, under the query key phone rather than mobilePhone, to the smb-msg
     * service instead of the sms/code paths.
     */
    @GET("smb-msg/msg/msgcode")
    Observable<ResponseWrapper> validateSMSCode1(@Query("phone") String mobilePhone);

    /**
     * Both values go in the query string, for example
     * sms/code/validate?mobilePhone=...&authCode=..., and Retrofit URL-encodes each one.
     */
    @GET("sms/code/validate")
    Observable<ResponseWrapper> validateSMSCode(@Query("mobilePhone") String mobilePhone, @Query("authCode") String code);

    /**
     * The arguments fill the {UserName} and {CompanyId} path segments, which Retrofit URL-encodes;
     * the reply body must convert straight to a Boolean, not to a ResponseWrapper.
     */
    @GET("authuser/userexist/{UserName}/{CompanyId}")
    Observable<Boolean> isUserExist(@Path("UserName") String userName, @Path("CompanyId") String companyId);

    /**
     * The three values are sent as query keys with exactly these spellings, including the capital
     * P in Pwd.
     */
    @GET("authuser/resetpwd")
    Observable<ResponseWrapper> resetPwd(@Query("userName") String userName, @Query("activeCode") String activeCode, @Query("Pwd") String pwd);

    /**
     * Carries no parameters and skips response conversion, so the caller gets the raw body.
     */
    @GET("auth/logout")
    Observable<ResponseBody> logout();


    /**
     * Form-encoded variant whose Java names differ from the wire names: the second argument goes
     * out as activeCode, the third as password and the fourth as ConfirmPassword.
     */
    @FormUrlEncoded
    @POST("authuser/update")
    Observable<ResponseWrapper> updatePwd(@Field("mobilePhone") String mobilePhone, @Field("activeCode") String pwd, @Field("password") String pwd2, @Field("ConfirmPassword") String pwd3);

    /**
     * Body overload of updatePwd: UpdatePwdReq is serialised by the converter and posted to the
     * same authuser/update path.
     */
    @POST("authuser/update")
    Observable<ResponseWrapper> updatePwd(@Body UpdatePwdReq updatePwdReq);

    /**
     * Sends no parameters of its own; the reply is a raw ResponseWrapper that the caller has to
     * interpret.
     */
    @GET("smb-sys/user/getcurrentuserinfo")
    Observable<ResponseWrapper> getcurrentuserinfo();

    /**
     * The token travels as the usertoken query value in the URL rather than in a header.
     */
    @GET("smb-box/medicinebox/userboxs")
    Observable<ResponseWrapper> userboxs(@Query("usertoken") String token);
    /**
     * The box serial number goes out as medicineboxSN, the key most box endpoints in this
     * interface use.
     */
    @GET("smb-box/medicinebox/reAuditBox")
    Observable<ResponseWrapper> reAuditBox(@Query("medicineboxSN") String boxSN);

    /**
     * Looks up by box serial alone, whereas family also sends usertoken.
     */
    @GET("smb-box/medicinebox/emergencycalls")
    Observable<ResponseWrapper> emergencycalls(@Query("medicineboxSN") String boxSN);//获取紧急联系人

    /**
     * type is an int query value, so it is sent as decimal text, for example type=2.
     */
    @GET("smb-box/medicinebox/bannerinfo")
    Observable<ResponseWrapper>bannerinfo(@Query("usertoken")String usertoken, @Query("type")int type);
    /**
     * Issued as a GET with the serial number in the query string.
     */
    @GET("smb-box/medicinebox/unbind")
    Observable<ResponseWrapper>unbind(@Query("medicineboxSN")String medicineboxSN);
    /**
     * Retrofit leaves out any query parameter whose argument is null, so passing null for one of
     * these four filters omits it from the URL; the Java name boxPartitionId is sent as
     * boxPartition.
     */
    @GET("smb-box/medicinebox/findAllMedicineSet")
    Observable<ResponseWrapper>findAllMedicineSet(@Query("boxPartition") String boxPartitionId,
                                                  @Query("medicineboxSN") String medicineboxSN,
                                                  @Query("personId") String personId,
                                                  @Query("setId") String setId);//药盒分格信息刷新

    /**
     * The box serial is sent under the key medicineSetsByBoxSN, not medicineboxSN, and lockstate
     * as int text; uvlock below uses the same two keys.
     */
    @GET("smb-box/medicinebox/kidlock")
    Observable<ResponseWrapper>kidlock(@Query("lockstate") int lockstate,
                       @Query("medicineSetsByBoxSN") String medicineboxSN);
    /**
     * Same query keys as kidlock; only the path differs.
     */
    @GET("smb-box/medicinebox/uvlock")
    Observable<ResponseWrapper>uvlock(@Query("lockstate") int lockstate,
                                                               @Query("medicineSetsByBoxSN") String medicineboxSN);
    /**
     * The scanned text is sent URL-encoded under the key code.
     */
    @GET("smb-box/medicinebox/scanbarcode")
    Observable<ResponseWrapper>scanbarcode(@Query("code") String code);
    /**
     * 亲情号码
     *
     * @return 用户亲情号码
     */
    @GET("smb-box/medicinebox/family")
    Observable<ResponseWrapper> family(@Query("usertoken")String usertoken,@Query("medicineboxSN") String medicineboxSN);

    /**
     * Single lookup keyed by the box serial number.
     */
    @GET("smb-box/medicinebox/getBoxNameBySN")
    Observable<ResponseWrapper> getBoxNameBySN(@Query("medicineboxSN")String medicineboxSN);
    @GET("smb-sys/user/getAvatarFrames")
    Observable<ResponseWrapper> getAvatarFrames();

    /**
     * 检查该用户是否存在
     * @param phone 手机号码
     * */
    @GET("smb-sys/user/checkuser")
    Observable<ResponseWrapper> checkuser(@Query("phone") String phone);

    /**
     * 修改人状态
     * @param id 家庭成员ID
     * @param hasleave 状态
     * */
    @GET("smb-box/medicinebox/changefamilystate")
    Observable<ResponseWrapper> changefamilystate(@Query("estate")int hasleave, @Query("familyId")String id);

    /**
     * 删除紧急联系人
     * @param id 编号
     */
    @GET("smb-box/medicinebox/delemergencyset")
    Observable<ResponseWrapper> delemergencyset(@Query("emergencyId")String id);

    /**
     * 批量保存监护人列表信息
     * @param ids ID字符串
     */
    @GET("smb-box/medicinebox/savemergencyset")
    Observable<ResponseWrapper> savemergencyset(@Query("familyIds")String ids);

    /**
     * 删除监护人
     * @param id 家庭成员ID
     **/
    @GET("smb-box/medicinebox/delFamily")
    Observable<ResponseWrapper> delFamily(@Query("id")String id);

    /**
     * 更新提醒事项状态
     * @param id 编号
     * @param state 服药确认状态
     * */
    @GET("smb-box/medicinebox/updateTakeState")
    Observable<ResponseWrapper> updateTakeState(@Query("id")String id,@Query("state")String state);

    /**
     * 更改上传图片时的token
     * */
    @GET("/smb-box/param/getQiniuParams")
    Observable<ResponseWrapper> updateQiniuToken();

    /**
     * 获取盒子电话铃声状态
     * @param medicineboxSN 药盒SN码
     * */
    @GET("smb-box/safely/bellInfo")
    Observable<ResponseWrapper> bellInfo(@Query("medicineboxSN")String medicineboxSN);

    /**
     * 获取盒子电话铃声状态列表
     * @param medicineboxSN 药盒SN码
     * */
    @GET("smb-box/safely/bellList")
    Observable<ResponseWrapper> bellList(@Query("medicineboxSN")String medicineboxSN);

    /**
     * 更新盒子电话铃声状态
     * */
    @GET("smb-box/safely/updateBell")
    Observable<ResponseWrapper> updateBell(@Query("id")String id,@Query("status")String status);


    /**
     * 生成系统提醒项目
     * @param alarmDate 提醒日期
     * @param personId 用户编号
     * @param medicineboxSN 药盒SN码
     * @param startDate 起始时间
     * */
    @GET("smb-box/medicinebox/alarmtimes")
    Observable<ResponseWrapper> alarmtimes(@Query("alarmDate")String alarmDate,@Query("personId")String personId,@Query("medicineboxSN")String medicineboxSN,@Query("startDate")String startDate);
    /**
     * 更换管理员
     * @param userId 用户编号
     * @param medicineboxSN 药盒SN码
     * */
    @GET("smb-box/medicinebox/changeboxadmin")
    Observable<ResponseWrapper> changeboxadmin(@Query("userId")String userId,@Query("medicineboxSN")String medicineboxSN);

    /**
     * 获取服药时间项目
     * @param startDate 起始时间
     * @param endDate 截止时间
     * @param personId 用户编号
     * @param medicineboxSN SN码
     * */
    @GET("smb-box/medicinebox/medicinesetstatistics")
    Observable<ResponseWrapper> medicinesetstatistics(@Query("startDate")String startDate,@Query("endDate")String endDate,@Query("personId")String personId,@Query("medicineboxSN")String medicineboxSN);

    /**
     * Fetches one record by id; delmedicine below sends the same id key to a different path.
     */
    @GET("smb-box/medicinebox/medicinedetail")
    Observable<ResponseWrapper> medicinedetail(@Query("id")String id);

    @GET("smb-box/medicinebox/delmedicine")
    Observable<ResponseWrapper> delmedicine(@Query("id")String id);
    /**
     * 检查版本更新
     * */
    @GET("smb-msg/version/updatecheck")
    Observable<ResponseWrapper> updatecheck(@Query("version")String version);
    /**
     * 信息中心盒子状态
     * */
    @GET("smb-box/medicinebox/myMedicineBoxs")
    Observable<ResponseWrapper> myMedicineBoxs();

    /**
     * 信息中心获取消息种类
     * */
    @GET("smb-msg/msg/msgstatisticlist")
    Observable<ResponseWrapper> msgstatisticlist();
    /**
     * 信息中心获取具体信息
     * @param medicineboxSN 盒子SN码，msgType：信息类型， pageSize:一次获取消息量 startIndex：从哪一个索引开始获取消息
     * */
    @GET("smb-msg/msg/msglist")
    Observable<ResponseWrapper> msglist(@Query("medicineboxSN")String medicineboxSN,@Query("msgType")int msgType,@Query("pageSize")int pageSize,@Query("startIndex")int startIndex);
    /**
     * 获取盒子的服药信息
     * @param medicineboxSN 盒子SN码 pageSize:一次获取消息量 startIndex：从哪一个索引开始获取消息
     * */
    @GET("smb-box/medicinebox/takemedicinesets")
    Observable<ResponseWrapper> takemedicinesets(@Query("medicineboxSN")String medicineboxSN,@Query("pageSize")int pageSize,@Query("startIndex")int startIndex);
    /**
     * Detail lookup keyed by takeSetId.
     */
    @GET("smb-box/medicinebox/takemedicinedetail")
    Observable<ResponseWrapper> takemedicinedetail(@Query("takeSetId")String takeSetId);
    /**
     * 获取药品项目
     * @param medicineboxSN 盒子SN码 pageSize:一次获取消息量 startIndex：从哪一个索引开始获取消息
     * */
    @GET("smb-box/medicinebox/medicinelist")
    Observable<ResponseWrapper> medicinelist(@Query("medicineboxSN")String medicineboxSN,@Query("pageSize")int pageSize,@Query("startIndex")int startIndex);

    /**
     * 获取盒子绑定信息
     * @param medicineboxSN 盒子SN码
     * */
    @GET("smb-box/medicinebox/findMedicineBoxPerson")
    Observable<ResponseWrapper> findMedicineBoxPerson(@Query("medicineboxSN")String medicineboxSN);

    /**
     * 注销绑定请求
     * @param medicineboxSN 盒子SN码
     * */
    @GET("smb-box/medicinebox/delBindApply")
    Observable<ResponseWrapper> delBindApply(@Query("medicineboxSN")String medicineboxSN);

    /**
     * 消息种类
     * @param medicineboxSN 盒子SN码
     * @param type 消息类型
     */
    @GET("smb-box/medMember/pharmacyFamily")
    Observable<ResponseWrapper> pharmacyFamily(@Query("medicineboxSN")String medicineboxSN,@Query("type")String type);

    /**
     * 留言板
     */
    @GET("smb-box/medMember/messageBoardList")
    Observable<ResponseWrapper> messageBoardList();

    /**
     * 删除药物种类
     * @param id(药物种类ID)
     */
    @GET("smb-box/medMember/delPharmacyFamily")
    Observable<ResponseWrapper> delPharmacyFamily(@Query("id")String id);


    /**
     * 删除留言
     * @param id(留言ID)
     */
    @GET("smb-box/medMember/delMessageBoard")
    Observable<ResponseWrapper> delMessageBoard(@Query("id")String id);

    /**
     * 添加留言
     * @param content(留言信息)
     */
    @GET("smb-box/medMember/addMessageBoard")
    Observable<ResponseWrapper> addMessageBoard(@Query("content")String content);

    /**
     * Sends a single message id under msgId.
     */
    @GET("smb-msg/msg/makehasread")
    Observable<ResponseWrapper> makehasread(@Query("msgId")String msgId);

    /**
     * delfile and delprescription both send the value under fileId but to different paths in the
     * smb-box service.
     */
    @GET("smb-box/fileinfo/delfile")
    Observable<ResponseWrapper> delfile(@Query("fileId")String fileId);

    @GET("smb-box/medicinebox/delprescription")
    Observable<ResponseWrapper> delprescription(@Query("fileId")String fileId);

    /**
     * Retrofit sends the path exactly as written here, spelling deltackmedicineset included.
     */
    @GET("smb-box/medicinebox/deltackmedicineset")
    Observable<ResponseWrapper> deltackmedicineset(@Query("id")String id);
}
