/*
 * A timed tapping screen: six pieces start in a row near the bottom and climb 40 units per tap,
 * while four images slide back and forth across rows above them. The constructor builds everything
 * on a Stage and starts a one-second countdown on the global Timer. Each render advances the
 * Stage, draws the score, labels and clock, and checks every piece against the four moving images.
 * A hit costs 10 points and takes the piece off the stage, and reaching the top earns 50. Once all
 * six pieces are settled, or the countdown runs out, the screen switches to YouGet with the score.
 */
package com.garvevo.Cmyprincesses;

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
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Iterator;

public class MiniGame9 implements Screen {
	/**
	 * Countdown start in seconds; contador is reset to this and the countdown task lowers it once
	 * per second.
	 */
	static final int MAX_TIEMPO = 120;
	Image currentMoco1;
	Image currentMoco2;
	Image currentMoco3;
	Image currentMoco4;
	Image currentMoco5;
	Image currentMoco6;
	/**
	 * Reassigned at the start of each per-piece collision pass in render.
	 */
	Iterator<Image> mocos1Iterator;
	Iterator<Image> mocos2Iterator;
	Iterator<Image> mocos3Iterator;
	Iterator<Image> mocos4Iterator;
	Iterator<Image> mocos5Iterator;
	Iterator<Image> mocos6Iterator;

	float pan1x, pan1y;
	float pan2x, pan2y;
	float pan3x, pan3y;

	private Skin skin;
	int tiempo;

	boolean moving = false;

	float vel_d2 = 2.6f;
	float vel_d3 = 2.0f;

	float vel1 = 1.5f;
	
		
	
	/**
	 * Rows of the four moving images; the lowest, at 240, sits above the pieces' starting band of
	 * 120 to 200, so a piece cannot be hit until it has been tapped at least twice.
	 */
	float posydiana=240;
	float posydiana1=350;
	float posydiana2=450;
	float posydiana3=550;
	float TOPE=800;
	/**
	 * Height of one climb per tap; from y 120, twelve taps reach 600 and the thirteenth reaches
	 * 640, the first value at or above Arriba.
	 */
	int Pasos=40;
	/**
	 * Finish threshold; the highest moving image ends at 550 + 76 = 626, below this, so a piece
	 * past the threshold can no longer be hit.
	 */
	int Arriba=630;
	
	/**
	 * Height at which a finished piece is parked.
	 */
	int rana_fin=655;
	
	protected Game game;
	/**
	 * Score shown on screen and handed to YouGet; it starts at 0, gains 50 per finish and loses 10
	 * per hit only while positive, and every change is a multiple of 10, so it never drops below
	 * 0.
	 */
	int toques;
	public int contador;
	/**
	 * Counts pieces that have been settled, by a hit or a finish; reaching 6 starts the end
	 * sequence.
	 */
	int clicks;
	/**
	 * Stays true until any piece is hit; if it is still true at the end, the score is replaced by
	 * 2200.
	 */
	boolean acierto;
	/**
	 * Ensures the end-of-game task is scheduled only once, although render keeps running every
	 * frame.
	 */
	boolean salir;

	protected SpriteBatch batch;
	protected OrthographicCamera HUDCamera;

	/**
	 * Each list holds one piece; it is emptied when that piece is hit, so a piece can be counted
	 * as hit at most once.
	 */
	ArrayList<Image> mocos1;
	ArrayList<Image> mocos2;
	ArrayList<Image> mocos3;
	ArrayList<Image> mocos4;
	ArrayList<Image> mocos5;
	ArrayList<Image> mocos6;
	
	/**
	 * One flag per piece, cleared when the finish bonus is paid, because a parked piece stays
	 * above the threshold on every later frame.
	 */
	boolean ar1, ar2, ar3, ar4, ar5, ar6;

	private Stage stage;
	private Rectangle viewportHUD;
	
	Texture fondo;
	Texture caramelo;

	private Skin skin_b;

