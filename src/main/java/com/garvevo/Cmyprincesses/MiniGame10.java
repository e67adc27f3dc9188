/*
 * Runs a timed tap-to-drop minigame screen in libGDX: six objects sit in nests, and tapping one
 * sends it straight down to y = TOPE while a pet image (diana) moves back and forth along the
 * bottom. Each frame, render moves the stage actors, then tests each falling object's rectangle
 * against diana's. A catch adds 50 points and launches a rising fairy animation; reaching TOPE
 * uncaught subtracts 20. Each object adds one to clicks when it is caught or missed. When all six
 * have been counted, or a 120-tick once-per-second countdown runs out, the score is passed to a
 * YouGet screen. Every exit path clears Timer.instance() before switching screens.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Iterator;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * The constructor does all setup. show() is empty, so the countdown starts when the screen is
 * built, not when it is shown.
 */
public class MiniGame10 implements Screen{

    //declaración de variables globales
    protected Game game;

    /**
     * Current score. It is shown in the HUD and handed to YouGet when the game ends.
     */
    int toques;
    /**
     * Seconds left on the countdown. It starts at MAX_TIEMPO and is decremented by the scheduled
     * timer task.
     */
    public int contador;
    /**
     * Number of objects counted so far, each either caught or missed. The end sequence starts when
     * it reaches 6.
     */
    int clicks;
    /**
     * acierto becomes true as soon as any object reaches TOPE uncaught. salir makes sure the end
     * task is scheduled only once.
     */
    boolean acierto; boolean salir;

    protected SpriteBatch batch;
    protected OrthographicCamera HUDCamera;

    boolean moving = false;

    /**
     * Each list holds its object while that object is falling after a tap. The click listener adds
     * it, and the catch loop in render removes it.
     */
    ArrayList<Image> mocos1;
    ArrayList<Image> mocos2;
    ArrayList<Image> mocos3;
    ArrayList<Image> mocos4;
    ArrayList<Image> mocos5;
    ArrayList<Image> mocos6;

    Iterator<Image> mocos1Iterator;
    Iterator<Image> mocos2Iterator;
    Iterator<Image> mocos3Iterator;
    Iterator<Image> mocos4Iterator;
    Iterator<Image> mocos5Iterator;
    Iterator<Image> mocos6Iterator;

    Image currentMoco1; Image currentMoco2; Image currentMoco3;
    Image currentMoco4; Image currentMoco5; Image currentMoco6;

    /**
     * True while the object can still be counted. A catch or a miss clears it, so each object adds
     * to clicks at most once.
     */
    boolean ar1; boolean ar2; boolean ar3;
    boolean ar4; boolean ar5; boolean ar6;

    /**
     * Only vel_d1 is used: it is the duration in seconds of each leg of diana's back-and-forth
     * move.
     */
    float vel_d1 = 4.1f; float vel_d2 = 2.6f; float vel_d3 = 2.0f;

    /**
     * Fall duration in seconds for a tapped object, from its nest height down to TOPE.
     */
    float vel1 = 2.5f;

    float posydiana = 96;
    static final int MAX_TIEMPO = 120;
    private Stage stage;
    private Rectangle viewportHUD;

    private Skin skin; private Skin skin_b;

    private BitmapFont mBitmapFont;
    private BitmapFont texto;
    private BitmapFont mBitmapFont1;

    Texture fondo; Texture caramelo;

    Image hr1; Image hr2; Image hr3;
    Image hr4; Image hr5; Image hr6;

    Image diana; Rectangle dianaBounds;
    MoveToAction ma1; MoveToAction ma2;

    Image mango;

    Image ob1; float p1x; float py; Rectangle r1; Image nido1;
    Image ob2; float p2x; Rectangle r2; Image nido2;
    Image ob3; float p3x; Rectangle r3; Image nido3;
    Image ob4; float p4x; Rectangle r4; Image nido4;
    Image ob5; float p5x; Rectangle r5; Image nido5;
    Image ob6; float p6x; Rectangle r6; Image nido6;

    /**
     * The y where a falling object stops. Reaching it while arN is still set counts as a miss.
     */
    float TOPE = 80;

    Image tap_u;

    Timer t1; TextureRegion clock;

    /**
     * Six looping fairy animations, one per object. They all share hadasStateTime.
     */
    Animation<TextureRegion>[] hadas = new Animation[6];
    float hadasStateTime = 0f;

    /**
     * Position and velocity of the fairy launched from each object. Both are set at the catch
     * point and advanced only while the matching lanza flag is true.
     */
    Vector2 poshada1 = new Vector2(); Vector2 velhada1 = new Vector2();
    Vector2 poshada2 = new Vector2(); Vector2 velhada2 = new Vector2();
    Vector2 poshada3 = new Vector2(); Vector2 velhada3 = new Vector2();
    Vector2 poshada4 = new Vector2(); Vector2 velhada4 = new Vector2();
    Vector2 poshada5 = new Vector2(); Vector2 velhada5 = new Vector2();
    Vector2 poshada6 = new Vector2(); Vector2 velhada6 = new Vector2();

