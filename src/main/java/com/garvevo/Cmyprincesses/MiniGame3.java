/*
 * Runs a timed catching minigame as a libGDX screen. A Box2D player body slides left or right
 * toward each tap, and flowers spawn at the top and fall. Each flower that touches the player adds
 * 3 to the score, and each one that falls to y 100 takes 1 away, never below zero. The constructor
 * builds the HUD stage, the physics world with side walls, three rows of static fish obstacles and
 * a one-second countdown task; render then drives every frame. Fixture user-data tags link the
 * parts: "a" marks the player, "b" a falling flower, "c" a fish and "caught" a flower the contact
 * listener has scored. When the countdown ends, or the back key or return button is used, all
 * Timer tasks are cleared and the screen is switched.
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
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

import net.dermetfan.gdx.graphics.g2d.AnimatedBox2DSprite;
import net.dermetfan.gdx.graphics.g2d.AnimatedSprite;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * World coordinates match the 480 by 800 layout used for images, so Box2D positions and sizes here
 * are in the same units as the sprites and the unprojected touches.
 */
public class MiniGame3 implements Screen {

    Image base, s_disa, s_ena;
    /**
     * Half the 480-unit screen width, 240; the player starts at 240 - 25 = 215 and the tap hints
     * are placed around that point.
     */
    int mitad = 480 / 2;

    float MAX_VELOCITY = 26f;
    /**
     * Vertical offset for the player row: the player body starts at 86 + 100 = 186 and the hint
     * images at 86 + 60 = 146.
     */
    public float banner_bottom = 86f;

    public int seg = 0;
    protected Game game;

    /**
     * Length of the countdown in seconds; contador starts here and the timer task lowers it once
     * per tick.
     */
    static final int MAX_TIEMPO = 120;
    /**
     * tiempo counts rendered frames up to 30 between flower spawns; contador is the seconds left,
     * drawn over the clock.
     */
    public int tiempo, contador;
    /* variables for HUD */
    protected SpriteBatch batch;
    protected OrthographicCamera HUDCamera;
    private String submit;
    /**
     * Score: +3 per caught flower, -1 per flower that reaches y 100 while the score is at least 1;
     * handed to YouGet when time runs out.
     */
    public int toques;

    private Stage stage;                    //element of GUI
    private Rectangle viewportHUD;          //viewport

    /*
     * Icono del marcador
     */
    Texture caramelo;

    /*
     * Texture
     * */
    Image fondo, tap_i, tap_d, clock;

    //Physics object
    public World world;
    //p animation
    private TextureRegion tmp[][];
    private TextureRegion left[], right[];
    private Animation Aleft, Aright;

    public AnimatedSprite animatedSprite;
    AnimatedBox2DSprite animatedb2d;

    public AnimatedSprite flores;
    AnimatedBox2DSprite animatedb2d_flores;

    public AnimatedSprite peces;
    AnimatedBox2DSprite animatedb2d_peces;

    Body wallbody;

    BodyDef bodyDef;
    PolygonShape boxPoly;
    FixtureDef fd;
    Body body; //<--- player


    private Skin skin_b;//button skin
    private BitmapFont marcador;
    private BitmapFont mBitmapFont;
    //Aqui los tipos de objetos de cada zona
    public int v2[];
    Body cir_body, cir_body_1;
    /**
     * cir and box are overwritten by each call of createCircle and create_OBJ_CAEN, so they only
     * refer to the latest body made.
     */
    Body cir, box, boxGround;
    Matrix4 debugMatrix;
    Vector2 vel;
    float newX, newY;

