/*
 * Declares the app's server calls as a Retrofit interface. Each method posts its argument as the
 * request body, serialized by the registered converter, to a fixed path, and returns an RxJava
 * Observable of a ResponseWrapper. Some paths go to the smb-box and smb-sys services with typed
 * request objects. Others are bill and list paths that pick the server operation through an
 * operationno query parameter written into the path itself. No request goes out until the returned
 * Observable is subscribed.
 */
package com.evrimex.smartmedicinebox.http.task;

import com.evrimex.smartmedicinebox.http.task.model.AlterPwdReq;
import com.evrimex.smartmedicinebox.http.task.model.AppointHistoryReq;
import com.evrimex.smartmedicinebox.http.task.model.AppointHistoryRes;
import com.evrimex.smartmedicinebox.http.task.model.AuthStatus;
import com.evrimex.smartmedicinebox.http.task.model.CirtificationAlterReq;
import com.evrimex.smartmedicinebox.http.task.model.CirtificationReq;
import com.evrimex.smartmedicinebox.http.task.model.CirtificationRes;
import com.evrimex.smartmedicinebox.http.task.model.CommonQueryReq;
import com.evrimex.smartmedicinebox.http.task.model.FileInfoReq;
import com.evrimex.smartmedicinebox.http.task.model.GetMasterDataReq;
import com.evrimex.smartmedicinebox.http.task.model.ImgSignRes;
import com.evrimex.smartmedicinebox.http.task.model.MasterDataRes;
import com.evrimex.smartmedicinebox.http.task.model.QueryProfileRes;
import com.evrimex.smartmedicinebox.http.task.model.QueryRemindFlagRes;
import com.evrimex.smartmedicinebox.http.task.model.QueryServiceItemRes;
import com.evrimex.smartmedicinebox.http.task.model.QuerySexRes;
import com.evrimex.smartmedicinebox.http.task.model.QueryWorkYearsRes;
import com.evrimex.smartmedicinebox.http.task.model.RemoveMemReq;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.http.task.model.SeachUserRes;
import com.evrimex.smartmedicinebox.http.task.model.SearchUserReq;
import com.evrimex.smartmedicinebox.http.task.model.TeamDataReq;
import com.evrimex.smartmedicinebox.http.task.model.TeamDataRes;
import com.evrimex.smartmedicinebox.http.task.model.TeamDetailResponse;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineReq;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoReq;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionReq;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyReq;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.KidlockReq;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.KidlockRsp;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.TokenInfo;
import com.evrimex.smartmedicinebox.ui.install.info.AddEmergencySetVoReq;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellReq;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateBellReq;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetReq;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;
import com.evrimex.smartmedicinebox.ui.login.info.DestroyAccountReq;
import com.evrimex.smartmedicinebox.ui.login.info.DestroyAccountRsp;
import com.evrimex.smartmedicinebox.ui.login.info.LoginReq;
import com.evrimex.smartmedicinebox.ui.login.info.LoginRsp;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListReq;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameReq;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameRsp;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateReq;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AlarmtimesReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakeMedicineSetVoReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinedetailReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinedetailRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.ui.register.info.RegisterReq;
import com.evrimex.smartmedicinebox.ui.register.info.RegisterRsp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths with a leading slash, such as /fileinfo and /list/..., resolve against the host root and
 * drop any path in the base URL, while the others are appended to the base URL's path. Moving the
 * base URL under a prefix therefore affects only the second kind. Several methods share one path
 * and differ only in the response type they parse: five querycombo calls on bill/ydj_master, and
 * saveBell and updateBell on smb-box/safely/updateBell. Methods returning a raw ResponseWrapper or
 * ResponseWrapper<Map> leave the payload untyped.
 */
public interface TaskWrapperApi {

    /**
     * 登录
     */
    @POST("smb-sys/applogin")
    Observable<ResponseWrapper<LoginRsp>> Login(@Body LoginReq req);

    /**
     * 获取小盒
     */
    @POST("smb-box/medicinebox/userboxs")
    Observable<ResponseWrapper<List<Medicinebox>>> userboxs(@Body TokenInfo tokenInfo);

    /**
     * 小盒锁开启
     */
    @POST("smb-box/medicinebox/kidlock")
    Observable<ResponseWrapper<KidlockRsp>> kidlock(@Body KidlockReq req);

    /**
     * 消毒锁开启
     */
    @POST("smb-box/medicinebox/uvlock")
    Observable<ResponseWrapper<KidlockRsp>> uvlock(@Body KidlockReq req);

    /**
     * 药盒添加
     */
    @POST("smb-box/medicinebox/addbox")
    Observable<ResponseWrapper<ResponseWrapper>> addbox(@Body UpdateboxReq req);

