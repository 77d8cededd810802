/*
 * Tests the art signature picker and detail screens. Each test gets a fresh SignatureServer, with
 * Util.QM_SERVER_URL pointed at it and membership switched on, and tearDown stops the server and
 * switches membership off. open builds the detail screen with a font index and background 0.
 * generate types a name, presses generate and waits for a new toast. touch sends a tap through the
 * parent layout, so the parent's own touch dispatch picks the target.
 */
package com.example.module_hp_qian_ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;


import com.example.lib_base.member.MemberUtils;
import com.example.module_hp_qian_ming.activity.HpYiShuQianMingActivity;
import com.example.module_hp_qian_ming.activity.HpYiShuQianMingInfoActivity;
import com.example.module_hp_qian_ming.databinding.ActivityHpYiShuQianMingInfoBinding;
import com.example.module_hp_qian_ming.utils.Util;
import com.example.module_hp_qian_ming.view.StickerView;
import com.example.signserver.SignatureServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ArtSignatureTest {
    private SignatureServer server;

    @Before
    public void setUp() throws Exception {
        server = SignatureServer.start();
        // The URL is set before any activity is built, so every request in the test goes to this
        // server.
        Util.QM_SERVER_URL = server.url();
        MemberUtils.setMember(true);
    }

    @After
    public void tearDown() {
        server.stop();
        MemberUtils.setMember(false);
    }

    @Test
    public void pickerOpensDetailWithChoices() {
        HpYiShuQianMingActivity picker = Robolectric.buildActivity(HpYiShuQianMingActivity.class).setup().get();
        // Positions 4 and 10 in the two grids should arrive at the detail screen unchanged as
        // ztIndex and bgIndex.
        Ui.tap(picker.findViewById(R.id.hp_yi_shu_qian_ming_rv1), 4);
        Ui.tap(picker.findViewById(R.id.hp_yi_shu_qian_ming_rv2), 10);
        picker.findViewById(R.id.hp_yi_shu_qian_ming_bt1).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(HpYiShuQianMingInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("ztIndex", -1));
        assertEquals(10, intent.getIntExtra("bgIndex", -1));
    }

    @Test
    public void generatedStickerSelectsDeletesAndSaves() throws Exception {
        ActivityHpYiShuQianMingInfoBinding b = open(0);
        // This save runs before storage is granted below; the count of one after the second save
        // shows this one wrote nothing.
        b.fontInfoBc.performClick();
        b.fontInfoEt.setText("王多鱼");
        b.fontInfoSc.performClick();
        // Generation completes asynchronously, so the test waits until the sticker is added as the
        // second child.
        Ui.waitUntil(() -> b.fontInfoRl.getChildCount() == 2);
        assertEquals("生成签名成功，可保存到本地", ShadowToast.getTextOfLatestToast());
        StickerView sticker = (StickerView) b.fontInfoRl.getChildAt(1);

        Ui.grantStorage();
        b.fontInfoBc.performClick();
        File[] saved = Ui.savedImages();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));

        // The private mBounds is read by reflection, and its coordinates are then used as
        // coordinates within fontInfoRl.
        Field field = StickerView.class.getDeclaredField("mBounds");
        field.setAccessible(true);
        RectF bounds = (RectF) field.get(sticker);
        // Saving took the sticker out of edit mode: its corner selects it rather than deleting it.
        touch(b.fontInfoRl, bounds.left, bounds.top);
        assertSame(sticker, b.fontInfoRl.getChildAt(1));
        // A tap on the background deselects it again, so the corner selects once more.
        touch(b.fontInfoRl, 1, 1);
        touch(b.fontInfoRl, bounds.left, bounds.top);
        assertSame(sticker, b.fontInfoRl.getChildAt(1));
        // Selected, its delete handle removes it.
        touch(b.fontInfoRl, bounds.left, bounds.top);
        // Only child 0 remains after the delete.
        assertEquals(1, b.fontInfoRl.getChildCount());
    }

    @Test
    public void failedGenerationsOnlyWarn() throws Exception {
        ActivityHpYiShuQianMingInfoBinding b = open(1);
        // Checks follow this order: empty name, a name too short for font 1, a character the
        // server rejects, a server path that gives no image, and a stopped server.
        generate(b, "", "姓名不能为空");
        generate(b, "王", "当前字体类型的姓名长度不能少于2位");
        generate(b, "王\uE000", "抱歉,请更换文字或字体");
        // Points requests at another path on the same running server, which is expected to fail
        // with the contact-support toast.
        Util.QM_SERVER_URL = server.url() + "img/none";
        generate(b, "王多鱼", "生成图片失败，请联系客服处理");
        server.stop();
        // The base URL is restored after the stop, so this attempt fails to connect rather than
        // reaching a bad path.
        Util.QM_SERVER_URL = server.url();
        generate(b, "王多鱼", "生成图片失败，请重试");
        // No failed attempt may add a child to fontInfoRl.
        assertEquals(1, b.fontInfoRl.getChildCount());
    }

    private static ActivityHpYiShuQianMingInfoBinding open(int ztIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpYiShuQianMingInfoActivity.class)
                .putExtra("ztIndex", ztIndex).putExtra("bgIndex", 0);
        HpYiShuQianMingInfoActivity activity = Robolectric.buildActivity(HpYiShuQianMingInfoActivity.class, intent).setup().get();
        return Ui.binding(activity);
    }

    private static void generate(ActivityHpYiShuQianMingInfoBinding b, String name, String toast) throws InterruptedException {
        // Counting toasts first means an earlier toast with the same text cannot satisfy the wait.
        int shown = ShadowToast.shownToastCount();
        b.fontInfoEt.setText(name);
        b.fontInfoSc.performClick();
        Ui.waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** A tap at (x, y) of parent, as the touch screen delivers it. */
    static void touch(ViewGroup parent, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share position and down time, so there is no movement past the slop and
        // StickerView treats the pair as a tap, not a drag.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.idle();
    }
}
