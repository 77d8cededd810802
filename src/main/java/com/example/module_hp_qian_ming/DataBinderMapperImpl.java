/*
 * The static blocks fill two maps: R.layout id to a private number from 1 to 7, and root tag to
 * R.layout id. getDataBinder turns a layout id into its private number, checks that the root's tag
 * maps back to the same layout, and then builds the matching binding. getLayoutId reads the tag
 * map in reverse, and convertBrIdToString names the two BR ids.
 */
package com.example.module_hp_qian_ming;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_qian_ming.databinding.ActivityHpFontQianMingBindingImpl;
import com.example.module_hp_qian_ming.databinding.ActivityHpFontQianMingInfoBindingImpl;
import com.example.module_hp_qian_ming.databinding.ActivityHpQianMingMainBindingImpl;
import com.example.module_hp_qian_ming.databinding.ActivityHpXiangCeQianMingBindingImpl;
import com.example.module_hp_qian_ming.databinding.ActivityHpYiShuQianMingBindingImpl;
import com.example.module_hp_qian_ming.databinding.ActivityHpYiShuQianMingInfoBindingImpl;
import com.example.module_hp_qian_ming.databinding.FragmentHpQianMingMainBindingImpl;

import java.util.HashMap;

/**
 * Maps the module's seven data-binding layouts to their binding classes. Each layout's root is
 * tagged "layout/<name>_0"; the tag is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYHPFONTQIANMING = 1;
    private static final int LAYOUT_ACTIVITYHPFONTQIANMINGINFO = 2;
    private static final int LAYOUT_ACTIVITYHPQIANMINGMAIN = 3;
    private static final int LAYOUT_ACTIVITYHPXIANGCEQIANMING = 4;
    private static final int LAYOUT_ACTIVITYHPYISHUQIANMING = 5;
    private static final int LAYOUT_ACTIVITYHPYISHUQIANMINGINFO = 6;
    private static final int LAYOUT_FRAGMENTHPQIANMINGMAIN = 7;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(7);

    static {
        put(R.layout.activity_hp_font_qian_ming, "layout/activity_hp_font_qian_ming_0", LAYOUT_ACTIVITYHPFONTQIANMING);
        put(R.layout.activity_hp_font_qian_ming_info, "layout/activity_hp_font_qian_ming_info_0", LAYOUT_ACTIVITYHPFONTQIANMINGINFO);
        put(R.layout.activity_hp_qian_ming_main, "layout/activity_hp_qian_ming_main_0", LAYOUT_ACTIVITYHPQIANMINGMAIN);
        put(R.layout.activity_hp_xiang_ce_qian_ming, "layout/activity_hp_xiang_ce_qian_ming_0", LAYOUT_ACTIVITYHPXIANGCEQIANMING);
        put(R.layout.activity_hp_yi_shu_qian_ming, "layout/activity_hp_yi_shu_qian_ming_0", LAYOUT_ACTIVITYHPYISHUQIANMING);
        put(R.layout.activity_hp_yi_shu_qian_ming_info, "layout/activity_hp_yi_shu_qian_ming_info_0", LAYOUT_ACTIVITYHPYISHUQIANMINGINFO);
        put(R.layout.fragment_hp_qian_ming_main, "layout/fragment_hp_qian_ming_main_0", LAYOUT_FRAGMENTHPQIANMINGMAIN);
    }

    /**
     * Keeps both maps in step. A layout entered in only one of them would fail the tag check or
     * never be found.
     */
    private static void put(int layoutId, String tag, int internalId) {
        INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, internalId);
        TAG_TO_LAYOUT.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id from outside this module gives 0, skips the block and returns
        // null, meaning this mapper has no binding for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            Integer tagLayout = TAG_TO_LAYOUT.get(tag);
            // The Integer is unboxed, so the ids are compared by value. A view tagged
            // "layout/activity_hp_font_qian_ming_0" but bound as activity_hp_yi_shu_qian_ming maps
            // to the font layout id, which differs, so it throws.
            if (tagLayout == null || tagLayout != layoutId) {
                throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
            }
            // There is no default case: numbers 1 to 7 are each handled, and anything else falls
            // through to return null.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYHPFONTQIANMING:
                    return new ActivityHpFontQianMingBindingImpl(component, view);
                case LAYOUT_ACTIVITYHPFONTQIANMINGINFO:
                    return new ActivityHpFontQianMingInfoBindingImpl(component, view);
                case LAYOUT_ACTIVITYHPQIANMINGMAIN:
                    return new ActivityHpQianMingMainBindingImpl(component, view);
                case LAYOUT_ACTIVITYHPXIANGCEQIANMING:
                    return new ActivityHpXiangCeQianMingBindingImpl(component, view);
                case LAYOUT_ACTIVITYHPYISHUQIANMING:
                    return new ActivityHpYiShuQianMingBindingImpl(component, view);
                case LAYOUT_ACTIVITYHPYISHUQIANMINGINFO:
                    return new ActivityHpYiShuQianMingInfoBindingImpl(component, view);
                case LAYOUT_FRAGMENTHPQIANMINGMAIN:
                    return new FragmentHpQianMingMainBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only merge layouts have several roots, and this module has none.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, the value that stands for no layout.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than _all and data.
        return BR_KEYS.get(localId);
    }

    /**
     * The static block that fills this map must stay below this declaration, because static
     * initializers run in textual order.
     */
    private static final SparseArray<String> BR_KEYS = new SparseArray<>(2);

    static {
        BR_KEYS.put(BR._all, "_all");
        BR_KEYS.put(BR.data, "data");
    }
}
