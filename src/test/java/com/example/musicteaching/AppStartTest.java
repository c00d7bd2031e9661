/*
 * Both cases start from a fresh SplashActivity. Agreeing stores isFirstLogin and, with no
 * logged-in user, leads from MainActivity on to LoginActivity, whose setup must not throw.
 * Declining must end the process with status 0 and leave no trace.
 */
package com.example.musicteaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.musicteaching.activity.LoginActivity;
import com.example.musicteaching.activity.MainActivity;
import com.example.musicteaching.activity.SplashActivity;
import com.example.musicteaching.utils.SPUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher's privacy page, then the main screen, which sends a new user to log in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        // Obtains TestSupport's backend once, before any screen of this class is built.
        TestSupport.backend();
    }

    @Test
    public void agreeingToThePrivacyPageLeadsThroughMainToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.agreee).performClick();
        assertTrue((Boolean) SPUtil.get(splash, "isFirstLogin", false));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // MainActivity is built from the intent the splash started; with nobody logged in, it
        // starts LoginActivity during setup.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, login).setup();
    }

    @Test
    @SuppressWarnings("removal")
    public void decliningEndsTheAppWithoutStoringTheAgreement() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SecurityManager before = System.getSecurityManager();
        // A real exit would end the whole run, so this manager turns System.exit into a
        // SecurityException carrying the status. Its empty checkPermission lets every other check
        // pass, including restoring the old manager. On JDK 18 and later this call throws unless
        // the JVM runs with -Djava.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            splash.findViewById(R.id.cancel).performClick();
            fail("the app should end");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Read after the manager is restored: the agreement flag stays false and no screen was
        // started.
        assertFalse((Boolean) SPUtil.get(splash, "isFirstLogin", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
