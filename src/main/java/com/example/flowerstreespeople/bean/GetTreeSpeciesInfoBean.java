/*
 * Holds one tree species line: name, ground diameter, chest diameter and heigth as text, plus
 * quantity and end_type as ints. The sizes are kept as strings, so no unit or number format is
 * checked here.
 */
package com.example.flowerstreespeople.bean;

public class GetTreeSpeciesInfoBean {

    private String name;
    private String ground_diameter;
    private String chest_diameter;
    private String heigth;
    /**
     * quantity is a plain int, so zero or negative values are stored without complaint; an unset
     * one reads 0.
     */
    private int quantity;
    private int end_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGround_diameter() {
        return ground_diameter;
    }

    public void setGround_diameter(String ground_diameter) {
        this.ground_diameter = ground_diameter;
    }

    public String getChest_diameter() {
        return chest_diameter;
    }

    public void setChest_diameter(String chest_diameter) {
        this.chest_diameter = chest_diameter;
    }

    public String getHeigth() {
        return heigth;
    }

    public void setHeigth(String heigth) {
        this.heigth = heigth;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getEnd_type() {
        return end_type;
    }

    public void setEnd_type(int end_type) {
        this.end_type = end_type;
    }
}
