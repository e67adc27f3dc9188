/*
 * A help screen that shows two tall images stacked in a vertical scroll pane, with a button in the
 * top-left and the device BACK key both returning to MenuScreeN. The constructor builds the whole
 * stage and takes input at once, so show is left empty. Each frame, render clears the screen,
 * advances the stage's actions and draws it.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Help implements Screen {

    protected Game game;
    protected SpriteBatch batch;
    protected OrthographicCamera HUDCamera;
    ScrollPane pane;
    private Stage stage;
    private Rectangle viewportHUD;
    /*
    Informe.
     */
    Image tapiz;
    Image tapiz1;
    private Table table;
    //Botones
    private Skin skin_b;

    public Help(final Game game) {

        this.game = game;
        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();
        //Añadimos rectangulo por medio de HUD
        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {

            // BACK plays the click and queues the screen switch as a stage action, so the switch
            // runs on the next stage.act rather than inside the key event; the key is still passed
            // on to the stage afterwards.
            public boolean keyDown(int keyCode) {

                if (keyCode == Input.Keys.BACK) {
                    Assets.playSound(Assets.click);
                    stage.addAction(Actions.sequence(
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    game.setScreen(new MenuScreeN(game));
                                }
                            })
                    ));
                }
                return super.keyDown(keyCode);
            }
        };
        viewportHUD = game.getViewportGAME();
        tapiz = new Image(Assets.s_ayu);
        tapiz1 = new Image(Assets.s_ayu1);

        Table container = new Table();
        table = new Table();
        ScrollPane pane = new ScrollPane(table, Assets.skin_dialo_panel_vi);

        // The scroll pane and its container share a fixed 480x800 area at the origin, so the pane
        // covers that whole space.
        container.add(pane).width(480).height(800);
        container.setBounds(0, 0, 480, 800);
        stage.addActor(container);

        // Each image is 470 wide plus 5 padding per side, which is 480 and matches the pane, so
        // only vertical scrolling occurs; two cells of 1600 + 10 make the table 3220 tall.
        table.add(tapiz).width(470).height(1600).pad(5);
        table.row();
        table.add(tapiz1).width(470).height(1600).pad(5);

        // Without catching the back key, Android would handle BACK itself and keyDown above would
        // never see it.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();

        skin_b = Assets.skin_b;
        bt_return.up = skin_b.getDrawable("menu_up");
        bt_return.down = skin_b.getDrawable("menu_down");
        final Button b_ret = new Button(bt_return);
        b_ret.setWidth(70);
        b_ret.setHeight(70);
        // With height 70 at y 710, the button's top edge sits at 780, inside the 800-high area.
        b_ret.setPosition(7, 710);


        b_ret.addListener
                (new ClickListener() {

                    public void clicked(InputEvent event, float x, float y) {
                        Assets.playSound(Assets.click);
                        // Unlike the BACK key, a click switches screens immediately inside the
                        // listener.
                        game.setScreen(new MenuScreeN(game));
                    }
                });
        stage.addActor(b_ret);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        HUDCamera.update();

        stage.act(delta);

        //Usamos la cámara del HUD para dibujar.
        game.useHUDCam();

        stage.draw();

    }

    public void resize(int width, int height) {

        viewportHUD = game.getViewportHUD();
        // The stage viewport is refitted to the new window size only when the game's HUD viewport
        // exists.
        if (viewportHUD != null) {
            // The viewport stretches the virtual HUD over the width and height passed in. The true
            // argument recentres the camera.
            stage.getViewport().update(width, height, true);
        }
    }

    public void show() {

    }

    public void hide() {

    }

    public void pause() {

    }

    public void resume() {

    }

    @Override
    public void dispose() {
        skin_b.dispose();
        stage.dispose();

    }
}