    Texture hada1_1; Texture hada1_2; Texture hada1_3;
    Texture hada2_1; Texture hada2_2; Texture hada2_3;
    Texture hada3_1; Texture hada3_2; Texture hada3_3;
    Texture hada4_1; Texture hada4_2; Texture hada4_3;
    Texture hada5_1; Texture hada5_2; Texture hada5_3;
    Texture hada6_1; Texture hada6_2; Texture hada6_3;

    /**
     * True while the fairy for that object is rising and being drawn. It is set on a catch and
     * cleared once the fairy reaches y 900.
     */
    boolean lanza1; boolean lanza2; boolean lanza3;
    boolean lanza4; boolean lanza5; boolean lanza6;

    MoveToAction ma1_1, ma1_2; MoveToAction ma2_1, ma2_2;
    MoveToAction ma3, ma4;

    float pan1x; float pan1y;
    float pan2x; float pan2y;
    float pan3x; float pan3y;

    Rectangle bounds2; Rectangle bounds3;

    /**
     * Assets.load_minijuego10 must run first, because the Image actors built below read their
     * textures from Assets fields.
     */
    public MiniGame10(Game g){
        //carga de todos los assets y recursos del juego almacenados en la clase Assets
        Assets.load_minijuego10();
        //inicializar las variables
        this.game = g;

        toques=0;
        contador = MAX_TIEMPO;

        clicks=0;
        acierto=false;
        salir=true;

        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();

        //inicializar los ArrayList
        mocos1 = new ArrayList<Image>();
        mocos2 = new ArrayList<Image>();
        mocos3 = new ArrayList<Image>();
        mocos4 = new ArrayList<Image>();
        mocos5 = new ArrayList<Image>();
        mocos6 = new ArrayList<Image>();

        ar1=true; ar2=true; ar3=true;
        ar4=true; ar5=true; ar6=true;

        lanza1=false; lanza2=false; lanza3=false;
        lanza4=false; lanza5=false; lanza6=false;

        //instanciar el Stage asociado a un viewport con una resolución base
        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {

            //subclase anónima del Stage para capturar la tecla Back
            @Override
            public boolean keyDown(int keyCode) {

                if (keyCode == Input.Keys.BACK) {

                    // Método estático para parar todos los métodos scheduled que estén pendientes de repetir
                    Timer.instance().clear();

                    game.setScreen(new MiniGamesList(game));
                }

                // Passes the key on to the Stage, so the normal handling still runs after Back.
                return super.keyDown(keyCode);
            }
        };

        viewportHUD = game.getViewportGAME();

        //setear en el input el stage anteriormente creado
        Gdx.input.setInputProcessor(stage);

        //capturar la tecla Back
        Gdx.input.setCatchBackKey(true);

        //cargar las texturas del fondo y del caramelo junto a su filtrado
        fondo = new Texture("mg10_fondo.png");
        fondo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        caramelo = new Texture("caramelo.png");
        caramelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //variables locales del skin
        TextButtonStyle bt_return = new TextButtonStyle();
        skin_b = Assets.skin_b;

        bt_return.up = skin_b.getDrawable("menu_up");
        bt_return.down = skin_b.getDrawable("menu_down");

        Button b_ret = new Button(bt_return);

        b_ret.setWidth(70);
        b_ret.setHeight(70);
        // Return button: a 70x70 square whose lower-left corner is at (5,710) in stage
        // coordinates.
        b_ret.setPosition(5,710);

        b_ret.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.click);

                // Cancels the countdown for the same reason as the Back key handler does.
                Timer.instance().clear();

