/*
 * Carries a video's state as an event: a flag, is_dz and is_sc, the counts dz_num, sc_num, zf_num
 * and watch_num, and the list position they apply to.
 */
package com.example.loupan.Bean;

public class UpdateMarvellousVideoBean {

    private String flag;
    /**
     * is_dz and is_sc share their names with fields of VideoDetailsBean.Data, and every int here
     * starts at 0 until it is set.
     */
    private int is_dz;
    private int is_sc;
    private int dz_num;
    private int sc_num;
    private int zf_num;
    private int watch_num;
    /**
     * position is not checked against any list here, so the receiver must keep it within its own
     * list's range.
     */
    private int position;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getIs_dz() {
        return is_dz;
    }

    public void setIs_dz(int is_dz) {
        this.is_dz = is_dz;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(int is_sc) {
        this.is_sc = is_sc;
    }

    public int getDz_num() {
        return dz_num;
    }

    public void setDz_num(int dz_num) {
        this.dz_num = dz_num;
    }

    public int getSc_num() {
        return sc_num;
    }

    public void setSc_num(int sc_num) {
        this.sc_num = sc_num;
    }

    public int getZf_num() {
        return zf_num;
    }

    public void setZf_num(int zf_num) {
        this.zf_num = zf_num;
    }

    public int getWatch_num() {
        return watch_num;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