    /**
     * 药品删除
     */
    @POST("smb-box/medicinebox/delmedicine")
    Observable<ResponseWrapper<DelmedicineRsp>> delmedicine(@Body DelmedicineReq req);

    /**
     * 药品更新
     */
    @POST("smb-box/medicinebox/upmedprescription")
    Observable<ResponseWrapper<UpmedprescriptionRsp>> upmedprescription(@Body UpmedprescriptionReq req);

    /**
     * 注册
     */
    @POST("smb-sys/user/register")
    Observable<ResponseWrapper<RegisterRsp>> register(@Body RegisterReq req);

    /**
     * 添加药品信息
     */
    @POST("smb-box/medicinebox/addmedicineinfo")
    Observable<ResponseWrapper<MedicineInfoRsp>> medicineInfo(@Body MedicineInfoReq req);

    /**
     * 更新药盒设置
     */
    @POST("smb-box/medicinebox/updateboxset")
    Observable<ResponseWrapper<UpdateboxsetRsp>> updateboxset(@Body UpdateboxsetReq req);

    /**
     * 添加紧急设置
     */
    @POST("smb-box/medicinebox/addEmergency")
    Observable<ResponseWrapper<UpdateboxsetRsp>> addEmergencySetVo(@Body AddEmergencySetVoReq req);

    /**
     * 取药设置
     */
    @POST("smb-box/medicinebox/takemedicinesets")
    Observable<ResponseWrapper<List<TakemedicinesetsRsp>>> takemedicinesets(@Body TakemedicinesetsReq req);

    /**
     * 取药设置详情
     */
    @POST("smb-box/medicinebox/takemedicinedetail")
    Observable<ResponseWrapper<TakemedicinedetailRsp>> takemedicinedetail(@Body TakemedicinedetailReq req);

    /**
     * 更新取药时间
     */
    @POST("smb-box/medicinebox/updatealarmtime")
    Observable<ResponseWrapper<AddtakesetprescriptionRsp>> updatealarmtime(@Body AddtakesetprescriptionReq req);

    /**
     * 取消取药时间
     */
    @POST("smb-box/medicinebox/cancelalarmtimes")
    Observable<ResponseWrapper<AddtakesetprescriptionRsp>> alarmtimes(@Body AlarmtimesReq req);

    /**
     * This overloads the cancel call above under the same name, but posts to
     * smb-box/medicinebox/alarmtimes and parses an AlarmtimesListRsp. Java picks between the two
     * by the argument's static type: an AlarmtimesReq always goes to cancelalarmtimes, and an
     * AlarmtimesListReq always goes here.
     */
    @POST("smb-box/medicinebox/alarmtimes")
    Observable<ResponseWrapper<AlarmtimesListRsp>> alarmtimes(@Body AlarmtimesListReq req);

    /**
     * 设置药方
     */
    @POST("smb-box/medicinebox/addtakesetprescription")
    Observable<ResponseWrapper<SetPrescriptionsRsp>> setPrescriptions(@Body SetPrescriptionsReq req);

    /**
     * 药盒名称更新
     */
    @POST("smb-box/medicinebox/updateBoxName")
    Observable<ResponseWrapper<UpdateBoxNameRsp>> updateBoxName(@Body UpdateBoxNameReq req);

    /**
     * 用户信息更新
     */
    @POST("smb-sys/user/update")
    Observable<ResponseWrapper<UpdateRsp>> update(@Body UpdateReq req);

    /**
     * 添加取药设置
     */
    @POST("smb-box/medicinebox/addtackmedicineset")
    Observable<ResponseWrapper<ResponseWrapper>> tackmedicineset(@Body TakeMedicineSetVoReq req);

    /**
     * 保存铃声设置
     */
    @POST("smb-box/safely/updateBell")
    Observable<ResponseWrapper<SaveBellRsp>> saveBell(@Body SaveBellReq req);


    /**
     * 更新铃声设置
     */
    @POST("smb-box/safely/updateBell")
    Observable<ResponseWrapper<UpdateboxsetRsp>> updateBell(@Body UpdateBellReq req);


    /**
     * 销户
     */
    @POST("smb-sys/user/destroyAccount")
    Observable<ResponseWrapper<DestroyAccountRsp>> destroyAccount(@Body DestroyAccountReq req);


    /**
     * 修改密码
     */
    @POST("dynamic/sys_mainfw?operationno=modifypwd&format=json")
    Observable<ResponseWrapper> alterPwd(@Body AlterPwdReq req);

    /**
     * 添加药店家庭成员
     */
    @POST("smb-box/medMember/addPharmacyFamily")
    Observable<ResponseWrapper<PharmacyRsp>> addPharmacyFamily(@Body PharmacyReq req);