    public MiniGame3(final Game g) {
        game = g;
        //Inicializar tiempos
        tiempo = 0;
        contador = MAX_TIEMPO;
        //Sonidos
        Assets.load_minijuego3();
        //HUD
        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();
        submit = "总数: ";

        toques = 0;

        /* create stage */
        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {

            // Clearing every task of the shared Timer first stops the countdown from calling
            // setScreen after this screen has been left.
            @Override
            public boolean keyDown(int keycode) {
				/* onBackPressed */
                if (keycode == Input.Keys.BACK) {
					/* remove all timers */
                    Timer.instance().clear();
                    game.setScreen(new MiniGamesList(game));
                }
                return super.keyDown(keycode);
            }
        };
        viewportHUD = game.getViewportHUD();

        // The stage receives all input, which is why the back key is handled in its keyDown
        // override; render separately polls justTouched for steering.
        Gdx.input.setInputProcessor(stage);
        /* input back button */
        Gdx.input.setCatchBackKey(true);

        /*
         * Cargar texture
         * */
        caramelo = new Texture("caramelo.png");
        caramelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fondo = new Image(Assets.mg3_fondo);
        fondo.setSize(480, 800);
        fondo.setPosition(0, 0);
        stage.addActor(fondo);

        // With mitad 240, tapx 50 and tapy 40, the left hint lands at x 35 and the right at x 315,
        // both at y 146, on either side of the player's start at x 215.
        float tapx = 50;
        float tapy = 40;
        /*
         * Izquierda
         */
        tap_i = new Image(Assets.tap_i);
        tap_i.setSize(100, 65);//Tamaño del asiento
        tap_i.setPosition(mitad - 25 - 100 - tapx - 30, banner_bottom + (100 - tapy));
        stage.addActor(tap_i);

        /*
         * Derecha
         */
        tap_d = new Image(Assets.tap_d);
        tap_d.setSize(100, 65);//Tamaño del asiento
        tap_d.setPosition(mitad - 25 + 50 + tapx, banner_bottom + (100 - tapy));
        stage.addActor(tap_d);

        /*
         * Animacion
         */
        tap_i.addAction(sequence(
                //1ra
                fadeIn(0.4f, Interpolation.fade),
                fadeOut(0.4f, Interpolation.fade),
                //2da
                fadeIn(0.4f, Interpolation.fade),
                fadeOut(0.4f, Interpolation.fade),
                //3ra
                fadeIn(0.4f, Interpolation.fade),
                fadeOut(0.4f, Interpolation.fade),
                removeActor()
        ));

        // Each hint blinks three times, 0.8 s per blink, and removes itself from the stage after
        // 2.4 s; both hints run at the same time.
        tap_d.addAction(sequence(
                //1ra
                fadeIn(0.4f, Interpolation.fade),
                fadeOut(0.4f, Interpolation.fade),
                //2da
                fadeIn(0.4f, Interpolation.fade),
                fadeOut(0.4f, Interpolation.fade),
                //3ra
                fadeIn(0.4f, Interpolation.fade),
                fadeOut(0.4f, Interpolation.fade),
                removeActor()
        ));

        /*
         * CLOCK
         * */

        clock = new Image(Assets.t_clock);
        clock.setSize(100, 100);
        // Pinned to the top-right corner at (380, 700); render draws the countdown digits over it
        // at (403, 765).
        clock.setPosition(480 - clock.getWidth(), 800 - clock.getHeight());
        stage.addActor(clock);

        //Physics world
        world = new World(new Vector2(0, -50), true);

        //Load animations and set them
        tmp = TextureRegion.split(Assets.movimplayer, Assets.movimplayer.getWidth() / 4, Assets.movimplayer.getHeight());//Mover de izquierda <---> derecha

        // The sheet is split into four equal frames in one row: frames 0 and 1 make the
        // left-facing loop, frames 2 and 3 the right-facing one.
        left = new TextureRegion[2];//libre ___ llena
        //Makes left animation:
        left[0] = tmp[0][0];//libre
        left[1] = tmp[0][1];//Llena

        //Makes right animation:
        right = new TextureRegion[2];
        right[0] = tmp[0][2];//libre
        right[1] = tmp[0][3];//Llena

        // Each animation alternates its two frames every 0.4 s in a loop; render swaps which one
        // the player sprite plays on each tap.
        Aleft = new Animation(0.4f, left);
        Aright = new Animation(0.4f, right);
        Aleft.setPlayMode(Animation.PlayMode.LOOP);
        Aright.setPlayMode(Animation.PlayMode.LOOP);
        animatedSprite = new AnimatedSprite(Aleft); //Inicia mirando hacia la izquierda
        //Create the physics according to the sprite
        animatedb2d = new AnimatedBox2DSprite(animatedSprite);
        // Draw size of the player sprite; AnimatedBox2DSprite.draw finds it through the body's
        // user data set below.
        animatedb2d.setSize(50, 91);

        /*
         * Flores
         */

        Animation anim2 = new Animation(1f, Assets.flores.getRegions());
        anim2.setPlayMode(Animation.PlayMode.LOOP);
        flores = new AnimatedSprite(anim2);
        animatedb2d_flores = new AnimatedBox2DSprite(flores);
        animatedb2d_flores.setSize(15, 15);

        /*
         * Pez
         * */
        Animation anim_pez = new Animation(1f, Assets.pez.getRegions());
        anim_pez.setPlayMode(Animation.PlayMode.LOOP);
        peces = new AnimatedSprite(anim_pez);
        animatedb2d_peces = new AnimatedBox2DSprite(peces);
        animatedb2d_peces.setSize(15, 15);

        //Left edge
        BodyDef body_l = new BodyDef();
        // Two static vertical edges at x 3 and x 477, spanning y 0 to 800, keep the player and the
        // bouncing flowers inside the 480-wide screen.
        body_l.type = BodyDef.BodyType.StaticBody;

        EdgeShape groundShape = new EdgeShape();
        groundShape.set(3, 0, 3, 800);
        FixtureDef w_left = new FixtureDef();
        w_left.shape = groundShape;
        w_left.density = 0f;//No te mueves
        w_left.friction = 0f;
        w_left.restitution = 0f;//Sin rebote

        wallbody = world.createBody(body_l);
        wallbody.createFixture(w_left);
        // The fixture keeps its own copy of the shape, so the shape can be disposed right after
        // createFixture.
        groundShape.dispose();

        //Right edge
        BodyDef body_r = new BodyDef();
        body_r.type = BodyDef.BodyType.StaticBody;

        EdgeShape groundShape_r = new EdgeShape();
        groundShape_r.set(477, 0, 477, 800);
        FixtureDef w_r = new FixtureDef();
        w_r.shape = groundShape_r;
        w_r.density = 0f;//No te mueves
        w_r.friction = 0f;
        w_r.restitution = 0f;//Sin rebote

        // wallbody is reassigned here and afterwards refers only to the right wall; the left wall
        // stays in the world.
        wallbody = world.createBody(body_r);
        wallbody.createFixture(w_r);
        groundShape_r.dispose();


        //Create the player_1
        bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        // The body position is the centre of the box, so the player is centred at (215, 186).
        bodyDef.position.set(mitad - 25, banner_bottom + 100);
        boxPoly = new PolygonShape();
        // setAsBox takes half-extents, so the collision box is 100 wide and 182 tall.
        boxPoly.setAsBox(50, 91);
        fd = new FixtureDef();
        fd.density = 0f;
        fd.friction = 0f;
        fd.restitution = 0f;
        fd.shape = boxPoly;
        body = world.createBody(bodyDef);
        body.createFixture(fd);
        //Set the body's user data:
        body.setUserData(animatedb2d);
        // Gravity scale 0, together with render forcing vertical velocity to 0 every frame, keeps
        // the player on its row.
        body.setGravityScale(0);

        MassData md = new MassData();
        md.mass = 10f;

        // The fixture has density 0 and so gives the body no mass, which is why the mass is
        // assigned explicitly here.
        body.setMassData(md);
        // Tag "a" is how postSolve recognises the player's fixture.
        body.getFixtureList().get(0).setUserData("a");

        boxPoly.dispose();
        TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();

        skin_b = Assets.skin_b;
        bt_return.up = skin_b.getDrawable("menu_up");
        bt_return.down = skin_b.getDrawable("menu_down");

        Button b_ret = new Button(bt_return);

        b_ret.setWidth(70);
        b_ret.setHeight(70);
        b_ret.setPosition(5, 725);
        b_ret.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Stops the countdown task before leaving, as the back-key handler does.
                Timer.instance().clear();
                Assets.playSound(Assets.click);
                game.setScreen(new MiniGamesList(game));
            }
        });
        stage.addActor(b_ret);

        // Cargar la fuente del marcador
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 38;
        marcador = generator.generateFont(parameter);
        marcador.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        marcador.setColor(1f, 0, 0, 1f);//Rojo BRILLANTE

        // Cargar la fuente de los textos
        FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter3 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter3.size = 25;
        // Every string drawn with mBitmapFont in render, including submit, must use only these
        // characters, or the glyphs that are not listed will be missing.
        parameter3.characters = "没抓到鱼 : 抓到鱼 总数 - 1 3";  //Solo los caracteres que se dibujan
        mBitmapFont = generator3.generateFont(parameter3);
        mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        mBitmapFont.setColor(.4f, 0, .4f, 1f);//MORADO

        // The fonts keep their generated textures, so both generators can be freed once the fonts
        // exist.
        generator.dispose(); //Ya no queremos usar el generator
        generator3.dispose(); //Ya no queremos usar el generator

        /*
         * Tres filas de peces
         * */
        int PosY = 700;
        // Three rows at y 700, 590 and 480. Each row gets fish in two of the three columns from a
        // fresh permutation, leaving one gap; e.g. {3,1,2} puts fish at x 390 and x 100 and leaves
        // x 230 open.
        for (int x = 0; x < 3; x++) {
            v2 = aleatorio();
            cir_body = createCircle(BodyDef.BodyType.StaticBody, v2[0], PosY, 0.3f, 0.4f, 0.2f);
            // Tag "c" marks a fish; postSolve does not score it, so flowers simply bounce off
            // fish.
            cir_body.getFixtureList().get(0).setUserData("c"); //primer circulo de la fila
            cir_body_1 = createCircle(BodyDef.BodyType.StaticBody, v2[1], PosY, 0.3f, 0.4f, 0.2f);
            cir_body_1.getFixtureList().get(0).setUserData("c"); //segundo circulo de la fila
            PosY = PosY - 110;
        }

        // Set before the first world.step in render, so no flower-player contact can be missed.
        createContactListener();

        //Cada segundo: cuenta atras con sonido de reloj
        float delay = 1; // seconds
        float seconds = 1;
        // Runs first after 1 s and then every second. With contador at 120, the tick at second 120
        // brings it to 0, and the tick at second 121 ends the game and hands the score to YouGet.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (contador == 0) {
                    // Clearing all tasks also stops this repeating task, so it cannot switch
                    // screens a second time.
                    Timer.instance().clear();
                    System.out.println("SALTA-----------------------------------");
                    //FINALIZAR JUEGO
                    game.setScreen(new YouGet(toques, game));
                } else {
                    Assets.playSound(Assets.mg3_clock);//Clock
                    contador--;
                }
            }
        }, delay, seconds);


    }

    /**
     * Creates a static fish circle of radius 15 in column posx 1, 2 or 3, mapped to x 100, 230 or
     * 390; any other value leaves x at 0. The shared fish sprite as user data makes
     * AnimatedBox2DSprite.draw render it.
     */
    private Body createCircle(BodyDef.BodyType type, int posx, float posy, float density, float friction, float restitution) {
        BodyDef def = new BodyDef();
        def.type = type;
        //columna 1..3 -> posicion x
        int POSX = 0;
        switch (posx) {
            case 1:
                POSX = 100;
                break;
            case 2:
                POSX = 230;
                break;
            case 3:
                POSX = 390;
                break;
        }

        def.position.set(POSX, posy);
        cir = world.createBody(def);

        MassData md1 = new MassData();
        md1.mass = 0;

        cir.setMassData(md1);

        CircleShape poly = new CircleShape();
        poly.setRadius(15);
        FixtureDef dfr = new FixtureDef();
        dfr.shape = poly;
        dfr.density = density;
        dfr.friction = friction;
        dfr.restitution = restitution;
        cir.createFixture(dfr);
        //Set the body's user data:
        cir.setUserData(animatedb2d_peces);
        poly.dispose();

        return cir;
    }

    /**
     * Spawns a falling dynamic circle at the top edge, y 800, with x in 20..449: Math.random() *
     * 430 lies in 0 up to below 430, the cast truncates it to 0..429, and 20 is added. Gravity
     * scale 10 on the world's -50 gives it -500 units/s² of gravity.
     */
    private Body create_OBJ_CAEN(BodyDef.BodyType type, float radio, float density, float friction, float restitution) {
        BodyDef def = new BodyDef();
        def.type = type;
        int Pos = (int) (Math.random() * 430) + 20;

        // Siempre se caera desde el top
        def.position.set(Pos, 800.0f);
        box = world.createBody(def);

        MassData md1 = new MassData();
        md1.mass = 0;

        box.setMassData(md1);

        box.setGravityScale(10);
        CircleShape poly = new CircleShape();
        poly.setRadius(radio);
        FixtureDef dfr = new FixtureDef();
        dfr.shape = poly;
        dfr.density = density;
        dfr.friction = friction;
        dfr.restitution = restitution;
        box.createFixture(dfr);
        //Set the body's user data:
        box.setUserData(animatedb2d_flores);
        poly.dispose();

        return box;
    }

    /**
     * Each frame steers the player, draws the stage, spawns flowers, draws sprites and HUD text,
     * removes finished flowers, and then steps the world by a fixed 1/60 s regardless of delta.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The player's current horizontal velocity is scaled by MAX_VELOCITY, capped at
        // MAX_VELOCITY, and reapplied below each frame unless a tap this frame replaces it with -1
        // or 1. Vertical velocity is always forced to 0, so the player only slides sideways.
        vel = body.getLinearVelocity();
        // Worked example: a tap sets 1, which becomes 26 on the next frame (1 * 26). It stays at
        // 26 after that because 26 * 26 is clamped back down, and a tap to the left gives -26 the
        // same way.
        vel.x = MathUtils.clamp(vel.x * MAX_VELOCITY, -MAX_VELOCITY, MAX_VELOCITY);
        //Usar la camara del HUD
        //****************HUD*****************
        game.useHUDCam();
        //*******************************
        stage.act(delta);
        stage.draw();

        //Crear objetos que caen cada 30 frames-------------------------------
        tiempo++;
        // Spawning counts render calls, not seconds, so a new flower appears every 30 frames. Each
        // flower has radius 30 and restitution 0.9 and is tagged "b" for scoring.
        if (tiempo >= 30) {
            tiempo = 0;
            // crearemos los objetos desde la parte superior
            boxGround = create_OBJ_CAEN(BodyDef.BodyType.DynamicBody, 30, 0f, 0.0f, 0.9f);
            boxGround.getFixtureList().get(0).setUserData("b");
        }

        if (Gdx.input.justTouched()) {
            //Toque, clic del mouse
            Vector3 touchPos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts screen pixels, whose y points down, into the HUD camera's coordinates, so
            // the tap can be compared with the player's x.
            HUDCamera.unproject(touchPos);
            //Vamos a elegir el movimiento del player a conveniencia
            Assets.playSound(Assets.mg3_bubble);
            newX = touchPos.x;
            System.out.println("++--+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+--oop-ppp---+-+-+-+-+-+-+-+-+-+-+-+-+-++--+");
            // A tap exactly at the player's x counts as left. Any touch, including one on the
            // return button, steers the player and plays the bubble sound.
            if (newX <= body.getPosition().x) {
                vel.x = -1;
                animatedSprite.setAnimation(Aleft);
            } else {
                vel.x = 1;
                animatedSprite.setAnimation(Aright);
            }

        }

        // Re-applying the chosen x with y 0 every frame is what holds the player on its row and
        // keeps its speed steady.
        body.setLinearVelocity(vel.x, 0);

        batch.begin();

        // Draws every body whose user data is an AnimatedBox2DSprite, positioned by that body: the
        // player, each fish and each flower.
        AnimatedBox2DSprite.draw(batch, world);
        // These fixed labels state the scoring rule; marcador draws the live score and the
        // countdown.
        mBitmapFont.draw(batch, "没抓到鱼: -1", 90, 790);
        mBitmapFont.draw(batch, "抓到鱼: 3", 90, 760);
        mBitmapFont.draw(batch, submit, 90, 730);
        marcador.draw(batch, Integer.toString(toques), 170, 730);
        batch.draw(caramelo, 220, 710, 40, 21);
        marcador.draw(batch, Integer.toString(contador), 403, 765);

        batch.end();

        /*
         * Eliminar objetos caidos----------------------------------------------------------
         * */
        // Eliminará los cuerpos que caigan por debajo de y = 100
        Array<Body> bodies = new Array<Body>();
        // The bodies are copied into a local array, so destroying them inside the loop does not
        // disturb the iteration. This runs outside world.step, where destroying bodies is allowed.
        world.getBodies(bodies);

        // The loop variable shadows the player field body. Every body created here has exactly one
        // fixture, so get(0) always exists and carries that body's tag.
        for (Body body : bodies) {
            if (body != null && body.getFixtureList().get(0).getUserData() != null && body.getFixtureList().get(0).getUserData().equals("b")) {
                // A flower at y 100 or lower is a miss: the score drops by 1 unless it is already
                // 0, and the body is removed.
                if (body.getPosition().y <= 100) {
                    if (toques >= 1) toques--;
                    body.setActive(false);
                    world.destroyBody(body); //Ya no se detecta la colision
                }
            } else if (body != null && "caught".equals(body.getFixtureList().get(0).getUserData())) {
                // Flowers scored in postSolve during the previous step are removed here, before
                // the next step could report them again.
                world.destroyBody(body);
            }
        }
        // Colision ---------------------------------------
        world.step(1 / 60f, 6, 2);

    }

    //Contact listener from box2d:
    private void createContactListener() {
        // Only postSolve acts; the other three callbacks are empty.
        world.setContactListener(new ContactListener() {
            @Override
            public void beginContact(Contact contact) {

            }

            @Override
            public void endContact(Contact contact) {

            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
                // If both fixtures were flowers, B's body wins, but then neither fixture is "a"
                // and nothing is scored.
                Body body = null;
                if(contact.getFixtureA() != null && contact.getFixtureA().getUserData() != null && contact.getFixtureA().getUserData().equals("b")) {
                    body = contact.getFixtureA().getBody();
                }
                if(contact.getFixtureB() != null && contact.getFixtureB().getUserData() != null && contact.getFixtureB().getUserData().equals("b")) {
                    body = contact.getFixtureB().getBody();
                }
                // Scores only a flower-player pair; flower-wall and flower-fish contacts fall
                // through. Retagging the flower as "caught" stops it matching "b", so further
                // contacts before its removal are not counted again.
                if (body != null && ((contact.getFixtureA() != null && contact.getFixtureA().getUserData() != null && contact.getFixtureA().getUserData().equals("a")) ||
                        (contact.getFixtureB() != null && contact.getFixtureB().getUserData() != null && contact.getFixtureB().getUserData().equals("a")))) {
                    //Aqui el toque del player
                    System.out.println("XXXXXXXX---XXXXXXXX: " + body.getUserData());
                    //获得更多的花朵----------------------------
                    Assets.playSound(Assets.mg3_flower);//游戏 - 碰撞
                    toques = toques + 3;//Correcto
                    // The world is locked inside this callback, so the flower is only marked
                    // here; render destroys it before the next step.
                    body.getFixtureList().get(0).setUserData("caught");
                }
            }
        });

    }

    @Override
    public void resize(int width, int height) {
        viewportHUD = game.getViewportHUD();
        // The stage viewport is updated only once the game has a HUD viewport; true recentres the
        // camera on the virtual area.
        if (viewportHUD != null) {
            stage.getViewport().update(width, height, true);
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
        // Releases this screen's assets, world, fonts and stage when it is replaced; the sounds
        // were loaded in the constructor by Assets.load_minijuego3.
        Assets.DISPOSE_minijuego3();
        caramelo.dispose();
        world.dispose();
        mBitmapFont.dispose();
        marcador.dispose();
        stage.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Frees the stage, skin, world, candy texture, the batch obtained from the game, and both
        // fonts.
        stage.dispose();
        skin_b.dispose();
        world.dispose();
        caramelo.dispose();
        batch.dispose();
        mBitmapFont.dispose();
        marcador.dispose();
        System.out.println("DISISISISIISISISISISISPPOOOOSEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE");
    }

    // Devuelve una permutacion aleatoria de las columnas 1..3
    public int[] aleatorio() {
        // Fisher-Yates shuffle of {1,2,3}: at step i a random j in 0..i is swapped into slot i,
        // and that slot is never touched again, so copying it at once yields the final
        // permutation. Example: j = 0 at i = 2 and j = 0 at i = 1 turn {1,2,3} into {3,2,1}, then
        // {2,3,1}.
        Random r = new Random();
        int original[] = new int[3];//Posicion original
        int shuffled[] = new int[3];//Posicion aleatoria
        for (int i = 0; i < original.length; i++) { //Empezar con cada cuadro en su posicion inicial
            original[i] = i + 1;
        }
        for (int i = original.length - 1; i >= 0; i -= 1) { // Mezclar, disminuyendo el rango
            int j = r.nextInt(i + 1);
            int temp = original[i];//Permuta
            original[i] = original[j];
            original[j] = temp;
            System.out.println(shuffled[i] = original[i]);
        }
        return shuffled;
    }
}
