package com.example.module_hp_qian_ming.entity;

/**
 * A sample signature: the font fonts/zt{fontNum}.ttf over the mipmap module_hp_qian_ming_bg{bgNum}.
 */
public class HpQianMinMainEntity {
    private final int fontNum;
    private final int bgNum;

    public HpQianMinMainEntity(int fontNum, int bgNum) {
        this.fontNum = fontNum;
        this.bgNum = bgNum;
    }

    public int getFontNum() {
        return fontNum;
    }

    public int getBgNum() {
        return bgNum;
    }
}