	private BitmapFont mBitmapFont;
	private BitmapFont texto;

	Image diana;
	/**
	 * Bounds of the moving images; render overwrites them from the actors each frame, because the
	 * actions move the images, not these rectangles.
	 */
	Rectangle m1;
	MoveToAction ma1;
	MoveToAction ma2;
	MoveToAction ma3;

	Image diana1;
	Rectangle m2;
	MoveToAction ma1_1;
	MoveToAction ma2_1;
	MoveToAction ma3_1;

	Image diana2;
	Rectangle m3;
	MoveToAction ma1_2;
	MoveToAction ma2_2;
	MoveToAction ma3_2;

	Image diana3;
	Rectangle m4;
	MoveToAction ma1_3;
	MoveToAction ma2_3;
	MoveToAction ma3_3;

	
	/**
	 * For each piece: its image, its fixed column x, its current y (raised by taps), and its
	 * collision bounds.
	 */
	Image ob1;
	float p1x, py1;
	Rectangle r1;

	Image ob2;
	float p2x, py2;
	Rectangle r2;

	Image ob3;
	float p3x, py3;
	Rectangle r3;

	Image ob4;
	float p4x, py4;
	Rectangle r4;

	Image ob5;
	float p5x, py5;
	Rectangle r5;

	Image ob6;
	float p6x, py6;
	Rectangle r6;

	Image tap_u;
	
	TextureRegion clock;
	private BitmapFont mBitmapFont1;

