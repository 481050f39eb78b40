/*
 * Builds one DAO per entity for a session. Each DaoConfig from the master's map is cloned before
 * its identity scope is set, so sessions with different scope types never share one config's
 * cache. The DAOs are then registered by entity class so generic session calls route Coupon and
 * PhotoOrderInfo objects to the right DAO.
 */
package com.peldevik.zzj.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import bean.Coupon;
import entity.PhotoOrderInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final CouponBeanDao couponBeanDao;
    private final PhotoOrderInfoDao photoOrderInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // If the map lacks this DAO, get returns null and clone throws, so the master must have
        // registered both classes.
        DaoConfig couponBeanDaoConfig = daoConfigMap.get(CouponBeanDao.class).clone();
        couponBeanDaoConfig.initIdentityScope(type);
        DaoConfig photoOrderInfoDaoConfig = daoConfigMap.get(PhotoOrderInfoDao.class).clone();
        photoOrderInfoDaoConfig.initIdentityScope(type);

        couponBeanDao = new CouponBeanDao(couponBeanDaoConfig, this);
        photoOrderInfoDao = new PhotoOrderInfoDao(photoOrderInfoDaoConfig, this);

        registerDao(Coupon.class, couponBeanDao);
        registerDao(PhotoOrderInfo.class, photoOrderInfoDao);
    }

    public CouponBeanDao getCouponBeanDao() {
        return couponBeanDao;
    }

    public PhotoOrderInfoDao getPhotoOrderInfoDao() {
        return photoOrderInfoDao;
    }
}
