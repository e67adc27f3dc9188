/*
 * A timed tapping mini-game screen in which the player taps one of two obstacle images, which then
 * jumps up toward a character sweeping left and right near the top and falls back. Each tap queues
 * the tapped image in mocos1 or mocos2. Every frame, render tests each queued entry against the
 * character's bounds: a hit adds 4 points and raises the sweep by 10, and a landing without a hit
 * takes 1 point, never going below 0. A repeating Timer task counts contador down once per second
 * and opens YouGet with the score when it reaches zero. The back key and the menu button clear the
 * Timer and return to MiniGamesList.
 */
package com.garvevo.Cmyprincesses;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Iterator;

public class MiniGame7 implements Screen {
	
	/**
	 * Starting countdown in seconds: the display runs 120 down to 0, and the timer run after it
	 * shows 0 ends the round.
	 */
	static final int MAX_TIEMPO = 120;
	
	ArrayList<MOC3> mocos3;
	
	Image currentMoco1, currentMoco2;
	MOC3 currentMoco3;
	Iterator<Image> mocos1Iterator, mocos2Iterator;
	Iterator<MOC3> mocos3Iterator;
	Image overlay1, overlay2;
	MOC3 overlay3;
	Image obstacle3, obstacle4;
	float obstacle3X, panel1X, panel1Y, panel2X, panel2Y, panel3X, panel3Y;
	
	private Skin skin;
	
	int tiempo;
	boolean moving = false;
	/**
	 * vel is the duration of each half of diana's sweep, vel1 is the duration of each leg of an
	 * obstacle's jump, and posydiana is diana's current y, raised in steps of 10 from 400 up to at
	 * most 620.
	 */
	float vel = 1.0f, vel1 = 0.3f, posydiana=400;
	protected Game game;
	/**
	 * Score: plus 4 per hit, minus 1 per miss while above 0.
	 */
	int toques;
	public int contador;
	
	//Camara
	protected SpriteBatch batch;
	protected OrthographicCamera HUDCamera;
	/**
	 * Each tap appends a reference to the tapped obstacle, so a quick double tap queues two
	 * entries that render processes independently; an entry leaves the list on a hit or when the
	 * obstacle lands.
	 */
	ArrayList<Image> mocos1, mocos2;
	
	private Stage stage;
	private Rectangle viewportHUD;
	
	Texture fondo, caramelo;
	private Skin skin_b;
	private BitmapFont mBitmapFont, aviso;
	Image diana;
	Rectangle dianaBounds;
	MoveToAction dianaMoveLeft, dianaMoveRight;
	Image obstacle1, obstacle2;
	float obstacle1X,obstacle2X, obstacleY;
	Rectangle obstacle1Bounds, obstacle2Bounds;
	Image tap_u;
	TextureRegion clock;
	private BitmapFont mBitmapFont1;
	
