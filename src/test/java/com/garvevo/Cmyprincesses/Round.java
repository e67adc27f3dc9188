package com.garvevo.Cmyprincesses;

import static org.junit.Assert.assertEquals;

import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import device.Phone;

/** How the mini-game tests follow a round: while it is shown, and the reward it ends in. */
final class Round {

    private Round() {
    }

    static boolean on(Object screen) {
        return Phone.game().getScreen() == screen;
    }

    /** The reward screen the game ended in: its points are what the balance gained. */
    static YouGet reward(AndroidLauncher launcher) {
        YouGet you = (YouGet) Phone.game().getScreen();
        assertEquals(1500 + you.puntos, launcher.consiguedinero(1));
        return you;
    }

    static void backToTheList() {
        Phone.back();
        assertEquals(MiniGamesList.class, Phone.game().getScreen().getClass());
    }
}
