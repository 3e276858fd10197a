package com.example.flowerstreespeople.bean;

/**
 * Has the same fields as the nested TreeSpeciesBean classes plus tree_species_id, but it is not
 * related to them by type.
 */
public class GetMyTreeSpeciesBean {

    private String end_type;
    private String name;
    /**
     * Sizes are strings and nothing here parses them. tree_species_id and quantity read 0 until
     * set.
     */
    private String ground_diameter;
    private String chest_diameter;
    private String heigth;
    private int tree_species_id;
    private int quantity;

    public int getTree_species_id() {
        return tree_species_id;
    }

    public void setTree_species_id(int tree_species_id) {
        this.tree_species_id = tree_species_id;
    }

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

    public String getEnd_type() {
        return end_type;
    }

    public void setEnd_type(String end_type) {
        this.end_type = end_type;
    }
}
