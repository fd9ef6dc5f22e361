/*
 * Holds one barcode lookup record as a flat set of String fields, each with a plain getter and
 * setter and no other logic. Nothing is checked or converted. Every field starts as null, each
 * setter stores exactly the reference it is given, and the matching getter returns that same
 * reference. Null, empty and repeated values therefore pass through unchanged, and callers must
 * check them themselves.
 */
package com.evrimex.smartmedicinebox.ui.drug.info;

public class BarcodeInfo {

    /**
     * Only a String here, so no numeric format or uniqueness is assumed or enforced for the
     * identifier.
     */
    private String id;
    private String tymc;
    private String spmc;
    /**
     * Kept as text, so leading zeros and non-digit characters survive. No length or check-digit
     * rule is applied.
     */
    private String barcode;
    private String blfy;
    private String etyy;
    private String gg;
    /**
     * An opaque String. Nothing here checks whether it holds a URL, a path or anything else.
     */
    private String img;
    private String jj;
    private String lryy;
    private String pzwh;
    private String scqy;
    private String syz;
    private String xgjb;
    private String xz;
    private String yddlx;
    private String yfyl;
    private String yfyy;
    private String yldl;
    private String ypfl;
    private String ypsz;
    private String ywxhzy;
    private String yxq;
    private String zc;
    private String zycf;
    private String zysx;

    /**
     * Getters appear in alphabetical order of field name, not in declaration order. Each accessor
     * name matches its field name exactly, so renaming a field means renaming both its getter and
     * its setter by hand.
     */
    public String getBarcode() {
        return barcode;
    }

    public String getBlfy() {
        return blfy;
    }

    public String getEtyy() {
        return etyy;
    }

    public String getGg() {
        return gg;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getJj() {
        return jj;
    }

    public String getLryy() {
        return lryy;
    }

    public String getPzwh() {
        return pzwh;
    }

    public String getScqy() {
        return scqy;
    }

    public String getSpmc() {
        return spmc;
    }

    public String getSyz() {
        return syz;
    }

    public String getTymc() {
        return tymc;
    }

    public String getXgjb() {
        return xgjb;
    }

    public String getXz() {
        return xz;
    }

    public String getYddlx() {
        return yddlx;
    }

    public String getYfyl() {
        return yfyl;
    }

    public String getYfyy() {
        return yfyy;
    }

    public String getYldl() {
        return yldl;
    }

    public String getYpfl() {
        return ypfl;
    }

    public String getYpsz() {
        return ypsz;
    }

    public String getYwxhzy() {
        return ywxhzy;
    }

    public String getYxq() {
        return yxq;
    }

    public String getZc() {
        return zc;
    }

    public String getZycf() {
        return zycf;
    }

    public String getZysx() {
        return zysx;
    }

    /**
     * Setters follow the same alphabetical order as the getters. A setter accepts null and never
     * rejects a value.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBlfy(String blfy) {
        this.blfy = blfy;
    }

    public void setEtyy(String etyy) {
        this.etyy = etyy;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJj(String jj) {
        this.jj = jj;
    }

    public void setLryy(String lryy) {
        this.lryy = lryy;
    }

    public void setPzwh(String pzwh) {
        this.pzwh = pzwh;
    }

    public void setScqy(String scqy) {
        this.scqy = scqy;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public void setSyz(String syz) {
        this.syz = syz;
    }

    public void setTymc(String tymc) {
        this.tymc = tymc;
    }

    public void setXgjb(String xgjb) {
        this.xgjb = xgjb;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    public void setYddlx(String yddlx) {
        this.yddlx = yddlx;
    }

    public void setYfyl(String yfyl) {
        this.yfyl = yfyl;
    }

    public void setYfyy(String yfyy) {
        this.yfyy = yfyy;
    }

    public void setYldl(String yldl) {
        this.yldl = yldl;
    }

    public void setYpfl(String ypfl) {
        this.ypfl = ypfl;
    }

    public void setYpsz(String ypsz) {
        this.ypsz = ypsz;
    }

    public void setYwxhzy(String ywxhzy) {
        this.ywxhzy = ywxhzy;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public void setZycf(String zycf) {
        this.zycf = zycf;
    }

    public void setZysx(String zysx) {
        this.zysx = zysx;
    }
}
