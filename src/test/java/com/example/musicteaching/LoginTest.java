/*
 * Drives login end to end against the backend from TestSupport. It sends an SMS code, reads the
 * code the backend kept for the number, tries a wrong code and then the right one, and checks the
 * stored login flag and the server session. It then follows the main screen's saved user info, a
 * tab switch that requests info again, and the toast shown once the server forgets the token.
 */
package com.example.musicteaching;

import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.musicteaching.activity.LoginActivity;
import com.example.musicteaching.activity.MainActivity;
import com.example.musicteaching.backend.Backend;
import com.example.musicteaching.backend.UserRoutes;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in by SMS code, the user's data on the main screen, and a session the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void smsCodeLogsInAndMainKeepsTheUser() {
        Backend backend = TestSupport.backend();
        TestSupport.battery();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_userName)).setText("13812345678");
        login.findViewById(R.id.send_msg_btn).performClick();
        await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read only after the send toast, so the send request has reached the backend, which keeps
        // the last code per phone number.
        String code = UserRoutes.lastCode.get("13812345678");
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);

        ((EditText) login.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave nothing marked as logged in.
        assertFalse((Boolean) SPUtil.get(login, "isLoggedIn", false));

        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        // The activity finishing is the sign that the login succeeded.
        await(login::isFinishing);
        assertTrue((Boolean) SPUtil.get(login, "isLoggedIn", false));
        String token = (String) SPUtil.get(login, "token", "");
        // The stored token must be a live server session for this number.
        assertEquals("13812345678", backend.sessions.get(token));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(5, main.viewPager.getAdapter().getCount());
        await(() -> SPUtil.getObject(main, "userInfo") != null);
        User user = (User) SPUtil.getObject(main, "userInfo");
        assertEquals("13812345678", user.getUserName());
        assertFalse("role 106 is not VIP", user.getIsVip());

        // Counting requests first lets the check below look only at requests made after the tab
        // click.
        int before = backend.requests.size();
        main.onButtonClicked(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.viewPager.getCurrentItem());
        await(() -> backend.requests.subList(before, backend.requests.size()).contains("GET /appGetInfo"));

        // Dropping the session makes the stored token unknown to the server, so the next user-info
        // request must end in the auth-failure toast.
        backend.sessions.remove(token);
        main.getUserInfo(2, null);
        await(() -> ShadowToast.showedToast("认证失败"));
    }
}