	public MiniGame9(Game game1) {

		Assets.load_minijuego9();
		game = game1;
		
		toques=0;
		contador=MAX_TIEMPO;
		clicks=0;
		acierto=true;
		salir=true;

		batch = game.getSpritebatch();
		HUDCamera = game.getHUDCamera();
		mocos1 = new ArrayList<Image>();
		mocos2 = new ArrayList<Image>();
		mocos3 = new ArrayList<Image>();
		mocos4 = new ArrayList<Image>();
		mocos5 = new ArrayList<Image>();
		mocos6 = new ArrayList<Image>();
		
		ar1=true;
		ar2=true;
		ar3=true;
		ar4=true;
		ar5=true;
		ar6=true;
				

		// Pressing back clears every task on the global Timer before leaving, so the countdown
		// cannot switch screens later on its own.
		stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					Timer.instance().clear();
					game.setScreen(new MiniGamesList(game));
				}
				return super.keyDown(keyCode);
			}
		};

		viewportHUD = game.getViewportGAME();

		Gdx.input.setInputProcessor(stage);
		// Lets the back key reach keyDown instead of closing the application.
		Gdx.input.setCatchBackKey(true);
		
		fondo = new Texture("mg9_fondo.png");
		fondo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		caramelo = new Texture("caramelo.png");
		caramelo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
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
				Assets.playSound(Assets.click);
				Timer.instance().clear();
				game.setScreen(new MiniGamesList(game));
			}
		});

		stage.addActor(b_ret);
		
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 24;
		mBitmapFont = generator.generateFont(parameter);
		mBitmapFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		mBitmapFont.setColor(1, 0, 0, 1);

		FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter3 = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// Glyphs are generated only for these characters, so every label later drawn with texto
		// must use characters from this set; new label text needs its characters added here.
		parameter3.characters = "成功 失败 成功总数 : 1 5 0 - 2 ";
		parameter3.size = 20;
		texto = generator3.generateFont(parameter3);
		texto.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texto.setColor(1, 0, 0, 1);

		// The generators can be released once the fonts are built; the fonts keep their own
		// textures.
		generator.dispose();
		generator3.dispose();
		
		diana = new Image(Assets.mba1);
		diana.setSize(100, 81);
		// Starting x of -100 with a width of 100 puts the first image fully off the left edge.
		int pezx=-100;
		diana.setPosition(pezx, posydiana);
		m1 = new Rectangle(pezx, posydiana, diana.getWidth(), diana.getHeight());

		// ma1 moves to the position the image already holds, so it only works as a pause of random
		// length.
		ma1 = new MoveToAction();
		ma1.setPosition(pezx, posydiana);
		
		// (int)(Math.random() * 4) gives 0 to 3 with equal chance; for example a random value of
		// 0.6 gives 2.4, which becomes 2, selecting a 2.5 s pause.
		int Pos = (int)(Math.random() * ((3 - 0) + 1)) + 0;
		float velpez1 = 0;
			
		switch(Pos)
		{
			case 0:velpez1=1.2f;break;
			case 1:velpez1=2.0f;break;
			case 2:velpez1=2.5f;break;
			case 3:velpez1=1.5f;break;
		}
		ma1.setDuration(velpez1);

		ma2 = new MoveToAction();
		ma2.setPosition(480, posydiana);
		
		int mp1 = (int)(Math.random() * ((3 - 0) + 1)) + 0;
		float mp1v = 0;
			
		switch(mp1)
		{
			case 0:mp1v=4.0f;break;
			case 1:mp1v=3.5f;break;
			case 2:mp1v=4.6f;break;
			case 3:mp1v=4.3f;break;
		}
		ma2.setDuration(mp1v);

		// ma3 has no duration set, so it finishes at once: the loop is pause, glide right to 480,
		// then jump back to -100.
		ma3 = new MoveToAction();
		ma3.setPosition(pezx, posydiana);

		diana.addAction(Actions.forever(Actions.sequence(ma1, ma2, ma3)));

		stage.addActor(diana);

		// The second row runs the other way: it starts at 480, pauses, glides left to -100, then
		// jumps back to 480.
		diana1 = new Image(Assets.mba2);
		diana1.setSize(100, 53);
		int pez2x=480;
		diana1.setPosition(pez2x, posydiana1);
		m2 = new Rectangle(pez2x, posydiana1, diana1.getWidth(), diana1.getHeight());

		ma1_1 = new MoveToAction();
		ma1_1.setPosition(pez2x, posydiana1);
		
		int Pos1 = (int)(Math.random() * ((3 - 0) + 1)) + 0;
		float velpez2 = 0;
			
		switch(Pos1)
		{
			case 0:velpez2=2.0f;break;
			case 1:velpez2=1.0f;break;
			case 2:velpez2=1.5f;break;
			case 3:velpez2=0.7f;break;
		}
		ma1_1.setDuration(velpez2);

		ma2_1 = new MoveToAction();
		ma2_1.setPosition(pezx, posydiana1);
		
		int mp2 = (int)(Math.random() * ((3 - 0) + 1)) + 0;
		float mp2v = 0;
			
		switch(mp2)
		{
			case 0:mp2v=5.0f;break;
			case 1:mp2v=5.4f;break;
			case 2:mp2v=4.0f;break;
			case 3:mp2v=4.2f;break;
		}
		ma2_1.setDuration(mp2v);

		ma3_1 = new MoveToAction();
		ma3_1.setPosition(pez2x, posydiana1);

		diana1.addAction(Actions.forever(Actions.sequence(ma1_1, ma2_1, ma3_1)));

		stage.addActor(diana1);
		
		// The third row follows the first row's pattern with longer pauses (5 to 7 s) and slower
		// glides (6 to 6.9 s).
		diana2 = new Image(Assets.mba3);
		diana2.setSize(100, 76);
		diana2.setPosition(pezx, posydiana2);
		m3 = new Rectangle(pezx, posydiana2, diana2.getWidth(), diana2.getHeight());

		ma1_2 = new MoveToAction();
		ma1_2.setPosition(pezx, posydiana2);
		
		int Pos2 = (int)(Math.random() * ((3 - 0) + 1)) + 0;
		float velpez3 = 0;
			
		switch(Pos2)
		{
			case 0:velpez3=5.0f;break;
			case 1:velpez3=7.0f;break;
			case 2:velpez3=6.7f;break;
			case 3:velpez3=5.5f;break;
		}
		ma1_2.setDuration(velpez3);

		ma2_2= new MoveToAction();
		ma2_2.setPosition(480, posydiana2);
		
		int mp3 = (int)(Math.random() * ((3 - 0) + 1)) + 0;
		float mp3v = 0;
			
		switch(mp3)
		{
			case 0:mp3v=6.0f;break;
			case 1:mp3v=6.9f;break;
			case 2:mp3v=6.7f;break;
			case 3:mp3v=6.2f;break;
		}
		ma2_2.setDuration(mp3v);

		ma3_2 = new MoveToAction();
		ma3_2.setPosition(pezx, posydiana2);

		diana2.addAction(Actions.forever(Actions.sequence(ma1_2, ma2_2, ma3_2)));

		stage.addActor(diana2);
		
		// The fourth row follows the second row's pattern, with a random pause and a fixed 3 s
		// leftward glide.
		diana3 = new Image(Assets.mba4);
		diana3.setSize(100, 76);
		diana3.setPosition(pez2x, posydiana3);
		m4 = new Rectangle(pez2x, posydiana3, diana3.getWidth(), diana3.getHeight());

		ma1_3 = new MoveToAction();
		ma1_3.setPosition(pez2x, posydiana3);
		
		int Pos3 = (int)(Math.random() * ((3 - 0) + 1)) + 0;
		float velpez4 = 0;
			
		switch(Pos3)
		{
			case 0:velpez4=5.9f;break;
			case 1:velpez4=6.0f;break;
			case 2:velpez4=6.3f;break;
			case 3:velpez4=7.9f;break;
		}
		ma1_3.setDuration(velpez4);

		ma2_3= new MoveToAction();
		ma2_3.setPosition(pezx, posydiana3);
		ma2_3.setDuration(3);

		ma3_3= new MoveToAction();
		ma3_3.setPosition(pez2x, posydiana3);

		diana3.addAction(Actions.forever(Actions.sequence(ma1_3, ma2_3, ma3_3)));

		stage.addActor(diana3);
		
		
		//********************************************************************MOCOS*********************************************************************
		
		int wr=76;
		// Every piece is 76 by 80, with a gap of espacio between neighbours.
		int hr=80;
		int espacio=2;		
		
		ob1 = new Image(Assets.mb1);
		ob1.setSize(wr, hr);
		// Right edge of the first piece sits one unit left of x 240: 240 - 76 - 1 = 163; the
		// pieces to its left follow at 85 and 7.
		p1x = 240 - ob1.getWidth() - 1;
		py1 = 120;
		ob1.setPosition(p1x, py1);
		// A centred origin makes the tap pulse scale around the middle of the piece.
		ob1.setOrigin(ob1.getWidth() / 2, ob1.getHeight() / 2);
		r1 = new Rectangle(p1x, py1, ob1.getWidth(), ob1.getHeight());

		// A tap only raises py1 and moves the image; render finds hits and the finish from the new
		// position on the next frame.
		ob1.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				py1 = py1 + Pasos;
				ob1.setPosition(p1x, py1);
				Assets.playSound(Assets.mg9_rana);
				
				// The pulse is visual only: collision bounds use the unscaled width and height.
				ob1.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)));

			}
		});

		mocos1.add(ob1);
		stage.addActor(ob1);


		ob2 = new Image(Assets.mb2);
		ob2.setSize(wr, hr);
		// 163 - 76 - 2 = 85, one gap to the left of the first piece.
		p2x = p1x - ob2.getWidth() - espacio;
		py2 = 120;
		ob2.setPosition(p2x, py2);
		ob2.setOrigin(ob2.getWidth() / 2, ob2.getHeight() / 2);
		r2 = new Rectangle(p2x, py2, ob2.getWidth(), ob2.getHeight());

		
		ob2.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				Assets.playSound(Assets.mg9_rana);
				
				py2 = py2 + Pasos;
				ob2.setPosition(p2x, py2);
				
				ob2.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)));

			}
		});

		mocos2.add(ob2);
		stage.addActor(ob2);
		
		
		
		ob3 = new Image(Assets.mb3);
		ob3.setSize(wr, hr);
		p3x = p2x - ob3.getWidth() - espacio;
		py3 = 120;
		ob3.setPosition(p3x, py3);
		ob3.setOrigin(ob3.getWidth() / 2, ob3.getHeight() / 2);
		r3 = new Rectangle(p3x, py3, ob3.getWidth(), ob3.getHeight());

		
		ob3.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				Assets.playSound(Assets.mg9_rana);
				
				py3 = py3 + Pasos;
				ob3.setPosition(p3x, py3);
				
				ob3.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)));

			}
		});

		mocos3.add(ob3);
		stage.addActor(ob3);
		
		
		ob4 = new Image(Assets.mb4);
		ob4.setSize(wr, hr);
		// Mirrors the first piece around x 240: the first piece ends at 239, and this one starts
		// at 241.
		p4x = 241; 
		py4 = 120;
		ob4.setPosition(p4x, py4);
		ob4.setOrigin(ob4.getWidth() / 2, ob4.getHeight() / 2);
		r4 = new Rectangle(p4x, py4, ob4.getWidth(), ob4.getHeight());

		
		ob4.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				Assets.playSound(Assets.mg9_rana);
				py4 = py4 + Pasos;
				ob4.setPosition(p4x, py4);
				ob4.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)));

			}
		});

		mocos4.add(ob4);
		stage.addActor(ob4);
		
		
		ob5 = new Image(Assets.mb5);
		ob5.setSize(wr, hr);
		// 241 + 76 + 2 = 319.
		p5x = p4x + ob5.getWidth() + espacio;
		py5 = 120;
		ob5.setPosition(p5x, py5);
		ob5.setOrigin(ob5.getWidth() / 2, ob5.getHeight() / 2);
		r5 = new Rectangle(p5x, py5, ob5.getWidth(), ob5.getHeight());

		
		ob5.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				Assets.playSound(Assets.mg9_rana);
				py5 = py5 + Pasos;
				ob5.setPosition(p5x, py5);
				ob5.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)));

			}
		});

		mocos5.add(ob5);
		stage.addActor(ob5);
		
		
		ob6 = new Image(Assets.mb6);
		ob6.setSize(wr, hr);
		// 319 + 78 = 397, so the rightmost piece ends at 473.
		p6x = p5x + ob6.getWidth() + espacio;
		py6 = 120;
		ob6.setPosition(p6x, py6);
		ob6.setOrigin(ob6.getWidth() / 2, ob6.getHeight() / 2);
		r6 = new Rectangle(p6x, py6, ob6.getWidth(), ob6.getHeight());

				
		ob6.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.playSound(Assets.mg9_rana);
				py6 = py6 + Pasos;
				ob6.setPosition(p6x, py6);
				ob6.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)));

			}
		});

		mocos6.add(ob6);
		stage.addActor(ob6);
		
		tap_u = new Image(Assets.tap_u);
		tap_u.setSize(80, 100);
		// The hint appears below the first piece, at x 163 - 10 = 153 and y 120 - 80 + 20 = 60.
		tap_u.setPosition(ob1.getX() - 10, ob1.getY() - ob1.getHeight() + 20);

		stage.addActor(tap_u);
		
		// Three blinks of 0.8 s each, 2.4 s in total, after which the hint removes itself from the
		// stage.
		tap_u.addAction(Actions.sequence(Actions.fadeIn(0.4f, Interpolation.fade),
				Actions.fadeOut(0.4f, Interpolation.fade), Actions.fadeIn(0.4f, Interpolation.fade),
				Actions.fadeOut(0.4f, Interpolation.fade), Actions.fadeIn(0.4f, Interpolation.fade),
				Actions.fadeOut(0.4f, Interpolation.fade),

				Actions.removeActor()));

		//****************************************************CRONO**************************************************************

		Texture reloj = new Texture("clock.png");
		reloj.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The texture is reached again through this region when hide releases it.
		clock = new TextureRegion(reloj);

		FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter1 = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter1.size = 38;
		mBitmapFont1 = generator1.generateFont(parameter1);
		mBitmapFont1.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		generator1.dispose();
		mBitmapFont1.setColor(1, 1, 1, 1);

		//***********************************************CONTADOR TIEMPO********************************************************

		float delay = 1; // seconds
		float seconds = 1;

		// Runs once per second after a 1 s delay; each tick plays a sound and lowers contador, and
		// the tick that finds it already at 0 (about 121 s in) clears all global tasks and shows
		// YouGet with the current score.
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if(contador==0){
					Timer.instance().clear();
					game.setScreen(new YouGet(toques,game));
				}
				else {
					Assets.playSound(Assets.mg3_clock);
					contador--;
				}	
			}
		}, delay, seconds);

		t1 = new Timer();
	}
	Timer t1;

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// moving is true unless a second pointer (index 1) is down.
		if (Gdx.input.isTouched(1)) {
			moving = false;
		} else {
			moving = true;
		}

		// Acting first means the collision checks below use this frame's positions of the moving
		// images and the pieces.
		stage.act(delta);
		
		game.useHUDCam();
		HUDCamera.update();
		batch.begin();

		// The HUD camera's matrix is applied before any drawing so the fixed coordinates below
		// land in HUD space.
		batch.setProjectionMatrix(HUDCamera.combined);
		batch.draw(fondo, 0, 0);
		
		batch.draw(caramelo, 80,750,70,37);
		mBitmapFont.draw(batch, Integer.toString(toques), 160, 780);
		
		// These labels may only use characters listed in parameter3.characters.
		texto.draw(batch, "1 成功: 50", 220, 795);
		texto.draw(batch, "1 失败: -10", 220, 775);
		texto.draw(batch, "成功总数: 2200", 220, 755);
		
		batch.draw(clock, 380, 700, 100, 100);
		mBitmapFont1.draw(batch, Integer.toString(contador), 403, 765);

		//*****************************************Colision de los mocos con los carameleros**********************************************
		
        // mocos1
		mocos1Iterator = mocos1.iterator();
		while (mocos1Iterator.hasNext()) {
			currentMoco1 = mocos1Iterator.next();
			r1.setPosition(ob1.getX(), ob1.getY());
			m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
			m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
			m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
			m4.set(diana3.getX(), diana3.getY(), diana3.getWidth(), diana3.getHeight());

			// overlaps uses strict comparisons: a piece at y 160 spans 160 to 240 and only shares
			// an edge with the row at 240, so there is no hit, while at y 200 it overlaps.
			if (r1.overlaps(m1) || r1.overlaps(m2) || r1.overlaps(m3) || r1.overlaps(m4)) {
				// For example, 40 becomes 30, while 0 stays 0.
				if (toques > 0)
				{
					toques
					-=10;
				}
				acierto=false;
				Assets.playSound(Assets.mg9_ohmy);
				// Removing the actor stops it drawing and taking taps; removing it from the list
				// keeps the hit from counting again.
				currentMoco1.remove();
				mocos1Iterator.remove();
				clicks++;
			}

		}
		
		// A piece reaches 640 on its thirteenth tap; it is parked at 655 with its listeners
		// cleared, so later taps do nothing, and it earns 50 and one settled count.
		if (ob1.getY()>=Arriba && ar1)
		{
			ar1=false;
			Assets.playSound(Assets.mg9_yes);
			ob1.setPosition(p1x, rana_fin);
			ob1.setVisible(true);
			// The shrink to 0.8 over 2.5 s is visual; the parked bounds stay full size.
			ob1.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.4f), Actions.scaleTo(0.8f, 0.8f, 2.5f)));
			ob1.clearListeners();
			toques+=50;
			clicks++;
		}


		
		//mocos2							
		mocos2Iterator = mocos2.iterator();
		while (mocos2Iterator.hasNext()) {
			currentMoco2 = mocos2Iterator.next();
			r2.setPosition(ob2.getX(), ob2.getY());
			m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
			m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
			m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
			m4.set(diana3.getX(), diana3.getY(), diana3.getWidth(), diana3.getHeight());

			if (r2.overlaps(m1) || r2.overlaps(m2) || r2.overlaps(m3) || r2.overlaps(m4)) {
				if (toques > 0)
				{
					toques
					-=10;
				}
				acierto=false;
				Assets.playSound(Assets.mg9_ohmy);
				currentMoco2.remove();
				mocos2Iterator.remove();
				clicks++;
			}

		}
		
		if (ob2.getY()>=Arriba && ar2)
		{
			ar2=false;
			Assets.playSound(Assets.mg9_yes);
			ob2.setPosition(p2x, rana_fin);
			ob2.setVisible(true);
			ob2.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.4f), Actions.scaleTo(0.8f, 0.8f, 2.5f)));
			ob2.clearListeners();
			toques+=50;
			clicks++;
		}

		
		//mocos3
		mocos3Iterator = mocos3.iterator();
		while (mocos3Iterator.hasNext()) {
			currentMoco3 = mocos3Iterator.next();
			r3.setPosition(ob3.getX(), ob3.getY());
			m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
			m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
			m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
			m4.set(diana3.getX(), diana3.getY(), diana3.getWidth(), diana3.getHeight());

			if (r3.overlaps(m1) || r3.overlaps(m2) || r3.overlaps(m3) || r3.overlaps(m4)) {
				if (toques > 0)
				{
					toques
					-=10;
				}
				acierto=false;
				Assets.playSound(Assets.mg9_ohmy);
				currentMoco3.remove();
				mocos3Iterator.remove();
				clicks++;
			}

		}
		
		if (ob3.getY()>=Arriba && ar3)
		{
			ar3=false;
			Assets.playSound(Assets.mg9_yes);
			ob3.setPosition(p3x, rana_fin);
			ob3.setVisible(true);
			ob3.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.4f), Actions.scaleTo(0.8f, 0.8f, 2.5f)));
			ob3.clearListeners();
			toques+=50;
			clicks++;
		}

		
		//mocos4
		mocos4Iterator = mocos4.iterator();
		while (mocos4Iterator.hasNext()) {
			currentMoco4 = mocos4Iterator.next();
			r4.setPosition(ob4.getX(), ob4.getY());
			m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
			m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
			m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
			m4.set(diana3.getX(), diana3.getY(), diana3.getWidth(), diana3.getHeight());

			if (r4.overlaps(m1) || r4.overlaps(m2) || r4.overlaps(m3) || r4.overlaps(m4)) {
				if (toques > 0)
				{
					toques
					-=10;
				}
				acierto=false;
				Assets.playSound(Assets.mg9_ohmy);
				currentMoco4.remove();
				mocos4Iterator.remove();
				clicks++;
			}

		}
		
		if (ob4.getY()>=Arriba && ar4)
		{
			ar4=false;
			Assets.playSound(Assets.mg9_yes);
			ob4.setPosition(p4x, rana_fin);
			ob4.setVisible(true);
			ob4.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.4f), Actions.scaleTo(0.8f, 0.8f, 2.5f)));
			ob4.clearListeners();
			toques+=50;
			clicks++;
		}
		
		//mocos5
		mocos5Iterator = mocos5.iterator();
		while (mocos5Iterator.hasNext()) {
			currentMoco5 = mocos5Iterator.next();
			r5.setPosition(ob5.getX(), ob5.getY());
			m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
			m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
			m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
			m4.set(diana3.getX(), diana3.getY(), diana3.getWidth(), diana3.getHeight());

			if (r5.overlaps(m1)|| r5.overlaps(m2) || r5.overlaps(m3) || r5.overlaps(m4)) {
				if (toques > 0)
				{
					toques
					-=10;
				}
				acierto=false;
				Assets.playSound(Assets.mg9_ohmy);
				currentMoco5.remove();
				mocos5Iterator.remove();
				clicks++;
			}

		}
		
		if (ob5.getY()>=Arriba && ar5)
		{
			ar5=false;
			Assets.playSound(Assets.mg9_yes);
			ob5.setPosition(p5x, rana_fin);
			ob5.setVisible(true);
			ob5.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.4f), Actions.scaleTo(0.8f, 0.8f, 2.5f)));
			ob5.clearListeners();
			toques+=50;
			clicks++;
		}
		
		//mocos6
		mocos6Iterator = mocos6.iterator();
		while (mocos6Iterator.hasNext()) {
			currentMoco6 = mocos6Iterator.next();
			r6.setPosition(ob6.getX(), ob6.getY());
			m1.set(diana.getX(), diana.getY(), diana.getWidth(), diana.getHeight());
			m2.set(diana1.getX(), diana1.getY(), diana1.getWidth(), diana1.getHeight());
			m3.set(diana2.getX(), diana2.getY(), diana2.getWidth(), diana2.getHeight());
			m4.set(diana3.getX(), diana3.getY(), diana3.getWidth(), diana3.getHeight());

			if (r6.overlaps(m1) || r6.overlaps(m2) || r6.overlaps(m3) || r6.overlaps(m4)) {
				if (toques > 0)
				{
					toques
					-=10;
				}
				acierto=false;
				Assets.playSound(Assets.mg9_ohmy);
				currentMoco6.remove();
				mocos6Iterator.remove();
				clicks++;
			}

		}
		
		if (ob6.getY()>=Arriba && ar6)
		{
			ar6=false;
			Assets.playSound(Assets.mg9_yes);
			ob6.setPosition(p6x, rana_fin);
			ob6.setVisible(true);
			ob6.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.4f), Actions.scaleTo(0.8f, 0.8f, 2.5f)));
			ob6.clearListeners();
			toques+=50;
			clicks++;
		}
		
		// Each piece adds to clicks once: a hit empties its list and takes it off the stage so it
		// can no longer climb, and a finish is guarded by its flag, so 6 means every piece is
		// settled.
		if (clicks==6    && salir)
		{
			salir=false;

			float delay = 1; // seconds
			float seconds = 1;

			// The task repeats every second, but its first run clears the global Timer, so it runs
			// once about 1 s later and also stops the countdown; with no hits, a score of 6 × 50 =
			// 300 becomes 2200.
			Timer.schedule(new Task() {
				@Override
				public void run() {
					Timer.instance().clear();
					if(acierto)
						toques=2200;
					
					 game.setScreen(new YouGet(toques, game));
				}
			}, delay, seconds);
		}
		
		// The batch is ended before the stage draws, so the pieces, moving images and button
		// appear on top of the background and HUD.
		batch.end();
		stage.draw();
		
	}

	@Override
	public void resize(int width, int height) {

		// The stage viewport is updated with its camera centred, but only when the game reports a
		// HUD viewport.
		viewportHUD = game.getViewportHUD();

		if (viewportHUD != null)
			stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {

	}

	/**
	 * Releases the fonts, the background, score-icon and clock textures, and the assets loaded for
	 * this game in the constructor.
	 */
	@Override
	public void hide() {

		mBitmapFont.dispose();
		mBitmapFont1.dispose();
		texto.dispose();
		fondo.dispose();
		caramelo.dispose();
		clock.getTexture().dispose();
		Assets.DISPOSE_minijuego9();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Releases the fonts, textures and stage, and the skin when one is set.
	 */
	@Override
	public void dispose() {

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
