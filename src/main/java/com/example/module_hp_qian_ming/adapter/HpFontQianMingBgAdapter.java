/*
 * Binds a list of background numbers to grid cells. Each number is turned into a mipmap name and
 * then a resource id, and the image is loaded with Glide. The cell whose layout position equals
 * the public position field gets a different frame background from the others.
 */
package com.example.module_hp_qian_ming.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_qian_ming.R;

public class HpFontQianMingBgAdapter extends BaseQuickAdapter< Integer, BaseViewHolder > {
    public HpFontQianMingBgAdapter () {
        super ( R.layout.item_hq_font_qian_ming_bg );
    }

    /**
     * Selected index, compared with each holder's layout position during convert; it starts at 0,
     * so the first cell is framed until the value changes.
     */
    public int position = 0;
    @Override
    protected void convert ( BaseViewHolder holder , Integer item ) {
        ImageView iv = holder.getView ( R.id.item_chunk_img );
        // For item 3 the looked-up name is module_hp_qian_ming_bg3; getIdentifier returns 0 when
        // no mipmap has that name.
        int imageId = mContext.getResources ().getIdentifier ( "module_hp_qian_ming_bg" + item , "mipmap" , mContext.getPackageName () );
        Glide.with ( mContext )
                .load ( imageId )
                .into ( iv );

        // Only this comparison decides the frame, so the highlight changes only when cells are
        // bound again.
        if (position == holder.getLayoutPosition ()) {
            holder.setBackgroundRes ( R.id.item_chunk_rl , R.mipmap.module_hp_qian_ming_img8 );
        }else {
            holder.setBackgroundRes ( R.id.item_chunk_rl , R.mipmap.module_hp_qian_ming_img7 );
        }

    }
}
