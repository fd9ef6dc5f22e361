/*
 * Emitter body that replaces the stored associated-company rows with the companies from a login
 * response. It flattens each wrapper's value list into one list, deletes every existing row, then
 * inserts or replaces the new rows in one transaction, emits true and completes. Any exception,
 * including a null company list, goes to onError.
 */
package com.evrimex.smartmedicinebox.login;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.account.model.AuthenticateResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.functions.Action1;

class SaveCompaniesAction implements Action1<Emitter<Boolean>> {
    final LoginManager loginManager;
    final AuthenticateResponse.LoginRetMeta meta;

    SaveCompaniesAction(LoginManager loginManager, AuthenticateResponse.LoginRetMeta meta) {
        this.loginManager = loginManager;
        this.meta = meta;
    }

    @Override
    public void call(Emitter<Boolean> booleanEmitter) {
        try {
            List<AuthenticateResponse.CompanyWrapper> companies = meta.getAssociatedCompanies();
            List items = new ArrayList<>();
            // Example: wrappers holding 2 and 3 companies yield 5 rows.
            for (AuthenticateResponse.CompanyWrapper companyWrapper : companies) {
                items.addAll(companyWrapper.getValue());
            }
            org.greenrobot.greendao.AbstractDao companyAssociateDao = AppLike.getDbSession()
                    .getCompanyAssociateDao();
            companyAssociateDao.deleteAll();
            companyAssociateDao.insertOrReplaceInTx(items);
            booleanEmitter.onNext(true);
            booleanEmitter.onCompleted();
            AppLike.log("保存用户关联企业到数据库成功！");
        } catch (Exception e) {
            e.printStackTrace();
            booleanEmitter.onError(e);
        }
    }
}
