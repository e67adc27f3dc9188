/*
 * Robolectric tests that reach the end of the mini-games list and open a game with open(k), then
 * play it against targets that move by a repeating sequence of MoveToActions. xIn predicts where
 * such a target will be from its actions, and clear checks a column over a time window, with
 * LATENCY covering the delay between a tap and its click. park stops a target at a chosen spot so
 * the rule tests can force a hit or a miss. The tests check the score per hit and per miss, that a
 * miss never goes below zero, and the payouts for clean rounds.
 */
package com.garvevo.Cmyprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Mini-games 7 to 10, opened from the list and played to their reward. They keep real time. */
@RunWith(RobolectricTestRunner.class)
public class MiniGame7to10Test {

    /** From a tap's start to the click it makes: two frames and a little. */
    private static final float LATENCY = 0.05f;

    private AndroidLauncher launcher;

    @Before
    public void start() {
        launcher = Phone.start();
        Phone.tap(285, 143); // play
        // Entries 6 to 9 are reached only after the list is scrolled to its end.
        scrollListToEnd();
    }

    private static void scrollListToEnd() {
        // The drag runs upward in y-up HUD space, and the 30 frames let the scroll settle.
        Phone.drag(240, 100, 240, 700);
        Phone.frames(30);
    }

    /**
     * Opens list entry k (6..9), in the last two rows once the list is scrolled to its end, and
     * waits out the tap hint that lies over the first object.
     */
    private static <T> T open(int k, Class<T> type) {
        // For example, k = 6 taps (125, 463), k = 7 taps (355, 463), k = 8 taps (125, 233) and k =
        // 9 taps (355, 233).
        Phone.tap(125 + 230 * (k % 2), 463 - 230 * ((k - 6) / 2));
        T game = type.cast(Phone.game().getScreen());
        Phone.frames(200);
        return game;
    }

    private static void playOut(Object g) {
        while (Round.on(g)) Phone.frames(5);
    }

