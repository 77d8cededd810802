/*
 * Shows colour swatches whose drawable is looked up by name from each integer. The cell at the
 * public position index is framed, and the frame is cleared on all other cells.
 */
package com.example.module_hp_qian_ming.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_qian_ming.R;

public class HpQianMingTextColorAdapter extends BaseQuickAdapter< Integer, BaseViewHolder > {
    public HpQianMingTextColorAdapter () {
        super ( R.layout.item_hp_qian_ming_text_color );
    }

    public int position = 0;
    @Override
    protected void convert ( BaseViewHolder holder , Integer item ) {
        // Item 5 resolves hp_img_add_word_yuanjiao_5; a name with no drawable gives id 0.
        int drawableId = mContext.getResources ().getIdentifier ( "hp_img_add_word_yuanjiao_" + (item) , "drawable" , mContext.getPackageName () );
        holder.setBackgroundRes ( R.id.item_tv , drawableId );

        if ( position == holder.getLayoutPosition () ) {
            holder.setBackgroundRes ( R.id.item_rl , R.drawable.hp_img_add_word_bg_1 );
        }else {
            // Resource id 0 removes the background, so cells that are not selected have no frame.
            holder.setBackgroundRes ( R.id.item_rl , 0 );
        }
    }
}
