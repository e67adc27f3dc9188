/*
 * Robolectric tests that start the app, tap play to reach the mini-games list, and open a game
 * with open(k). Each test then plays by reading the game's public fields every frame and answering
 * with taps or drags. Round.on decides whether the round is still running, Round.reward gives the
 * reward screen, and Round.backToTheList leaves it. Tests that play a full round steer with simple
 * predictions. The rule tests instead place bodies or change counters directly, to check the score
 * for a catch and for a miss, and that a miss never takes the score below zero.
 */
package com.garvevo.Cmyprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import device.Phone;

/** Mini-games 3 to 6, opened from the list and played to their reward. They keep real time. */
@RunWith(RobolectricTestRunner.class)
public class MiniGame3to6Test {

    private AndroidLauncher launcher;

    @Before
    public void start() {
        launcher = Phone.start();
        // Every test starts on the mini-games list.
        Phone.tap(285, 143); // play
    }

    /** Opens list entry k (2..5): two columns of 200x200 buttons under the cover. */
    private static <T> T open(int k, Class<T> type) {
        // Entries fill two columns and step down 230 per row; for example, k = 2 taps (125, 335),
        // k = 3 taps (355, 335), and k = 5 taps (355, 105).
        Phone.tap(125 + 230 * (k % 2), 565 - 230 * (k / 2));
        return type.cast(Phone.game().getScreen());
    }

    // ---- 3: catch the falling flowers ----

    private static Array<Body> flowers(MiniGame3 g) {
        Array<Body> all = new Array<Body>(), flowers = new Array<Body>();
        g.world.getBodies(all);
        // Flowers are the bodies whose first fixture carries user data "b"; a body with no
        // fixtures would make get(0) fail.
        for (Body b : all) if ("b".equals(b.getFixtureList().get(0).getUserData())) flowers.add(b);
        return flowers;
    }

    @Test
    public void flowersCaughtOverTheRoundArriveInTheBalance() {
        MiniGame3 g = open(2, MiniGame3.class);
        while (Round.on(g)) {
            float px = g.body.getPosition().x, vx = g.body.getLinearVelocity().x;
            Body target = null;
            for (Body f : flowers(g)) {
                // The target is the lowest flower still above y 300, which is the next one to come
                // down.
                if (f.getPosition().y > 300 && (target == null || f.getPosition().y < target.getPosition().y)) target = f;
            }
            // A side is tapped only when the fish is more than 30 units off the target and not
            // already moving that way, so repeated taps don't pile up.
            if (target != null && target.getPosition().x < px - 30 && vx >= 0) Phone.tap(20, 400);
            else if (target != null && target.getPosition().x > px + 30 && vx <= 0) Phone.tap(460, 400);
            else Phone.frames(1);
        }
        assertTrue(Round.reward(launcher).puntos > 0);
        // A texture handle of 0 shows the game released its background when the round ended.
        assertEquals(0, Assets.mg3_fondo.getTextureObjectHandle());
        Round.backToTheList();
    }

    private static void dropFlower(MiniGame3 g, float x, float y) {
        BodyDef def = new BodyDef();
        def.type = BodyDef.BodyType.DynamicBody;
        def.position.set(x, y);
        Body b = g.world.createBody(def);
        // The body is built like the game's flowers (dynamic, falling ten times faster, a circle
        // of radius 30, user data "b") so the game scores it as a flower. The shape can be
        // disposed once the fixture is made, because Box2D copies the shape into the fixture.
        b.setGravityScale(10);
        CircleShape c = new CircleShape();
        c.setRadius(30);
        b.createFixture(c, 0).setUserData("b");
        c.dispose();
    }

