/*
 * Shows a reward after a mini game and adds the points to a stored total. The constructor plays
 * the reward sound and shows an interstitial. It then reads the stored value with
 * consiguedinero(1), adds the points passed in and saves the sum with guardamos_dinero(1, ...).
 * render draws the points line, a jar image and the new total with the sprite batch, then the
 * stage with its return button. The return button and BACK stop the reward sound and go back to
 * the mini games list. Because the save happens in the constructor, each new instance adds its
 * points to the stored value once.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class YouGet implements Screen {
    private Button play4x4;
    private Button play5x5;
    private Skin skin;

    // various variables
    protected Game game;
    /**
     * Points earned in the finished game, drawn on the first line and added to the stored total.
     */
    public int puntos;
    protected SpriteBatch batch;

    protected OrthographicCamera HUDCamera;

    private Stage stage;
    private Rectangle viewportHUD;

    Texture jarra;
    private Skin skin_b;

    private BitmapFont mBitmapFont;

    /**
     * Stored value read before this reward. TOTAL is that value plus puntos, and it is the value
     * saved and shown.
     */
    public int TOTAL_BASE;
    public int TOTAL;

    // Constructor
    public YouGet(int elpuntos,final Game game1) {
            this.game = game1;
            this.puntos= elpuntos;
            batch = game.getSpritebatch();
            HUDCamera = game.getHUDCamera();
            // create stage and set it as input processor
            Assets.playSound(Assets.you_get);
            stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(),
                    game.getVirtualHeightHUD())) {
                @Override
                public boolean keyDown(int keyCode) {
                    // back key returns to the mini games list
                    if (keyCode == Input.Keys.BACK) {
                        // The reward sound is stopped before leaving so it does not keep playing
                        // over the list screen.
                        Assets.you_get.stop();
                        game.setScreen(new MiniGamesList(game));
                    }
                    return super.keyDown(keyCode);
                }
            };
            viewportHUD = game.getViewportGAME();
            game.share_game.Intersitial_China();

            Gdx.input.setInputProcessor(stage);
            Gdx.input.setCatchBackKey(true);

            // Loaded for each instance and freed in hide and dispose.
            jarra = new Texture("you_get_jarra.png");
            jarra.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


            //Boton return
            TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();
            skin_b = Assets.skin_b;
            bt_return.up = skin_b.getDrawable("menu_up");
            bt_return.down = skin_b.getDrawable("menu_down");
            final Button b_ret = new Button(bt_return);
            b_ret.setWidth(70);
            b_ret.setHeight(70);
            b_ret.setPosition(5, 720);
            b_ret.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Assets.you_get.stop();
                    Assets.playSound(Assets.click);
                    game.setScreen(new MiniGamesList(game));
                }
            });
            stage.addActor(b_ret);

                FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
                FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
                parameter.size = 42;
                // The font holds glyphs only for these characters, so the text drawn in render
                // must be built from them. Including 0 to 9 lets the numbers be drawn.
                parameter.characters = "你获得了 总数 : 0 1 2 3 4 5 6 7 8 9";
                mBitmapFont = generator.generateFont(parameter);
                mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                generator.dispose();
                mBitmapFont.setColor(1.0f, 0.0f, 0.0f, 1.0f);

                TOTAL_BASE = game.base_i.consiguedinero(1);

                // Example: a stored value of 50 and puntos of 8 give TOTAL = 58, which is saved
                // and shown as the total.
                TOTAL = TOTAL_BASE+puntos;

                game.base_i.guardamos_dinero(1,TOTAL);


                // Fades the stage's root from transparent to opaque over one second. This touches
                // only stage actors, not the text and jar drawn with the sprite batch.
                stage.addAction(sequence(alpha(0), fadeIn(1)));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1.0f, 0.8f, 0.8f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        game.useHUDCam(); //cambio de camara
        batch.begin();
        // The points are drawn at y = 770 near the top, the jar spans y = 140 to 720, and the
        // total sits at y = 130 below it, all within the 480 by 800 HUD.
        mBitmapFont.draw(batch, "你获得了: " + puntos, 130, 770);
        batch.draw(jarra,20,140,423,580);
        mBitmapFont.draw(batch, "总数: "+TOTAL, 80, 130);
        batch.end();
        // The stage is drawn after the batch ends, so the return button appears over the jar and
        // text.
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        viewportHUD = game.getViewportHUD();
        if (viewportHUD != null) {
            stage.getViewport().update(width, height, true);
        }

    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        jarra.dispose();
        mBitmapFont.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        jarra.dispose();
        mBitmapFont.dispose();
        stage.dispose();
        if (skin != null) {
            skin.dispose();
        }
    }
}
