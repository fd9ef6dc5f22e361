/*
 * Callbacks that a pharmacy presenter uses to hand medicine-set results back to the screen. Set
 * lists arrive already parsed, detail, delete and status results arrive as raw ResponseWrapper
 * objects, and save steps report raw JSON strings. Prescription updates and added alarm times
 * arrive as typed responses.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;

import java.util.List;

/**
 * Extends BaseView, so any implementer must also meet that interface's contract.
 */
public interface PharmacyView extends BaseView {
    // 显示药组列表
    void showTakeMedicineSets(List<TakemedicinesetsRsp> sets);

    // 显示药组详情
    void showDetailResult(ResponseWrapper wrapper);

    // 显示删除药组结果
    void showDeleteResult(ResponseWrapper wrapper);

    // 显示药组服药状态
    void showStatusResult(ResponseWrapper wrapper);

    // 刷新药组列表
    void showRefreshedSets(boolean status,String message, List<TakemedicinesetsRsp> sets);

    // 设定提醒时间结果
    void showAlarmJson(String json);

    // 保存药品结果
    void showPrescriptionJson(String json);

    // 保存计划结果
    void showPlanJson(String json);

    // 保存药组结果
    void showSetsJson(String json);

    // 设定药组详情结果
    void showHomeFamily(String json);

    // 显示更新成功结果
    void showSetPrescriptionsResult(SetPrescriptionsRsp rsp);

    // 添加成功结果
    void showAddTakeSetResult(AddtakesetprescriptionRsp rsp);

}
