/*
 * Drives the account screens through Robolectric: SMS login, nickname and reading-preference
 * edits, and the three-step account cancellation. Each test reaches its screen from the Mine tab
 * of a guest, types and taps, and then checks the latest toast and the stored preferences. It then
 * asks the server's user/index what it now holds for the user. Helpers from MineTest and Start
 * open screens, wait on conditions and read text and toasts.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.MineTest.get;
import static com.melsalia.booknovel.MineTest.mine;
import static com.melsalia.booknovel.MineTest.open;
import static com.melsalia.booknovel.MineTest.text;
import static com.melsalia.booknovel.MineTest.toast;
import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.next;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melsalia.booknovel.mvp.activity.LoginActivity;
import com.melsalia.booknovel.mvp.activity.LogoutActivity;
import com.melsalia.booknovel.mvp.activity.LogoutThreeActivity;
import com.melsalia.booknovel.mvp.activity.LogoutTwoActivity;
import com.melsalia.booknovel.mvp.activity.ReadLikeActivity;
import com.melsalia.booknovel.mvp.activity.SplashActivity;
import com.melsalia.booknovel.mvp.activity.UserInfoActivity;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Login, profile, reading preference and account cancellation, with their checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerBase {
    /** Taps a view of the activity and lets its click handler settle (the taps are debounced). */
    static void tap(Activity activity, int id) {
        // performClick runs the handler at once. Idling the main looper then runs the work it
        // posted, including the re-enable of debounced clicks, so the next tap is accepted.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The profile screen of a guest who bound the given phone, reached from the Mine tab. */
    static UserInfoActivity profile(String phone) throws Exception {
        // The wait on the phone field makes sure the profile has loaded from the server before a
        // test reads or edits it.
        UserInfoActivity info = open(mine(phone).get().findViewById(R.id.fragment_mine_info), UserInfoActivity.class);
        assertTrue(until(() -> text(info, R.id.activity_user_info_phone).equals(phone)));
        return info;
    }

    static LoginActivity login() throws Exception {
        // With no phone bound, the same info view leads to LoginActivity instead of the profile.
        return open(mine(null).get().findViewById(R.id.fragment_mine_info), LoginActivity.class);
    }

    @Test
    public void aGuestLogsInWithAnSmsCode() throws Exception {
        LoginActivity login = login();
        String phone = "13900000038";
        type(login, R.id.activity_login_phone, phone);
        // Asking for the code starts a countdown shown on the same button, which reads 60s right
        // after.
        tap(login, R.id.activity_login_code_tv);
        assertTrue(until(() -> "验证码已经发送，请注意查收!".equals(toast())));
        assertEquals("60s", text(login, R.id.activity_login_code_tv));
        // The code is read back from the server for this phone, so the test types the exact code
        // it issued.
        type(login, R.id.activity_login_code_et, Start.server.smsCode(phone));
        tap(login, R.id.activity_login_agreement_tv);
        // The guest's user_id is kept so the test can show that login binds the phone to the same
        // user rather than switching users.
        String guest = SpUtils.getString("user_id");
        tap(login, R.id.activity_login_login);
        assertTrue(until(login::isFinishing));
        assertEquals(phone, SpUtils.getString("phone"));
        assertEquals(guest, SpUtils.getString("user_id"));
        assertEquals(phone, get("user/index").get("phone").getAsString());
    }

    @Test
    public void loginChecksItsFieldsAndTheServerRefusesAWrongCode() throws Exception {
        LoginActivity login = login();
        // The local checks come in the screen's order: phone, then code, then the agreement box.
        // Only after all of them does the server judge the code.
        tap(login, R.id.activity_login_code_tv);
        assertEquals("请输入手机号", toast());
        tap(login, R.id.activity_login_login);
        assertEquals("请输入手机号", toast());
        String phone = "13900000138";
        type(login, R.id.activity_login_phone, phone);
        tap(login, R.id.activity_login_login);
        assertEquals("请输入验证码", toast());
        tap(login, R.id.activity_login_code_tv);
        assertTrue(until(() -> Start.server.smsCode(phone) != null));
        // The wrong code is the issued code plus one, kept to four digits. For a four-digit code
        // this always differs: 0999 becomes 1000 and 9999 wraps to 0000.
        type(login, R.id.activity_login_code_et, String.format("%04d", (Integer.parseInt(Start.server.smsCode(phone)) + 1) % 10000));
        tap(login, R.id.activity_login_login);
        assertEquals("请先同意上方协议!", toast());
        tap(login, R.id.activity_login_agreement_tv);
        tap(login, R.id.activity_login_login);
        assertTrue(until(() -> "验证码错误".equals(toast())));
        assertFalse(login.isFinishing());
        // A refused login leaves the user's phone on the server empty.
        assertEquals("", get("user/index").get("phone").getAsString());
    }

    @Test
    public void theReadingPreferenceIsSaved() throws Exception {
        UserInfoActivity info = profile("13900000036");
        // A new profile shows this preference. Picking the other option and saving makes
        // user/index report sex 2.
        assertEquals("男", text(info, R.id.activity_user_info_sex));
        ReadLikeActivity like = open(info.findViewById(R.id.relativeLayout2), ReadLikeActivity.class);
        tap(like, R.id.activity_read_like_woman_rl);
        tap(like, R.id.activity_read_like_save);
        assertTrue(until(like::isFinishing));
        assertEquals("设置成功", toast());
        assertEquals("2", get("user/index").get("sex").getAsString());
    }

    @Test
    public void theNicknameIsChanged() throws Exception {
        UserInfoActivity info = profile("13900000039");
        tap(info, R.id.btn_nickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText(" ");
        Start.click(dialog, R.id.dialog_confirm);
        assertEquals("请输入昵称", toast());
        // The dialog is opened and fetched again for the second attempt.
        tap(info, R.id.btn_nickname);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("夜读人");
        Start.click(dialog, R.id.dialog_confirm);
        assertTrue(until(() -> "修改成功".equals(toast())));
        assertEquals("夜读人", text(info, R.id.activity_user_info_name));
        assertEquals("夜读人", get("user/index").get("nickname").getAsString());
    }

    @Test
    public void theAccountIsCancelledThroughThreeScreens() throws Exception {
        String phone = "13900000040";
        LogoutActivity one = open(profile(phone).findViewById(R.id.btn_logout), LogoutActivity.class);
        type(one, R.id.activity_logout_phone, phone);
        tap(one, R.id.activity_logout_agreement_tv);
        LogoutTwoActivity two = open(one.findViewById(R.id.activity_logout_logout), LogoutTwoActivity.class);
        assertTrue(one.isFinishing());
        // The token is kept because submitting the cancellation clears it locally. Putting it back
        // lets the test ask the server, which answers code 10003 for the cancelled account.
        String token = SpUtils.getString("token");
        tap(two, R.id.activity_logout_two_cb_label);
        two.findViewById(R.id.activity_logout_two_post).performClick();
        Intent intent = next();
        assertEquals(LogoutThreeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("注销申请已提交", toast());
        assertEquals("", SpUtils.getString("token"));
        SpUtils.put("token", token);
        assertEquals(10003, get("user/index").get("code").getAsInt());
        // The third screen is launched by hand from the captured intent, and its restart button
        // leads to SplashActivity.
        LogoutThreeActivity three = launch(LogoutThreeActivity.class, intent);
        three.findViewById(R.id.activity_logout_three_restart).performClick();
        assertEquals(SplashActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void cancellationChecksThePhoneAndTheBoxes() throws Exception {
        String phone = "13900000140";
        LogoutActivity one = open(profile(phone).findViewById(R.id.btn_logout), LogoutActivity.class);
        tap(one, R.id.activity_logout_logout);
        assertEquals("请输入手机号", toast());
        // A phone that differs from the bound one passes the empty check. It is refused only after
        // the agreement box is ticked.
        type(one, R.id.activity_logout_phone, "13900000141");
        tap(one, R.id.activity_logout_logout);
        assertEquals("请先同意下方协议!", toast());
        tap(one, R.id.activity_logout_agreement_tv);
        tap(one, R.id.activity_logout_logout);
        assertEquals("请输入正确的手机号!", toast());
        // None of the refused attempts started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(one, R.id.activity_logout_phone, phone);
        LogoutTwoActivity two = open(one.findViewById(R.id.activity_logout_logout), LogoutTwoActivity.class);
        tap(two, R.id.activity_logout_two_post);
        assertEquals("请先勾选注销协议!", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The phone is still bound, so the account was not cancelled.
        assertEquals(phone, get("user/index").get("phone").getAsString());
    }
}
