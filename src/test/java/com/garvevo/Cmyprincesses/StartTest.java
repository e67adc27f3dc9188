/*
 * Starts the app through Phone and checks that the first screen is a MenuScreeN, that
 * consiguedinero(1) gives 1500 and that the menu's TOTAL_BASE holds that same number.
 */
package com.garvevo.Cmyprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsMenuWithStoredCandies() {
        AndroidLauncher launcher = Phone.start();
        MenuScreeN menu = (MenuScreeN) Phone.game().getScreen();
        assertEquals(1500, launcher.consiguedinero(1));
        assertEquals(launcher.consiguedinero(1), menu.TOTAL_BASE);
    }
}
