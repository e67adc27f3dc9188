/*
 * Runs a tap-to-fly side-scroller as a libGDX Screen. The constructor loads textures and fonts,
 * places five obstacles through resetWorld and starts a one-second countdown task. Each render
 * call then advances the stage, moves the fairy and the obstacles in updateWorld, and draws the
 * world and the HUD in drawWorld. Hitting an obstacle or leaving the vertical bounds ends the run
 * and shows YouGet with the score one second later; if the countdown reaches zero first, YouGet
 * gets 500 instead. The Back key returns to MiniGamesList, and hide frees the textures and fonts
 * the screen created.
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
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MiniGame4 implements Screen {

    /**
     * Starting countdown value in seconds. The timer task checks for zero before it decrements, so
     * the switch to YouGet happens on the 121st tick, about 121 seconds after construction.
     */
    static final int MAX_TIEMPO = 120;
    private SpriteBatch batch1;
    OrthographicCamera camera;
    Texture reloj;
    public Game game;
    public int contador;
    private SpriteBatch batch;
    OrthographicCamera HUDCamera;
    ShapeRenderer shapeRenderer;
    OrthographicCamera uiCamera;
    private Stage stage;
    private Rectangle viewportHUD;
    Texture caramelo;

    Texture background;
    Texture suelo;
    TextureRegion ground;
    TextureRegion ceiling;
    Texture arbol;
    TextureRegion rock;
    TextureRegion rockDown;
    Texture tap_u;
    Texture frame1;
    Texture frame2;
    Texture frame3;
    Animation<TextureRegion> plane;
    TextureRegion clock;

    /**
     * x where the pair of ground and ceiling tiles starts; updateWorld moves it forward one tile
     * width at a time so the two tiles keep covering the camera.
     */
    float groundOffsetX = 0;

    Vector2 planePosition = new Vector2();
    Vector2 planeVelocity = new Vector2();
    /**
     * Elapsed seconds fed to plane.getKeyFrame; four 0.2 s frames in LOOP mode repeat every 0.8 s.
     */
    float planeStateTime = 0;

    /**
     * Added to planeVelocity once per updateWorld call, not scaled by delta, so -20 is a change in
     * vertical speed per frame.
     */
    Vector2 gravity = new Vector2();

    Array<Rock> rocks = new Array<Rock>();

    GameState gameState = GameState.Start;
    /**
     * Goes up by 2 for each obstacle the fairy passes; it is overwritten with 500 when the
     * countdown runs out.
     */
    int score = 0;

    /**
     * Reused every frame as the fairy's hit box (rect1) and the current obstacle's hit box
     * (rect2), so no boxes are allocated per frame.
     */
    Rectangle rect1 = new Rectangle();
    Rectangle rect2 = new Rectangle();

    /**
     * y at which the background, the ground tiles and standing obstacles are drawn, so the world
     * starts 87 units above the bottom.
     */
    int limite_banner = 87;
    /**
     * Set once the obstacle art has been swapped in render; hide relies on it to dispose the extra
     * texture only when it was loaded.
     */
    boolean entra=false;

    public int seg = 0;
    /**
     * Frame counter for the blinking tap hint; it only advances while the state is Start.
     */
    int conta=0;

    public MiniGame4(final Game game) {


        this.game = game;
        this.contador = MAX_TIEMPO;

        // Paired with Assets.DISPOSE_minijuego4 in hide.
        Assets.load_minijuego4();

        // The batch comes from Game and is not disposed by this screen.
        batch = game.getSpritebatch();
        HUDCamera = new OrthographicCamera();
        HUDCamera.setToOrtho(false, game.getVirtualWidthHUD(), game.getVirtualHeightHUD());

        shapeRenderer = new ShapeRenderer();

        uiCamera = new OrthographicCamera();
        uiCamera.setToOrtho(false, game.getVirtualWidthHUD(), game.getVirtualHeightHUD());
        uiCamera.update();


        // On Back, queues a run action so the screen switch happens during the next stage.act,
        // which render checks right after calling it.
        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {
            @Override
            public boolean keyDown(int keyCode) {
                switch (keyCode) {
                    case Input.Keys.BACK:
                        Assets.playSound(Assets.click);
                        MiniGame4.this.stage.addAction(Actions.sequence(Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing the shared Timer cancels the countdown task so it
                                // cannot switch screens again after leaving.
                                Timer.instance().clear();
                                game.setScreen(new MiniGamesList(game));
                            }
                        })));
                        break;
                    default:
                        break;
                }
                return super.keyDown(keyCode);
            }
        };

        viewportHUD = game.getViewportGAME();
        // With the stage as input processor and the back key caught, a Back press reaches keyDown
        // instead of leaving the app.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);



        caramelo = new Texture("caramelo.png");
        caramelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        background = new Texture("mg4_fondo.png");
        background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        suelo = new Texture("mg4_suelo.png");
        suelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        ground = new TextureRegion(suelo);
        // The ceiling shares the suelo texture; flipping both axes draws it upside down and
        // mirrored along the top edge.
        ceiling = new TextureRegion(ground);
        ceiling.flip(true, true);

        arbol = new Texture("mg4_arbol.png");
        arbol.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        rock = new TextureRegion(arbol);
        // Shares the tree texture, flipped vertically for obstacles that hang from the top.
        rockDown = new TextureRegion(rock);
        rockDown.flip(false, true);

        tap_u = new Texture("tap_u.png");
        tap_u.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        frame1 = new Texture("hada1.png");
        frame1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frame2 = new Texture("hada2.png");
        frame2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frame3 = new Texture("hada3.png");
        frame3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Frames play 1, 2, 3, 2 so the loop swings back instead of jumping from frame 3 to frame
        // 1.
        plane = new Animation<TextureRegion>(0.2f, new TextureRegion(frame1), new TextureRegion(frame2), new TextureRegion(frame3),
                new TextureRegion(frame2));
        plane.setPlayMode(Animation.PlayMode.LOOP);

        // resetWorld reads rock's height, so it must run after rock is created.
        resetWorld();

        Texture reloj = new Texture("clock.png");
        reloj.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The clock texture is kept only through this region; hide disposes it with
        // clock.getTexture().
        clock = new TextureRegion(reloj);



        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 38;
        mBitmapFont = generator.generateFont(parameter);
        mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mBitmapFont.setColor(1.0f, 0f, 0f, 1);


        FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter3 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter3.size = 16;
        // Only these glyphs plus the digits, colon and space are generated, so any text drawn with
        // font must stay within this set; the later size assignment wins, so the font is built at
        // 28.
        parameter3.characters = "\u5173\u5361\u5b8c\u6210 : 0 1 2 3 4 5 6 7 8 9";
        parameter3.size = 28;
        font = generator3.generateFont(parameter3);
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font.setColor(1.0f, 0f, 0f, 1);


        // The generators are only needed to build the fonts; the generated fonts stay usable after
        // this.
        generator.dispose();
        generator3.dispose();



        float delay = 1; // seconds
        float interval = 1;
        Timer.schedule(new Timer.Task(){
                           @Override
                           public void run() {
                               // Once zero has been shown for a full second, this clears every
                               // task on the shared Timer, including itself, and awards the fixed
                               // 500 whatever the obstacle score was.
                               if(contador == 0){
                                   Timer.instance().clear();
                                   System.out.println("SALTA-----------------------------------");
                                   score=500;
                                   game.setScreen(new YouGet(score, game));
                               }
                               else {
                                   Assets.playSound(Assets.mg3_clock);
                                   contador--;
                               }
                           }
                       }
                , delay, interval);


    }

    private BitmapFont mBitmapFont;
    BitmapFont font;


    @Override
    public void render(float delta){
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        HUDCamera.update();

        stage.act(delta);
        if (game.getScreen() != this) return; // a queued action switched screens and hide freed the rest
        stage.draw();

        // Below 70 the obstacle art switches to mg4_arbol2 exactly once. Obstacles already placed
        // keep their old region until updateWorld recycles them, because only recycling reads rock
        // and rockDown.
        if(contador < 70 && !entra){
            entra=true;

            rock = new TextureRegion(new Texture("mg4_arbol2.png"));
            rockDown = new TextureRegion(rock);
            rockDown.flip(false, true);
        }

        updateWorld();
        drawWorld();
    }

    @Override
    public void resize(int width, int height){
        // The stage viewport is updated, with its camera centred, only when the game reports a HUD
        // viewport.
        viewportHUD = game.getViewportHUD();
        if (viewportHUD != null)
            stage.getViewport().update(width, height, true);

    }

    @Override
    public void show(){
    }

    @Override
    public void hide(){
        Assets.DISPOSE_minijuego4();
        font.dispose();
        background.dispose();
        suelo.dispose();
        arbol.dispose();
        frame1.dispose();
        frame2.dispose();
        frame3.dispose();
        mBitmapFont.dispose();
        caramelo.dispose();
        tap_u.dispose();
        stage.dispose();
        clock.getTexture().dispose();
        shapeRenderer.dispose();
        // rock holds the separate mg4_arbol2 texture only when entra is set; otherwise it is
        // arbol, which was disposed above.
        if (entra) rock.getTexture().dispose();
    }

    @Override
    public void pause(){

    }

    @Override
    public void resume(){

    }

    @Override
    public void dispose(){
        caramelo.dispose();
        stage.dispose();
    }

    /**
     * A tap sets the velocity to (200, 350) units per second outright, so each jump cancels any
     * downward speed.
     */
    private static final float PLANE_JUMP_IMPULSE = 350;
    private static final float PLANE_VELOCITY_X = 200;
    private static final float PLANE_START_X = 50;
    private static final float PLANE_START_Y = 400;
    private static final float GRAVITY = -20;
    enum GameState {
        Start, Running, GameOver
    }

    private void resetWorld () {
        score = 0;
        groundOffsetX = 0;
        planePosition.set(PLANE_START_X, PLANE_START_Y);
        planeVelocity.set(0, 0);
        gravity.set(0, GRAVITY);

        // Overwritten by the first updateWorld as planePosition.x + 150, which is 200 at the
        // start.
        HUDCamera.position.x=240;

        rocks.clear();
        // Places five obstacles 100 apart at x = 470, 570, 670, 770 and 870. Each one randomly
        // hangs from the top (y = 800 minus its height, with the flipped region) or stands at
        // limite_banner.
        for (int i = 0; i < 5; i++) {
            boolean isDown = MathUtils.randomBoolean();
            rocks.add(new Rock(i * 100 + 470, isDown ? 800 - rock.getRegionHeight() : limite_banner,
                    isDown ? rockDown : rock));
        }
    }

    private void updateWorld () {
        float delta = Gdx.graphics.getDeltaTime();

        planeStateTime += delta;


        // The first tap leaves Start and applies the jump in the same frame, because the Running
        // check comes after the transition.
        if (Gdx.input.justTouched()) {
            // logic
            if(gameState == GameState.Start){
                gameState = GameState.Running;
            }

            // game
            if (gameState == GameState.Running) {
                planeVelocity.set(PLANE_VELOCITY_X, PLANE_JUMP_IMPULSE);
                Assets.playSound(Assets.mg4_hada);
            }
            if (gameState == GameState.GameOver) {

                System.out.println("NADA...............");
            }

        }
        // In Start no gravity is applied and the velocity stays zero, so the fairy hovers at (50,
        // 400) until the first tap.
        if (gameState != GameState.Start) planeVelocity.add(gravity);
        planePosition.mulAdd(planeVelocity, delta);

        HUDCamera.position.x = planePosition.x + 150;



        // scroll the ground along with the camera
        if (HUDCamera.position.x - groundOffsetX > ground.getRegionWidth() + 300)
            groundOffsetX += ground.getRegionWidth();


        // The hit box trims 20 units off the fairy's left side and uses frame 0's size for every
        // frame.
        rect1.set(planePosition.x + 20, planePosition.y, plane.getKeyFrames()[0].getRegionWidth() - 20,
                plane.getKeyFrames()[0].getRegionHeight());

        for (Rock r : rocks) {
            // An obstacle more than its width plus 200 behind the camera moves 1000 units ahead
            // with a new random side and image, and counted is reset so it can score again. With a
            // width of 100, the obstacle at 470 moves to 1470 once the camera x passes 770.
            if (HUDCamera.position.x - r.position.x > r.image.getRegionWidth() + 200) {
                boolean isDown = MathUtils.randomBoolean();
                r.position.x += 5 * 200;
                r.position.y = isDown ? 800 - rock.getRegionHeight() : limite_banner;
                r.image = isDown ? rockDown : rock;
                r.counted = false;
            }

            // Only a 20-wide strip counts as a hit. For a width of 100, (100 - 30) / 2 = 35
            // (integer division) plus 20 puts the strip from x + 55 to x + 75, and its height is
            // the image height minus 10.
            rect2.set(r.position.x + (r.image.getRegionWidth() - 30) / 2 + 20, r.position.y, 20,
                    r.image.getRegionHeight() - 10);

            if (rect1.overlaps(rect2)) {
                // The guard schedules the delayed YouGet switch only once; clearing the Timer
                // first stops the countdown from also switching screens.
                if (gameState != GameState.GameOver) {
                    Timer.instance().clear();
                    Assets.playSound(Assets.mg4_hada_cae);
                    Timer.schedule(new Timer.Task(){
                                       @Override
                                       public void run() {
                                           game.setScreen(new YouGet(score, game));
                                       }
                                   }
                            , 1);
                    System.out.println("FINNNNNNNNNNNNNNNNNNNNNNNN-ARRIBA");
                }
                gameState = GameState.GameOver;
                planeVelocity.x = 0;

            }
            // An obstacle scores once its left edge is behind the fairy's x; counted stops it from
            // scoring again on later frames.
            if (r.position.x < planePosition.x && !r.counted) {
                score += 2;
                r.counted = true;
            }
        }

        // has the plane left the screen at the bottom or top? game over!
        if (planePosition.y < ground.getRegionHeight() - 20 || planePosition.y + plane.getKeyFrames()[0].getRegionHeight() > 800 - ground.getRegionHeight() + 20) {
            // Same single-shot guard as the collision branch, so touching an obstacle and leaving
            // the bounds in one run schedules only one switch.
            if (gameState != GameState.GameOver){
                Timer.instance().clear();
                Assets.playSound(Assets.mg4_hada_cae);
                    System.out.println("FINNNNNNNNNNNNNNNNNNNNNNNN-CAE POR ABAJO");
                Timer.schedule(new Timer.Task(){
                                   @Override
                                   public void run() {
                                       game.setScreen(new YouGet(score, game));
                                   }
                               }
                        , 1);
            }
            gameState = GameState.GameOver;
            planeVelocity.x = 0;
        }
    }

    private void drawWorld () {
        HUDCamera.update();
        // The world is drawn in scrolling HUDCamera coordinates, and the HUD is drawn afterwards
        // with the fixed uiCamera.
        batch.setProjectionMatrix(HUDCamera.combined);
        batch.begin();

        // The background is centred on the camera x, so it follows the view instead of scrolling
        // with the ground.
        batch.draw(background, HUDCamera.position.x - background.getWidth() / 2, limite_banner);

        for (Rock rock : rocks) {

            batch.draw(rock.image, rock.position.x, rock.position.y);
        }
        batch.draw(ground, groundOffsetX, limite_banner);
        batch.draw(ground, groundOffsetX + ground.getRegionWidth(), limite_banner);
        // The ceiling's top edge meets y = 800, the same height used for hanging obstacles and the
        // upper bound.
        batch.draw(ceiling, groundOffsetX, 800 - ceiling.getRegionHeight());
        batch.draw(ceiling, groundOffsetX + ceiling.getRegionWidth(), 800 - ceiling.getRegionHeight());
        TextureRegion frame = plane.getKeyFrame(planeStateTime);
        batch.draw(frame, planePosition.x, planePosition.y);
        batch.end();

        //interfaz grafica
        batch.setProjectionMatrix(uiCamera.combined);
        batch.begin();
        // These HUD positions are fixed uiCamera coordinates; the countdown digits at (403, 765)
        // sit over the 100x100 clock at (380, 700).
        batch.draw(caramelo, 290, 718, 40, 21);
        batch.draw(clock, 380, 700, 100, 100);
        mBitmapFont.draw(batch, Integer.toString(contador), 403, 765);

        if (gameState == GameState.Start) {
            // The hint shows for counts 1–49, 101–149 and 201–249, and the counter resets after
            // 300, so it flashes three times in each 300-frame cycle.
            conta++;
            // blink the tap hint until the first touch
            if ((conta>0 && conta<50) || (conta>100 && conta<150) || (conta>200 && conta<250)) {
                batch.draw(tap_u, 100, 520, 50, 63);
            }

            if(conta>300){
                conta = 0;
            }
        }


        if (gameState == GameState.GameOver || gameState == GameState.Running ) {
            // The score is drawn only after the first tap; font has digits, so any score renders.
            font.draw(batch, ""+score, 240, 740);

            // This text must use only the glyphs generated for font in the constructor.
            font.draw(batch, "关卡完成: 500", 15, 780);
        }


        batch.end();
    }

    /**
     * Holds an obstacle's bottom-left world position, its current region and whether it has
     * scored; the fields are mutable so recycling reuses the same five instances.
     */
    static class Rock {
        Vector2 position = new Vector2();
        TextureRegion image;
        boolean counted;
        public Rock(float x, float y, TextureRegion image) {
            this.position.x = x;
            this.position.y = y;
            this.image = image;
        }
    }
}