    /**
     * 编辑药店家庭成员
     */
    @POST("smb-box/medMember/revisePharmacyFamily")
    Observable<ResponseWrapper<PharmacyRsp>> revisePharmacyFamily(@Body PharmacyReq req);

    /**
     * 查询提醒标记
     */
    @POST("bill/sys_schedule?operationno=querycombo&format=json")
    Observable<ResponseWrapper<QueryRemindFlagRes>> queryRemindFlag(@Body CommonQueryReq req);

    /**
     * 查询性别
     */
    @POST("bill/ydj_master?operationno=querycombo&format=json")
    Observable<ResponseWrapper<QuerySexRes>> querySexTable(@Body CommonQueryReq req);

    /**
     * 查询年限
     */
    @POST("bill/ydj_master?operationno=querycombo&format=json")
    Observable<ResponseWrapper<QueryWorkYearsRes>> queryWorkyears(@Body CommonQueryReq req);

    /**
     * 查询岗位
     */
    @POST("bill/ydj_master?operationno=querycombo&format=json")
    Observable<ResponseWrapper<QueryProfileRes>> queryProfile(@Body CommonQueryReq req);

    /**
     * 查询服务项
     */
    @POST("bill/ydj_master?operationno=querycombo&format=json")
    Observable<ResponseWrapper<QueryServiceItemRes>> queryServiceItem(@Body CommonQueryReq req);

    /**
     * 查询认证状态
     */
    @POST("bill/ydj_master?operationno=querycombo&format=json")
    Observable<ResponseWrapper<AuthStatus>> queryAuthStatus(@Body CommonQueryReq req);

    /**
     * 提交
     */
    @POST("bill/ydj_master?operationno=save&App=v1&format=json")
    Observable<ResponseWrapper<List<CirtificationRes>>> applyAuth(@Body CirtificationReq req);

    /**
     * 提交
     */
    @POST("bill/ydj_master?operationno=save&format=json")
    Observable<ResponseWrapper<List<CirtificationRes>>> updateUserInfo(@Body CirtificationAlterReq req);

    /**
     * 图片签名
     */
    @POST("/fileinfo")
    Observable<ResponseWrapper<List<ImgSignRes>>> getImageSignInfo2(@Body FileInfoReq info);

    /**
     * 获取主体数据
     */
    @POST("bill/ydj_master?operationno=getdata&format=json")
    Observable<ResponseWrapper<MasterDataRes>> getMasterData(@Body GetMasterDataReq info);

    /**
     * 团队信息
     */
    @POST("bill/ydj_team?operationno=getTeamInMasterByMId&format=json")
    Observable<ResponseWrapper<List<TeamDataRes>>> getTeamData(@Body TeamDataReq info);

    /**
     * 团队信息
     */
    @POST("bill/ydj_team?operationno=getdataByTid&format=json")
    Observable<ResponseWrapper<TeamDetailResponse>> getTeamDataByTeamId(@Body TeamDataReq info);

    /**
     * 团队成员显示去掉
     */
    @POST("/bill/ydj_team?operationno=delmember&format=json")
    Observable<ResponseWrapper> removeTeamMember(@Body RemoveMemReq info);

    /**
     * 搜索人员
     */
    @POST("bill/ydj_master?operationno=AddBySearch&format=json")
    Observable<ResponseWrapper<List<SeachUserRes>>> searchUser(@Body SearchUserReq info);

    /**
     * 保证金查询
     */
    @POST("/list/ydj_master?operationno=getwarrantymoney")
    Observable<ResponseWrapper<Map>> getDepositInfo(@Body Map<String, Object> info);

    /**
     * 取消退还保证金
     */
    @POST("/list/ydj_master?operationno=cancelrefundmargin")
    Observable<ResponseWrapper<Map>> cancelrefundmargin(@Body Map<String, Object> info);

    /**
     * 退还保证金
     */
    @POST("/list/ydj_master?operationno=refundmargin")
    Observable<ResponseWrapper<Map>> getRefundmargin(@Body Map<String, Object> info);

    /**
     * 保证金详情流水
     */
    @POST("/list/ydj_margin?operationno=getmargindetail")
    Observable<ResponseWrapper<Map>> getMargindetail(@Body Map<String, Object> info);

    /**
     * 获取保证金退款状态
     */
    @POST("/bill/ydj_refundmargin?operationno=getrefundprocess")
    Observable<ResponseWrapper<Map>> getRefundprocess(@Body Map<String, Object> info);

    /**
     * 预约记录查询
     */
    @POST("bill/?operationno=servicebespeak&format=json")
    Observable<ResponseWrapper<AppointHistoryRes>> getRecords(@Body AppointHistoryReq req);

}
