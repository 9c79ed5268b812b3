package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

public class StartTest extends RunsApp {

    @Test
    public void loginOpensTheFiveTabs() {
        MainActivity main = login();
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("1", SPUtils.getInstance().getString("user_id"));
        assertEquals("1", SPUtils.getInstance().getString("uid"));
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
        assertNotNull(main.findViewById(R.id.rb_me));
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
    }
}