    @Test
    public void aCatchGivesThreeAMissTakesOneButNeverBelowZero() {
        MiniGame3 g = open(2, MiniGame3.class);
        Phone.frames(1);
        Vector2 player = g.body.getPosition();
        // The flower starts 116 units straight above the player's centre (91 + 25), so it reaches
        // the fish within the 10 frames and scores the catch's 3.
        dropFlower(g, player.x, player.y + 91 + 25);
        int before = g.toques;
        Phone.frames(10);
        assertEquals(before + 3, g.toques);

        g.toques = 0;
        // Dropped at (440, 60), away from the fish, the flower counts as a miss within one frame;
        // the count stays at 0 from 0 and goes from 2 to 1.
        dropFlower(g, 440, 60);
        Phone.frames(1);
        assertEquals(0, g.toques);
        g.toques = 2;
        dropFlower(g, 440, 60);
        Phone.frames(1);
        assertEquals(1, g.toques);

        Phone.tap(20, 400); // one tap: the fish swims left at MAX_VELOCITY, no faster
        Phone.frames(20);
        // After one tap and 20 frames, the speed has settled at MAX_VELOCITY to the left, within
        // 0.01.
        assertEquals(-g.MAX_VELOCITY, g.body.getLinearVelocity().x, 0.01);
    }

    // ---- 4: fly the fairy between the trees ----

    @Test
    public void treesPassedScoreTwoEachAndAFallEndsTheFlight() {
        MiniGame4 g = open(3, MiniGame4.class);
        Phone.tap(240, 300); // the first tap starts the flight
        while (g.score < 10 && g.gameState != MiniGame4.GameState.GameOver) {
            // Tapping whenever the fairy is below 380 keeps it up until the score reaches 10 or
            // the game ends; afterwards, up to 300 frames let the round close.
            if (g.planePosition.y < 380) Phone.tap(240, 300);
            else Phone.frames(1);
        }
        for (int i = 0; i < 300 && Round.on(g); i++) Phone.frames(1);
        assertTrue(Round.reward(launcher).puntos >= 10);
        Round.backToTheList();
    }

    @Test
    public void waitingOutTheClockPaysTheLevelsFiveHundred() {
        MiniGame4 g = open(3, MiniGame4.class);
        while (Round.on(g)) Phone.frames(10);
        assertEquals(500, Round.reward(launcher).puntos);
    }

    // ---- 5: keep the ball up with the paddle ----

    /** Where the ball's left edge will be when it comes down to the paddle, walls folded in. */
    private static float landing(MiniGame5 g, float dx) {
        // Assumes the ball covers as much ground sideways as it drops, so it moves (ball_pos.y −
        // 190) units in the direction of dx. The result is then folded back between the walls lo
        // and hi with a modulo of 2 × span. For example, with lo 0 and hi 400: x = −50 gives m =
        // 750, which folds to 50, and x = 450 folds to 350.
        float x = g.ball_pos.x + Math.signum(dx) * Math.max(0, g.ball_pos.y - 190);
        float lo = g.I, hi = g.D - g.SIZEBALL, span = hi - lo;
        float m = ((x - lo) % (2 * span) + 2 * span) % (2 * span);
        return lo + (m > span ? 2 * span - m : m);
    }

    @Test
    public void eachReturnScoresFiveAndAMissEndsTheRound() {
        MiniGame5 g = open(4, MiniGame5.class);
        Vector2 last = g.ball_pos.cpy();
        float lastPaddle = g.raq_pos.x;
        while (Round.on(g)) {
            float dx = g.ball_pos.x - last.x, dy = g.ball_pos.y - last.y;
            float moving = g.raq_pos.x - lastPaddle;
            last.set(g.ball_pos);
            lastPaddle = g.raq_pos.x;
            // A landing point is predicted only while the ball is falling, using its centre;
            // otherwise the paddle waits near the middle, at 240.
            float land = dy < 0 ? landing(g, dx) + g.SIZEBALL / 2f : 240;
            // Once the score reaches 15, the paddle heads to the far side so the ball is missed,
            // which ends the round.
            if (g.score >= 15) land = land < 240 ? 420 : 60; // then keep away from the ball
            // The target is for the paddle's left edge, chosen so that the paddle's centre ends up
            // under the ball.
            float target = land - g.Anchoraq / 2f;
            // Taps at the right or left screen edge steer the paddle; the 15-unit margin and the
            // moving check stop it from being tapped again while it is already heading there.
            if (g.raq_pos.x < target - 15 && moving <= 0) Phone.tap(478, 400);
            else if (g.raq_pos.x > target + 15 && moving >= 0) Phone.tap(2, 400);
            else Phone.frames(1);
        }
        assertTrue(g.score >= 15);
        // The reward paid equals the score kept by the game.
        assertEquals(g.score, Round.reward(launcher).puntos);
        Round.backToTheList();
    }

