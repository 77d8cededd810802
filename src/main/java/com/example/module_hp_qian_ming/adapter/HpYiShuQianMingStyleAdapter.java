/*
 * Lists signature styles. Each integer indexes a text label and, offset by one, a mipmap preview
 * image loaded with Glide. The cell at the public position index gets the highlighted rounded
 * background.
 */
package com.example.module_hp_qian_ming.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_qian_ming.R;

public class HpYiShuQianMingStyleAdapter extends BaseQuickAdapter< Integer , BaseViewHolder > {
    /**
     * Eight labels, so items must be 0 to 7; a larger or negative item throws
     * ArrayIndexOutOfBoundsException in convert.
     */
    private String[] textStyleArr = {"艺术签" , "商务签" ,"连笔签","妞妞体" , "手迹行楷" , "少年和风","霸燃手书",
            "和风体"};
    public HpYiShuQianMingStyleAdapter () {
        super ( R.layout.item_hp_yi_shu_qian_ming_style );
    }
    public int position = 0;
    @Override
    protected void convert ( BaseViewHolder holder , Integer item ) {
        // The item is used directly as the array index.
        holder.setText ( R.id.item_chunk_title , textStyleArr[item] );

        ImageView iv = holder.getView ( R.id.item_chunk_img );
        // Preview images are numbered from 1, so item 0 loads module_hp_yi_shu_img1 and item 7
        // loads module_hp_yi_shu_img8.
        int imageId = mContext.getResources ().getIdentifier ( "module_hp_yi_shu_img" + ( item + 1 ) , "mipmap" , mContext.getPackageName () );
        Glide.with ( mContext )
                .load ( imageId )
                .into ( iv );

        if (position == holder.getLayoutPosition ()) {
            holder.setBackgroundRes ( R.id.item_chunk_ll , R.drawable.module_hp_qian_ming_yuanjiao3_shape );
        }else {
            holder.setBackgroundRes ( R.id.item_chunk_ll , R.drawable.module_hp_qian_ming_yuanjiao1_shape );
        }

    }
}
