/*
 * Runs a timed catching mini-game screen in which falling blobs of three kinds must be caught with
 * three draggable images. The constructor builds a scene2d Stage holding the character, a return
 * button, the three draggables and a hint animation. It also schedules a one-second timer task
 * that decrements contador and, once contador is zero, hands the score toques to a YouGet screen.
 * Each render call spawns, scores and draws blobs. The drag listeners only move actors, and render
 * copies each actor's position into its bounds before testing overlap. Leaving by back key, return
 * button or timeout clears the global Timer first, so the countdown task stops firing.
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
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Iterator;

public class MiniGame6 implements Screen {

    protected Game game;

    /**
     * Score: a catch adds 2 and a missed blob takes 1, but only while the score is above zero, so
     * it never goes negative. It is passed to YouGet at timeout.
     */
    int toques;
    /**
     * Remaining seconds drawn beside the clock. It starts at MAX_TIEMPO and the timer task
     * decrements it once per tick.
     */
    public int contador;

    protected SpriteBatch batch;
    protected OrthographicCamera HUDCamera;//overlay

    /**
     * Each of the three lists holds blobs of one kind only. Only the matching draggable can catch
     * them: pan1 for mocos1, pan2 for mocos2, pan3 for mocos3.
     */
    ArrayList<MOC1> mocos1;
    MOC1 mucus1Current;
    MOC1 spawned1;
    Rectangle mucus1Bounds;
    Iterator<MOC1> mocos1Iterator;

    ArrayList<MOC2> mocos2;
    MOC2 mucus2Current;
    MOC2 spawned2;
    Rectangle mucus2Bounds;
    Iterator<MOC2> mocos2Iterator;

    ArrayList<MOC3> mocos3;
    MOC3 mucus3Current;
    MOC3 spawned3;
    Rectangle mucus3Bounds;
    Iterator<MOC3> mocos3Iterator;

    private Stage stage;

    /**
     * Offsets set by the drag listeners: the touch point minus half the image size, in the image's
     * local coordinates.
     */
    float pan1x, pan1y, pan2x, pan2y, pan3x, pan3y;

    Texture caramelo;
    Texture fondo;
    private Skin skin;

    private Rectangle viewportHUD;
    private Skin skin_b;
    private BitmapFont mBitmapFont;
    private BitmapFont noatrapado;

    Image pan1;
    /**
     * Home positions: pan1 is centred at x 240 - 50 = 190, pan2 sits at 190 - 100 - 10 = 80 and
     * pan3 at 190 + 100 + 10 = 300, all at panHomeY 630.
     */
    float pan1HomeX;
    float panHomeY;
    Rectangle pan1Bounds;
    Image pan2;
    float pan2HomeX;
    Rectangle pan2Bounds;
    Image pan3;
    float pan3HomeX;
    Rectangle pan3Bounds;
    Image tap_drag;

    TextureRegion clock;
    private BitmapFont mBitmapFont1;

    /**
     * With one tick per second, 70 ticks bring contador to zero and a 71st tick is needed to see
     * zero, so the screen switches about 71 seconds after construction.
     */
    static final int MAX_TIEMPO = 70;
    private float moveDuration = .5f; // Almacena la cantidad de tiempo que se tarda para que la acción se mueva
    /**
     * Set on every render call: false while a second pointer is down. While false, the drag
     * listeners stop moving the pans but still update their bounds offsets.
     */
    boolean moving = false;

    /**
     * Frame counter for spawning. It resets to 0 once it passes 40, so one blob spawns on every
     * 41st render call.
     */
    int tiempo;

    public MiniGame6(final Game game) {
        Assets.load_minijuego6();
        this.game = game;

        toques = 0;
        contador = MAX_TIEMPO; //70

        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();//overlay

        mocos1 = new ArrayList<MOC1>();
        mucus1Bounds= new Rectangle();
        mocos2 = new ArrayList<MOC2>();
        mucus2Bounds= new Rectangle();
        mocos3 = new ArrayList<MOC3>();
        mucus3Bounds= new Rectangle();



        stage = new Stage(new StretchViewport(
                game.getVirtualWidthHUD(),
                game.getVirtualHeightHUD())) {
            // setCatchBackKey(true) below routes the back key here. Clearing the Timer before
            // switching keeps the countdown task from later replacing MiniGamesList with YouGet.
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    Timer.instance().clear();
                    game.setScreen(new MiniGamesList(game));
                }
                return super.keyDown(keyCode);
            }
        };
        Image prin = new Image(Assets.prinmoc);
        prin.setSize(480, 742);

        // Height 742 at y = 700 - 742 = -42 puts the image's top edge at 700, leaving the strip
        // above it for the HUD drawn in render.
        prin.setPosition(0, 700 - prin.getHeight());
        stage.addActor(prin);

        caramelo = new Texture("caramelo.png");
        caramelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fondo = new Texture(Gdx.files.internal("mg6_fondo.png"));
        fondo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        viewportHUD = game.getViewportGAME();

        // All clicks, drags and the back key go through the stage's listeners.
        Gdx.input.setInputProcessor(stage);

        Gdx.input.setCatchBackKey(true);

        //boton return
        final TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();

        skin_b = Assets.skin_b;
        bt_return.up = skin_b.getDrawable("menu_up");
        bt_return.down = skin_b.getDrawable("menu_down");

        Button b_ret = new Button(bt_return);
        b_ret.setWidth(70);
        b_ret.setHeight(70);
        b_ret.setPosition(5, 725);

        b_ret.addListener(new ClickListener() {

            public void clicked(InputEvent event, float x, float y) {

                Assets.playSound(Assets.click);
                // Same reason as the back key: stop the countdown before leaving.
                Timer.instance().clear();
                game.setScreen(new MiniGamesList(game));
            }
        });

        stage.addActor(b_ret);


        //font regular
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));

        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 38;

        mBitmapFont = generator.generateFont(parameter);
        mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mBitmapFont.setColor(0, 0, 0, 1);


        //font
        FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));

        FreeTypeFontGenerator.FreeTypeFontParameter parameter3 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter3.size = 20;
        // Only these glyphs are generated, so text drawn with noatrapado must use only these
        // characters; the label drawn in render does.
        parameter3.characters = "未抓到 : - 1 ";

        noatrapado = generator3.generateFont(parameter3);
        noatrapado.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        noatrapado.setColor(0, 0, 0, 1);

        // Generators can be released once the fonts exist; the fonts hold their own textures,
        // which hide and dispose release.
        generator.dispose();
        generator3.dispose();

        pan1 = new Image(Assets.pan1);
        pan1.setSize(100, 100);
        pan1HomeX = 240 - pan1.getWidth() / 2; // principio del area
        panHomeY = 630;
        pan1.setPosition(pan1HomeX, panHomeY);

        pan1Bounds = new Rectangle(pan1HomeX, panHomeY, pan1.getWidth(), pan1.getHeight());
        pan1.addListener(new InputListener() {

            // Returning true claims the touch, so this listener also receives touchDragged and
            // touchUp for that pointer.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pan1.setZIndex(1);
                pan1.toFront();
                return true;
            }

            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                // x and y are local to the image, so subtracting half the size gives the shift
                // that centres the image under the finger. moveBy applies that shift relative to
                // the current position.
                pan1x = x - pan1.getWidth() / 2;
                pan1y = y - pan1.getHeight() / 2;
                if (moving) {
                    pan1.moveBy(pan1x, pan1y);
                }
                // This stores the local offset, not a stage position; render overwrites pan1Bounds
                // with pan1's real position before every overlap test.
                pan1Bounds.setPosition(pan1x, pan1y);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // swingOut overshoots slightly before settling at home over moveDuration (0.5 s).
                // During the return, render still catches with the moving actor's position.
                pan1.addAction(Actions.moveTo(pan1HomeX, panHomeY, moveDuration, Interpolation.swingOut));
                pan1Bounds.setPosition(pan1HomeX, panHomeY);
            }
        });

        stage.addActor(pan1);


        pan2 = new Image(Assets.pan2);
        pan2.setSize(100, 100);
        // Places pan2 left of pan1 with a 10-unit gap.
        pan2HomeX = pan1HomeX - pan2.getWidth() - 10;
        pan2.setPosition(pan2HomeX, panHomeY);

        pan2Bounds = new Rectangle(pan2HomeX, panHomeY, pan2.getWidth(), pan2.getHeight());
        pan2.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pan2.setZIndex(1);
                pan2.toFront();
                return true;
            }

            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                pan2x = x - pan2.getWidth() / 2;
                pan2y = y - pan2.getHeight() / 2;
                if (moving) {
                    pan2.moveBy(pan2x, pan2y);
                }
                pan2Bounds.setPosition(pan2x, pan2y);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pan2.addAction(Actions.moveTo(pan2HomeX, panHomeY, moveDuration, Interpolation.swingOut));
                pan2Bounds.setPosition(pan2HomeX, panHomeY);
            }
        });

        stage.addActor(pan2);

        pan3 = new Image(Assets.pan3);
        pan3.setSize(100, 100);
        // pan1.getX() still equals pan1HomeX here, so pan3 sits right of pan1 with a 10-unit gap.
        pan3HomeX = pan1.getX() + pan1.getWidth() + 10;
        pan3.setPosition(pan3HomeX, panHomeY);

        pan3Bounds = new Rectangle(pan3HomeX, panHomeY, pan3.getWidth(), pan3.getHeight());

        pan3.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pan3.setZIndex(1);
                pan3.toFront();
                return true;
            }

            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                pan3x = x - pan3.getWidth() / 2;
                pan3y = y - pan3.getHeight() / 2;
                if (moving) {
                    pan3.moveBy(pan3x, pan3y);
                }
                pan3Bounds.setPosition(pan3x, pan3y);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pan3.addAction(Actions.moveTo(pan3HomeX, panHomeY, moveDuration, Interpolation.swingOut));
                pan3Bounds.setPosition(pan3HomeX, panHomeY);
            }
        });

        stage.addActor(pan3);

        //imagen drag
        tap_drag = new Image(Assets.tap_drag);
        tap_drag.setSize(93, 131);
        tap_drag.setPosition(240, 580);
        tap_drag.toFront();
        stage.addActor(tap_drag);
        // The hint bounces from 580 down to 470, back up, then down again, at 0.6 s per leg (1.8 s
        // in total), and then removes itself from the stage.
        tap_drag.addAction(Actions.sequence(Actions.moveTo(240, 470, 0.6f),
                Actions.moveTo(240, 580, 0.6f),
                Actions.moveTo(240, 470, 0.6f), Actions.removeActor()));


        //TEMPORIZADOR TIEMPO-----------------------------------------------
        Texture reloj = new Texture("clock.png");
        reloj.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        clock = new TextureRegion(reloj);

        //font regular
        FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));

        FreeTypeFontGenerator.FreeTypeFontParameter parameter1 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter1.size = 38;

        mBitmapFont1 = generator1.generateFont(parameter1);
        mBitmapFont1.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        generator1.dispose();

        mBitmapFont1.setColor(0, 0, 0, 1);

        float delay = 1; // segundos de la cuenta regresiva
        float seconds = 1;

        // Delay 1 and interval 1 mean the first run comes one second after construction, then one
        // run every second. The run that finds zero clears the timer and opens YouGet with the
        // current toques.
        Timer.schedule(new Timer.Task() {
                           public void run() {
                               if (contador == 0) {
                                   Timer.instance().clear();
                                   System.out.println("SALTA-----------------------------------");
                                   game.setScreen(new YouGet(toques, game));

                               } else {
                                   Assets.playSound(Assets.mg3_clock);
                                   contador--;


                               }
                           }
                       },
                delay, seconds);
    }


    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // isTouched(1) checks the second pointer, so a second finger freezes drag movement for
        // this frame.
        if (Gdx.input.isTouched(1)) {
            moving = false;

        } else {
            moving = true;

        }

        // Actions (falling, scaling, pan return) advance before the collision loops below, so
        // overlap tests use this frame's positions.
        stage.act(delta);

        game.useHUDCam();
        HUDCamera.update();

        tiempo++;

        if (tiempo > 40) {
            tiempo = 0;
            float posmocosy = 390;

            // Truncating Math.random()*3 gives 0, 1 or 2 with equal chance. Only kind 0 plays the
            // sneeze sound.
            int num = (int) (Math.random() * 3 + 0);

            if (num == 0) {
                Assets.playSound(Assets.estornuda);
            }
                switch (num) {
                    case 0:
                        spawned1 = new MOC1(Assets.moc1);
                        spawned1.imam.setSize(80, 80);
                        spawned1.imam.scaleBy(0.2f);
                        // The blob starts centred at x 240 - 80/2 = 200, y 390. scaleBy(0.2f) sets
                        // the scale to 1.2 before the scale sequence runs.
                        spawned1.imam.setPosition(240-spawned1.imam.getWidth()/2,posmocosy);
                        // Pos falls in 50..449. The blob moves linearly to (Pos, 40) over 3 s
                        // while the scale actions run alongside.
                        int Pos = (int) (Math.random() * 400 + 50);
                        spawned1.imam.addAction(Actions.moveTo(Pos, 40, 3f));
                        spawned1.imam.addAction(Actions.sequence(Actions.scaleTo(.6f, .5f, 1),
                                Actions.scaleTo(1.3f, 1.2f, 1.4f)));
                        stage.addActor(spawned1.imam);
                        mocos1.add(spawned1);

                        break;
                    case 1:
                    spawned2 = new MOC2(Assets.moc2);
                    spawned2.imam.setSize(80, 80);
                    spawned2.imam.scaleBy(0.2f);
                    spawned2.imam.setPosition(240-spawned2.imam.getWidth()/2,posmocosy);
                    int Pos1 = (int) (Math.random() * 400 + 50);
                    // This kind falls more slowly, over 3.4 s.
                    spawned2.imam.addAction(Actions.moveTo(Pos1, 40, 3.4f));
                    spawned2.imam.addAction(Actions.sequence(Actions.scaleTo(.7f, .7f, 1.1f),
                        Actions.scaleTo(1f, 1f, 1.4f)));
                    stage.addActor(spawned2.imam);
                    mocos2.add(spawned2);

                    break;
                    case 2:
                        spawned3 = new MOC3(Assets.moc3);
                        spawned3.imam.setSize(80, 80);
                        spawned3.imam.scaleBy(0.2f);
                        spawned3.imam.setPosition(240-spawned3.imam.getWidth()/2,posmocosy);
                        int Pos3 = (int) (Math.random() * 400 + 50);
                        spawned3.imam.addAction(Actions.moveTo(Pos3, 40, 3f));
                        spawned3.imam.addAction(Actions.sequence(Actions.scaleTo(.5f, .8f, .8f),
                            Actions.scaleTo(1.2f, 1.1f, 1.4f)));
                        stage.addActor(spawned3.imam);
                        mocos3.add(spawned3);

                        break;
                }
        }


        // The background and HUD are drawn in this batch first; stage.draw runs after batch.end,
        // so all actors appear on top.
        batch.begin();
        batch.setProjectionMatrix(HUDCamera.combined);

        //fondo
        batch.draw(fondo, 0, 0);
        //caramelo
        batch.draw(caramelo, 160, 750, 80, 42);
        // The score is drawn beside the candy icon, the countdown beside the clock.
        mBitmapFont.draw(batch, Integer.toString(toques), 90, 790);
        noatrapado.draw(batch, "未抓到: -1",240,770);

        //reloj
        batch.draw(clock, 380, 700, 100, 100);
        mBitmapFont1.draw(batch, Integer.toString(contador), 403, 765);


        mocos1Iterator = mocos1.iterator();
        while(mocos1Iterator.hasNext()) {

                MOC1 mucus1Current = mocos1Iterator.next();
                // The bounds are a fixed 80x80 at the actor position and ignore the actor's scale.
                mucus1Bounds.set(mucus1Current.imam.getX(), mucus1Current.imam.getY(), 80 , 80);
                pan1Bounds.setPosition(pan1.getX(), pan1.getY());

                // A blob counts as missed once it drops below y 80, before reaching its target y
                // of 40. Falling linearly from 390 to 40 over 3 s, it crosses 80 after about (390
                // - 80) / 350 * 3 ≈ 2.66 s.
                if (mucus1Current.imam.getY() < 80) {

                    if (toques > 0)
                        toques--;

                    mucus1Current.imam.setVisible(false);
                    if (mocos1Iterator != null) {
                        // Removing through the iterator is what allows deleting from the list
                        // while looping over it.
                        mocos1Iterator.remove();
                    }
                } else if (pan1Bounds.overlaps(mucus1Bounds)) {

                    Assets.playSound(Assets.limpiar);
                    mucus1Current.imam.setVisible(false);
                    if (mocos1Iterator != null) {

                        mocos1Iterator.remove();
                    }
                    toques += 2;

                }
            }

        // Same miss and catch rules for the second kind, tested only against pan2.
        mocos2Iterator = mocos2.iterator();
        while(mocos2Iterator.hasNext()) {

            MOC2 mucus2Current = mocos2Iterator.next();
            mucus2Bounds.set(mucus2Current.imam.getX(), mucus2Current.imam.getY(), 80 , 80);
            pan2Bounds.setPosition(pan2.getX(), pan2.getY());

            if (mucus2Current.imam.getY() < 80) {

                if (toques > 0)
                    toques--;

                mucus2Current.imam.setVisible(false);
                if (mocos2Iterator != null) {
                    mocos2Iterator.remove();
                }
            } else if (pan2Bounds.overlaps(mucus2Bounds)) {

                Assets.playSound(Assets.limpiar);
                mucus2Current.imam.setVisible(false);
                if (mocos2Iterator != null) {

                    mocos2Iterator.remove();
                }
                toques += 2;

            }
        }

        // Same rules for the third kind, tested only against pan3.
        mocos3Iterator = mocos3.iterator();
        while(mocos3Iterator.hasNext()) {

            MOC3 mucus3Current = mocos3Iterator.next();
            mucus3Bounds.set(mucus3Current.imam.getX(), mucus3Current.imam.getY(), 80 , 80);
            pan3Bounds.setPosition(pan3.getX(), pan3.getY());

            if (mucus3Current.imam.getY() < 80) {

                if (toques > 0)
                    toques--;

                mucus3Current.imam.setVisible(false);
                if (mocos3Iterator != null) {
                    mocos3Iterator.remove();
                }
            } else if (pan3Bounds.overlaps(mucus3Bounds)) {

                Assets.playSound(Assets.limpiar);
                mucus3Current.imam.setVisible(false);
                if (mocos3Iterator != null) {

                    mocos3Iterator.remove();
                }
                toques += 2;

            }
        }



        batch.end();
        //stage overlay

        stage.draw();
    }

    /**
     * Holds the Image of one falling blob of the first kind. MOC2 and MOC3 are built the same way
     * and differ only in which list and draggable render pairs them with.
     */
    public class MOC1 {

        Image imam;

        public MOC1(Texture mt1) {

            imam = new Image(mt1);
        }
    }

    public class MOC2 {

        Image imam;

        public MOC2(Texture mt1) {

            imam = new Image(mt1);
        }
    }

    public class MOC3 {

        Image imam;

        public MOC3(Texture mt1) {

            imam = new Image(mt1);
        }
    }
    @Override
    public void resize(int width, int height) {


        // The stage viewport is updated only when the game reports a HUD viewport. The true
        // argument recentres the camera.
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
        // Releases the fonts, the textures, the clock's texture and the assets loaded by
        // Assets.load_minijuego6 in the constructor.
        mBitmapFont.dispose();
        mBitmapFont1.dispose();
        noatrapado.dispose();
        caramelo.dispose();
        fondo.dispose();
        clock.getTexture().dispose();
        Assets.DISPOSE_minijuego6();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Releases the fonts and textures and also the stage with its actors.
        mBitmapFont.dispose();
        mBitmapFont1.dispose();
        noatrapado.dispose();
        caramelo.dispose();
        fondo.dispose();
        stage.dispose();
        // skin is never assigned in this screen
        if (skin != null) {
            skin.dispose();
        }
    }


}
