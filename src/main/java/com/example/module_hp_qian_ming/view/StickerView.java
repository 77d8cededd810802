/*
 * Draws one bitmap inside mBounds, a rectangle that placeBitmap centres and shrinks to fit in 90%
 * of the view, and that drags then shift. onTouchEvent sorts each gesture by its down event: in
 * edit mode a touch near the top-left corner calls onDelete, a touch inside the bounds starts a
 * drag and calls onSelect, and any other touch returns false so the parent can take it. Edit mode
 * changes only through setInEdit, and onDraw adds the frame and delete handle only while it is on.
 * The three hooks go to the listener by default, and subclasses override them.
 */
package com.example.module_hp_qian_ming.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A movable picture over its parent. The bitmap starts centred, scaled down to fit; in edit mode a
 * frame and a delete handle at its top-left corner are drawn. A touch on the handle deletes, a
 * touch on the bitmap selects it and a drag moves it; other touches go on to the parent.
 */
public class StickerView extends View {

    /**
     * Owners implement this to hear of the delete handle and of selection, where onTop comes
     * before onEdit.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    private final RectF mBounds = new RectF();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCrossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp; used as the drawn handle radius and, times 1.5, as the radius that hits it.
     */
    private final float mHandleRadius;
    /**
     * Distance in pixels beyond which a drag counts as a move and no longer as a tap.
     */
    private final int mTouchSlop;
    private Bitmap mBitmap;
    private boolean mInEdit;
    private OperationListener mListener;
    private boolean mDragging;
    private boolean mMoved;
    /**
     * Edit state at the down event, kept because onSelect may switch edit mode on; without it, the
     * first tap that selects would also count as a tap on a selected sticker.
     */
    private boolean mWasInEdit;
    private float mDownX, mDownY, mLastX, mLastY;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mHandleRadius = 12 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mFramePaint.setColor(0xFFFF8A00);
        mHandlePaint.setColor(Color.RED);
        mCrossPaint.setColor(Color.WHITE);
        mCrossPaint.setStrokeWidth(2 * density);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // placeBitmap returns early while the view has no size; onSizeChanged places the bitmap
        // once it has one.
        placeBitmap();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        mInEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Placing again re-centres the bitmap, which drops any offset a drag gave it.
        placeBitmap();
    }

    /**
     * Centres the bitmap, scaled down to at most 90% of the view's width and height.
     */
    private void placeBitmap() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Scale is capped at 1, so small bitmaps are never enlarged. Example: a 1000x800 view and
        // a 2000x400 bitmap give ratios 0.5 and 2, so the scale is 0.9*0.5 = 0.45, a 900x180
        // rectangle from (50,310) to (950,490).
        float scale = Math.min(1f, 0.9f * Math.min((float) getWidth() / mBitmap.getWidth(),
                (float) getHeight() / mBitmap.getHeight()));
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        mBounds.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        // A null source rectangle draws the whole bitmap, stretched to mBounds.
        canvas.drawBitmap(mBitmap, null, mBounds, null);
        if (mInEdit) {
            canvas.drawRect(mBounds, mFramePaint);
            // The handle is centred on the bitmap's corner, so three quarters of it lie outside
            // the bitmap.
            canvas.drawCircle(mBounds.left, mBounds.top, mHandleRadius, mHandlePaint);
            // Each arm reaches half the radius from the corner, so the cross fits inside the
            // circle.
            float arm = mHandleRadius / 2;
            canvas.drawLine(mBounds.left - arm, mBounds.top - arm, mBounds.left + arm, mBounds.top + arm, mCrossPaint);
            canvas.drawLine(mBounds.left - arm, mBounds.top + arm, mBounds.left + arm, mBounds.top - arm, mCrossPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Tested before the bounds check because most of the handle lies outside mBounds;
                // at density 2 the radius is 24 px and a down within 36 px of the corner deletes.
                if (mInEdit && Math.hypot(x - mBounds.left, y - mBounds.top) <= mHandleRadius * 1.5) {
                    onDelete();
                    return true;
                }
                if (mBitmap == null || !mBounds.contains(x, y)) {
                    // Returning false on the down declines the gesture, so this view gets none of
                    // its later events and the parent can handle the touch.
                    return false;
                }
                mWasInEdit = mInEdit;
                mDragging = true;
                mMoved = false;
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                // mWasInEdit is stored first because the listener's onEdit may change edit mode.
                onSelect();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // Shifts by the change since the last event, so the bitmap follows the finger
                    // one to one.
                    mBounds.offset(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    // OR latches the flag: once the finger has gone past the slop, the gesture
                    // stays a move even if it comes back to where it started.
                    mMoved |= Math.hypot(x - mDownX, y - mDownY) > mTouchSlop;
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
                // A tap on a selected sticker needs a drag that began on the bitmap, no movement
                // past the slop and edit mode on at the down.
                if (mDragging && !mMoved && mWasInEdit) {
                    onTapSelected();
                }
                mDragging = false;
                // True is returned even when no drag is active, for example after a delete on the
                // down.
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends the drag without counting as a tap.
                mDragging = false;
                return true;
            default:
                // Other actions, such as a second pointer, are consumed only during a drag.
                return mDragging;
        }
    }

    /** The delete handle was touched. */
    protected void onDelete() {
        if (mListener != null) {
            mListener.onDeleteClick();
        }
    }

    /** The bitmap was touched: it comes to the top and into edit mode. */
    protected void onSelect() {
        if (mListener != null) {
            // onTop comes before onEdit, so the listener brings the sticker forward before its
            // edit state changes.
            mListener.onTop(this);
            mListener.onEdit(this);
        }
    }

    /** The bitmap was tapped while it was already selected. */
    protected void onTapSelected() {
    }
}