	public MiniGame7(Game game1){
		
		Assets.load_minijuego7();
		//Manejo de variables
		game = game1;
		toques = 0;
		contador = MAX_TIEMPO;
		batch = game.getSpritebatch();
		HUDCamera = game.getHUDCamera();
		
		mocos1 = new ArrayList<Image>();
		mocos2 = new ArrayList<Image>();
		
		// Back clears every scheduled Timer task before leaving, so the countdown task cannot fire
		// setScreen after this screen is gone.
		stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())){
			@Override
			public boolean keyDown(int keyCode){
				if (keyCode == Keys.BACK){
					Timer.instance().clear(); 
					game.setScreen(new MiniGamesList(game));
				}
				return super.keyDown(keyCode);
			}
		};
		viewportHUD = game.getViewportGAME();
		Gdx.input.setInputProcessor(stage);
		// Without catching the back key it would not reach the stage's keyDown override.
		Gdx.input.setCatchBackKey(true);
		
		fondo = new Texture("mg7_fondo.png");
		fondo.setFilter(TextureFilter.Linear, TextureFilter.Linear);		
		caramelo = new Texture("caramelo.png");
		caramelo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		//Boton de regreso a la lista de minijuegos
		TextButtonStyle bt_return = new TextButtonStyle();
        skin_b = Assets.skin_b;
		
		bt_return.up = skin_b.getDrawable("menu_up");
		bt_return.down = skin_b.getDrawable("menu_down");
		Button b_ret = new Button(bt_return);
		b_ret.setWidth(70f);
		b_ret.setHeight(70f);
        
		b_ret.setPosition(5f, 725f);
		b_ret.addListener(new ClickListener() {
        	@Override
			public void clicked(InputEvent e, float x, float y) {
                Assets.playSound(Assets.click);                   
                Timer.instance().clear();             
				game.setScreen(new MiniGamesList(game));
			}
		});
        
		stage.addActor(b_ret);
		
		// Creating a BitmapFont
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = 38;
		mBitmapFont = generator.generateFont(parameter);		
		mBitmapFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);		
		mBitmapFont.setColor(1.f, 1.f, 1.f, 1.f);
		FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
		FreeTypeFontParameter parameter3 = new FreeTypeFontParameter();
		parameter3.size = 22;
		// This font only gets glyphs for these characters, so it can draw only the two fixed
		// labels in render.
		parameter3.characters = "碰到的 未碰到的 : 4 -1 ";
		aviso = generator3.generateFont(parameter3);		
		aviso.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);		
		aviso.setColor(1.f, 1.f, 1.f, 1.f);
		
		// The generators are no longer needed once the fonts exist; the fonts keep their own glyph
		// textures.
		generator.dispose();
		generator3.dispose();
		
		diana = new Image(Assets.diana);
		diana.setSize(70, 89);		
		diana.setPosition(2, posydiana);
		dianaBounds = new Rectangle(2, posydiana, diana.getWidth(), diana.getHeight());
		dianaMoveLeft = new MoveToAction();
		dianaMoveLeft.setPosition(2,  posydiana);
		dianaMoveLeft.setDuration(vel);
		dianaMoveRight = new MoveToAction();
		dianaMoveRight.setPosition(400,  posydiana);
		dianaMoveRight.setDuration(vel);
		// The same two MoveToAction instances are reused on every pass, so when render changes
		// their target y the sweep follows the new height.
		diana.addAction(forever(sequence(dianaMoveLeft, dianaMoveRight)));
		stage.addActor(diana);

		obstacle1 = new Image(Assets.ob1);
		obstacle1.setSize(71, 150);
		// Places the left obstacle at x = 240 - 71 - 40 = 129.
		obstacle1X = 240-obstacle1.getWidth()-40;
		obstacleY = 86;
		obstacle1.setPosition(obstacle1X, obstacleY);
		obstacle1Bounds = new Rectangle(obstacle1X, obstacleY, obstacle1.getWidth(), obstacle1.getHeight());
		obstacle1.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y){
				mocos1.add(obstacle1);
				// Jumps so the obstacle's top ends 5 px above diana's bottom, e.g. posydiana 400
				// gives y = 255 and a top of 405, then returns to obstacleY; each leg takes vel1
				// seconds.
				obstacle1.addAction(sequence(Actions.moveTo(obstacle1X, posydiana-obstacle1.getHeight()+5, vel1), Actions.moveTo(obstacle1X, obstacleY, vel1)));
			}
		});
		stage.addActor(obstacle1);
		
		obstacle2 = new Image(Assets.ob2);
		obstacle2.setSize(70, 150);
		obstacle2X = 280;
		obstacleY = 86;
		obstacle2.setPosition(obstacle2X, obstacleY);
		obstacle2Bounds = new Rectangle(obstacle2X, obstacleY, obstacle2.getWidth(), obstacle2.getHeight());
		obstacle2.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y){
				mocos2.add(obstacle2);
				obstacle2.addAction(sequence(Actions.moveTo(obstacle2X, posydiana-obstacle2.getHeight()+5, vel1), Actions.moveTo(obstacle2X, obstacleY, vel1)));
			}
		});
		stage.addActor(obstacle2);

		tap_u = new Image(Assets.tap_u);
		tap_u.setSize(100, 125);		
		// Tap hint blinks three times over 2.4 s, then removes itself from the stage.
		tap_u.setPosition(190, obstacleY-20);
		stage.addActor(tap_u);
		tap_u.addAction(sequence(Actions.fadeIn(0.4f, Interpolation.fade), Actions.fadeOut(0.4f, Interpolation.fade),
    			Actions.fadeIn(0.4f, Interpolation.fade), Actions.fadeOut(0.4f, Interpolation.fade), 
    			Actions.		fadeIn(0.4f, Interpolation.fade), Actions.fadeOut(0.4f, Interpolation.fade), Actions.removeActor()));

		Texture reloj = new Texture("clock.png");
		reloj.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		clock = new TextureRegion(reloj);
		
		FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
		FreeTypeFontParameter parameter1 = new FreeTypeFontParameter();
		parameter1.size = 38;
		mBitmapFont1 = generator1.generateFont(parameter1);
		mBitmapFont1.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		generator1.dispose();
		
		mBitmapFont1.setColor(1.f, 1.f, 1.f, 1.f);

		final float delay = 1; // seconds
		final float seconds = 1;
		
		// First run comes after delay seconds, then it repeats every seconds interval.
		Timer.schedule(new Task(){
			@Override
			public void run() {
				if (contador==0){
					Timer.instance().clear();
					game.setScreen(new YouGet(toques,game));
				}
				else{
					Assets.playSound(Assets.mg3_clock);
					contador--;
				}
					
			}

		}, delay, seconds);

		// The whole stage starts transparent and fades in over one second.
		stage.addAction(sequence(alpha(0f), fadeIn(1f)));
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// moving is false only while a second pointer is down.
		if (Gdx.input.isTouched(1)) {
			moving = false;
		} else {
			moving = true;
		}

		// Actions advance before the collision checks, so the tests below see this frame's
		// positions.
		stage.act(delta);
		game.useHUDCam();
		HUDCamera.update();

		batch.begin();
		batch.setProjectionMatrix(HUDCamera.combined);
		batch.draw(fondo, 0, 0);
		batch.draw(caramelo, 80, 750, 70, 37);
		mBitmapFont.draw(batch, Integer.toString(toques), 154, 780);
		aviso.draw(batch, "碰到的: 4", 215, 790);
		aviso.draw(batch, "未碰到的: -1", 215, 770);
		batch.draw(clock, 380, 700, 100, 100);
		mBitmapFont1.draw(batch, Integer.toString(contador), 403, 765);

		// Collision of the launched obstacle with diana
		boolean tocado = false;
		mocos1Iterator = mocos1.iterator();
		while (mocos1Iterator.hasNext()) {
			currentMoco1 = mocos1Iterator.next();
			// The test uses obstacle1's live position rather than the entry itself; every entry in
			// mocos1 refers to obstacle1.
			obstacle1Bounds.setPosition(obstacle1.getX(), obstacle1.getY());
			dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
				if(obstacle1Bounds.overlaps(dianaBounds)) {
					// The 620 cap stops diana from rising further; both sweep targets move with
					// her so the loop keeps the new height.
					if (posydiana < 620){
                    	posydiana += 10;
                    	diana.setPosition(diana.getX(), posydiana);
                    	dianaMoveLeft.setPosition(2,  posydiana);
                		dianaMoveRight.setPosition(400,  posydiana);
                		dianaMoveLeft.setDuration(vel);
                		dianaMoveRight.setDuration(vel);
					}							
						mocos1Iterator.remove();
						tocado = true;
						Assets.playSound(Assets.rana);
						toques+=4;
					}
				// Exact float equality holds because the final moveTo step sets y exactly to
				// obstacleY; a just-tapped obstacle has already left that y, since stage.act ran
				// first.
				if (obstacle1.getY() == obstacleY) {
					if (!tocado){
						Assets.playSound(Assets.oh);
						if (toques>0)
							toques--;
					}
					mocos1Iterator.remove();
				}
				// Reset per entry so one hit does not excuse another entry's miss.
				tocado= false;
		}
		boolean tocado2 = false;
		// Same hit and miss rules as the left obstacle, applied to obstacle2 and mocos2.
		mocos2Iterator = mocos2.iterator();
		while (mocos2Iterator.hasNext()) {
			currentMoco2 = mocos2Iterator.next();
			obstacle2Bounds.setPosition(obstacle2.getX(), obstacle2.getY());
			dianaBounds.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());

				if(obstacle2Bounds.overlaps(dianaBounds)) {
					if (posydiana < 620){
                    	posydiana += 10;
                    	diana.setPosition(diana.getX(), posydiana);
                    	dianaMoveLeft.setPosition(2,  posydiana);
                		dianaMoveRight.setPosition(400,  posydiana);
                		dianaMoveLeft.setDuration(vel);
                		dianaMoveRight.setDuration(vel);
					}							
						mocos2Iterator.remove();
						tocado2 = true;
						Assets.playSound(Assets.rana);
						toques+=4;
					}
				if (obstacle2.getY() == obstacleY) {
					if (!tocado2){
						Assets.playSound(Assets.oh);
						if (toques>0)
							toques--;
					}
					mocos2Iterator.remove();
				}
				tocado2 = false;
		}

		batch.end();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// The stage viewport is refreshed only when the game supplies a HUD viewport; the true
		// argument recenters the camera.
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
		// Hiding releases this screen's fonts and textures, the clock texture and the assets
		// loaded by Assets.load_minijuego7.
		mBitmapFont.dispose();
		mBitmapFont1.dispose();
		aviso.dispose();
		fondo.dispose();
		caramelo.dispose();
		clock.getTexture().dispose();
		Assets.DISPOSE_minijuego7();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		mBitmapFont.dispose();
		mBitmapFont1.dispose();
		aviso.dispose();
		fondo.dispose();
		caramelo.dispose();
	    stage.dispose();
	    // skin is never assigned in this screen
	    if (skin != null)
	    	skin.dispose();	
	}
	
    /**
     * Inner holder that wraps an Image built from the given texture.
     */
    public class MOC3 {   
		Image imam;
        public MOC3(Texture mt1) {
	        imam = new Image(mt1);
        }
	}
}
