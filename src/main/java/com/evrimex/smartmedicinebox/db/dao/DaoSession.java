package com.evrimex.smartmedicinebox.db.dao;

import com.evrimex.smartmedicinebox.account.model.AccountInfo;
import com.evrimex.smartmedicinebox.account.model.Company;
import com.evrimex.smartmedicinebox.account.model.CompanyAssociate;

import h.a.a.b.d_2;

import java.util.Map;

public class DaoSession extends h.a.a.c_2 {

    private final h.a.a.c.a_2 accountInfoDaoConfig;
    private final h.a.a.c.a_2 companyDaoConfig;
    private final h.a.a.c.a_2 companyAssociateDaoConfig;
    private final h.a.a.c.a_2 historyDaoConfig;

    private final AccountInfoDao accountInfoDao;
    private final CompanyDao companyDao;
    private final CompanyAssociateDao companyAssociateDao;
    private final HistoryDao historyDao;

    public DaoSession(h.a.a.a.a_2 db, d_2 type, Map<Class<? extends h.a.a.a_2<?, ?>>, h.a.a.c.a_2>
            daoConfigMap) {
        super(db);

        // Each config is cloned so that setting the identity-scope type affects only this session.
        accountInfoDaoConfig = daoConfigMap.get(AccountInfoDao.class).clone();
        accountInfoDaoConfig.a(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.a(type);

        companyAssociateDaoConfig = daoConfigMap.get(CompanyAssociateDao.class).clone();
        companyAssociateDaoConfig.a(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.a(type);

        accountInfoDao = new AccountInfoDao(accountInfoDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        companyAssociateDao = new CompanyAssociateDao(companyAssociateDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);

        // Maps entity classes to DAOs; SearchHistory is the entity type stored by HistoryDao.
        a(AccountInfo.class, accountInfoDao);
        a(Company.class, companyDao);
        a(CompanyAssociate.class, companyAssociateDao);
        a(SearchHistory.class, historyDao);
    }

    public CompanyAssociateDao getCompanyAssociateDao() {
        return companyAssociateDao;
    }

}
