/*
 * Shows each font number as a sample name drawn in the font fonts/zt plus that number, loaded from
 * the assets. The cell at the public position index gets a different rounded background from the
 * others.
 */
package com.example.module_hp_qian_ming.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_qian_ming.R;

public class HpFontQianMingStyleAdapter extends BaseQuickAdapter< Integer , BaseViewHolder > {
    /**
     * Sample names for the preview text; only the first entry is read in convert.
     */
    public String[] textVal = {"王多鱼" , "张蛋蛋"};
    public int textColor = 0xff333333;
    public HpFontQianMingStyleAdapter () {
        super ( R.layout.item_hp_font_qian_ming_style );
    }
    public int position = 0;
    @Override
    protected void convert ( BaseViewHolder holder , Integer item ) {
        // The font file is read from assets on every bind; for item 2 the path is fonts/zt2.ttf,
        // and a missing file makes createFromAsset fail.
        Typeface typeface = Typeface.createFromAsset ( mContext.getAssets () , "fonts/zt" + item + ".ttf" );
        holder.setTypeface ( R.id.item_chunk_title , typeface );
        holder.setText ( R.id.item_chunk_title , textVal[0] );

        // Layout position is compared, so after position changes the highlight moves only when the
        // affected cells are bound again.
        if (position == holder.getLayoutPosition () ){
            holder.setBackgroundRes ( R.id.item_chunk_title , R.drawable.module_hp_qian_ming_yuanjiao3_shape );
        }else {
            holder.setBackgroundRes ( R.id.item_chunk_title , R.drawable.module_hp_qian_ming_yuanjiao1_shape );
        }

    }
}
