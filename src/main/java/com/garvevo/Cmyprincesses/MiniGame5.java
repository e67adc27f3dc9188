/*
 * A paddle-and-ball minigame screen for libGDX. The constructor loads textures and fonts, builds a
 * Stage holding the blinking tap hints, the clock and a return button, and schedules a one-second
 * Timer task that counts contador down from MAX_TIEMPO. Each render call moves the ball, steers
 * the paddle toward the side of the last touch, bounces the ball off the side walls and the top
 * limit, and scores paddle hits. Every path out of the screen (back key, return button, countdown
 * reaching zero, ball falling below SUELO) clears the Timer before calling setScreen, so no
 * scheduled task fires after the screen changes.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MiniGame5 implements Screen 
{
	float newX;
	private Button play4x4;
	private Button play5x5;

	Vector2 raq_pos = new Vector2();
	/**
	 * Added to the paddle's x once per rendered frame with no deltaTime factor, so the paddle's
	 * speed depends on the frame rate.
	 */
	public float speed_raq=4.5f;
	int Anchoraq = 120;
	int Altoraq = 30;
	
	Vector2 ball_pos = new Vector2();
	private Vector2 ballDirection = new Vector2();
	int SIZEBALL = 40;
	
	Vector2 Posxy = new Vector2();
	Vector2 Dirxy = new Vector2();
	
	/**
	 * Left and right walls shared by the paddle clamp and the ball bounce; with D=475 and
	 * Anchoraq=120 the paddle's x stops at 355.
	 */
	int I = 5;
	int D = 475;
	
	/**
	 * The ball is sent back down once y-SIZEBALL passes TOP (y above 690), and the round ends once
	 * y drops below SUELO.
	 */
	int TOP = 650;
	int SUELO = 40;
	int rev;

	public int seg=0;
	final int MAX_TIEMPO = 120; 
	/**
	 * Keeps the end-of-round task from being scheduled again on every frame while the ball goes on
	 * falling during the 0.7 s delay.
	 */
	boolean entra = false;
	Vector2 ballp = new Vector2();
	
	protected Game game;
    protected SpriteBatch batch;
    protected OrthographicCamera HUDCamera;
   
    public float speed_ball;
    
    int score;	 				//puntuacion
    public int contador; 	//tiempo que inicialmente tiene el jugador
    
	private Stage stage;
	private Rectangle viewportHUD;
	
    Texture caramelo;
	Texture fondo;
	Image tap_i;
	Image tap_d;
	Image clock;
	 
	private Skin skin_b;
	private BitmapFont mBitmapFont;
	private BitmapFont caramelot;
	
	
	Texture raqueta;
	int pos;
	Rectangle r1;
	
	Texture ball;

	Texture hadai;
	Texture hadad;
	Rectangle r2;
	float vx;
	float vy;
	public MiniGame5(Game game){
		this.game = game;
		this.batch = this.game.getSpritebatch();
		this.HUDCamera = this.game.getHUDCamera();
		Assets.load_minijuego5();
		
		this.speed_ball = 230;
		
		this.score = 0; 					//puntuacion
		this.contador = MAX_TIEMPO; 	//tiempo que inicialmente tiene el jugador
		
		// On BACK, all Timer tasks are cleared first, so the countdown cannot call setScreen again
		// after the list screen is shown.
		this.stage = new Stage(new StretchViewport(this.game.getVirtualWidthHUD(),     this.game.getVirtualHeightHUD())) {
			@Override
			public boolean keyDown(int keyCode){
				if(keyCode == Keys.BACK){
					Timer.instance().clear();
					MiniGame5.this.game.setScreen(new MiniGamesList(MiniGame5.this.game));
				}
				return super.keyDown(keyCode);			
			}
		};
		
		 
		this.viewportHUD=this.game.getViewportGAME();
		Gdx.input.setInputProcessor(this.stage);
		// With the back key caught, BACK reaches the stage's keyDown override instead of being
		// handled by the system.
		Gdx.input.setCatchBackKey(true);
		
		this.caramelo = new Texture("caramelo.png");
		this.caramelo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		this.fondo = new Texture("mg5_fondo.png");
		this.fondo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// The two hints sit at x=40 and x=340; each fades in and out three times over 1.8 s and
		// then removes itself from the stage.
		float tapx=100;
		this.tap_i = new Image(Assets.tap_i);
		this.tap_i.setSize(80, 52);
		this.tap_i.setPosition(140-tapx, 200);
		this.stage.addActor(this.tap_i);
		
		this.tap_d = new Image(Assets.tap_d);
		this.tap_d.setSize(80, 52);
		this.tap_d.setPosition(240+tapx, 200 );
		this.stage.addActor(this.tap_d);
		
		this.tap_i.addAction(Actions.sequence(
				Actions.fadeIn(0.3f, Interpolation.fade),
				Actions.fadeOut(0.3f, Interpolation.fade),
				Actions.fadeIn(0.3f, Interpolation.fade),
				Actions.fadeOut(0.3f, Interpolation.fade),
				Actions.fadeIn(0.3f, Interpolation.fade),
				Actions.fadeOut(0.3f, Interpolation.fade),
				Actions.removeActor()
				));
		
		this.tap_d.addAction(Actions.sequence(
				Actions.fadeIn(0.3f, Interpolation.fade),
				Actions.fadeOut(0.3f, Interpolation.fade),
				Actions.fadeIn(0.3f, Interpolation.fade),
				Actions.fadeOut(0.3f, Interpolation.fade),
				Actions.fadeIn(0.3f, Interpolation.fade),
				Actions.fadeOut(0.3f, Interpolation.fade),
				Actions.removeActor()
				));
		
		this.clock = new Image(Assets.t_clock);
		this.clock.setSize(100, 100);
		// Anchors the clock to the top-right corner: x=480-100=380, y=800-100-30=670.
		this.clock.setPosition(480-this.clock.getWidth(), 800-this.clock.getHeight()-30);
		this.stage.addActor(this.clock);
		
		TextButtonStyle  bt_return = new TextButtonStyle();
		this.skin_b = Assets.skin_b;
		bt_return.up = this.skin_b.getDrawable("menu_up");
		bt_return.down = this.skin_b.getDrawable("menu_down");
		Button b_ret = new Button(bt_return);
		b_ret.setWidth(70);
		b_ret.setHeight(70);
		b_ret.setPosition(5, 730);
		b_ret.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y){
				Assets.playSound(Assets.click);
				Timer.instance().clear();
				MiniGame5.this.game.setScreen(new MiniGamesList(MiniGame5.this.game));
			}
		});
		this.stage.addActor(b_ret); 
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontParameter parameter = new FreeTypeFontParameter();
        parameter.size = 40;

        this.mBitmapFont = generator.generateFont(parameter);
        this.mBitmapFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        this.mBitmapFont.setColor(1f, 1f, 1f, 1f);
        
        FreeTypeFontGenerator gener = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
        FreeTypeFontParameter param = new FreeTypeFontParameter();
        param.size = 24;
        // Only these characters are rasterized, so caramelot can draw just these glyphs and the
        // digits.
        param.characters="完成时间 : 总数 0 1 2 3 4 5 6 7 8 9";
         
        this.caramelot = gener.generateFont(param);
        this.caramelot.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        this.caramelot.setColor(1f, 1f, 1f, 1f);
        // The generators are no longer needed once both fonts have been generated.
        generator.dispose();
        gener.dispose();
        
		this.raqueta =new Texture(Gdx.files.internal("mg5_raqueta.png"));
		this.raqueta.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		this.raq_pos.x = 180;
		this.raq_pos.y = 160;
		// A value of 2 matches neither case of the switch in render, so the paddle stays still
		// until the first touch.
		this.pos = 2;
		this.r1 = new Rectangle(this.raq_pos.x, this.raq_pos.y, Anchoraq, Altoraq);
		
		this.ball = new Texture(Gdx.files.internal("mg5_pelota.png"));
		this.ball.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		this.hadai =new Texture(Gdx.files.internal("mg5_hadai.png"));
		this.hadai.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		this.hadad =new Texture(Gdx.files.internal("mg5_hadad.png"));
		this.hadad.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// (int)(random*450) is 0..449, so the ball starts at an x from 20 to 469. Because
		// 700-40=660 is above TOP, the first moving frame picks a random horizontal sign and sends
		// the ball down.
		int Pos = (int) (Math.random() * 450) + 20;
		this.ball_pos.x = Pos;
		this.ball_pos.y = 700;
		this.ballDirection.x = 0; 
		this.ballDirection.y = -1;
		this.r2 = new Rectangle(this.ball_pos.x,  this.ball_pos.y, this.SIZEBALL, this.SIZEBALL);
		
		float delay = 1; 
		float seconds = 1;
	    // First runs after 1 s and then every second. It plays a tick and decrements contador 120
	    // times; on the next run, with contador at 0, it clears the Timer and shows YouGet with
	    // score fixed at 700.
	    Timer.schedule(new Task(){
	    	@Override
	        public void run()
	        {
				if(contador ==0){
					Timer.instance().clear();
					System.out.println("SALTA-----------------------------------");
					score=500+200;
					MiniGame5.this.game.setScreen(new YouGet(score,MiniGame5.this.game));
				}else{
					Assets.playSound(Assets.mg3_clock);
					contador--;
				}
				
			}
	         
	    }, delay, seconds);
		 
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
		   
		HUDCamera.update();
		
		// Ball below the floor ends the round: YouGet is shown 0.7 s later with the score earned
		// so far.
		if(this.ball_pos.y<this.SUELO && !entra){
			entra=true;
			Timer.schedule(new Task(){
		    	@Override
		        public void run()
				{
					Timer.instance().clear();
					
					MiniGame5.this.game.setScreen(new YouGet(score,MiniGame5.this.game));
				}
		    }, 0.7f);
		 }
		
		float deltaTime = Gdx.graphics.getDeltaTime();
		
		// The ball stays frozen until the first tick takes contador from 120 to 119. Its movement
		// is scaled by deltaTime, so speed_ball is in units per second.
		if(this.contador <=MAX_TIEMPO-1){
			this.ball_pos.add(this.speed_ball*this.ballDirection.x*deltaTime, this.speed_ball*this.ballDirection.y * deltaTime );
		}
		this.stage.act(delta);	
				
		this.game.useHUDCam();
		
		// The touch is converted to HUD coordinates. A touch at or left of the paddle's left edge
		// sets leftward motion, anything else rightward, and the paddle keeps moving that way
		// until the next touch.
		if(Gdx.input.justTouched()){
			Vector3 touchPos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
			HUDCamera.unproject(touchPos);
			this.newX=touchPos.x;  
			if(this.newX <=this.raq_pos.x){
				this.pos=1;
			}else{
				this.pos=0;
			}
		}
		 
		switch(this.pos){
	 	 
		case 0:
			this.raq_pos.x = this.raq_pos.x + this.speed_raq;
			 
			break;
		case 1:
			this.raq_pos.x = this.raq_pos.x - this.speed_raq;
			 
			break;
			
		}
		
		// Clamping after the move keeps the paddle between the walls even when speed_raq
		// overshoots them.
		if (this.raq_pos.x<=this.I) this.raq_pos.x=this.I;
		 
		if(this.raq_pos.x+this.Anchoraq>=this.D) this.raq_pos.x=this.D-this.Anchoraq;
		
		// Wall bounces only set the sign of the x direction, so a ball that is still past a wall
		// on the next frame is not flipped back out of the field.
		if (this.ball_pos.x <this.I) this.ballDirection.x = 1;
		
		if (this.ball_pos.x+this.SIZEBALL > this.D) this.ballDirection.x = -1;
		 
		if (this.ball_pos.y-this.SIZEBALL > this.TOP){
			int Pos = (int) (Math.random() * 2) + 0;
			
			if(Pos==0){
				this.ballDirection.x = -1;
			}else{
				this.ballDirection.x = 1;
			}
			this.ballDirection.y = -1;
		}
		
		this.r1.setPosition(this.raq_pos.x, this.raq_pos.y);
		this.r2.setPosition(this.ball_pos.x,  this.ball_pos.y);
		
		// A paddle hit sends the ball up with a random horizontal sign, adds 5 to the score and
		// raises the speed by 20. Starting from 230, the 14th hit reaches 510, which is over 500,
		// so the speed falls back to 230.
		if (this.r2.overlaps(this.r1)){
			Assets.playSound(Assets.mg5_ball);
			this.score=this.score+5;
			this.ballDirection.y = 1;
			int Pos1 = (int) (Math.random() * 2) + 0; 
			if(Pos1==0){
				this.ballDirection.x = -1;
			}else{
				this.ballDirection.x = 1;
			}
			this.speed_ball=this.speed_ball+20;
			if(this.speed_ball>500) this.speed_ball=230;
		}
		
		 
		
		this.batch.begin();
		this.batch.setProjectionMatrix(this.HUDCamera.combined);
		
		this.batch.draw(this.fondo, 0, 0);
		
		this.batch.draw(this.raqueta, this.raq_pos.x, this.raq_pos.y, this.Anchoraq, this.Altoraq);
		// The two fairy images flank the paddle: the left one ends at the paddle's left edge and
		// the right one starts at its right edge.
		this.batch.draw(this.hadai, this.raq_pos.x-103, this.raq_pos.y-100, 103, 140);
		this.batch.draw(this.hadad, this.raq_pos.x+this.Anchoraq, this.raq_pos.y-110, 89, 140);
		
		this.batch.draw(this.ball, this.ball_pos.x, this.ball_pos.y, this.SIZEBALL, this.SIZEBALL);
		
		this.caramelot.draw(this.batch, "完成时间: 700" , 10, 730);
		 
		this.batch.draw(this.caramelo, 229, 710, 40, 21);
		
		 
		 
		this.caramelot.draw(this.batch, "总数: "+ Integer.toString(this.score), 170, 795);
		
		this.mBitmapFont.draw(this.batch, Integer.toString(this.contador), 403, 735);
		
		this.batch.end();
		
		// The stage is drawn after batch.end() so the clock, return button and hints appear above
		// the game sprites.
		this.stage.draw();
	 
	}

	@Override
	public void resize(int width, int height) {
		// The stage viewport is only updated when the game returns a HUD viewport; true re-centres
		// the stage camera.
		this.viewportHUD=this.game.getViewportHUD(); 
		if(this.viewportHUD!=null){  
			this.stage.getViewport().update(width, height, true);
		} 
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		// Releases the minigame assets, the textures, both fonts and the stage when the screen is
		// hidden.
		Assets.DISPOSE_minijuego5();
		 
		this.caramelo.dispose();
		this.fondo.dispose();
		
		this.hadai.dispose();
		this.hadad.dispose();
		
		this.raqueta.dispose();
		this.ball.dispose();
		this.mBitmapFont.dispose();
		this.caramelot.dispose();
		this.stage.dispose();
		
		
	}

	
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// Releases the same resources as hide.
		Assets.DISPOSE_minijuego5();
		 
		
		this.caramelo.dispose();
		this.fondo.dispose();
		
		this.raqueta.dispose();
		this.hadai.dispose();
		this.hadad.dispose();
		
		this.ball.dispose();
		this.mBitmapFont.dispose();
		this.caramelot.dispose();
		this.stage.dispose();
		
	}
	
}
