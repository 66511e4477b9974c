/*
 * Walks the profile editor reached from the mine page: avatar, UserHomePageActivity, tv_edit,
 * UserInfoActivity. It edits each row and checks the row text, the toasts and, where read, the
 * backend user or the result intent. Steps supplies navation and lookups. Text and tag editors
 * open as child activities, and their result is handed back to the editor with s.result before the
 * row is read. Gender and age are picked on the latest BottomListDialog, and the avatar comes back
 * through a simulated picker result.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.jalnotor.orange.mine.activity.*;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.common.BottomListDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import host.AppHost;

/** The profile editor. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private final Steps s = new Steps();

    private Activity editor(String phone) {
        s.mine(phone);
        s.click(R.id.img_avatar);
        s.on(UserHomePageActivity.class);
        s.click(R.id.tv_edit);
        return s.on(UserInfoActivity.class);
    }

    private String row(int id) {
        // Reads the right-hand text of a CommonItem row, where the editor shows the current value.
        return ((CommonItem) s.host.view(id)).rightText.getText().toString();
    }

    /** Picks this row of the wheel dialog on top and confirms. */
    private void wheel(int index) {
        // Takes the most recently shown dialog, so it must run right after the click that opened
        // the wheel.
        BottomListDialog d = (BottomListDialog) ShadowDialog.getLatestDialog();
        d.setCurrentItem(index);
        d.findViewById(R.id.tv_confirm).performClick();
        s.host.settle();
    }

    @Test
    public void editNicknameAndIntroduction() {
        Activity info = editor("13900120010");
        assertTrue(row(R.id.item_nickname).startsWith("用户"));
        s.click(R.id.item_nickname);
        Activity edit = s.on(BriefInfoEditActivity.class);
        // A name with a space and an exclamation mark is refused with user_name_invalid; the plain
        // name after it is saved.
        s.host.type(R.id.et_name, "坏 名字!");
        s.click(R.id.btn_save);
        assertTrue(ShadowToast.showedToast(Steps.str(R.string.user_name_invalid)));
        s.host.type(R.id.et_name, "橙子车主12");
        s.click(R.id.btn_save);
        assertTrue(ShadowToast.showedToast(Steps.str(R.string.username_set_success)));
        // The child's result is passed back before the row is read, so the editor has already
        // taken in the new value.
        s.result(info, edit);
        assertEquals("橙子车主12", row(R.id.item_nickname));
        s.click(R.id.item_simple_intro);
        edit = s.on(BriefInfoEditActivity.class);
        s.host.type(R.id.et_personal_brief_info, "每天开车上班");
        s.click(R.id.btn_save);
        assertTrue(ShadowToast.showedToast(Steps.str(R.string.signature_set_success)));
        s.result(info, edit);
        assertEquals("每天开车上班", row(R.id.item_simple_intro));
        s.back();
        // Two backs reach the mine page, which also shows the new nickname.
        s.back();
        assertEquals("橙子车主12", s.text(R.id.tv_nickname));
    }

    @Test
    public void setGenderAgeRangeAndCity() {
        editor("13900120011");
        s.click(R.id.item_gender);
        // Index 1 is 女 on the gender wheel and 25-30岁 on the age wheel.
        wheel(1);
        assertEquals("女", row(R.id.item_gender));
        s.click(R.id.item_age_level);
        wheel(1);
        assertEquals("25-30岁", row(R.id.item_age_level));
        s.click(R.id.item_use_city);
        s.tap("北京");
        s.tap("北京市");
        assertEquals("北京市", row(R.id.item_use_city));
        // Leaving the editor and reopening it from the homepage's tv_edit checks that the three
        // values were kept, not just shown.
        s.back();
        s.click(R.id.tv_edit);
        assertEquals("女", row(R.id.item_gender));
        assertEquals("25-30岁", row(R.id.item_age_level));
        assertEquals("北京市", row(R.id.item_use_city));
    }

    @Test
    public void chooseHobbiesWorkTypeAndProfession() {
        Activity info = editor("13900120012");
        s.click(R.id.item_hobby);
        Activity pick = s.on(TagPickerActivity.class);
        // Save is disabled before any tag is chosen; it is clicked only after tags are picked.
        assertFalse(s.host.view(R.id.btn_save).isEnabled());
        s.row(R.id.rv_tag, 1, 0);
        s.row(R.id.rv_tag, 2, 0);
        s.click(R.id.btn_save);
        assertTrue(ShadowToast.showedToast(Steps.str(R.string.hobby_set_success)));
        s.result(info, pick);
        assertTrue(row(R.id.item_hobby), row(R.id.item_hobby).contains("摄影"));
        s.click(R.id.item_work_type);
        pick = s.on(TagPickerActivity.class);
        s.row(R.id.rv_tag, 0, 0);
        s.click(R.id.btn_save);
        s.result(info, pick);
        assertEquals("技术", row(R.id.item_work_type));
        s.click(R.id.item_profession);
        pick = s.on(TagPickerActivity.class);
        s.row(R.id.rv_tag, 0, 0);
        s.click(R.id.btn_save);
        s.result(info, pick);
        assertEquals("互联网", row(R.id.item_profession));
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        Activity info = editor("13900120013");
        s.click(R.id.img_avatar);
        s.tap("从相册选择");
        Activity picker = s.host.top();
        java.io.File png = new java.io.File(info.getCacheDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // An 8×8 PNG is written to the cache, so the upload has a real image file.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(png.getAbsolutePath());
        m.setRealPath(png.getAbsolutePath());
        m.setMimeType("image/png");
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(m);
        // The picker is finished only when it is an activity separate from the editor. The editor
        // then gets the picked picture through receiveResult with an intent for the picker's
        // class, and the user record must afterwards contain a /files/ URL.
        if (picker != info) picker.finish();
        s.host.settle();
        org.robolectric.Shadows.shadowOf(info).receiveResult(new android.content.Intent(info, picker.getClass()), Activity.RESULT_OK,
                com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
        s.host.settle();
        assertTrue(ShadowToast.showedToast(Steps.str(R.string.avatar_setting_success)));
        String me = Steps.api("GET", "rest/user/getUser");
        assertTrue(me, me.contains("/files/"));
    }

    @Test
    public void signatureEditorOpensFromItsStartHelper() {
        s.mine("13900120012");
        BriefInfoEditActivity.start(s.host.top(), "每天开车上班");
        // start() only records the launch, so the intent is taken from the application's shadow
        // and started through the host to open the editor.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        s.host.start(started);
        s.see(Steps.str(R.string.brief_intro));
        assertEquals("每天开车上班", s.text(R.id.et_personal_brief_info));
        // Opened with existing text, the editor fills et_personal_brief_info and leaves save
        // enabled.
        assertTrue(s.host.view(R.id.btn_save).isEnabled());
    }

    @Test
    public void genderEditorPicksAndSaves() {
        s.mine("13900120013");
        // Type 4 opens EditInfoActivity as the gender editor.
        Activity edit = s.host.start(new Intent(s.host.top(), EditInfoActivity.class).putExtra("type", 4));
        s.click(R.id.tv_female);
        assertTrue(s.host.view(R.id.tv_female).isSelected());
        edit.findViewById(R.id.iv_common_image_right).performClick();
        s.host.settle();
        assertTrue(ShadowToast.showedToast("修改成功"));
        // Saving 女 returns "2" under "result" in the activity's result intent.
        assertEquals("2", shadowOf(edit).getResultIntent().getStringExtra("result"));
    }
}
