/*
 * Holds one DAO per entity type for a single session. Each DAO is built on its own copy of the
 * config DaoMaster registered. The constructor clones each config, sets the requested identity
 * scope, creates the DAO and registers it under its entity class, so session-level calls on an
 * entity reach the right DAO.
 */
package com.evrimex.smartmedicinebox.db.dao;

import com.evrimex.smartmedicinebox.account.model.AccountInfo;
import com.evrimex.smartmedicinebox.account.model.Company;
import com.evrimex.smartmedicinebox.account.model.CompanyAssociate;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Map;

public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    private final org.greenrobot.greendao.internal.DaoConfig accountInfoDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig companyDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig companyAssociateDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig historyDaoConfig;

    private final AccountInfoDao accountInfoDao;
    private final CompanyDao companyDao;
    private final CompanyAssociateDao companyAssociateDao;
    private final HistoryDao historyDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions. If DaoMaster did
        // not register the class, get returns null and clone throws.
        accountInfoDaoConfig = daoConfigMap.get(AccountInfoDao.class).clone();
        accountInfoDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        companyAssociateDaoConfig = daoConfigMap.get(CompanyAssociateDao.class).clone();
        companyAssociateDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        // The configs must have their identity scopes set before the DAOs are built on them.
        accountInfoDao = new AccountInfoDao(accountInfoDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        companyAssociateDao = new CompanyAssociateDao(companyAssociateDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);

        registerDao(AccountInfo.class, accountInfoDao);
        registerDao(Company.class, companyDao);
        registerDao(CompanyAssociate.class, companyAssociateDao);
        // SearchHistory entities are registered to HistoryDao, which writes the HISTORY table.
        registerDao(SearchHistory.class, historyDao);
    }

    public CompanyAssociateDao getCompanyAssociateDao() {
        return companyAssociateDao;
    }

}
