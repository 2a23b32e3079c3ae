/*
 * JPA entity mapped to the russia_price table, one row per spreadsheet part, filled by App and
 * stored through PriceService and PriceDAO. Getters and setters only copy fields.
 */
package ru.mellelia.dlink.models;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "russia_price")
public class Model_Price implements Serializable {
    
    /**
     * The key is generated on save, so App never sets it; AUTO leaves the choice of generation
     * strategy to the persistence provider.
     */
    @Id
    @Column(name="price_id",nullable = false,unique = true)
    @GeneratedValue(strategy = GenerationType.AUTO)
    private int price_id;
    
    /**
     * Not unique, so the same part number may be stored on several rows.
     */
    @Column(name = "part_num", nullable=false, unique=false)
    private String part_num;
    
    @Column(name = "description", nullable=true, unique=false)
    private String description;
    
    /**
     * Declared nullable, but a primitive int can't hold null, so a count that was never parsed is
     * stored as 0.
     */
    @Column(name = "no_per_crtn", nullable = true, unique=false)  
    private int no_per_crtn;
    
    @Column(name = "no_per_sea", nullable = true, unique=false)
    private int no_per_sea;
    
    /**
     * Prices are primitives too, so a price given as "Call" or left blank is stored as 0.0 rather
     * than null.
     */
    @Column(name = "us", nullable = true, unique=false)  
    private float us;
    
    @Column(name = "srp_us", nullable = true, unique=false)
    private float srp_us;

    public int getPrice_id() {
        return price_id;
    }

    public void setPrice_id(int price_id) {
        this.price_id = price_id;
    }

    public String getPart_num() {
        return part_num;
    }

    public void setPart_num(String part_num) {
        this.part_num = part_num;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNo_per_crtn() {
        return no_per_crtn;
    }

    public void setNo_per_crtn(int no_per_crtn) {
        this.no_per_crtn = no_per_crtn;
    }

    public int getNo_per_sea() {
        return no_per_sea;
    }

    public void setNo_per_sea(int no_per_sea) {
        this.no_per_sea = no_per_sea;
    }

    public float getSrp_us() {
        return srp_us;
    }

    public void setSrp_us(float srp_us) {
        this.srp_us = srp_us;
    }

    public float getUs() {
        return us;
    }

    public void setUs(float us) {
        this.us = us;
    }
    
}
