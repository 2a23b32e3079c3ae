/*
 * Service contract mirroring IPriceDAO; App uses it to clear and then refill the prices.
 */
package ru.mellelia.dlink.service;

import java.util.List;

import ru.mellelia.dlink.models.Model_Price;

public interface IPriceService {
    
    public void addPrice(Model_Price d);
    public void updatePrice(Model_Price d);
    public void deletePrice(Model_Price d);
    public void deletePriceAll();
    public List<Model_Price> getPrice();
}
