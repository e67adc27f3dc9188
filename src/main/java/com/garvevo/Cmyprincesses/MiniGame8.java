/*
 * Runs a timed tap game on a libGDX Stage. Six pieces sit in a row at y 96, and tapping one sends
 * it spinning straight up toward TOPE while three targets slide back and forth across its path.
 * Each frame, render advances the stage and then tests every launched piece's rectangle against
 * the targets' current rectangles: a touch costs 10 points and removes the piece, and reaching
 * TOPE adds 50. Either outcome counts in clicks. When all six are resolved, or the one-second
 * countdown reaches zero, a Timer task clears the shared Timer and opens YouGet with the score.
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
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Iterator;

public class MiniGame8 implements Screen
{
    boolean moving=false;//false while a second finger touches the screen
    /**
     * Seconds per leg of each target's back-and-forth. The first target covers 378 units in 3 s
     * (about 126 per second), the second covers 188 in 2.6 s (about 72 per second) and the third
     * covers 378 in 2 s (189 per second).
     */
    float vel_d1 = 3f;
    float vel_d2 = 2.6f;
    float vel_d3 = 2.0f;
    /**
     * Seconds a launched piece takes to climb from y 96 to TOPE, which is 704 units, or about 469
     * units per second.
     */
    float vel1 = 1.5f;
    /**
     * Fixed heights of the three target rows. With a target height of 84, the rows span y 400 to
     * 484, 500 to 584 and 600 to 684, all inside a piece's climb from 96 to 800.
     */
    float posydiana = 400f, posydiana1 = 500, posydiana2 = 600;
    /**
     * Launched objects travel from y 96 up to this height, where the >= TOPE checks in render
     * catch them.
     */
    float TOPE = 800f;
    // key variables
    protected Game game;
    /**
     * toques is the score drawn next to the candy and handed to YouGet. clicks counts pieces that
     * have ended, either by touching a target or by reaching TOPE, and the game finishes once it
     * reaches 6.
     */
    int toques, clicks;
    /**
     * Seconds left on the clock drawn at the top right. It starts at MAX_TIEMPO and is decremented
     * once per tick by the Timer task scheduled in the constructor.
     */
    public int contador;
    /**
     * acierto stays true until any piece touches a target, and it decides whether the run is
     * scored as 2000. salir stays true until the finishing task is scheduled, so render schedules
     * that task only once even though clicks remains 6 on later frames.
     */
    boolean acierto, salir;
    /**
     * The countdown takes 90 one-second ticks, and the screen changes on the tick that finds
     * contador at 0, about 91 s after construction.
     */
    static final int MAX_TIEMPO=90;
    // managing the sprites
    protected SpriteBatch batch;
    protected OrthographicCamera HUDCamera;
    /**
     * A piece is added to its list on the tap, and its loop in render hit-tests it only while it
     * is listed. A hit removes it from the list; a piece that reaches TOPE stays listed but is
     * parked at (0,0), below every target row.
     */
    ArrayList<Image> mocos1, mocos2, mocos3, mocos4, mocos5, mocos6;
    private Stage stage;
    private Rectangle viewportHUD;
    Texture fondo, caramelo;
    private Skin skin, skin_b;
    private BitmapFont mBitmapFont, texto;
    /**
     * Each holds the element its matching loop in render has just read, so that element can be
     * removed from the stage on a hit.
     */
    Image b, b2, b3, b4, b5, b6;
    //d1
    Image diana;
    /**
     * The target rectangles are rebuilt from the images' current positions inside the loops in
     * render, because the MoveToActions move only the images; the values set in the constructor
     * are just starting values.
     */
    Rectangle m1;
    MoveToAction ma1,ma2;
    //d2
    Image diana1;
    Rectangle m2;
    MoveToAction ma1_1,ma2_1;
    //d3
    Image diana2;
    Rectangle m3;
    MoveToAction ma1_2,ma2_2;
    //signo M1
    Image ob1;
    /**
     * py is the shared launch height of 96 for all six pieces. Each pNx is also the x used by that
     * piece's moveTo, so every piece rises straight up.
     */
    float p1x, py;
    Rectangle r1;
    //signo M2
    Image ob2;
    float p2x;
    Rectangle r2;
    //signo M3
    Image ob3;
    float p3x;
    Rectangle r3;
    //signo M4
    Image ob4;
    float p4x;
    Rectangle r4;
    //signo M5
    Image ob5;
    float p5x;
    Rectangle r5;
    //signo M6
    Image ob6;
    float p6x;
    Rectangle r6;
    Image tap_u; //img de tap
    TextureRegion clock;
    private BitmapFont mBitmapFont1;
    Iterator<Image> mocos1Iterator, mocos2Iterator, mocos3Iterator, mocos4Iterator, mocos5Iterator, mocos6Iterator;
    Timer t1;

    /**
     * Builds the whole scene up front: assets, the stage as input processor, fonts, three moving
     * targets, six tappable pieces, the tap hint and the countdown. The countdown runs on the
     * shared Timer instance until something clears it.
     */
    public MiniGame8(Game game1) //cte
    {
        // Runs before any Assets image field below is read.
        Assets.load_minijuego8();

        game = game1;
        toques = 0;
        contador = MAX_TIEMPO;
        clicks = 0;
        acierto = true;
        salir = true;

        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();
        mocos1 = new ArrayList<Image>();
        mocos2 = new ArrayList<Image>();
        mocos3 = new ArrayList<Image>();
        mocos4 = new ArrayList<Image>();
        mocos5 = new ArrayList<Image>();
        mocos6 = new ArrayList<Image>();
        // create a Stage that returns to the mini games list on back
        stage = new Stage( new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())){
            @Override
            public boolean keyDown(int keyCode) {
                if(keyCode == Input.Keys.BACK)
                {
                    // Clears every task on the shared Timer, the countdown included, before
                    // switching, so no task can later call setScreen on the screen that follows.
                    Timer.instance().clear();
                    game.setScreen(new MiniGamesList(game));

                }
                // The key is still passed to the stage so its normal key handling runs.
                return super.keyDown(keyCode);
            }
        };
        viewportHUD=game.getViewportGAME();
        // Routes touches to the stage, which is what makes the return button and the six pieces'
        // click listeners receive taps.
        Gdx.input.setInputProcessor( stage );
        // Keeps the BACK key from closing the app, so the keyDown override above receives it.
        Gdx.input.setCatchBackKey(true);

        fondo = new Texture("mg8_fondo.png");
        fondo.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        caramelo =new Texture("caramelo.png");
        caramelo.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        //Create a Button widget
        TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();
        skin_b= Assets.skin_b;
        bt_return.up=skin_b.getDrawable("menu_up");
        bt_return.down=skin_b.getDrawable("menu_down");

        // change the size of the button
        final Button b_ret=new Button(bt_return);
        b_ret.setWidth(70);
        b_ret.setHeight(70);
        // At 70 by 70 and position (5, 710), the button sits in the top-left corner with its top
        // edge at 780.
        b_ret.setPosition(5,710);

        b_ret.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.click);
                Timer.instance().clear();
                game.setScreen(new MiniGamesList(game));
            }
        });
        stage.addActor(b_ret);



        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 24;
        // The generated font keeps its own texture, so the generator can be disposed once all
        // fonts from it are made.
        mBitmapFont = generator.generateFont(parameter);
        mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        mBitmapFont.setColor(1f, 0f, 0f, 1);
        //fuente buena
        FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter3 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Glyphs are generated only for these characters, so any other character passed to
        // texto.draw would not appear. The labels drawn in render must stay within this set.
        parameter3.characters = "成功 失败 成功总数 : 1 5 0 - 2";
        parameter3.size = 20;
        texto = generator3.generateFont(parameter3);
        texto.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        texto.setColor(1f, 0f, 0f, 1);

        generator.dispose();

        generator3.dispose();


        //creacion de las dianas
        //d1
        diana= new Image(Assets.oba1);
        diana.setSize(100,84);
        diana.setPosition(2,posydiana);
        m1= new Rectangle(2,posydiana,diana.getWidth(),diana.getHeight());

        // The sequence first moves to the start point. The first cycle therefore begins with
        // vel_d1 seconds of standing still at x 2, and in later cycles ma1 carries the target back
        // from x 380. forever repeats the pair for the life of the screen.
        ma1= new MoveToAction();
        ma1.setPosition(2,posydiana);//1 izquierda
        ma1.setDuration(vel_d1);
        ma2= new MoveToAction();
        ma2.setPosition(380,posydiana);//2 derecha
        ma2.setDuration(vel_d1);

        diana.addAction(Actions.forever(Actions.sequence(ma1, ma2)));

        stage.addActor(diana);

        //d2
        diana1= new Image(Assets.oba2);
        diana1.setSize(100,84);
        diana1.setPosition(190,posydiana1);
        m2= new Rectangle(190,posydiana1,diana1.getWidth(),diana1.getHeight());


        ma1_1= new MoveToAction();
        ma1_1.setPosition(190,posydiana1);
        ma1_1.setDuration(vel_d2);
        ma2_1= new MoveToAction();
        // Math.random() is below 1, so Pos is 0 or 1. A 0 gives cv 2, and diana1 swings left from
        // its start at 190; a 1 gives cv 380, and it swings right. The choice is made once per
        // screen.
        int Pos = (int) ((Math.random()*2)+0);
        int cv;
        if (Pos==0){
            cv=2;
        }else if(Pos==1){
            cv=380;
        }else{cv=380;}
        ma2_1.setPosition(cv,posydiana1);
        ma2_1.setDuration(vel_d2);

        diana1.addAction(Actions.forever(Actions.sequence(ma1_1, ma2_1)));

        stage.addActor(diana1);

        //d3
        diana2= new Image(Assets.oba3);
        diana2.setSize(100,84);
        diana2.setPosition(380,posydiana2);
        m3= new Rectangle(380,posydiana2,diana2.getWidth(),diana2.getHeight());


        ma1_2= new MoveToAction();
        // diana2 starts at the right end and swings to x 2, the opposite direction from diana.
        ma1_2.setPosition(380,posydiana2);
        ma1_2.setDuration(vel_d3);
        ma2_2= new MoveToAction();
        ma2_2.setPosition(2,posydiana2);
        ma2_2.setDuration(vel_d3);

        diana2.addAction(Actions.forever(Actions.sequence(ma1_2, ma2_2)));

        stage.addActor(diana2);


        //collision de rectangulos en lugar de circulos
        int espacio = 5;
        //signo M1
        ob1 = new Image(Assets.lb1);
        ob1.setSize(75, 43);
        // 163 = 240 − 75 − 2, so ob1's right edge sits at 238, two units left of x 240.
        p1x = 240 - ob1.getWidth() - 2;
        py = 96;
        ob1.setPosition(p1x, py);
        // A centred origin makes the endless rotateBy spin the piece about its middle rather than
        // its corner.
        ob1.setOrigin(ob1.getWidth() / 2, ob1.getHeight() / 2);

        // r1 only keeps the size and starting point; render moves it to ob1's current position
        // before every test.
        r1 = new Rectangle(p1x, py, ob1.getWidth(), ob1.getHeight());//permite colisionar

        ob1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Adding ob1 to mocos1 is what starts hit testing for it in render.
                mocos1.add(ob1);

                Assets.playSound(Assets.mg8_boome);

                // The moveTo ends after vel1 seconds exactly at TOPE, where render scores the
                // piece. The forever rotation never completes, so the piece keeps spinning for as
                // long as the stage acts on it.
                ob1.addAction(Actions.sequence
                        (
                                Actions.parallel
                                        (
                                                Actions.moveTo(p1x, TOPE, vel1),
                                                Actions.forever(Actions.rotateBy(90, 0.08f))
                                        )
                        ));

                // Clearing the listeners makes the tap one-shot, so a second tap cannot add ob1 to
                // mocos1 again or restart the move.
                ob1.clearListeners();
            }
        });

        stage.addActor(ob1);

        //signo M2
        ob2 = new Image(Assets.lb2);
        ob2.setSize(75, 43);
        // 83 = 163 − 75 − 5.
        p2x = p1x - ob2.getWidth() - espacio;
        py = 96;
        ob2.setPosition(p2x, py);
        ob2.setOrigin(ob2.getWidth() / 2, ob2.getHeight() / 2);

        r2 = new Rectangle(p2x, py, ob2.getWidth(), ob2.getHeight());//permite colisionar

        ob2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mocos2.add(ob2);
                Assets.playSound(Assets.mg8_boome);

                ob2.addAction(Actions.sequence
                        (
                                Actions.parallel
                                        (
                                                Actions.moveTo(p2x, TOPE, vel1),
                                                Actions.forever(Actions.rotateBy(90, 0.08f))
                                        )
                        ));

                ob2.clearListeners();
            }
        });

        stage.addActor(ob2);

        //signo M3
        ob3 = new Image(Assets.lb3);
        ob3.setSize(75, 43);
        // 3 = 83 − 75 − 5, so the left group covers x 3 to 238.
        p3x = p2x - ob3.getWidth() - espacio;
        py = 96;
        ob3.setPosition(p3x, py);
        ob3.setOrigin(ob3.getWidth() / 2, ob3.getHeight() / 2);

        r3 = new Rectangle(p3x, py, ob3.getWidth(), ob3.getHeight());//permite colisionar

        ob3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                mocos3.add(ob3);

                Assets.playSound(Assets.mg8_boome);

                ob3.addAction(Actions.sequence
                        (
                                Actions.parallel
                                        (
                                                Actions.moveTo(p3x, TOPE, vel1),
                                                Actions.forever(Actions.rotateBy(90, 0.08f))
                                        )
                        ));

                ob3.clearListeners();
            }
        });

        stage.addActor(ob3);

        //signo M4
        ob4 = new Image(Assets.lb4);
        ob4.setSize(75, 43);
        // 242 leaves a 4-unit gap after ob1's right edge at 238, splitting the row into two groups
        // of three.
        p4x = 242;
        py = 96;
        ob4.setPosition(p4x, py);
        ob4.setOrigin(ob4.getWidth() / 2, ob4.getHeight() / 2);

        r4 = new Rectangle(p4x, py, ob4.getWidth(), ob4.getHeight());//permite colisionar

        ob4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                mocos4.add(ob4);

                Assets.playSound(Assets.mg8_boome);

                ob4.addAction(Actions.sequence
                        (
                                Actions.parallel
                                        (
                                                Actions.moveTo(p4x, TOPE, vel1),
                                                Actions.forever(Actions.rotateBy(90, 0.08f))
                                        )
                        ));

                ob4.clearListeners();
            }
        });

        stage.addActor(ob4);

        //signo M5
        ob5 = new Image(Assets.lb5);
        ob5.setSize(75, 43);
        // 322 = 242 + 75 + 5.
        p5x = p4x + ob5.getWidth() + espacio;
        py = 96;
        ob5.setPosition(p5x, py);
        ob5.setOrigin(ob5.getWidth() / 2, ob5.getHeight() / 2);

        r5 = new Rectangle(p5x, py, ob5.getWidth(), ob5.getHeight());//permite colisionar

        ob5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                mocos5.add(ob5);

                Assets.playSound(Assets.mg8_boome);

                ob5.addAction(Actions.sequence
                        (
                                Actions.parallel
                                        (
                                                Actions.moveTo(p5x, TOPE, vel1),
                                                Actions.forever(Actions.rotateBy(90, 0.08f))
                                        )
                        ));

                ob5.clearListeners();
            }
        });

        stage.addActor(ob5);

        //signo M6
        ob6 = new Image(Assets.lb6);
        ob6.setSize(75, 43);
        // 402 = 322 + 75 + 5, which puts ob6's right edge at 477.
        p6x = p5x + ob6.getWidth() + espacio;
        py = 96;
        ob6.setPosition(p6x, py);
        ob6.setOrigin(ob6.getWidth() / 2, ob6.getHeight() / 2);

        r6 = new Rectangle(p6x, py, ob6.getWidth(), ob6.getHeight());//permite colisionar

        ob6.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mocos6.add(ob6);

                Assets.playSound(Assets.mg8_boome);

                ob6.addAction(Actions.sequence
                        (
                                Actions.parallel
                                        (
                                                Actions.moveTo(p6x, TOPE, vel1),
                                                Actions.forever(Actions.rotateBy(90, 0.08f))
                                        )
                        ));

                ob6.clearListeners();
            }
        });

        stage.addActor(ob6);

        tap_u = new Image(Assets.tap_u);
        tap_u.setSize(80, 100);
        // Places the hint at (133, 58): 30 units left of ob1 and overlapping it from below,
        // pointing at the first piece.
        tap_u.setPosition(ob1.getX() - 30, ob1.getY() - ob1.getHeight() + 5);

        // Added after the pieces, so the stage draws it on top of them. Its six 0.4 s fades last
        // 2.4 s, and then it removes itself.
        stage.addActor(tap_u);

        //actions to the img of tap: blink three times, then remove it
        tap_u.addAction
                (
                        Actions.sequence
                                (
                                        Actions.fadeIn(0.4f, Interpolation.fade),
                                        Actions.fadeOut(0.4f, Interpolation.fade),
                                        Actions.fadeIn(0.4f, Interpolation.fade),
                                        Actions.fadeOut(0.4f, Interpolation.fade),
                                        Actions.fadeIn(0.4f, Interpolation.fade),
                                        Actions.fadeOut(0.4f, Interpolation.fade),
                                        Actions.removeActor()
                                )
                );

        //Contador
        Texture reloj = new Texture("clock.png");
        reloj.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Kept as a region; hide disposes the underlying texture through it.
        clock = new TextureRegion(reloj);
        FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter1 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter1.size = 38;
        mBitmapFont1 = generator1.generateFont(parameter1);
        mBitmapFont1.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        generator1.dispose();
        mBitmapFont1.setColor(1, 1, 1, 1);
        // countdown timer
        float delay = 1; // seconds
        float seconds = 1;
        // The first run comes after 1 s, then one run every second. Each tick plays the clock
        // sound and decrements contador. The tick that finds 0 clears the Timer and opens YouGet
        // with the current score, whatever the state of the pieces.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run()
            {
                if(contador==0){
                    Timer.instance().clear();
                    game.setScreen(new YouGet(toques, game));
                }else {
                    Assets.playSound(Assets.mg3_clock);
                    contador--;
                }
            }
        }, delay, seconds);
        t1= new Timer();
    }

    /**
     * Each frame clears the screen, advances the stage, draws the HUD with the shared batch,
     * resolves each launched piece, checks for the end of the game and finally draws the stage on
     * top.
     */
    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(0, 0, 0, 1); //color of background
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
        //stopping a stroke when the touchscreen is touched with multiple fingers
        if (Gdx.input.isTouched(1)){moving=false;}
        else{moving=true;}

        // Acting first moves the targets and pieces for this frame, so the rectangles rebuilt
        // below match what is about to be drawn.
        stage.act(delta);
        // Draw buttons
        game.useHUDCam();//select camera
        HUDCamera.update();

        batch.begin();//draw the contents

        batch.setProjectionMatrix(HUDCamera.combined);

        //DRAW ELEMENTS
        batch.draw(fondo,0, 0);

        // The HUD occupies the strip above y 700: candy icon, score at x 160, three fixed labels
        // and the clock showing contador.
        batch.draw(caramelo, 80,750, 70, 37);
        mBitmapFont.draw(batch, Integer.toString(toques), 160,780);
        // The digits in these labels match the rules coded below: +50 for each piece reaching
        // TOPE, −10 for each hit and 2000 for a run with no hits.
        texto.draw(batch, "1 成功: 50", 220,790);
        texto.draw(batch, "1 失败: -10", 220,770);
        texto.draw(batch, "成功总数: 2000", 220,750);

        batch.draw(clock, 380,700, 100, 100);
        mBitmapFont1.draw(batch, Integer.toString(contador), 403,765);


        //choque moco y herramienta
        mocos1Iterator = mocos1.iterator();

        while (mocos1Iterator.hasNext()) //mocos1
        {
            b = mocos1Iterator.next();
            r1.setPosition(ob1.getX(), ob1.getY());
            m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
            m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
            m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
            if (r1.overlaps(m1) || r1.overlaps(m2) || r1.overlaps(m3)) {
                // The guard keeps the score from going below 0. Scores change only in steps of +50
                // and −10, so any positive score is at least 10.
                if (toques > 0)
                    toques -= 10;
                acierto = false;
                Assets.playSound(Assets.mg8_ohmy);
                // A removed actor is no longer acted on, so its moveTo stops short of TOPE. The
                // piece is then counted only once, here.
                b.remove();
                mocos1Iterator.remove();
                clicks++;
            }
        }
        // The moveTo ends at exactly TOPE, so >= is what catches the arrival. Moving ob1 to (0,0)
        // drops y below TOPE, and the finished moveTo no
        // longer sets the position, so the 50 points and the click are added only once.
        if (ob1.getY() >= TOPE)
        {
            Assets.playSound(Assets.mg8_yes);
            ob1.setPosition(0, 0);
            // Hidden and parked at (0,0), below every target row, so the hit test that still runs
            // for it can never fire.
            ob1.setVisible(false);
            toques += 50;
            clicks++;
        }

        // Same resolution as for ob1, using r2, mocos2 and ob2: a hit costs 10 and removes the
        // piece, and reaching TOPE adds 50.
        mocos2Iterator = mocos2.iterator();

        while (mocos2Iterator.hasNext()) //mocos2
        {
            b2 = mocos2Iterator.next();
            r2.setPosition(ob2.getX(), ob2.getY());
            m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
            m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
            m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
            if (r2.overlaps(m1) || r2.overlaps(m2) || r2.overlaps(m3)) {
                if (toques > 0)
                    toques -= 10;
                acierto = false;
                Assets.playSound(Assets.mg8_ohmy);
                b2.remove();
                mocos2Iterator.remove();
                clicks++;
            }
        }
        if (ob2.getY() >= TOPE)
        {
            Assets.playSound(Assets.mg8_yes);
            ob2.setPosition(0, 0);
            ob2.setVisible(false);
            toques += 50;
            clicks++;
        }

        // Same resolution for ob3 with r3 and mocos3.
        mocos3Iterator = mocos3.iterator();

        while (mocos3Iterator.hasNext()) //mocos3
        {
            b3 = mocos3Iterator.next();
            r3.setPosition(ob3.getX(), ob3.getY());
            m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
            m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
            m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
            if (r3.overlaps(m1) || r3.overlaps(m2) || r3.overlaps(m3)) {
                if (toques > 0)
                    toques -= 10;
                acierto = false;
                Assets.playSound(Assets.mg8_ohmy);
                b3.remove();
                mocos3Iterator.remove();
                clicks++;
            }
        }
        if (ob3.getY() >= TOPE)
        {
            Assets.playSound(Assets.mg8_yes);
            ob3.setPosition(0, 0);
            ob3.setVisible(false);
            toques += 50;
            clicks++;
        }

        // Same resolution for ob4 with r4 and mocos4.
        mocos4Iterator = mocos4.iterator();

        while (mocos4Iterator.hasNext()) //mocos4
        {
            b4 = mocos4Iterator.next();
            r4.setPosition(ob4.getX(), ob4.getY());
            m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
            m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
            m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
            if (r4.overlaps(m1) || r4.overlaps(m2) || r4.overlaps(m3)) {
                if (toques > 0)
                    toques -= 10;
                acierto = false;
                Assets.playSound(Assets.mg8_ohmy);
                b4.remove();
                mocos4Iterator.remove();
                clicks++;
            }
        }
        if (ob4.getY() >= TOPE)
        {
            Assets.playSound(Assets.mg8_yes);
            ob4.setPosition(0, 0);
            ob4.setVisible(false);
            toques += 50;
            clicks++;
        }

        // Same resolution for ob5 with r5 and mocos5.
        mocos5Iterator = mocos5.iterator();

        while (mocos5Iterator.hasNext()) //mocos5
        {
            b5 = mocos5Iterator.next();
            r5.setPosition(ob5.getX(), ob5.getY());
            m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
            m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
            m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
            if (r5.overlaps(m1) || r5.overlaps(m2) || r5.overlaps(m3)) {
                if (toques > 0)
                    toques -= 10;
                acierto = false;
                Assets.playSound(Assets.mg8_ohmy);
                b5.remove();
                mocos5Iterator.remove();
                clicks++;
            }
        }
        if (ob5.getY() >= TOPE)
        {
            Assets.playSound(Assets.mg8_yes);
            ob5.setPosition(0, 0);
            ob5.setVisible(false);
            toques += 50;
            clicks++;
        }

        // Same resolution for ob6 with r6 and mocos6.
        mocos6Iterator = mocos6.iterator();

        while (mocos6Iterator.hasNext()) //mocos6
        {
            b6 = mocos6Iterator.next();
            r6.setPosition(ob6.getX(), ob6.getY());
            m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
            m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
            m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
            if (r6.overlaps(m1) || r6.overlaps(m2) || r6.overlaps(m3)) {
                if (toques > 0)
                    toques -= 10;
                acierto = false;
                Assets.playSound(Assets.mg8_ohmy);
                b6.remove();
                mocos6Iterator.remove();
                clicks++;
            }
        }
        if (ob6.getY() >= TOPE)
        {
            Assets.playSound(Assets.mg8_yes);
            ob6.setPosition(0, 0);
            ob6.setVisible(false);
            toques += 50;
            clicks++;
        }

        // Fires on the frame where clicks first equals 6, and salir then blocks rescheduling. The
        // task clears the Timer on its first run, so neither its repeat nor the countdown runs
        // again.
        if (clicks == 6 && salir) // all six launched and resolved: finish the game
        {
            salir = false;
            float delay = 1; // seconds
            float seconds = 1;
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    Timer.instance().clear();
                    if (acierto)  // no target was hit: full score
                    {
                        // Six pieces reaching TOPE give 300, which a run with no hits replaces
                        // with 2000. Two successes, then a hit, then three successes give 100 − 10
                        // + 150 = 240, which is kept as is.
                        toques = 2000;
                    }
                    game.setScreen(new YouGet(toques, game));
                }
            }, delay, seconds);
        }

        // Ended before stage.draw, because the stage begins its own batch.
        batch.end();//end drawing content

        //draw stage
        stage.draw();

    }

    @Override
    public void resize(int width, int height)
    { //called automatically when initialized with the width and height of our window
        // update the new size viewport
        viewportHUD = game.getViewportHUD();
        // getViewportHUD serves only as a null check; it is the stage's own viewport that gets
        // updated, with its camera recentred.
        if (viewportHUD != null) {
            stage.getViewport().update(width, height, true);
        }
    }

    @Override

    public void show() {
    }  //called automatically every time the screen is reactivated

    @Override

    public void hide()
    {
        // Releases what the constructor created: three fonts, the background, candy and clock
        // textures, and the minigame asset set.
        mBitmapFont.dispose();
        mBitmapFont1.dispose();
        texto.dispose();
        fondo.dispose();
        caramelo.dispose();
        clock.getTexture().dispose();
        Assets.DISPOSE_minijuego8();
    } //called automatically when a screen is executed in the background

    @Override

    public void pause() {
    }

    @Override

    public void resume() {
    }

    @Override


    public void dispose() //called automatically when the application is closed, removes all memory not required
    {
        // Also disposes the stage, which frees the batch it created for itself. skin is never
        // assigned in this class, so the null check skips it.
        mBitmapFont.dispose();
        mBitmapFont1.dispose();
        texto.dispose();
        fondo.dispose();
        caramelo.dispose();
        stage.dispose();
        if (skin != null)
            skin.dispose();
    }
}
