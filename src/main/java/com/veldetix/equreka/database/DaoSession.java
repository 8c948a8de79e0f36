/*
 * Builds one session over a database, holding the DAOs for Equation and CustomFilter. Each DAO
 * gets its own clone of the shared config from daoConfigMap, so the identity scope created by
 * initIdentityScope belongs to this session alone. The map must hold both DAO classes, or the
 * clone call fails. clear empties both scopes, so later loads read entities fresh from the
 * database.
 */
package com.veldetix.equreka.database;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig equationDaoConfig;
    private final DaoConfig customFilterDaoConfig;

    private final EquationDao equationDao;
    private final CustomFilterDao customFilterDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        equationDaoConfig = daoConfigMap.get(EquationDao.class).clone();
        equationDaoConfig.initIdentityScope(type);

        customFilterDaoConfig = daoConfigMap.get(CustomFilterDao.class).clone();
        customFilterDaoConfig.initIdentityScope(type);

        equationDao = new EquationDao(equationDaoConfig, this);
        customFilterDao = new CustomFilterDao(customFilterDaoConfig, this);

        // Registering maps each entity class to its DAO, which the base session's generic insert,
        // load and delete methods use.
        registerDao(Equation.class, equationDao);
        registerDao(CustomFilter.class, customFilterDao);
    }
    
    public void clear() {
        equationDaoConfig.getIdentityScope().clear();
        customFilterDaoConfig.getIdentityScope().clear();
    }

    public EquationDao getEquationDao() {
        return equationDao;
    }

    public CustomFilterDao getCustomFilterDao() {
        return customFilterDao;
    }

}
