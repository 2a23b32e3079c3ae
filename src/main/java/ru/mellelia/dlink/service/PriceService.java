/*
 * Spring transactional layer that forwards each call unchanged to the IPriceDAO it is given and
 * adds only transaction settings.
 */
package ru.mellelia.dlink.service;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

import ru.mellelia.dlink.dao.IPriceDAO;
import ru.mellelia.dlink.models.Model_Price;

/**
 * The class default is read-only; each write method overrides it with readOnly = false, so only
 * getPrice runs read-only.
 */
@Transactional(readOnly = true)
public class PriceService implements IPriceService{
    
    IPriceDAO priceDAO;

    @Override
    @Transactional(readOnly = false)
    public void addPrice(Model_Price d) {
        priceDAO.addPrice(d);
    }

    @Override
    @Transactional(readOnly = false)
    public void updatePrice(Model_Price d) {
        priceDAO.updatePrice(d);
    }

    @Override
    @Transactional(readOnly = false)
    public void deletePrice(Model_Price d) {
        priceDAO.deletePrice(d);
    }

    @Override
    @Transactional(readOnly = false)
    public void deletePriceAll() {
        priceDAO.deletePriceAll();
    }

    @Override
    public List<Model_Price> getPrice() {
        return priceDAO.getPrice();
    }

    public IPriceDAO getPriceDAO() {
        return priceDAO;
    }

    /**
     * priceDAO must be set here before any service call, or each forwarding method throws a
     * NullPointerException.
     */
    public void setPriceDAO(IPriceDAO priceDAO) {
        this.priceDAO = priceDAO;
    }
    
}