    private static Image image(Object g, String name) {
        try {
            // Reads non-public fields such as ob1..ob6; a missing field or a wrong type fails the
            // test with an AssertionError.
            java.lang.reflect.Field f = g.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (Image) f.get(g);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Where an actor moving forever through a sequence of moves will be, dt seconds from now. */
    private static float xIn(Image a, float dt) {
        // Assumes the first action is a RepeatAction wrapping a SequenceAction made only of
        // MoveToActions; anything else throws ClassCastException.
        Array<Action> steps = ((SequenceAction) ((RepeatAction) a.getActions().first()).getAction()).getActions();
        int i = 0;
        while (i < steps.size - 1 && ((MoveToAction) steps.get(i)).getTime() >= ((MoveToAction) steps.get(i)).getDuration()) i++;
        MoveToAction m = (MoveToAction) steps.get(i);
        // The time left in the current move is kept at 0.001 or more, so a move of zero length
        // can't cause a division by zero.
        float x = a.getX(), left = Math.max(0.001f, m.getDuration() - m.getTime());
        // Walks forward through the moves, wrapping to the first one because the repeat restarts
        // the sequence; each move starts from the end x of the one before.
        while (dt > left) {
            dt -= left;
            x = m.getX();
            i = (i + 1) % steps.size;
            m = (MoveToAction) steps.get(i);
            left = Math.max(0.001f, m.getDuration());
        }
        // Interpolates linearly within the move. For example, from x 100 heading to 300 with 2 s
        // left, dt = 0.5 gives 100 + 200 × 0.5 / 2 = 150.
        return x + (m.getX() - x) * dt / left;
    }

    /** True when the moving target stays off columns [from, to] during seconds [t0, t1] from now. */
    private static boolean clear(Image target, float from, float to, float t0, float t1) {
        // Samples every 0.02 s and widens the column by 12 units on each side.
        for (float t = t0; t <= t1; t += 0.02f) {
            float x = xIn(target, t);
            if (x < to + 12 && x + target.getWidth() > from - 12) return false;
        }
        return true;
    }

    /** Stops a target where the test wants it. */
    private static void park(Image target, float x) {
        // With its actions cleared, the target no longer moves; xIn must not be used on it
        // afterwards, because first() throws on an empty array.
        target.clearActions();
        target.setX(x);
    }

    // ---- 7: launch the obstacles at the walking target ----

    private static boolean hitsAtPeak(MiniGame7 g, Image obstacle) {
        // The obstacle is taken to peak 0.3 s after its click; it counts as a hit when the
        // target's centre (x + 35) is within 30 units of the obstacle's centre.
        float x = xIn(g.diana, LATENCY + 0.3f) + 35, center = obstacle.getX() + 35;
        return Math.abs(x - center) < 30;
    }

    @Test
    public void obstaclesLaunchedAtTheTargetScoreOverTheRound() {
        MiniGame7 g = open(6, MiniGame7.class);
        while (Round.on(g)) {
            // Only an obstacle resting at obstacleY, and so not already in flight, is launched.
            if (g.obstacle1.getY() == g.obstacleY && hitsAtPeak(g, g.obstacle1)) Phone.tap(164, 161);
            else if (g.obstacle2.getY() == g.obstacleY && hitsAtPeak(g, g.obstacle2)) Phone.tap(315, 161);
            else Phone.frames(1);
        }
        assertTrue(Round.reward(launcher).puntos > 0);
        Round.backToTheList();
    }

    @Test
    public void aHitGivesFourAndRaisesTheTargetAMissTakesOneButNeverBelowZero() {
        MiniGame7 g = open(6, MiniGame7.class);
        // Parked at 400, the target is away from both obstacles, so both shots miss: the count
        // stays at 0 from 0, then goes from 3 to 2.
        park(g.diana, 400);
        Phone.tap(164, 161);
        Phone.frames(40);
        assertEquals(0, g.toques);
        g.toques = 3;
        Phone.tap(315, 161);
        Phone.frames(40);
        assertEquals(2, g.toques);

        // Parked over obstacle 1, the target is hit, which adds 4 (from 2 to 6) and raises the
        // target to y 410.
        park(g.diana, g.obstacle1.getX());
        Phone.tap(164, 161);
        Phone.frames(40);
        assertEquals(6, g.toques);
        assertEquals(410, g.diana.getY(), 0.01);
    }

    // ---- 8: send the six objects past the swinging targets ----

    private static final int[] OB8_X = {163, 83, 3, 242, 322, 402};

    private static boolean pathClear8(MiniGame8 g, float px) {
        Image[] targets = {g.diana, g.diana1, g.diana2};
        for (Image t : targets) {
            float y = t.getY();
            // The object is taken to start at y 96 and move at 469 per second, reaching the
            // target's bottom (y − 43) and passing its top (y + 84). The time window is widened by
            // 0.05 s on each side. For example, a target at y 300 gives a window of about 0.34 s
            // to 0.71 s.
            if (!clear(t, px, px + 75, LATENCY + (y - 43 - 96) / 469f - 0.05f, LATENCY + (y + 84 - 96) / 469f + 0.05f)) return false;
        }
        return true;
    }

    @Test
    public void objectsSentPastTheTargetsScoreAndTheRoundEndsWhenAllSixAreOut() {
        MiniGame8 g = open(7, MiniGame8.class);
        for (int k = 1; k <= 6; k++) {
            Image ob = image(g, "ob" + k);
            while (!pathClear8(g, OB8_X[k - 1])) Phone.frames(1);
            Phone.tap(ob.getX() + 37, 117);
        }
        for (int i = 0; i < 300 && Round.on(g); i++) Phone.frames(1);
        assertTrue(Round.reward(launcher).puntos > 0);
        Round.backToTheList();
    }

    @Test
    public void aCleanRoundPaysTwoThousandAndAHitCostsTenButNeverBelowZero() {
        MiniGame8 g = open(7, MiniGame8.class);
        // With all three targets parked at −300, nothing is hit, which pays 2000.
        for (Image t : new Image[] {g.diana, g.diana1, g.diana2}) park(t, -300);
        for (int k = 1; k <= 6; k++) Phone.tap(OB8_X[k - 1] + 37, 117);
        playOut(g);
        assertEquals(2000, Round.reward(launcher).puntos);

        // Back returns to the list, which has to be scrolled again before the game is reopened.
        Phone.back();
        scrollListToEnd();
        g = open(7, MiniGame8.class);
        park(g.diana, -60); // over object 3 alone
        park(g.diana1, -300);
        park(g.diana2, -300);
        Phone.tap(OB8_X[2] + 37, 117);
        Phone.frames(100);
        // A hit with the count at 0 leaves it at 0, and acierto shows the object missed.
        assertEquals(0, g.toques);
        assertFalse(g.acierto);
        for (int k : new int[] {1, 2, 4, 5, 6}) Phone.tap(OB8_X[k - 1] + 37, 117);
        playOut(g);
        // With one hit among the six objects, the reward shown is 250 rather than 2000.
        assertEquals(250, ((YouGet) Phone.game().getScreen()).puntos);
    }

    // ---- 9: hop the six pieces across the moving lanes ----

    private static Image[] fish(MiniGame9 g) {
        return new Image[] {g.diana, g.diana1, g.diana2, g.diana3};
    }

    private static boolean hopClear(MiniGame9 g, Image piece) {
        float y = piece.getY() + 40;
        for (Image f : fish(g)) {
            // A fish counts only when its lane overlaps the piece's hop, from y + 40 over the next
            // 80 units; it must then keep off the piece's 76-unit column for the next 0.4 s.
            if (y < f.getY() + f.getHeight() && y + 80 > f.getY()
                    && !clear(f, piece.getX(), piece.getX() + 76, 0, LATENCY + 0.35f)) return false;
        }
        return true;
    }

    @Test
    public void piecesHoppedAcrossScoreAndTheRoundEndsWhenAllSixAreResolved() {
        MiniGame9 g = open(8, MiniGame9.class);
        for (int k = 1; k <= 6; k++) {
            Image piece = image(g, "ob" + k);
            // Hopping goes on until the piece leaves the stage or reaches the line at Arriba.
            while (piece.getStage() != null && piece.getY() < g.Arriba) {
                if (hopClear(g, piece)) Phone.tap(piece.getX() + 38, piece.getY() + 40);
                else Phone.frames(1);
            }
        }
        for (int i = 0; i < 300 && Round.on(g); i++) Phone.frames(1);
        assertTrue(Round.reward(launcher).puntos > 0);
        Round.backToTheList();
    }

    private static void hopAcross(MiniGame9 g, int k) {
        Image piece = image(g, "ob" + k);
        while (piece.getStage() != null && piece.getY() < g.Arriba) Phone.tap(piece.getX() + 38, piece.getY() + 40);
    }

    @Test
    public void aCleanCrossingPaysTwentyTwoHundredAndAHitCostsTenButNeverBelowZero() {
        MiniGame9 g = open(8, MiniGame9.class);
        for (Image f : fish(g)) park(f, -300);
        for (int k = 1; k <= 6; k++) hopAcross(g, k);
        playOut(g);
        assertEquals(2200, Round.reward(launcher).puntos);

        Phone.back();
        scrollListToEnd();
        g = open(8, MiniGame9.class);
        for (Image f : fish(g)) park(f, -300);
        // With the other fish off to the side, the first lane's fish is parked over piece 3 alone,
        // so only that crossing is hit.
        park(g.diana, -80); // the first lane, over piece 3 alone
        hopAcross(g, 3);
        assertEquals(0, g.toques);
        assertFalse(g.acierto);
        for (int k : new int[] {1, 2, 4, 5, 6}) hopAcross(g, k);
        playOut(g);
        assertEquals(250, ((YouGet) Phone.game().getScreen()).puntos);
    }

    // ---- 10: catch the falling eggs in the pan ----

    private static final int[][] EGG = {{65, 558}, {160, 630}, {100, 400}, {298, 620}, {234, 485}, {389, 442}};

    @Test
    public void eggsCaughtInThePanScoreOverTheRound() {
        MiniGame10 g = open(9, MiniGame10.class);
        for (int[] egg : EGG) {
            // The fall time is estimated as 2.5 × (y − 125) / (y − 80) seconds plus LATENCY; for
            // example, the egg at y 558 gives about 2.26 + 0.05 ≈ 2.31 s.
            float reach = LATENCY + 2.5f * (egg[1] - 125) / (egg[1] - 80f);
            while (Math.abs(xIn(g.diana, reach) + 50 - (egg[0] + 30)) > 25) Phone.frames(1);
            Phone.tap(egg[0] + 30, egg[1] + 41);
        }
        for (int i = 0; i < 400 && Round.on(g); i++) Phone.frames(1);
        assertTrue(Round.reward(launcher).puntos > 0);
        Round.backToTheList();
    }

    @Test
    public void aRoundWithNoMissPaysEightHundredAndAMissCostsTwentyButNeverBelowZero() {
        MiniGame10 g = open(9, MiniGame10.class);
        for (int[] egg : EGG) {
            // Parking the pan at x − 20 puts its centre at x + 30, right under the egg.
            park(g.diana, egg[0] - 20);
            Phone.tap(egg[0] + 30, egg[1] + 41);
            Phone.frames(200);
        }
        playOut(g);
        assertEquals(800, Round.reward(launcher).puntos);

        Phone.back();
        scrollListToEnd();
        g = open(9, MiniGame10.class);
        // Eggs 0 and 2 are missed, so the counts assume a catch gives 50 and a miss takes 20: 0
        // stays 0, then 50, 30, 80, 130 and 180.
        int[] expected = {0, 50, 30, 80, 130, 180};
        for (int k = 0; k < 6; k++) {
            int[] egg = EGG[k];
            boolean miss = k == 0 || k == 2;
            // For a miss, the pan is parked on the far side: at 380 for an egg left of 240,
            // otherwise at 2.
            park(g.diana, miss ? (egg[0] < 240 ? 380 : 2) : egg[0] - 20);
            Phone.tap(egg[0] + 30, egg[1] + 41);
            Phone.frames(200);
            assertEquals(expected[k], g.toques);
        }
        playOut(g);
        assertEquals(180, ((YouGet) Phone.game().getScreen()).puntos);
    }
}
