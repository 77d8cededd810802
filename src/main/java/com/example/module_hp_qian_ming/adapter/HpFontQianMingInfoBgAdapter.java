/*
 * Binds background numbers to image cells. Each number is appended to module_hp_qian_ming_bg,
 * resolved to a mipmap id with getIdentifier and loaded into the cell's ImageView with Glide.
 */
package com.example.module_hp_qian_ming.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_qian_ming.R;

public class HpFontQianMingInfoBgAdapter extends BaseQuickAdapter< Integer, BaseViewHolder > {
    public HpFontQianMingInfoBgAdapter () {
        super ( R.layout.item_hq_font_qian_ming_info_bg );
    }

    public int position = 0;
    @Override
    protected void convert ( BaseViewHolder holder , Integer item ) {
        ImageView iv = holder.getView ( R.id.item_chunk_img );
        // A number with no matching mipmap resolves to id 0, and Glide is handed that 0.
        int imageId = mContext.getResources ().getIdentifier ( "module_hp_qian_ming_bg" + item , "mipmap" , mContext.getPackageName () );
        Glide.with ( mContext )
                .load ( imageId )
                .into ( iv );
    }
}
