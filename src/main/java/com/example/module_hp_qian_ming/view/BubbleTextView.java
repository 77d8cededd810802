package com.example.module_hp_qian_ming.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.example.module_hp_qian_ming.utils.Util;

/**
 * A movable text bubble: its image with the text over it, in the given colour and the font
 * fonts/zt{fontStyle}.ttf. It moves, selects and deletes as StickerView does; a tap on it while it
 * is selected calls onClick.
 */
public class BubbleTextView extends StickerView {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(BubbleTextView bubbleTextView);

        void onTop(BubbleTextView bubbleTextView);

        void onClick(BubbleTextView bubbleTextView);
    }

    private final int mColor;
    private final int mFontStyle;
    private Bitmap mTextBitmap;
    private Bitmap mImage;
    private OperationListener mListener;

    /**
     * id names the bubble for its owner and is not used for drawing.
     */
    public BubbleTextView(Context context, int color, int fontStyle, long id) {
        super(context);
        mColor = color;
        mFontStyle = fontStyle;
    }

    public void setText(String text) {
        mTextBitmap = Util.textAsBitmap(getContext(), text, mColor, mFontStyle);
        compose();
    }

    public void setImageResource(int resId) {
        mImage = BitmapFactory.decodeResource(getResources(), resId);
        compose();
    }

    public void setOperationListener(OperationListener listener) {
        mListener = listener;
    }

    /**
     * Draws the image stretched under the text, with a margin of a quarter of the text's height.
     */
    private void compose() {
        if (mTextBitmap == null) {
            return;
        }
        Bitmap text = mTextBitmap;
        int pad = text.getHeight() / 4;
        Bitmap bubble = Bitmap.createBitmap(text.getWidth() + 2 * pad, text.getHeight() + 2 * pad, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bubble);
        if (mImage != null) {
            canvas.drawBitmap(mImage, null, new Rect(0, 0, bubble.getWidth(), bubble.getHeight()), null);
        }
        canvas.drawBitmap(text, pad, pad, null);
        setBitmap(bubble);
    }

    @Override
    protected void onDelete() {
        if (mListener != null) {
            mListener.onDeleteClick();
        }
    }

    @Override
    protected void onSelect() {
        if (mListener != null) {
            mListener.onTop(this);
            mListener.onEdit(this);
        }
    }

    @Override
    protected void onTapSelected() {
        if (mListener != null) {
            mListener.onClick(this);
        }
    }
}
