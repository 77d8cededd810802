/*
 * Checks the main screen. setUp builds HpQianMingMainActivity, asserts that its container holds
 * HpQianMingMainFragment and keeps that fragment's view, where find looks up every grid and entry.
 * tapSample clicks a sample card, checks that the detail screen was started with the card's own
 * text as tvText, and returns the extras for each test to inspect. The last test calls
 * BaseUtils.genUniqueRandomVal directly with 1, 45 and 20, numbers that match the 20 random cards
 * and the 45 backgrounds checked above.
 */
package com.example.module_hp_qian_ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.utils.BaseUtils;
import com.example.module_hp_qian_ming.activity.HpFontQianMingActivity;
import com.example.module_hp_qian_ming.activity.HpFontQianMingInfoActivity;
import com.example.module_hp_qian_ming.activity.HpXiangCeQianMingActivity;
import com.example.module_hp_qian_ming.activity.HpYiShuQianMingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HpQianMingMainActivity activity;
    private View root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HpQianMingMainActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.hp_qian_ming_main_container);
        // If another fragment or none sat in the container, every lookup below would search the
        // wrong view tree, so this is asserted first.
        assertTrue(fragment instanceof HpQianMingMainFragment);
        root = fragment.requireView();
    }

    @Test
    public void launcherShowsBothSampleGrids() {
        // Twenty cards are expected in the random grid and four in the fixed grid.
        assertEquals(20, this.<RecyclerView>find(R.id.hp_qian_ming_main_rv1).getAdapter().getItemCount());
        assertEquals(4, this.<RecyclerView>find(R.id.hp_qian_ming_main_rv2).getAdapter().getItemCount());
    }

    @Test
    public void randomSampleOpensDetailWithTypeOne() {
        Bundle extras = tapSample(R.id.hp_qian_ming_main_rv1, 3);
        assertEquals(1, extras.getInt("type"));
        int bgIndex = extras.getInt("bgIndex");
        // A random sample's background and style change from run to run, so only their ranges are
        // checked: background 0 to 44 and style 0 to 7.
        assertTrue(bgIndex >= 0 && bgIndex <= 44);
        assertTrue(extras.getInt("ztIndex") >= 0 && extras.getInt("ztIndex") < 8);
    }

    @Test
    public void fixedSampleOpensDetailWithTypeTwo() {
        Bundle extras = tapSample(R.id.hp_qian_ming_main_rv2, 2);
        assertEquals(2, extras.getInt("type"));
        // Fixed samples carry set values, so exact numbers can be checked.
        assertEquals(1, extras.getInt("ztIndex"));
        // The third fixed sample is on background 3, sent as 2.
        assertEquals(2, extras.getInt("bgIndex"));
    }

    @Test
    public void entriesOpenTheirScreens() {
        Class<?>[] screens = {HpFontQianMingActivity.class, HpYiShuQianMingActivity.class, HpXiangCeQianMingActivity.class};
        String[] entries = {"字体签名", "艺术签名", "相册签名"};
        // Each entry is found by its label text, and found.get(0) throws if no view shows that
        // text. getNextStartedActivity takes each recorded start off the list, so every pass reads
        // the screen that its own click opened.
        for (int i = 0; i < 3; i++) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, entries[i], View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void genUniqueRandomValGivesDistinctNumbersInRange() {
        List<Integer> values = BaseUtils.genUniqueRandomVal(1, 45, 20);
        assertEquals(20, values.size());
        // A HashSet drops repeats, so equal sizes prove that the 20 values are distinct.
        assertEquals(20, new HashSet<>(values).size());
        for (int v : values) {
            assertTrue(v >= 1 && v <= 45);
        }
    }

    private Bundle tapSample(int gridId, int position) {
        RecyclerView grid = find(gridId);
        View card = grid.findViewHolderForAdapterPosition(position).itemView;
        // The card's label is read before the click so that it can be compared with the tvText
        // extra.
        String text = String.valueOf(((TextView) card.findViewById(R.id.item_chunk_text)).getText());
        card.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpFontQianMingInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(text, intent.getStringExtra("tvText"));
        return intent.getExtras();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return (T) root.findViewById(id);
    }
}