                game.setScreen(new MiniGamesList(game));
            }
        });

        stage.addActor(b_ret);

        //Texto de puntos
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 24;

        mBitmapFont = generator.generateFont(parameter);
        // Linear filtering on the glyph texture keeps the text smooth when the StretchViewport
        // scales it.
        mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mBitmapFont.setColor(1, 0, 0, 1);

        FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter3 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Only these characters are baked into the texto font. Any text drawn with texto in render
        // must use characters from this set, or those characters have no glyph.
        parameter3.characters = "成功 失败 成功总数 : 1 5 0 - 8 2";
        parameter3.size = 20;

        texto = generator3.generateFont(parameter3);
        texto.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        texto.setColor(1, 0, 0, 1);

        // The fonts are already generated, so the generators are no longer needed here.
        generator.dispose();
        generator3.dispose();

        //hueso rojo

        hr1 = new Image(Assets.hr1);
        hr1.setSize(90,55);
        hr1.setVisible(false);

        hr1.setZIndex(1);
        hr1.toFront();

        stage.addActor(hr1);

        hr2 = new Image(Assets.hr2);
        hr2.setSize(90,55);
        hr2.setVisible(false);

        hr2.setZIndex(1);
        hr2.toFront();

        stage.addActor(hr2);

        hr3 = new Image(Assets.hr3);
        hr3.setSize(90,55);
        hr3.setVisible(false);

        hr3.setZIndex(1);
        hr3.toFront();

        stage.addActor(hr3);

        hr4 = new Image(Assets.hr4);
        hr4.setSize(90,55);
        hr4.setVisible(false);

        hr4.setZIndex(1);
        hr4.toFront();

        stage.addActor(hr4);

        hr5 = new Image(Assets.hr5);
        hr5.setSize(90,55);
        hr5.setVisible(false);

        hr5.setZIndex(1);
        hr5.toFront();

        stage.addActor(hr5);

        hr6 = new Image(Assets.hr6);
        hr6.setSize(90,55);
        hr6.setVisible(false);

        hr6.setZIndex(1);
        hr6.toFront();

        stage.addActor(hr6);

        //diana mascota
        diana = new Image(Assets.hba1);
        diana.setSize(100, 43);
        diana.setPosition(2,posydiana);
        // diana's collision box starts at her initial position and size. Render refreshes it from
        // the actor before every overlap test.
        dianaBounds = new Rectangle(2,posydiana,diana.getWidth(),diana.getHeight());

        //movimientos diana
        ma1 = new MoveToAction(); ma1.setPosition(2,posydiana); ma1.setDuration(vel_d1);
        // The cycle first moves diana from x 2 to x 2, so she holds still for 4.1 s. She then
        // crosses 378 units to x 380 in 4.1 s (about 92 units/s) and repeats.
        ma2 = new MoveToAction(); ma2.setPosition(380,posydiana); ma2.setDuration(vel_d1);

        diana.addAction(forever(sequence(ma1,ma2)));

        stage.addActor(diana);

        //mango tarzan
        mango = new Image(Assets.hba2);
        mango.setSize(39,54);
        // The mango image is placed 100 units right of and 2 below diana. Render re-applies this
        // every frame so it follows her.
        mango.setPosition(102,posydiana - 2);

        stage.addActor(mango);

        //1er moco tocado
        ob1 = new Image(Assets.hb1);
        ob1.setSize(60, 82);
        // py is a single shared field that is reassigned for each object. Each object's rectangle
        // and nest must be built from it before the next assignment.
        p1x = 65; py = 558;
        ob1.setPosition(p1x, py);
        ob1.setOrigin(ob1.getWidth()/2, ob1.getHeight()/2);

        // Collision rectangle with the object's size. Only its position is updated, in render, to
        // follow the falling actor.
        r1 = new Rectangle(p1x, py,ob1.getWidth(),ob1.getHeight());

        // Every object uses this same tap handler: queue it for catch tests, bring it to the
        // front, play a sound, start the fall, and stop listening.
        ob1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mocos1.add(ob1);

                ob1.setZIndex(1);
                // toFront makes ob1 the last stage child, so it draws over the nests and the other
                // objects while it falls.
                ob1.toFront();

                Assets.playSound(Assets.mg10_boome);

                // Moves straight down with x unchanged. For ob1: 558 to 80 in 2.5 s is 478 units
                // at about 191 units/s. It is inside diana's y band (y < 139) for only the last 59
                // units, about 0.31 s.
                ob1.addAction(sequence(parallel(moveTo(p1x, TOPE, vel1))));

                // Removing the listener blocks a second tap, which would re-add ob1 to mocos1 or
                // restart its fall. This keeps each list at one entry at most.
                ob1.clearListeners();
            }
        });

        stage.addActor(ob1);

        nido1 = new Image(Assets.nido);
        nido1.setSize(90,56);
        // The nest is 30 units wider than the object. Shifting it 17 left and 20 down puts it
        // around the object's base. It is added after ob1, so it draws over the object until a tap
        // brings the object to the front.
        nido1.setPosition(p1x - 17, py - 20);

        stage.addActor(nido1);

        //2o moco tocado
        ob2 = new Image(Assets.hb2);
        ob2.setSize(60, 82);
        p2x = 160; py = 630;
        ob2.setPosition(p2x, py);
        ob2.setOrigin(ob2.getWidth()/2, ob2.getHeight()/2);
        r2 = new Rectangle(p2x, py,ob2.getWidth(),ob2.getHeight());

        ob2.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                ob2.setZIndex(1);
                ob2.toFront();

                mocos2.add(ob2);

                Assets.playSound(Assets.mg10_boome);

                // ob2 falls 550 units (630 to 80) in 2.5 s, 220 units/s. That leaves about 0.27 s
                // in diana's y band.
                ob2.addAction(sequence(parallel(moveTo(p2x, TOPE, vel1))));

                ob2.clearListeners();
            }
        });

        stage.addActor(ob2);

        nido2 = new Image(Assets.nido);
        nido2.setSize(90, 56);
        nido2.setPosition(p2x - 17, py - 20);

        stage.addActor(nido2);

        //3er moco tocado
        ob3 = new Image(Assets.hb3);
        ob3.setSize(60, 82);
        p3x = 100; py = 400;
        ob3.setPosition(p3x, py);
        ob3.setOrigin(ob3.getWidth()/2, ob3.getHeight()/2);
        r3 = new Rectangle(p3x, py,ob3.getWidth(),ob3.getHeight());

        ob3.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                ob3.setZIndex(1);
                ob3.toFront();

                mocos3.add(ob3);

                Assets.playSound(Assets.mg10_boome);

                // ob3 has the shortest drop, 320 units at 128 units/s, so it spends about 0.46 s
                // where diana can catch it.
                ob3.addAction(sequence(parallel(moveTo(p3x, TOPE, vel1))));

                ob3.clearListeners();
            }
        });

        stage.addActor(ob3);

        nido3 = new Image(Assets.nido);
        nido3.setSize(90, 56);
        nido3.setPosition(p3x - 17, py - 20);

        stage.addActor(nido3);

        //4o moco tocado
        ob4 = new Image(Assets.hb4);
        ob4.setSize(60, 82);
        p4x = 298; py = 620;
        ob4.setPosition(p4x, py);
        ob4.setOrigin(ob4.getWidth()/2,ob4.getHeight()/2);
        r4 = new Rectangle(p4x, py,ob4.getWidth(),ob4.getHeight());

        ob4.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                ob4.setZIndex(1);
                ob4.toFront();

                mocos4.add(ob4);

                Assets.playSound(Assets.mg10_boome);

                // ob4 drops 540 units at 216 units/s, about 0.27 s in the catch band.
                ob4.addAction(sequence(parallel(moveTo(p4x, TOPE, vel1))));

                ob4.clearListeners();
            }
        });

        stage.addActor(ob4);

        nido4 = new Image(Assets.nido);
        nido4.setSize(90, 56);
        nido4.setPosition(p4x - 17, py - 20);

        stage.addActor(nido4);

        //5o moco tocado
        ob5 = new Image(Assets.hb5);
        ob5.setSize(60, 82);
        p5x = 234; py = 485;
        ob5.setPosition(p5x, py);
        ob5.setOrigin(ob5.getWidth()/2, ob5.getHeight()/2);
        r5 = new Rectangle(p5x, py,ob5.getWidth(),ob5.getHeight());

        ob5.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                ob5.setZIndex(1);
                ob5.toFront();

                mocos5.add(ob5);

                Assets.playSound(Assets.mg10_boome);

                // ob5 drops 405 units at 162 units/s, about 0.36 s in the catch band.
                ob5.addAction(sequence(parallel(moveTo(p5x, TOPE, vel1))));

                ob5.clearListeners();
            }
        });

        stage.addActor(ob5);

        nido5 = new Image(Assets.nido);
        nido5.setSize(90, 56);
        nido5.setPosition(p5x - 17, py - 20);

        stage.addActor(nido5);

        //6o moco tocado
        ob6 = new Image(Assets.hb6);
        ob6.setSize(60, 82);
        p6x = 389; py = 442;
        ob6.setPosition(p6x, py);
        ob6.setOrigin(ob6.getWidth()/2,ob6.getHeight()/2);
        r6 = new Rectangle(p6x, py,ob6.getWidth(),ob6.getHeight());

        ob6.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                ob6.setZIndex(1);
                ob6.toFront();

                mocos6.add(ob6);

                Assets.playSound(Assets.mg10_boome);

                // ob6 drops 362 units at about 145 units/s, about 0.41 s in the catch band.
                ob6.addAction(sequence(parallel(moveTo(p6x, TOPE, vel1))));

                ob6.clearListeners();
            }
        });

        stage.addActor(ob6);

        nido6 = new Image(Assets.nido);
        nido6.setSize(90, 56);
        nido6.setPosition(p6x - 17, py - 20);

        stage.addActor(nido6);

        tap_u = new Image(Assets.tap_u); tap_u.setSize(80, 100);
        // The tap hint goes just below ob1, at (35, 481). It fades in and out three times, 1.2 s
        // per cycle, and then removes itself after 3.6 s.
        tap_u.setPosition(ob1.getX() - 30, ob1.getY() - ob1.getHeight() + 5);

        stage.addActor(tap_u);

        tap_u.addAction(sequence(fadeIn(0.6f, Interpolation.fade), fadeOut(0.6f, Interpolation.fade),
        fadeIn(0.6f, Interpolation.fade), fadeOut(0.6f, Interpolation.fade),
        fadeIn(0.6f, Interpolation.fade), fadeOut(0.6f, Interpolation.fade),
        removeActor()));

        //texto reloj
        Texture reloj = new Texture("clock.png");
        reloj.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        clock = new TextureRegion(reloj);

        FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter1 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter1.size = 38;

        mBitmapFont1 = generator1.generateFont(parameter1);
        mBitmapFont1.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        generator1.dispose();

        mBitmapFont1.setColor(1, 0, 0, 1);

        //hadas sprite

        hada1_1 = new Texture("mg10_hada1_1.png");
        hada1_1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada1_2 = new Texture("mg10_hada1_2.png");
        hada1_2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada1_3 = new Texture("mg10_hada1_3.png");
        hada1_3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada2_1 = new Texture("mg10_hada2_1.png");
        hada2_1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada2_2 = new Texture("mg10_hada2_2.png");
        hada2_2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada2_3 = new Texture("mg10_hada2_3.png");
        hada2_3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada3_1 = new Texture("mg10_hada3_1.png");
        hada3_1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada3_2 = new Texture("mg10_hada3_2.png");
        hada3_2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada3_3 = new Texture("mg10_hada3_3.png");
        hada3_3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada4_1 = new Texture("mg10_hada4_1.png");
        hada4_1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada4_2 = new Texture("mg10_hada4_2.png");
        hada4_2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada4_3 = new Texture("mg10_hada4_3.png");
        hada4_3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada5_1 = new Texture("mg10_hada5_1.png");
        hada5_1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada5_2 = new Texture("mg10_hada5_2.png");
        hada5_2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada5_3 = new Texture("mg10_hada5_3.png");
        hada5_3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada6_1 = new Texture("mg10_hada6_1.png");
        hada6_1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada6_2 = new Texture("mg10_hada6_2.png");
        hada6_2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hada6_3 = new Texture("mg10_hada6_3.png");
        hada6_3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hadas[0] = new Animation(0.2f, new TextureRegion(hada1_1), new TextureRegion(hada1_2),
        new TextureRegion(hada1_3), new TextureRegion(hada1_2));
        hadas[0].setPlayMode(Animation.PlayMode.LOOP);

        hadas[1] = new Animation(0.2f, new TextureRegion(hada2_1), new TextureRegion(hada2_2),
        new TextureRegion(hada2_3), new TextureRegion(hada2_2));
        hadas[1].setPlayMode(Animation.PlayMode.LOOP);

        hadas[2] = new Animation(0.2f, new TextureRegion(hada3_1), new TextureRegion(hada3_2),
        new TextureRegion(hada3_3), new TextureRegion(hada3_2));
        hadas[2].setPlayMode(Animation.PlayMode.LOOP);

        hadas[3] = new Animation(0.2f, new TextureRegion(hada4_1), new TextureRegion(hada4_2),
        new TextureRegion(hada4_3), new TextureRegion(hada4_2));
        hadas[3].setPlayMode(Animation.PlayMode.LOOP);

        hadas[4] = new Animation(0.2f, new TextureRegion(hada5_1), new TextureRegion(hada5_2),
        new TextureRegion(hada5_3), new TextureRegion(hada5_2));
        hadas[4].setPlayMode(Animation.PlayMode.LOOP);

        hadas[5] = new Animation(0.2f, new TextureRegion(hada6_1), new TextureRegion(hada6_2),
        new TextureRegion(hada6_3), new TextureRegion(hada6_2));
        hadas[5].setPlayMode(Animation.PlayMode.LOOP);

        float delay = 1; //retraso antes de la primera ejecución
        float seconds = 1;  //intervalo entre repeticiones

        Timer.schedule( new Timer.Task(){
            @Override
            public void run() {
                // The first tick is at 1 s, and ticks 1 through 120 lower contador from 120 to 0.
                // The tick at about 121 s sees 0, cancels all timer tasks and ends the game with
                // the current score. The no-miss 800 bonus is not applied on this path.
                if(contador==0){
                    Timer.instance().clear();

                    game.setScreen(new YouGet(toques,game));
                }
                else{

                    Assets.playSound(Assets.mg3_clock);

                    contador--;
                }
            }
        }, delay, seconds);

        t1 = new Timer();
    }

    @Override
    public void show() {
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Input
        if(Gdx.input.isTouched(1)){
            moving = false;
        }
        else{
            moving = true;
        }

        // Actions advance before the collision tests, so the tests read this frame's positions of
        // diana and the falling objects.
        stage.act(delta);

        game.useHUDCam();
        // The combined matrix is recomputed here before it is given to the batch on the next line.
        HUDCamera.update();

        batch.begin();
            batch.setProjectionMatrix(HUDCamera.combined);

            // The background is drawn at its native texture size from the origin. The score, candy
            // icon, fixed text and clock are drawn on top in the same batch.
            batch.draw(fondo,0,0);
            batch.draw(caramelo,80,750,70,37);
            mBitmapFont.draw(batch, Integer.toString(toques), 160, 780);

            texto.draw(batch, "1 成功: 50", 220, 790);
            texto.draw(batch, "1 失败: -20", 220, 770);
            texto.draw(batch, "成功总数: 800", 220, 750);

            batch.draw(clock,380,700,100,100);
            mBitmapFont1.draw(batch, Integer.toString(contador), 403, 765);

            // Keeps the mango actor locked to diana's current position.
            mango.setPosition(diana.getX() + 100, diana.getY() - 2);

            //recoger ob1
            mocos1Iterator = mocos1.iterator();

            // mocos1 has at most one entry, ob1 itself, from the moment it is tapped until it is
            // caught.
            while(mocos1Iterator.hasNext()){

                currentMoco1 = mocos1Iterator.next();

                // Both boxes are refreshed from the live actors before each test. Overlap needs y
                // < 139, diana's top edge, and diana.x below 125, so that her 100-unit width
                // reaches ob1's x range of 65 to 125.
                r1.setPosition(ob1.getX(), ob1.getY());
                dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());

                if(r1.overlaps(dianaBounds)) {
                    hr1.setPosition(ob1.getX(), ob1.getY());
                    hr1.setVisible(true);

                    // The hr image rocks to 20° and back to -20° over 1.6 s and then leaves the
                    // stage. It can appear only once.
                    hr1.addAction(sequence(rotateTo(20, 0.8f), rotateTo(-20, 0.8f), removeActor()));

                    // The fairy starts at the catch point at rest. Clearing ar1 here prevents the
                    // miss check below from counting ob1 again.
                    velhada1.set(0,0); poshada1.set(ob1.getX(), ob1.getY());
                    lanza1=true; ar1=false;

                    toques+=50;

                    Assets.playSound(Assets.mg10_ohmy);
                    Assets.playSound(Assets.mg10_hada);

                    // Removing the actor from the stage stops its drawing and its fall action.
                    // Removing it through the iterator empties mocos1 without a
                    // ConcurrentModificationException.
                    currentMoco1.remove();
                    mocos1Iterator.remove();

                    clicks++;
                }
            }

            // This runs after the catch loop. A caught object has ar1 cleared, so one that arrives
            // at TOPE = 80 while still overlapping diana counts only as a catch.
            if(ob1.getY()<=TOPE){

                if(ar1) {
                    ar1=false;

                    Assets.playSound(Assets.mg10_yes);

                    // A missed object stays in mocos1. Moving it to (0,600) and hiding it keeps
                    // its box far above diana's, whose top is at y 139, so it can never be caught
                    // afterward.
                    ob1.setPosition(0, 600);

                    ob1.setVisible(false);

                    acierto=true;

                    // The penalty applies only when it cannot make the score negative. For
                    // example, 30 becomes 10, but 10 stays 10.
                    if(toques>=20)
                        toques-=20;

                    clicks++;
                }
            }

            //recoger ob2
            mocos2Iterator = mocos2.iterator();

            while(mocos2Iterator.hasNext()){

                currentMoco2 = mocos2Iterator.next();

                r2.setPosition(ob2.getX(), ob2.getY());
                dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());

                // Catch needs diana.x between 60 and 220, so that she overlaps ob2's range of 160
                // to 220.
                if(r2.overlaps(dianaBounds)) {
                    hr2.setPosition(ob2.getX(), ob2.getY());
                    hr2.setVisible(true);

                    hr2.addAction(sequence(rotateTo(20, 0.8f), rotateTo(-20, 0.8f), removeActor()));

                    velhada2.set(0,0); poshada2.set(ob2.getX(), ob2.getY());
                    lanza2=true; ar2=false;

                    toques+=50;

                    Assets.playSound(Assets.mg10_ohmy);
                    Assets.playSound(Assets.mg10_hada);

                    currentMoco2.remove();
                    mocos2Iterator.remove();

                    clicks++;
                }

            }

            if(ob2.getY()<=TOPE){

                if(ar2) {
                    ar2=false;

                    Assets.playSound(Assets.mg10_yes);

                    ob2.setPosition(0, 600);

                    ob2.setVisible(false);

                    acierto=true;

                    if(toques>=20)
                        toques-=20;

                    clicks++;
                }
            }

            //recoger ob3
            mocos3Iterator = mocos3.iterator();

            while(mocos3Iterator.hasNext()){

                currentMoco3 = mocos3Iterator.next();

                r3.setPosition(ob3.getX(), ob3.getY());
                dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());

                // ob3 spans x 100 to 160, so any diana x up to 160 overlaps, including her
                // starting position at 2.
                if(r3.overlaps(dianaBounds)) {
                    hr3.setPosition(ob3.getX(), ob3.getY());
                    hr3.setVisible(true);

                    hr3.addAction(sequence(rotateTo(20, 0.8f), rotateTo(-20, 0.8f), removeActor()));

                    velhada3.set(0,0); poshada3.set(ob3.getX(), ob3.getY());
                    lanza3=true; ar3=false;

                    toques+=50;

                    Assets.playSound(Assets.mg10_ohmy);
                   Assets.playSound(Assets.mg10_hada);

                    currentMoco3.remove();
                    mocos3Iterator.remove();

                    clicks++;
                }

            }

            if(ob3.getY()<=TOPE){

                if(ar3) {
                    ar3=false;

                    Assets.playSound(Assets.mg10_yes);

                    ob3.setPosition(0, 600);

                    ob3.setVisible(false);

                    acierto=true;

                    if(toques>=20)
                        toques-=20;

                    clicks++;
                }
            }

            //recoger ob4
            mocos4Iterator = mocos4.iterator();

            while(mocos4Iterator.hasNext()){

                currentMoco4 = mocos4Iterator.next();

                r4.setPosition(ob4.getX(), ob4.getY());
                dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());

                // ob4 spans x 298 to 358, so diana.x must be above 198.
                if(r4.overlaps(dianaBounds)) {
                    hr4.setPosition(ob4.getX(), ob4.getY());
                    hr4.setVisible(true);

                    hr4.addAction(sequence(rotateTo(20, 0.8f), rotateTo(-20, 0.8f), removeActor()));

                    velhada4.set(0,0); poshada4.set(ob4.getX(), ob4.getY());
                    lanza4=true; ar4=false;

                    toques+=50;

                    Assets.playSound(Assets.mg10_ohmy);
                    Assets.playSound(Assets.mg10_hada);

                    currentMoco4.remove();
                    mocos4Iterator.remove();

                    clicks++;
                }
            }

            if(ob4.getY()<=TOPE){

                if(ar4) {
                    ar4=false;

                    Assets.playSound(Assets.mg10_yes);

                    ob4.setPosition(0, 600);

                    ob4.setVisible(false);

                    acierto=true;

                    if(toques>=20)
                        toques-=20;

                    clicks++;
                }
            }

            //recoger ob5
            mocos5Iterator = mocos5.iterator();

            while(mocos5Iterator.hasNext()){

                currentMoco5 = mocos5Iterator.next();

                r5.setPosition(ob5.getX(), ob5.getY());
                dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());

                // ob5 spans x 234 to 294, so diana.x must be between 134 and 294.
                if(r5.overlaps(dianaBounds)) {
                    hr5.setPosition(ob5.getX(), ob5.getY());
                    hr5.setVisible(true);

                    hr5.addAction(sequence(rotateTo(20, 0.8f), rotateTo(-20, 0.8f), removeActor()));

                    velhada5.set(0,0); poshada5.set(ob5.getX(), ob5.getY());
                    lanza5=true; ar5=false;

                    toques+=50;

                    Assets.playSound(Assets.mg10_ohmy);
                    Assets.playSound(Assets.mg10_hada);

                    currentMoco5.remove();
                    mocos5Iterator.remove();

                    clicks++;
                }

            }

            if(ob5.getY()<=TOPE){

                if(ar5) {
                    ar5=false;

                    Assets.playSound(Assets.mg10_yes);

                    ob5.setPosition(0, 600);

                    ob5.setVisible(false);

                    acierto=true;

                    if(toques>=20)
                        toques-=20;

                    clicks++;
                }
            }

            //recoger ob6
            mocos6Iterator = mocos6.iterator();

            while(mocos6Iterator.hasNext()){

                currentMoco6 = mocos6Iterator.next();

                r6.setPosition(ob6.getX(), ob6.getY());
                dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());

                // ob6 spans x 389 to 449, and diana.x never goes past 380. She catches it only
                // when her x is above 289.
                if(r6.overlaps(dianaBounds)) {
                    hr6.setPosition(ob6.getX(), ob6.getY());
                    hr6.setVisible(true);

                    hr6.addAction(sequence(rotateTo(20, 0.8f), rotateTo(-20, 0.8f), removeActor()));

                    velhada6.set(0,0); poshada6.set(ob6.getX(), ob6.getY());
                    lanza6=true; ar6=false;

                    toques+=50;

                    Assets.playSound(Assets.mg10_ohmy);
                    Assets.playSound(Assets.mg10_hada);

                    currentMoco6.remove();
                    mocos6Iterator.remove();

                    clicks++;
                }

            }

            if(ob6.getY()<=TOPE){

                if(ar6) {
                    ar6=false;

                    Assets.playSound(Assets.mg10_yes);

                    ob6.setPosition(0, 600);

                    ob6.setVisible(false);

                    acierto=true;

                    if(toques>=20)
                        toques-=20;

                    clicks++;
                }
            }

        //Final
            if(clicks==6 && salir){
                salir=false;

                float delay = 1.8f; //retraso antes de la primera ejecución
                float seconds = 1;  //intervalo entre repeticiones

                // Runs once after 1.8 s. Its first action clears Timer.instance(), which cancels
                // both its own repeat and the countdown.
                Timer.schedule( new Timer.Task(){
                    @Override
                    public void run() {
                        Timer.instance().clear();

                        // With all six counted and acierto still false, every object was caught,
                        // so the score of 6 × 50 = 300 is replaced by 800.
                        if(!acierto)
                            toques=800;

                        game.setScreen(new YouGet(toques,game));
                    }
                }, delay, seconds);
            }

        // The batch is closed before the stage draws, so the stage actors layer over the
        // background and HUD. It is then reopened so the fairies draw over everything.
        batch.end();

        stage.draw();

        batch.begin();

        if(lanza1){
            lanza_hadas_1();
        }

        if(lanza2){
            lanza_hadas_2();
        }

        if(lanza3){
            lanza_hadas_3();
        }

        if(lanza4){
            lanza_hadas_4();
        }

        if(lanza5){
            lanza_hadas_5();
        }

        if(lanza6){
            lanza_hadas_6();
        }

        batch.end();
    }

    /**
     * Each frame's call draws fairy 1 and moves it upward. Every active fairy call adds to the
     * shared hadasStateTime, so two active fairies cycle their frames twice as fast.
     */
    public void lanza_hadas_1(){

        float deltaTime = Gdx.graphics.getDeltaTime();

        hadasStateTime += deltaTime;

        // The animation has four 0.2 s frames (1, 2, 3, 2) and loops every 0.8 s. This fairy is
        // drawn at 90x129.
        batch.draw(hadas[0].getKeyFrame(hadasStateTime), poshada1.x, poshada1.y,90,129);

        // Velocity grows by 1 per call, not per second, so the climb speeds up with frame rate. At
        // 60 fps, rising 800 units takes about 310 frames, roughly 5.2 s.
        velhada1.y+=1;

        poshada1.mulAdd(velhada1,deltaTime);

        // The flag stays set, and the fairy keeps being drawn, until it reaches y 900.
        if(poshada1.y>=900){
            lanza1=false;
        }
    }

    public void lanza_hadas_2(){

        float deltaTime = Gdx.graphics.getDeltaTime();

        hadasStateTime += deltaTime;

        // Same rise as fairy 1, drawn at 90x119 from ob2's catch point.
        batch.draw(hadas[1].getKeyFrame(hadasStateTime), poshada2.x, poshada2.y,90,119);

        velhada2.y+=1;

        poshada2.mulAdd(velhada2,deltaTime);

        if(poshada2.y>=900){
            lanza2=false;
        }
    }

    public void lanza_hadas_3(){
        float deltaTime = Gdx.graphics.getDeltaTime();

        hadasStateTime += deltaTime;

        // Same rise, drawn at 90x126 from ob3's catch point.
        batch.draw(hadas[2].getKeyFrame(hadasStateTime), poshada3.x, poshada3.y,90,126);

        velhada3.y+=1;

        poshada3.mulAdd(velhada3,deltaTime);

        if(poshada3.y>=900){
            lanza3=false;
        }
    }

    public void lanza_hadas_4(){
        float deltaTime = Gdx.graphics.getDeltaTime();

        hadasStateTime += deltaTime;

        // Same rise, drawn at 90x73 from ob4's catch point.
        batch.draw(hadas[3].getKeyFrame(hadasStateTime), poshada4.x, poshada4.y,90,73);

        velhada4.y+=1;

        poshada4.mulAdd(velhada4,deltaTime);

        if(poshada4.y>=900){
            lanza4=false;
        }
    }

    public void lanza_hadas_5(){
        float deltaTime = Gdx.graphics.getDeltaTime();

        hadasStateTime += deltaTime;

        // Same rise, drawn at 120x119 from ob5's catch point.
        batch.draw(hadas[4].getKeyFrame(hadasStateTime), poshada5.x, poshada5.y,120,119);

        velhada5.y+=1;

        poshada5.mulAdd(velhada5,deltaTime);

        if(poshada5.y>=900){
            lanza5=false;
        }
    }

    public void lanza_hadas_6(){
        float deltaTime = Gdx.graphics.getDeltaTime();

        hadasStateTime += deltaTime;

        // Same rise, drawn at 90x77 from ob6's catch point.
        batch.draw(hadas[5].getKeyFrame(hadasStateTime), poshada6.x, poshada6.y,90,77);

        velhada6.y+=1;

        poshada6.mulAdd(velhada6,deltaTime);

        if(poshada6.y>=900){
            lanza6=false;
        }
    }

    @Override
    public void resize(int width, int height) {
        // viewportHUD is read only by the null check below. The stage viewport is resized only
        // when the game returns a HUD viewport.
        viewportHUD = game.getViewportHUD();

        //asegurarse que hay un viewport de stage válido
        if (viewportHUD != null) {
            // The stage stretches the fixed virtual HUD size over the window; true re-centres its camera.
            stage.getViewport().update(width, height, true);
        }

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // This releases the screen's own fonts and textures and the minigame assets loaded in the
        // constructor. Render must not run after hide, because these textures are needed to draw.
        mBitmapFont.dispose();
        mBitmapFont1.dispose();
        texto.dispose();

        fondo.dispose();
        caramelo.dispose();
        // The clock texture has no field of its own, so it is reached through the region that
        // wraps it.
        clock.getTexture().dispose();

        Assets.DISPOSE_minijuego10();

        // Dispose Hadas
        hada1_1.dispose();
        hada1_2.dispose();
        hada1_3.dispose();
        hada2_1.dispose();
        hada2_2.dispose();
        hada2_3.dispose();
        hada3_1.dispose();
        hada3_2.dispose();
        hada3_3.dispose();
        hada4_1.dispose();
        hada4_2.dispose();
        hada4_3.dispose();
        hada5_1.dispose();
        hada5_2.dispose();
        hada5_3.dispose();
        hada6_1.dispose();
        hada6_2.dispose();
        hada6_3.dispose();
    }

    @Override
    public void dispose() {
        mBitmapFont.dispose();
        mBitmapFont1.dispose();
        texto.dispose();

        fondo.dispose();
        caramelo.dispose();

        // The Stage was built without a batch, so it owns one, and disposing the stage releases
        // that batch along with it.
        stage.dispose();

        //skin nunca se asigna en esta pantalla
        if (skin != null) {
            skin.dispose();
        }
    }
}
