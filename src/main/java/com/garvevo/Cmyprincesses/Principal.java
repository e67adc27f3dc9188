/*
 * Starts the app. create configures the HUD and world cameras and the asset resolutions on the
 * Game base, loads the shared Assets and opens the menu screen. The database and share hook passed
 * to the constructor are handed to the base class during create.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Principal extends Game {
    static Matrix mat;
    public SpriteBatch batch;


    Screen MiniGamesList;

    Screen juego3x3;
    Screen menuScreen;
    Screen menuScreen_2;
    private Database d_base;

    public sharing_game sh_game_i;

    // the virtual width and height of the HUD
    public static final int VIRTUAL_WIDTH_HUD = 480;
    public static final int VIRTUAL_HEIGHT_HUD = 800;

    // the virtual width and height of the game world
    public static final int VIRTUAL_WIDTH_GAME = 15;
    /**
     * The 15 by 25 world units keep the HUD's 3:5 ratio (480/800 = 15/25 = 0.6).
     */
    public static final int VIRTUAL_HEIGHT_GAME = 25;

    // resolutions of the assets
    private ResolutionFileResolver.Resolution [] resolutions = new ResolutionFileResolver.
            Resolution[] {
            new ResolutionFileResolver.Resolution(800, 480, "480x800")};



    public Principal(Database base,sharing_game sh_game) {
        d_base=base;
        sh_game_i = sh_game;
    }

    @Override
    public void create () {

        super.asigna_inter(d_base);
        super.setupHUDcam(VIRTUAL_WIDTH_HUD, VIRTUAL_HEIGHT_HUD);
        super.setupGAMEcam(VIRTUAL_WIDTH_GAME, VIRTUAL_HEIGHT_GAME);

        super.setResolutions(resolutions);

        super.create();
        super.asigna_share(sh_game_i);

        // Assets load before the first screen is built, because screen constructors read Assets
        // fields such as the button skin.
        Assets.load();
        batch = new SpriteBatch();

        menuScreen = new MenuScreeN(this);
        this.setScreen(menuScreen);
    }

    @Override
    public void dispose () {
        batch.dispose();
    }

    @Override
    public void render () {
        super.render();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }



}
