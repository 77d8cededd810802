/*
 * Fills each row of the main list from an entity. Its font number selects an asset typeface and
 * its background number selects a mipmap loaded with Glide. The row text is a sample name picked
 * at random, drawn in the public textColor.
 */
package com.example.module_hp_qian_ming.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_qian_ming.R;
import com.example.module_hp_qian_ming.entity.HpQianMinMainEntity;

import java.util.Random;

public class HpQianMingMainAdapter extends BaseQuickAdapter< HpQianMinMainEntity, BaseViewHolder > {
    /**
     * Pool of sample names; one is chosen at random for each bind.
     */
    public String[] textVal = {"王多鱼" , "张蛋蛋" , "王有财" , "常威" , "喜羊羊" , "小灰灰"};
    /**
     * ARGB colour applied to every row's text; being public, it can be set before rows are bound.
     */
    public int textColor = 0xff333333;
    public HpQianMingMainAdapter () {
        super ( R.layout.item_hq_qian_ming_main_list );
    }

    @Override
    protected void convert ( BaseViewHolder holder , HpQianMinMainEntity item ) {
        // For fontNum 2 the asset path is fonts/zt2.ttf.
        Typeface typeface = Typeface.createFromAsset ( mContext.getAssets () , "fonts/zt" + item.getFontNum () + ".ttf" );
        holder.setTypeface ( R.id.item_chunk_text , typeface );
        holder.setTextColor ( R.id.item_chunk_text , textColor );

        // A new Random on each bind means the same row can show a different name each time it is
        // rebound. nextInt(6) returns 0 to 5, which is always a valid index.
        Random random = new Random ();
         int textIndex = random.nextInt ( textVal.length );
        holder.setText ( R.id.item_chunk_text , textVal[textIndex] );

        ImageView iv = holder.getView ( R.id.item_chunk_img );
        // For bgNum 4 the looked-up name is module_hp_qian_ming_bg4.
        int imageId = mContext.getResources ().getIdentifier ( "module_hp_qian_ming_bg" + item.getBgNum () , "mipmap" , mContext.getPackageName () );
        Glide.with ( mContext ).load ( imageId ).into ( iv );

    }
}
