/*
 * Robolectric tests of the album signature screen. setUp switches membership on before building
 * the activity, and tearDown switches it off again. Each test works the screen through clicks on
 * its bound views and checks toasts, view visibility, the children of fontInfoRl and the image
 * files that a save writes. pickPhoto has to run before a signature can be made. The art-style
 * test also starts a SignatureServer and points Util.QM_SERVER_URL at it.
 */
package com.example.module_hp_qian_ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;


import com.example.lib_base.member.MemberUtils;
import com.example.module_hp_qian_ming.activity.HpXiangCeQianMingActivity;
import com.example.module_hp_qian_ming.adapter.HpFontQianMingStyleAdapter;
import com.example.module_hp_qian_ming.databinding.ActivityHpXiangCeQianMingBinding;
import com.example.module_hp_qian_ming.utils.Util;
import com.example.module_hp_qian_ming.view.BubbleTextView;
import com.example.module_hp_qian_ming.view.StickerView;
import com.example.signserver.SignatureServer;
import com.wu.media.ImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AlbumSignatureTest {
    private HpXiangCeQianMingActivity activity;
    private ActivityHpXiangCeQianMingBinding b;

    @Before
    public void setUp() {
        Ui.grantStorage();
        // Membership is set before the activity is built, so the activity sees it during setup.
        MemberUtils.setMember(true);
        activity = Robolectric.buildActivity(HpXiangCeQianMingActivity.class).setup().get();
        b = Ui.binding(activity);
    }

    @After
    public void tearDown() {
        // The membership flag is static, so it is reset for the tests that follow.
        MemberUtils.setMember(false);
    }

    @Test
    public void pickedPhotoIsShownAndWarningsComeFirst() throws Exception {
        b.xiangCeInfoSc.performClick();
        Ui.idle();
        // The photo check comes first: the name is empty here too, yet the photo warning is the
        // one shown.
        assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast());
        pickPhoto();
        assertNotNull(b.fontInfoImg.getDrawable());
        assertEquals(View.GONE, b.xiangCeInfoTips.getVisibility());
        assertEquals(View.VISIBLE, b.fontInfoRl.getVisibility());
        b.xiangCeInfoSc.performClick();
        Ui.idle();
        // With a photo chosen, the empty name is the next warning.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        b.xiangCeInfoBc.performClick();
        // A save with nothing generated must not write a file.
        assertEquals(0, Ui.savedImages().length);
    }

    @Test
    public void localFontSignatureThenSaveWritesPng() throws Exception {
        pickPhoto();
        b.fontInfoEt.setText("王多鱼");
        b.xiangCeInfoSc.performClick();
        // Child 1 is checked right after the click with no wait, so local font generation has to
        // add the bubble on the same thread.
        assertTrue(b.fontInfoRl.getChildAt(1) instanceof BubbleTextView);
        assertSaves();
    }

    @Test
    public void artStyleSignatureThenSaveWritesPng() throws Exception {
        SignatureServer server = SignatureServer.start();
        // The URL is set before the grid tap and the generate click, so the request goes to this
        // test's server.
        Util.QM_SERVER_URL = server.url();
        try {
            pickPhoto();
            Ui.tap(b.xiangCeInfoRv2, 4);
            // A choice in the art grid clears the font grid's.
            assertEquals(-1, ((HpFontQianMingStyleAdapter) b.xiangCeInfoRv1.getAdapter()).position);
            b.fontInfoEt.setText("王多鱼");
            b.xiangCeInfoSc.performClick();
            // Art generation finishes asynchronously, so the test waits for the second child.
            Ui.waitUntil(() -> b.fontInfoRl.getChildCount() == 2);
            // assertSame on the class rules out BubbleTextView, a subclass of StickerView.
            assertSame(StickerView.class, b.fontInfoRl.getChildAt(1).getClass());
            assertSaves();
        } finally {
            server.stop();
        }
    }

    private void assertSaves() {
        b.xiangCeInfoBc.performClick();
        File[] saved = Ui.savedImages();
        assertEquals(1, saved.length);
        // Exactly one new file, with a .png name and non-empty content.
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    /** Chooses a photo through the picker stand-in, answering the system picker with a PNG file. */
    private void pickPhoto() throws Exception {
        // A 60x40 PNG in the cache directory becomes the photo that the system picker returns.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b.xiangCeInfoXz.performClick();
        Ui.idle();
        // The screen's first activity started for a result is the picker, built here with the same
        // intent.
        ShadowActivity.IntentForResult toPicker = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        Intent toSystem = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The picker must ask the system for a file with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, toSystem.getAction());
        // Answering with the file's Uri has to make the picker finish, and the result it sets is
        // then passed back to the screen.
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        // Sends the picker's result code and intent back under the screen's original request
        // intent, as if the picker had returned.
        shadowOf(activity).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Ui.idle();
    }
}
