/*
 * Data-access contract for Model_Price rows: add, update, delete one, delete all and list all.
 */
package ru.mellelia.dlink.dao;

import java.util.List;

import ru.mellelia.dlink.models.Model_Price;

public interface IPriceDAO {
    
    public void addPrice(Model_Price d);
    public void updatePrice(Model_Price d);
    public void deletePrice(Model_Price d);
    public void deletePriceAll();
    public List<Model_Price> getPrice();
}
