/*
 * Hibernate implementation of IPriceDAO. Each method works on the SessionFactory's current
 * session, so it has to be called while a session is bound to the thread, as inside PriceService's
 * transactional methods. The SessionFactory is set through the setter before any call.
 */
package ru.mellelia.dlink.dao;

import java.util.List;

import org.hibernate.SessionFactory;

import ru.mellelia.dlink.models.Model_Price;

public class PriceDAO implements IPriceDAO{

    private SessionFactory sessionFactory;

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public void addPrice(Model_Price d) {
        getSessionFactory().getCurrentSession().save(d);
    }

    @Override
    public void updatePrice(Model_Price d) {
        getSessionFactory().getCurrentSession().update(d);
    }

    @Override
    public void deletePrice(Model_Price d) {
        getSessionFactory().getCurrentSession().delete(d);
    }

    @Override
    public void deletePriceAll() {
        // Native SQL on the table name bypasses the entity mapping, so every row is removed in one
        // statement without loading the entities.
        getSessionFactory().getCurrentSession().createSQLQuery("delete from russia_price").executeUpdate();
        // Reset the SQLite autoincrement counter of the table
        getSessionFactory().getCurrentSession().createSQLQuery("delete from sqlite_sequence where name='russia_price'").executeUpdate();
    }

    @Override
    public List<Model_Price> getPrice() {
        // HQL names the entity class, not the table; returns every row in no set order.
        return getSessionFactory().getCurrentSession().createQuery("from Model_Price").list();
    }
}
