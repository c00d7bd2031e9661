package com.example.musicteaching;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.musicteaching.backend.Backend;
import com.example.musicteaching.backend.UserRoutes;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.SPUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** What the tests share: the backend stand-in, waiting for the app's background work, a logged-in user. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The stand-in, started once per JVM before the app first reads Constant.BASE_URL. */
    public static Backend backend() {
        return Backend.start();
    }

    /** Runs the main looper until the condition holds (the app's requests run on Rx's io threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The sticky battery status a device always has; the screens' TimeBatteryView reads it. */
    public static void battery() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
    }

    /**
     * Logs a phone number in through the app's own requests (code by SMS, then login) and stores what
     * LoginActivity and BaseActivity store: token, isLoggedIn, username and userInfo.
     */
    public static User login(String phone) {
        backend();
        battery();
        Context context = RuntimeEnvironment.getApplication();
        ServerApi api = RetrofitUtils.getInstance().create(ServerApi.class);
        HashMap<String, Object> send = new HashMap<>();
        send.put("username", phone);
        String uuid = api.sendPhoneMsg(AppPresenter.createRequestBody(send)).blockingFirst().data.getUuid();
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", phone);
        params.put("uuid", uuid);
        params.put("code", UserRoutes.lastCode.get(phone));
        params.put("phonenumber", phone);
        User user = api.login(AppPresenter.createRequestBody(params)).blockingFirst().data;
        SPUtil.put(context, "token", user.getToken());
        SPUtil.put(context, "isLoggedIn", true);
        SPUtil.put(context, "username", user.getUserName());
        RetrofitUtils.getInstance().setAuthToken(user.getToken());
        HashMap<String, String> query = new HashMap<>();
        query.put("username", phone);
        ResponseBean<User> info = RetrofitUtils.getInstance().create(ServerApi.class).getUserInfo(query).blockingFirst();
        SPUtil.saveObject(context, "userInfo", info.data);
        return info.data;
    }
}
