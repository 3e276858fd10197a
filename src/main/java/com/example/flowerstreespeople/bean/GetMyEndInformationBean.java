/*
 * Holds one request row that carries unshelf data. It keeps id, hits, state, packing and quality
 * as ints, and details, address, price, unshelf time and two remark strings as text. Compared with
 * GetMyCreateInformationBean it drops create_time and adds hits, state and the unshelf fields, so
 * it cannot be used in place of that class. Nothing here is parsed or checked.
 */
package com.example.flowerstreespeople.bean;

public class GetMyEndInformationBean {

    private int id;
    private int hits;
    /**
     * State is an int whose values this class neither defines nor restricts; an unset state reads
     * 0.
     */
    private int state;
    private int packing;
    private int quality;
    private String details;
    private String address;
    private String price;
    private String unshelf_time;
    /**
     * remark and unshelf_remark are separate fields, and the setter for one never touches the
     * other.
     */
    private String remark;
    private String unshelf_remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPacking() {
        return packing;
    }

    public void setPacking(int packing) {
        this.packing = packing;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnshelf_time() {
        return unshelf_time;
    }

    public void setUnshelf_time(String unshelf_time) {
        this.unshelf_time = unshelf_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUnshelf_remark() {
        return unshelf_remark;
    }

    public void setUnshelf_remark(String unshelf_remark) {
        this.unshelf_remark = unshelf_remark;
    }
}
