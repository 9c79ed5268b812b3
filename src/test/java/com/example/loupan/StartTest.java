/*
 * Checks login, the skip past login when a token is stored, a refused password and logout. Each
 * test goes through the screens and then reads the shared preferences they write.
 */
package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

public class StartTest extends RunsApp {

    @Test
    public void loginOpensTheFiveTabsAndTheHomeTabAsksTheServer() {
        MainActivity main = login();
        // After login, SPUtils holds a token and the ids from the server's answer. For the seeded
        // account, user_id and uid are both 1.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("1", SPUtils.getInstance().getString("user_id"));
        assertEquals("1", SPUtils.getInstance().getString("uid"));
        // MainActivity holds one fragment per tab, and only the first is showing.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        // Showing the home tab must have sent a request to each of these three paths.
        for (String path : new String[]{"common/getindex", "common/config", "user_company/getCompany"}) {
            assertFalse(path, server.requestsTo(path).isEmpty());
        }
    }

    @Test
    public void aStoredTokenGoesStraightOn() {
        // A stored value alone is enough here: nothing is typed and no login is sent.
        SPUtils.getInstance().put("token", "t");
        LoginActivity login = start(LoginActivity.class);
        next(login, MainActivity.class);
        // LoginActivity finishes itself once it has started MainActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNoToken() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_password, "wrong");
        tap(login, R.id.tv_login);
        assertEquals("手机号或密码错误", toast());
        // The empty string is what SPUtils gives for a key with no value, so nothing was stored.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheStoreAndComesBackToLogin() {
        MainActivity main = login();
        tap(main, R.id.rb_me);
        tap(main, R.id.ll_out);
        // Logout clears the token before it opens LoginActivity, and MainActivity finishes.
        assertEquals("", SPUtils.getInstance().getString("token"));
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
