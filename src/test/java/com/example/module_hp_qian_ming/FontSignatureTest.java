/*
 * Drives the font-signature screens under Robolectric: the picker, which chooses a style and a
 * background and then starts the detail screen, and the detail screen, which previews the name and
 * saves an image. open builds the detail activity from the four extras the picker sends and
 * returns its data binding. save types a name, presses the save button and runs the main looper
 * briefly. Ui.savedImages then counts what landed in the app's external Pictures folder.
 * Membership is a static flag in MemberUtils, so tearDown clears it after every test.
 */
package com.example.module_hp_qian_ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import com.example.lib_base.member.MemberUtils;
import com.example.module_hp_qian_ming.activity.HpFontQianMingActivity;
import com.example.module_hp_qian_ming.activity.HpFontQianMingInfoActivity;
import com.example.module_hp_qian_ming.databinding.ActivityHpFontQianMingInfoBinding;
import com.permissionx.guolindev.dialog.RationaleDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FontSignatureTest {

    @After
    public void tearDown() {
        // The flag outlives the test that set it, so without this reset the order in which tests
        // run could change what a later save does.
        MemberUtils.setMember(false);
    }

    @Test
    public void pickerOpensDetailWithChoicesAndBackArrowCloses() {
        HpFontQianMingActivity picker = Robolectric.buildActivity(HpFontQianMingActivity.class).setup().get();
        RecyclerView styles = picker.findViewById(R.id.hp_font_qian_ming_rv1);
        // The tapped style, position 3, is expected to switch to the yuanjiao3 shape, while
        // position 0 keeps the yuanjiao1 shape.
        Ui.tap(styles, 3);
        assertEquals(R.drawable.module_hp_qian_ming_yuanjiao3_shape, backgroundRes(styles, 3));
        assertEquals(R.drawable.module_hp_qian_ming_yuanjiao1_shape, backgroundRes(styles, 0));
        Ui.tap(picker.findViewById(R.id.hp_font_qian_ming_rv2), 5);
        picker.findViewById(R.id.hp_font_qian_ming_bt1).performClick();
        // Robolectric records startActivity instead of opening the screen, so the intent and its
        // extras can be read back here.
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(HpFontQianMingInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("ztIndex", -1));
        assertEquals(5, intent.getIntExtra("bgIndex", -1));
        // Type 1 is the kind that typeOneSavesOnlyForMembers shows saving only for members, so
        // choices made on the picker lead to a member-only save.
        assertEquals(1, intent.getIntExtra("type", -1));
        Ui.tapBack(picker.findViewById(R.id.return_tb));
        // Ui.tapBack clicks the ImageButton children of the return_tb toolbar, and isFinishing is
        // true once finish has been called.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void previewFollowsTextSwatchAndBackground() {
        ActivityHpFontQianMingInfoBinding b = open(2, 6, 2, "王多鱼");
        assertEquals("王多鱼", b.fontInfoTv.getText().toString());
        // bgIndex 6 is shown as module_hp_qian_ming_bg7.
        assertEquals("module_hp_qian_ming_bg7", backgroundName(b.fontInfoImg));
        // No button is pressed, so the preview must follow the edit field as its text changes.
        b.fontInfoEt.setText("张三");
        assertEquals("张三", b.fontInfoTv.getText().toString());
        // Position 6 of the first grid is expected to colour the preview text #F28571.
        Ui.tap(b.fontInfoRv1, 6);
        assertEquals(Color.parseColor("#F28571"), b.fontInfoTv.getCurrentTextColor());
        // For the background grid only a change is checked: tapping position 0 and then 1 must
        // give two different module backgrounds, whichever drawables they are.
        Ui.tap(b.fontInfoRv2, 0);
        String first = backgroundName(b.fontInfoImg);
        Ui.tap(b.fontInfoRv2, 1);
        assertTrue(first.startsWith("module_hp_qian_ming_bg"));
        assertNotEquals(first, backgroundName(b.fontInfoImg));
    }

    @Test
    public void emptyNameOnlyWarns() {
        // With the permissions granted, no permission dialog comes up, so the toast read below
        // comes from the name check.
        Ui.grantStorage();
        // The edit field starts empty, because the passed text only fills the preview, as the
        // preview test shows; pressing save straight away therefore meets the empty-name check.
        open(1, 0, 2, "王多鱼").fontInfoBt.performClick();
        Ui.idle();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // The warning must come with no file written.
        assertEquals(0, Ui.savedImages().length);
    }

    @Test
    public void fixedSampleSavesJpegAtOnce() {
        Ui.grantStorage();
        // Type 2 needs no membership, and save only runs the main looper for 50 ms without waiting
        // on background work, so the JPEG is expected to exist as soon as save returns.
        save(open(1, 0, 2, "王多鱼"));
        File[] saved = Ui.savedImages();
        assertEquals(1, saved.length);
        // Both the name and the size are checked, so a real, non-empty JPEG must be written and
        // not just an empty file entry.
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void typeOneSavesOnlyForMembers() {
        Ui.grantStorage();
        ActivityHpFontQianMingInfoBinding b = open(4, 9, 1, "常威");
        // The user is not a member yet, so MemberUtils only shows its message and skips the
        // action, and no file is written.
        save(b);
        assertEquals(0, Ui.savedImages().length);
        MemberUtils.setMember(true);
        // The same screen and binding are reused; save types the name again, and with the flag set
        // the action runs and writes exactly one image.
        save(b);
        assertEquals(1, Ui.savedImages().length);
    }

    @Test
    public void refusedPermissionGivesToast() {
        // Robolectric's package manager lacks the system's permission entries that the dialog lists.
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.STORAGE";
        group.labelRes = android.R.string.unknownName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(group);
        for (String name : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.group = group.name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
        // No permissions are granted here, so pressing save asks for storage and PermissionX shows
        // its RationaleDialog, which the next line declines through its negative button.
        save(open(1, 0, 2, "王多鱼"));
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
        // Lets the refusal callback run so that its toast is shown before it is read.
        Ui.idle();
        assertEquals("读写文件权限被禁止，请开启权限，否则功能无法使用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Ui.savedImages().length);
    }

    /**
     * setup takes the activity through create, start and resume, so its layout and binding exist;
     * Ui.binding reads the data binding from the first child of the content frame.
     */
    private static ActivityHpFontQianMingInfoBinding open(int ztIndex, int bgIndex, int type, String tvText) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpFontQianMingInfoActivity.class)
                .putExtra("ztIndex", ztIndex).putExtra("bgIndex", bgIndex).putExtra("type", type).putExtra("tvText", tvText);
        HpFontQianMingInfoActivity activity = Robolectric.buildActivity(HpFontQianMingInfoActivity.class, intent).setup().get();
        return Ui.binding(activity);
    }

    /**
     * Always writes "常威" first, so the empty-name check passes, and on a type 1 screen the call
     * reaches the membership check.
     */
    private static void save(ActivityHpFontQianMingInfoBinding b) {
        b.fontInfoEt.setText("常威");
        b.fontInfoBt.performClick();
        Ui.idle();
    }

    /**
     * getCreatedFromResId returns the resource id Robolectric noted when the background was
     * loaded, which tells the selected and unselected shapes apart. The holder must be laid out,
     * or findViewHolderForAdapterPosition gives null.
     */
    private static int backgroundRes(RecyclerView grid, int position) {
        return shadowOf(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_chunk_title)
                .getBackground()).getCreatedFromResId();
    }

    /**
     * Turns the image's drawable back into its resource entry name, so assertions can name
     * backgrounds such as module_hp_qian_ming_bg7.
     */
    private static String backgroundName(ImageView image) {
        return image.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