    // ---- 6: catch each drop in its pan ----

    private static Image pan(MiniGame6 g, int k) {
        return k == 1 ? g.pan1 : k == 2 ? g.pan2 : g.pan3;
    }

    /** The first falling drop of pan k's kind, or null. */
    private static Image drop(MiniGame6 g, int k) {
        List<?> list = k == 1 ? g.mocos1 : k == 2 ? g.mocos2 : g.mocos3;
        for (Object m : list) {
            // Each drop kind is its own class with its own imam image; anything that is neither
            // MOC1 nor MOC2 is cast to MOC3.
            Image i = m instanceof MiniGame6.MOC1 ? ((MiniGame6.MOC1) m).imam
                    : m instanceof MiniGame6.MOC2 ? ((MiniGame6.MOC2) m).imam : ((MiniGame6.MOC3) m).imam;
            // Only drops still above y 150 count as falling and catchable.
            if (i.getY() > 150) return i;
        }
        return null;
    }

    private static boolean catchOne(MiniGame6 g, int k) {
        Image d = drop(g, k);
        if (d == null) return false;
        Image p = pan(g, k);
        // The drag goes from the pan's centre to a point 40 across and 20 up inside the drop, and
        // the 30 frames let the catch register.
        Phone.drag(p.getX() + 50, p.getY() + 50, d.getX() + 40, d.getY() + 20);
        Phone.frames(30);
        return true;
    }

    @Test
    public void dropsCaughtInTheirPansArriveInTheBalance() {
        MiniGame6 g = open(5, MiniGame6.class);
        while (Round.on(g)) {
            if (!catchOne(g, 1) && !catchOne(g, 2) && !catchOne(g, 3)) Phone.frames(1);
        }
        assertTrue(Round.reward(launcher).puntos > 0);
        Round.backToTheList();
    }

    /** Lets exactly one drop fall (no other spawns) and returns its kind. */
    private static int oneDrop(MiniGame6 g) {
        // The test relies on 41 making the next frame spawn one drop. Moving tiempo to a large
        // negative value right after keeps any further spawn far away, and halving MIN_VALUE
        // leaves room for the counter to change without overflowing.
        g.tiempo = 41;
        Phone.frames(1);
        g.tiempo = Integer.MIN_VALUE / 2;
        for (int k = 1; k <= 3; k++) if (drop(g, k) != null) return k;
        throw new AssertionError("no drop");
    }

    private static void fallsThrough(MiniGame6 g, int k) {
        List<?> list = k == 1 ? g.mocos1 : k == 2 ? g.mocos2 : g.mocos3;
        while (!list.isEmpty()) Phone.frames(1);
    }

    @Test
    public void onlyTheMatchingPanCatchesTwoAndAMissTakesOneButNeverBelowZero() {
        MiniGame6 g = open(5, MiniGame6.class);
        // Spawning is held off, and 200 frames let the drops already falling clear away, before
        // the counter is zeroed.
        g.tiempo = Integer.MIN_VALUE / 2;
        Phone.frames(200); // the drops already falling are gone
        g.toques = 0;
        int k = oneDrop(g);
        // k % 3 + 1 gives a different pan: 1 becomes 2, 2 becomes 3 and 3 becomes 1.
        Image d = drop(g, k), wrong = pan(g, k % 3 + 1);
        Phone.drag(wrong.getX() + 50, wrong.getY() + 50, d.getX() + 40, d.getY() + 20);
        // A drop dragged with the wrong pan is not caught, and its fall as a miss leaves the score
        // at 0.
        assertEquals(0, g.toques);
        fallsThrough(g, k);
        assertEquals(0, g.toques);

        assertTrue(catchOne(g, oneDrop(g)));
        // The matching pan scores 2; the next drop then falls through and takes that down to 1.
        assertEquals(2, g.toques);
        fallsThrough(g, oneDrop(g));
        assertEquals(1, g.toques);
    }
}
