/*
 * Robolectric tests that start the app anew before each test, then drive the menu with taps and
 * drags at fixed HUD coordinates. Each test checks the outcome through AndroidLauncher's balance
 * and purchase queries, through which screen class is current, through static fields of Assets and
 * MenuScreeN, and through the intents that Robolectric records for the activity. The purchase
 * assertions assume a fresh start with a balance of 1500. The helper menu() is valid only while
 * the menu is the current screen.
 */
package com.garvevo.Cmyprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import device.Phone;

/** The menu's jobs, played with taps from the start (HUD space, y up). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Replaced in every test by Phone.start, so balances and purchases begin from the same
     * starting state each time.
     */
    private AndroidLauncher launcher;

    @Before
    public void start() {
        launcher = Phone.start();
    }

    private MenuScreeN menu() {
        // The cast throws ClassCastException if another screen, such as Help, is current.
        return (MenuScreeN) Phone.game().getScreen();
    }

    /** The category bar: bo0..bo3 show at first; three drags left reach its end, where bo12 is. */
    private static void category(int i) {
        if (i == 12) {
            for (int d = 0; d < 3; d++) Phone.drag(470, 252, 10, 252);
            Phone.tap(331, 252);
        } else {
            // Bar buttons sit 99 units apart from x 148, so category 1 is at 247 and category 3 at
            // 445.
            Phone.tap(148 + 99 * i, 252);
        }
    }

    @Test
    public void buyingItemsDressesThePrincessAndTooDearItemsAreRefused() {
        // The price is read before buying because a successful buy sets that item's price to 0, as
        // the assertion below checks.
        int price = launcher.GET_precio(0, 1);
        category(0);
        Phone.tap(314, 427); // item 1
        // The new balance is the starting 1500 minus the price, and busca_comprada(0) now reports
        // item 1 as the one chosen in category 0.
        assertEquals(1500 - price, launcher.consiguedinero(1));
        assertEquals(1, launcher.busca_comprada(0));
        assertEquals(0, launcher.GET_precio(0, 1));
        assertFalse(menu().panel_activo);

        int balance = launcher.consiguedinero(1);
        int price2 = launcher.GET_precio(1, 0);
        // The eyes image exists only after an eyes item has been bought.
        assertNull(menu().I_Eyes);
        category(1);
        Phone.tap(98, 427); // item 0
        assertEquals(balance - price2, launcher.consiguedinero(1));
        assertEquals(0, launcher.busca_comprada(1));
        assertNotNull(menu().I_Eyes);

        // The balance is forced down to 10 so that category 2's item 0 costs more than the player
        // has. A refused buy leaves the balance and price unchanged, keeps busca_comprada at -1
        // and opens the panel.
        launcher.guardamos_dinero(1, 10);
        int price3 = launcher.GET_precio(2, 0);
        category(2);
        Phone.tap(98, 427);
        assertEquals(10, launcher.consiguedinero(1));
        assertEquals(-1, launcher.busca_comprada(2));
        assertEquals(price3, launcher.GET_precio(2, 0));
        assertTrue(menu().panel_activo);

        Phone.tap(60, 560); // close
        assertFalse(menu().panel_activo);
    }

    @Test
    public void choosingAPhraseStoresItForTheCamera() {
        category(12);
        Phone.tap(206, 252); // phrase 2
        // Choosing a phrase records its index and puts that phrase's text into the static field
        // that the camera picture uses.
        assertEquals(2, launcher.busca_comprada(12));
        assertEquals("我真的喜欢你 !", MenuScreeN.frases_ing);
    }

    @Test
    public void soundImagesToggleTheSound() {
        // The static flag is set explicitly so that the first tap toggles from a known value.
        Assets.sonido_activado = true;
        Phone.tap(85, 122);
        assertFalse(Assets.sonido_activado);
        Phone.tap(85, 122);
        assertTrue(Assets.sonido_activado);
    }

    @Test
    public void backOpensTheExitDialogWhoseSecondButtonCloses() {
        Phone.back();
        // This tap lands where the help button is; the menu staying current shows the modal dialog
        // takes input meant for the buttons beneath it.
        Phone.tap(103, 173); // help, under the modal dialog
        assertEquals(MenuScreeN.class, Phone.game().getScreen().getClass());
        Phone.tap(303, 330);
        // After the second button closes the dialog, the frames let it go away; the same help tap
        // then works and the activity is not finishing.
        Phone.frames(30);
        assertFalse(launcher.isFinishing());
        Phone.tap(103, 173);
        assertEquals(Help.class, Phone.game().getScreen().getClass());
    }

    @Test
    public void exitDialogFirstButtonEndsTheApp() {
        Phone.back();
        Phone.tap(177, 330);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void backWithAPanelOpenOpensNoDialog() {
        category(0);
        // With a category panel open, back opens no dialog, so a tap at the dialog's first-button
        // position neither finishes the app nor closes the panel.
        Phone.back();
        Phone.tap(177, 330);
        assertFalse(launcher.isFinishing());
        assertTrue(menu().panel_activo);
    }

    @Test
    public void helpShowsAndReturnsToTheMenu() {
        // The menu is kept so that, after leaving it, a texture handle of 0 shows that it disposed
        // its textures.
        MenuScreeN left = menu();
        Phone.tap(103, 173);
        assertEquals(Help.class, Phone.game().getScreen().getClass());
        assertEquals(0, left.facesTexture.getTextureObjectHandle()); // the menu freed its layers
        Phone.tap(42, 745);
        assertEquals(MenuScreeN.class, Phone.game().getScreen().getClass());
        Phone.tap(103, 173);
        // The back key on Help also returns to the menu.
        Phone.back();
        assertEquals(MenuScreeN.class, Phone.game().getScreen().getClass());
    }

    @Test
    public void storeButtonsOpenTheirMarketAddresses() {
        // Each store button starts an ACTION_VIEW intent; getNextStartedActivity returns them in
        // the order they were started.
        Phone.tap(32, 173);
        Intent more = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:Sample+Studio", more.getDataString());
        Phone.tap(20, 115);
        assertEquals("market://details?id=com.example.app", shadowOf(launcher).getNextStartedActivity().getDataString());
    }

    @Test
    public void cameraSavesThePictureThatIsShownAndShared() throws Exception {
        // The camera button switches to SharePicture after saving a 480 by 800 PNG in the
        // launcher's folder, and reading the file back checks that size.
        Phone.tap(160, 130);
        assertEquals(SharePicture.class, Phone.game().getScreen().getClass());
        File png = new File(launcher.DevuelveFichero(), "公主相册.png");
        Pixmap picture = new Pixmap(new FileHandle(png));
        assertEquals(480, picture.getWidth());
        assertEquals(800, picture.getHeight());

        // The share button starts a chooser that wraps an ACTION_SEND of the PNG, with the file's
        // URI as the stream.
        Phone.tap(240, 148);
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The font is private, so it is reached by reflection; it is kept so that a handle of 0
        // after leaving shows the screen disposed it.
        Field font = SharePicture.class.getDeclaredField("mBitmapFont");
        font.setAccessible(true);
        BitmapFont shown = (BitmapFont) font.get(Phone.game().getScreen());
        Phone.tap(40, 755);
        assertEquals(MenuScreeN.class, Phone.game().getScreen().getClass());
        assertEquals(0, shown.getRegion().getTexture().getTextureObjectHandle());
        Phone.tap(160, 130);
        // The back key on the share screen also returns to the menu.
        Phone.back();
        assertEquals(MenuScreeN.class, Phone.game().getScreen().getClass());
    }
}
