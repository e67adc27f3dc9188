/*
 * Robolectric tests that start the app on the mini-games list and go through the two puzzle lists,
 * the puzzles and the reward screen. pieces() reads the puzzle's ficha fields, place drags a piece
 * onto a board cell, and solve puts each piece in the cell that matches its field number. The
 * board is checked through the static Principal.mat Matrix. The balance assertions assume a start
 * of 1500, with a 4x4 puzzle paying 600 and a 5x5 puzzle paying 1000.
 */
package com.garvevo.Cmyprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The mini-games list, the puzzle lists, the puzzles and the reward, played from the start. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    private AndroidLauncher launcher;

    @Before
    public void start() {
        launcher = Phone.start();
        Phone.tap(285, 143); // play
    }

    private static Class<?> screen() {
        return Phone.game().getScreen().getClass();
    }

    /** Puzzle button k (0..5) of a puzzle list: two columns, three rows around (240, 400). */
    private static void choose(int k) {
        // For example, k = 0 taps (140, 600), k = 2 taps (140, 400) and k = 5 taps (340, 200).
        Phone.tap(140 + 200 * (k % 2), 600 - 200 * (k / 2));
    }

    private static Pieza[] pieces() throws Exception {
        Object puzzle = Phone.game().getScreen();
        boolean four = puzzle instanceof Puzzle4x4;
        // A 4x4 puzzle has 16 pieces and any other puzzle 25; the fields are read without
        // setAccessible, so they must be visible to this package.
        Pieza[] p = new Pieza[four ? 16 : 25];
        for (int i = 0; i < p.length; i++) {
            p[i] = (Pieza) puzzle.getClass().getDeclaredField("ficha" + (i + 1)).get(puzzle);
        }
        return p;
    }

    /** Drags a piece onto board cell (row, col); row 0 is the bottom one. */
    private static void place(Pieza p, int row, int col) {
        float half = p.SIZE / 2f;
        // The 4x4 board's left edge is at 76 and the other board's at 75, with the bottom row at
        // 430. With the 4x4 pieces' 82 size, cell (0, 1) is dropped at (199, 471).
        int left = p.Tabx == 4 ? 76 : 75;
        Phone.drag(p._imagen.getX() + half, p._imagen.getY() + half,
                left + p.SIZE * col + half, 430 + p.SIZE * row + half);
    }

    private static void solve() throws Exception {
        Pieza[] p = pieces();
        int n = p[0].Tabx;
        // Piece i belongs at row i / n and column i % n, so ficha order must match the cells.
        for (int i = 0; i < p.length; i++) place(p[i], i / n, i % n);
    }

    @Test
    public void listOpensBothPuzzleListsAndBackShowsTheMenu() {
        assertEquals(MiniGamesList.class, screen());
        Phone.tap(125, 565);
        assertEquals(listapuzzles4x4.class, screen());
        choose(2);
        assertEquals(Puzzle4x4.class, screen());
        assertEquals(2, Assets.puznum4x4);
        Phone.back();
        assertEquals(listapuzzles4x4.class, screen());
        Phone.back();
        assertEquals(MiniGamesList.class, screen());

        Phone.tap(355, 565);
        assertEquals(listapuzzles5x5.class, screen());
        choose(5);
        assertEquals(Puzzle5x5.class, screen());
        assertEquals(5, Assets.puznum5x5);
        Phone.tap(36, 766);
        assertEquals(listapuzzles5x5.class, screen());
        Phone.tap(50, 750);
        assertEquals(MiniGamesList.class, screen());
        Phone.tap(47, 750);
        assertEquals(MenuScreeN.class, screen());
        Phone.tap(285, 143);
        Phone.back();
        assertEquals(MenuScreeN.class, screen());
    }

    @Test
    public void shareAndMorePuzzlesButtonsOpenTheirLinks() {
        Phone.tap(440, 755);
        Intent share = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id="));

        Phone.tap(125, 565);
        Phone.tap(435, 755);
        assertEquals("market://details?id=com.garvevo.princesspuzzles.android",
                shadowOf(launcher).getNextStartedActivity().getDataString());
        Phone.back();
        Phone.tap(355, 565);
        Phone.tap(435, 755);
        assertEquals(Intent.ACTION_VIEW, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void solvingA4x4PuzzlePays600ThatTheMenuShows() throws Exception {
        Phone.tap(125, 565);
        choose(0);
        solve();
        // 120 frames let the reward screen appear; 2100 is 1500 plus the 600 the puzzle pays.
        Phone.frames(120);
        assertEquals(YouGet.class, screen());
        assertEquals(2100, launcher.consiguedinero(1));
        Phone.tap(40, 755);
        assertEquals(MiniGamesList.class, screen());
        Phone.tap(47, 750);
        // The menu's total shows the same balance after the round trip.
        assertEquals(2100, ((MenuScreeN) Phone.game().getScreen()).TOTAL_BASE);
    }

    @Test
    public void solvingA5x5PuzzlePays1000() throws Exception {
        Phone.tap(355, 565);
        choose(1);
        solve();
        Phone.frames(120);
        assertEquals(YouGet.class, screen());
        // 2500 is 1500 plus the 1000 for a 5x5 puzzle.
        assertEquals(2500, launcher.consiguedinero(1));
        Phone.back();
        assertEquals(MiniGamesList.class, screen());
    }

    @Test
    public void piecesSnapReturnAndFlush() throws Exception {
        Phone.tap(125, 565);
        choose(0);
        Pieza[] p = pieces();
        place(p[0], 0, 0);
        assertSame(p[0], Principal.mat.GetValue(0, 0));
        // A placed piece snaps to the cell's left edge at 76.
        assertEquals(76, p[0]._imagen.getX(), 0.01);

        place(p[1], 0, 0); // occupied: goes back to the tray
        Phone.frames(40);
        assertSame(p[0], Principal.mat.GetValue(0, 0));
        assertEquals(p[1].O_x, p[1]._imagen.getX(), 0.01);
        assertEquals(p[1].O_y, p[1]._imagen.getY(), 0.01);

        place(p[1], 0, 1);
        // The drag starts at cell (0, 1)'s centre and ends off the board.
        Phone.drag(158 + 41, 430 + 41, 460, 790); // off the board: back to the tray, cell freed
        Phone.frames(40);
        assertNull(Principal.mat.GetValue(0, 1));
        assertEquals(p[1].O_x, p[1]._imagen.getX(), 0.01);

        place(p[2], 0, 0); // occupied: back to the tray
        Phone.frames(40);
        // The flush button empties the board and sends piece 0 back to its tray spot.
        Phone.tap(36, 449); // flush
        Phone.frames(40);
        assertNull(Principal.mat.GetValue(0, 0));
        assertEquals(p[0].O_x, p[0]._imagen.getX(), 0.01);
        assertEquals(p[0].O_y, p[0]._imagen.getY(), 0.01);
        // A tap without movement places nothing, so the cell stays empty.
        Phone.tap(p[2]._imagen.getX() + p[2].SIZE / 2f, p[2]._imagen.getY() + p[2].SIZE / 2f); // a tap is no drop
        Phone.frames(40);
        assertNull(Principal.mat.GetValue(0, 0));
        assertEquals(p[2].O_x, p[2]._imagen.getX(), 0.01);

        Puzzle4x4 puzzle = (Puzzle4x4) Phone.game().getScreen();
        Phone.tap(444, 449); // eye: the whole picture shows
        assertTrue(puzzle.main_puzzle.isVisible());
        // While the whole picture is shown, the back key leaves the puzzle open; a tap then hides
        // the picture.
        Phone.back(); // blocked while the picture shows
        assertEquals(Puzzle4x4.class, screen());
        Phone.tap(240, 400);
        Phone.frames(40);
        assertFalse(puzzle.main_puzzle.isVisible());
    }

    @Test
    public void onePieceOutOfPlaceEarnsNothing() throws Exception {
        Phone.tap(125, 565);
        choose(0);
        Pieza[] p = pieces();
        for (int i = 0; i < 16; i++) {
            // Pieces 14 and 15 swap cells, so the board is full but wrong, and the balance stays
            // at 1500.
            int cell = i == 14 ? 15 : i == 15 ? 14 : i;
            place(p[i], cell / 4, cell % 4);
        }
        Phone.frames(120);
        assertEquals(Puzzle4x4.class, screen());
        assertEquals(1500, launcher.consiguedinero(1));
    }

    @Test
    public void matrixKeepsEachCellApart() throws Exception {
        Phone.tap(125, 565);
        choose(0);
        Pieza piece = pieces()[0];
        for (int n = 4; n <= 5; n++) {
            // Setting one cell and finding every other cell null shows that each cell holds its
            // own value, on boards of both sizes.
            Matrix m = new Matrix(n, n);
            m.SetValue(n - 1, 1, piece);
            for (int r = 0; r < n; r++)
                for (int c = 0; c < n; c++)
                    assertSame(r == n - 1 && c == 1 ? piece : null, m.GetValue(r, c));
        }
    }
}
