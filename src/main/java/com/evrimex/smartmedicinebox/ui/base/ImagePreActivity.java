package com.evrimex.smartmedicinebox.ui.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;

import java.util.List;

/**
 * Viewer of a medication set's prescriptions (ids and addresses as JSON under "fileInfo"). An
 * administrator ("isAdmin" 1) can delete the one shown on the server; a deletion sets RESULT_OK so
 * the caller reloads its list.
 */
public class ImagePreActivity extends ImageFileViewActivity implements PharmacyView {
    private PharmacyPresenter presenter;
    private int deletingPosition = -1;

    @Override
    boolean canDelete() {
        return super.canDelete() && getIntent().getIntExtra("isAdmin", 0) == 1;
    }

    @Override
    void deletePicture(final int position) {
        new AlertDialog.Builder(this)
                .setTitle("删除处方")
                .setMessage("处方删除后,将不可恢复")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (presenter == null) {
                            presenter = new PharmacyPresenter(ImagePreActivity.this);
                        }
                        deletingPosition = position;
                        presenter.deletePrescription(fileInfos.get(position).getId());
                    }
                })
                .create().show();
    }

    /**
     * The deletion went through.
     */
    @Override
    public void showPlanJson(String json) {
        if (deletingPosition < 0) {
            return;
        }
        fileInfos.remove(deletingPosition);
        setResult(RESULT_OK);
        removePicture(deletingPosition);
        deletingPosition = -1;
    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> sets) {
    }

    @Override
    public void showDetailResult(ResponseWrapper wrapper) {
    }

    @Override
    public void showDeleteResult(ResponseWrapper wrapper) {
    }

    @Override
    public void showStatusResult(ResponseWrapper wrapper) {
    }

    @Override
    public void showRefreshedSets(boolean status, String message, List<TakemedicinesetsRsp> sets) {
    }

    @Override
    public void showAlarmJson(String json) {
    }

    @Override
    public void showPrescriptionJson(String json) {
    }

    @Override
    public void showSetsJson(String json) {
    }

    @Override
    public void showHomeFamily(String json) {
    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp rsp) {
    }

    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp rsp) {
    }
}
