/*
 * Runs one 5x5 jigsaw puzzle screen on a scene2d stage. The constructor adds the board, a piece
 * tray, a return button, a reference-image button, a reset button and 25 Pieza pieces, each
 * starting on a tray slot chosen by a shuffle. aleatorio produces the shuffled slot numbers and
 * devuelvepos turns them into tray coordinates. puntos_5x5 maps a stage point back to a board
 * cell, and asigna_ficha records a piece in that cell of the static grid Principal.mat. That grid
 * and the static counters Pieza.moves and Pieza.failed are shared outside this class, so both the
 * constructor and the reset button replace the grid with an empty 5x5 Matrix and zero the
 * counters.
 */
package com.garvevo.Cmyprincesses;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

	public class Puzzle5x5 implements Screen {
		
		/**
		 * Side length in stage units of one piece. It is the size given to each Pieza and also the
		 * width and height of each board hit box in puntos_5x5, whose box corners are exactly this
		 * far apart.
		 */
		final int _SIZE_FICHA = 66;
		final int NUM_FICHAS = 25;
		/**
		 * Base y of the tray layout in devuelvepos. puntos_5x5 adds its board row offsets (340 to
		 * 604) to it, so changing this value moves both the tray slots and the board cells.
		 */
		final float _POSY = 90f;
		/**
		 * Duration in seconds of each moveTo that the reset button queues to send a piece back to
		 * its O_x, O_y.
		 */
		private float mf = 0.5f;
		/**
		 * Number of rows and columns of the grid, passed to Matrix and to each Pieza.
		 */
		static final int TAB5X5 = 5;
		Texture MenuTexture;
		
		public Game game;
		private SpriteBatch batch;
		protected OrthographicCamera HUDCamera;
		private Stage stage;
		private Rectangle viewportHUD;
		
		Image base, sourceImage, s_ena, s_disa, tablero5,posafichas5;
		private Skin skin_b, skin_save;
		private Image congra;
		Skin imagen_puzzle;
		Image main_puzzle;
		/**
		 * True while the reference image is on screen. While it is set the back key does nothing
		 * special, so the image must be tapped away before back leaves the screen.
		 */
		boolean tapiz_ayuda_visible;
		Skin skin_ayuda;
		Button b_ay;
		
		/**
		 * The 25 pieces. Piece N is drawn from atlas region pN and starts at the tray position
		 * held in entry N-1 of the shuffled start positions.
		 */
		Pieza ficha1,ficha2,ficha3,ficha4,ficha5,ficha6,ficha7,ficha8,ficha9,ficha10,ficha11,ficha12,ficha13,ficha14
		,ficha15,ficha16,ficha17,ficha18,ficha19,ficha20,ficha21,ficha22,ficha23,ficha24,ficha25;
		
		/**
		 * Atlas for the puzzle selected by Assets.puznum5x5. It backs imagen_puzzle, and both hide
		 * and dispose release it.
		 */
		TextureAtlas fichas_5x5;
	
		/**
		 * Builds the whole screen in one pass. The order of the addActor calls sets the drawing
		 * order, so later actors draw over earlier ones: first the pieces, then the reference
		 * image once it is shown.
		 */
		public Puzzle5x5(final Game game){
			this.game = game;
			batch = game.getSpritebatch(); 
			HUDCamera = game.getHUDCamera(); 
			Assets.load_minijuego2();
			
			// The device back key leaves to listapuzzles5x5. The screen switch is wrapped in a
			// stage action, so it runs during the next stage.act rather than inside input
			// handling. super.keyDown still passes every key on to the stage.
			stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())){
				
				@Override
				public boolean keyDown(int keyCode) {
				
					if(!tapiz_ayuda_visible && (keyCode == Input.Keys.BACK)){
					Assets.playSound(Assets.click);
					stage.addAction(sequence(run(new Runnable() { 
						public void run() {game.setScreen(new listapuzzles5x5(game));}
				})));
			}
		
			return super.keyDown(keyCode);
		}	
			};
			viewportHUD = game.getViewportGAME();
			// Routing input to the stage and catching the back key lets the keyDown override above
			// receive back presses.
			Gdx.input.setInputProcessor(stage);
			Gdx.input.setCatchBackKey(true);
			
			// The background is added first, so everything else draws over it.
			base = new Image(Assets.b4y5_region);
			stage.addActor(base);
			
			tablero5 = new Image(Assets.texture_tablero5);
			tablero5.setSize(400f, 400f);
			tablero5.setPosition(40f, 394f);
			
			
			posafichas5 = new Image(Assets.texture_posafichas5);
			posafichas5.setPosition(43f,57f);
			posafichas5.setSize(400f, 402f);
			
			// The tray is added before the board, so the board draws on top where they overlap
			// (tray top at 459, board bottom at 394).
			stage.addActor(posafichas5);
			stage.addActor(tablero5);
			TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();
			skin_b = Assets.skin_b;
			bt_return.up = skin_b.getDrawable("menu_up");
			bt_return.down = skin_b.getDrawable("menu_down");
			Button b_ret = new Button(bt_return);
			b_ret.setWidth(58);
			b_ret.setHeight(58);
			// Pins the button to the top-left corner of the 800-unit-high stage: 800 - 58 - 5 =
			// 737.
			b_ret.setPosition(7f, 800f - b_ret.getHeight() - 5f);
			b_ret.addListener(new ClickListener(){

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Assets.playSound(Assets.click);
					// Queued the same way as the back key, so the switch happens inside stage.act
					// and render can stop before drawing.
					stage.addAction(sequence(run(new Runnable() { 
						public void run() {game.setScreen(new listapuzzles5x5(game));
	
					}
				})));
		
								
			}
				
			});
			stage.addActor(b_ret);
			
			// Replaces the shared grid with a fresh 5x5 Matrix and clears all 25 cells, so no
			// piece from an earlier puzzle stays recorded as placed.
			Principal.mat = new Matrix(TAB5X5, TAB5X5);

			Principal.mat.SetValue(0,0,null);
			Principal.mat.SetValue(0,1,null);
			Principal.mat.SetValue(0,2,null);
			Principal.mat.SetValue(0,3,null);
			Principal.mat.SetValue(0,4,null);
			
			Principal.mat.SetValue(1,0,null);
			Principal.mat.SetValue(1,1,null);
			Principal.mat.SetValue(1,2,null);
			Principal.mat.SetValue(1,3,null);
			Principal.mat.SetValue(1,4,null);
			
			Principal.mat.SetValue(2,0,null);
			Principal.mat.SetValue(2,1,null);
			Principal.mat.SetValue(2,2,null);
			Principal.mat.SetValue(2,3,null);
			Principal.mat.SetValue(2,4,null);
			
			Principal.mat.SetValue(3,0,null);
			Principal.mat.SetValue(3,1,null);
			Principal.mat.SetValue(3,2,null);
			Principal.mat.SetValue(3,3,null);
			Principal.mat.SetValue(3,4,null);
			
			Principal.mat.SetValue(4,0,null);
			Principal.mat.SetValue(4,1,null);
			Principal.mat.SetValue(4,2,null);
			Principal.mat.SetValue(4,3,null);
			Principal.mat.SetValue(4,4,null);
			
			// inicial[k] is the tray position for piece k+1. orden is a permutation of 1..25 and
			// devuelvepos gives each slot number its own coordinates, so no two pieces start on
			// the same slot.
			Vector2[] inicial = new Vector2[NUM_FICHAS];
			int [] orden = aleatorio();
			
			for(int x= 0; x <NUM_FICHAS;x++){
				inicial[x] = devuelvepos(orden[x]);
			}
			
		
			// Values 0 to 5 each select one of six atlas packs. The regions p1..p25 and puzzle5x5
			// are looked up by name in whichever pack is loaded.
			switch (Assets.puznum5x5){
			case 0: 
				fichas_5x5 = Assets.loadTextureAtlas("puzzle5x5_1.pack");
				break;
			case 1: 
				fichas_5x5 = Assets.loadTextureAtlas("puzzle5x5_2.pack");
				break;
			case 2:
				fichas_5x5 = Assets.loadTextureAtlas("puzzle5x5_3.pack");
				break;
			case 3: 
				fichas_5x5 = Assets.loadTextureAtlas("puzzle5x5_4.pack");
				break;
			case 4: 
				fichas_5x5 = Assets.loadTextureAtlas("puzzle5x5_5.pack");
				break;
			case 5: 
				fichas_5x5 = Assets.loadTextureAtlas("puzzle5x5_6.pack");
				break;
			}
			
			imagen_puzzle = new Skin(fichas_5x5);
			
			// Full reference picture, hidden until the eye button is pressed. Tapping it fades it
			// out over half a second, and only after the fade does it hide the image and clear
			// tapiz_ayuda_visible, so the back key stays blocked during the fade.
			main_puzzle = new Image(imagen_puzzle, "puzzle5x5");
			main_puzzle.setVisible(false);
			tapiz_ayuda_visible = false;
			
			main_puzzle.addListener(new ClickListener(){

				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					main_puzzle.addAction(sequence(fadeOut(0.5f),run(new Runnable() { 
						public void run() {
							Assets.playSound(Assets.click);
							main_puzzle.setVisible(false);
							tapiz_ayuda_visible = false;
				}
				})));
				}
			});
			
			skin_ayuda = new Skin(Assets.rfe);
			TextButton.TextButtonStyle bt_ayuda = new TextButton.TextButtonStyle();
			bt_ayuda.up = skin_ayuda.getDrawable("eyes_up");
			bt_ayuda.down = skin_ayuda.getDrawable("eyes_down");
			b_ay = new Button(bt_ayuda);
			b_ay.setPosition(395f,420f);
			b_ay.setWidth(58);
			b_ay.setHeight(58);
			// This second setPosition overrides the first, so the button ends up at (415, 420),
			// next to the board's lower right corner.
			b_ay.setPosition(415f, 420f);
			stage.addActor(b_ay);
			
			b_ay.addListener(new ClickListener(){

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Assets.playSound(Assets.click);
					main_puzzle.setVisible(true);
					tapiz_ayuda_visible =true;
					// alpha(0) comes first so every press fades in from fully transparent, even
					// after an earlier fade-out left the image partly visible.
					main_puzzle.addAction(sequence(alpha(0.0f),fadeIn(1f)));
					// addActor runs on every press. scene2d removes an actor from its current
					// parent before adding it, so this keeps a single copy and moves it above the
					// pieces.
					stage.addActor(main_puzzle);
			
				}
				
			});
		
						
			// After the start position come the size, the piece index 0..24 and that index mod 5,
			// which repeats 0..4 for each group of five pieces.
			ficha1 = new Pieza(TAB5X5,imagen_puzzle,"p1",inicial[0],_SIZE_FICHA,0,0,game);
			ficha2 = new Pieza(TAB5X5,imagen_puzzle,"p2",inicial[1],_SIZE_FICHA,1,1,game);
			ficha3= new Pieza(TAB5X5,imagen_puzzle,"p3",inicial[2],_SIZE_FICHA,2,2,game);
			ficha4= new Pieza(TAB5X5,imagen_puzzle,"p4",inicial[3],_SIZE_FICHA,3,3,game);
			ficha5= new Pieza(TAB5X5,imagen_puzzle,"p5",inicial[4],_SIZE_FICHA,4,4,game);
			
			ficha6 = new Pieza(TAB5X5,imagen_puzzle,"p6",inicial[5],_SIZE_FICHA,5,0,game);
			ficha7 = new Pieza(TAB5X5,imagen_puzzle,"p7",inicial[6],_SIZE_FICHA,6,1,game);
			ficha8= new Pieza(TAB5X5,imagen_puzzle,"p8",inicial[7],_SIZE_FICHA,7,2,game);
			ficha9= new Pieza(TAB5X5,imagen_puzzle,"p9",inicial[8],_SIZE_FICHA,8,3,game);
			ficha10= new Pieza(TAB5X5,imagen_puzzle,"p10",inicial[9],_SIZE_FICHA,9,4,game);
			
			ficha11 = new Pieza(TAB5X5,imagen_puzzle,"p11",inicial[10],_SIZE_FICHA,10,0,game);
			ficha12 = new Pieza(TAB5X5,imagen_puzzle,"p12",inicial[11],_SIZE_FICHA,11,1,game);
			ficha13= new Pieza(TAB5X5,imagen_puzzle,"p13",inicial[12],_SIZE_FICHA,12,2,game);
			ficha14= new Pieza(TAB5X5,imagen_puzzle,"p14",inicial[13],_SIZE_FICHA,13,3,game);
			ficha15= new Pieza(TAB5X5,imagen_puzzle,"p15",inicial[14],_SIZE_FICHA,14,4,game);
			
			ficha16= new Pieza(TAB5X5,imagen_puzzle,"p16",inicial[15],_SIZE_FICHA,15,0,game);
			ficha17 = new Pieza(TAB5X5,imagen_puzzle,"p17",inicial[16],_SIZE_FICHA,16,1,game);
			ficha18 = new Pieza(TAB5X5,imagen_puzzle,"p18",inicial[17],_SIZE_FICHA,17,2,game);
			ficha19= new Pieza(TAB5X5,imagen_puzzle,"p19",inicial[18],_SIZE_FICHA,18,3,game);
			ficha20= new Pieza(TAB5X5,imagen_puzzle,"p20",inicial[19],_SIZE_FICHA,19,4,game);
			
			ficha21= new Pieza(TAB5X5,imagen_puzzle,"p21",inicial[20],_SIZE_FICHA,20,0,game);
			ficha22 = new Pieza(TAB5X5,imagen_puzzle,"p22",inicial[21],_SIZE_FICHA,21,1,game);
			ficha23 = new Pieza(TAB5X5,imagen_puzzle,"p23",inicial[22],_SIZE_FICHA,22,2,game);
			ficha24= new Pieza(TAB5X5,imagen_puzzle,"p24",inicial[23],_SIZE_FICHA,23,3,game);
			ficha25= new Pieza(TAB5X5,imagen_puzzle,"p25",inicial[24],_SIZE_FICHA,24,4,game);
			
			// Static counters shared with Pieza, zeroed here so a new puzzle does not inherit
			// counts from the previous one.
			Pieza.moves =0;
			Pieza.failed=0;
			
			// The pieces are added after the board, tray and first buttons, so they draw over them
			// and receive touches first.
			stage.addActor(ficha1._imagen);
			stage.addActor(ficha2._imagen);
			stage.addActor(ficha3._imagen);
			stage.addActor(ficha4._imagen);
			stage.addActor(ficha5._imagen);
			
			stage.addActor(ficha6._imagen);
			stage.addActor(ficha7._imagen);
			stage.addActor(ficha8._imagen);
			stage.addActor(ficha9._imagen);
			stage.addActor(ficha10._imagen);
			
			stage.addActor(ficha11._imagen);
			stage.addActor(ficha12._imagen);
			stage.addActor(ficha13._imagen);
			stage.addActor(ficha14._imagen);
			stage.addActor(ficha15._imagen);
			
			stage.addActor(ficha16._imagen);
			stage.addActor(ficha17._imagen);
			stage.addActor(ficha18._imagen);
			stage.addActor(ficha19._imagen);
			stage.addActor(ficha20._imagen);
			
			stage.addActor(ficha21._imagen);
			stage.addActor(ficha22._imagen);
			stage.addActor(ficha23._imagen);
			stage.addActor(ficha24._imagen);
			stage.addActor(ficha25._imagen);
			
			
			Button b_flu;
			TextButton.TextButtonStyle bt_flush = new TextButton.TextButtonStyle();
			// skin_b now refers to a new skin built from Assets.rfe instead of Assets.skin_b.
			// dispose releases this skin.
			skin_b = new Skin(Assets.rfe); 
			bt_flush.up = skin_b.getDrawable("flush_up");
			bt_flush.down = skin_b.getDrawable("flush_down");
			b_flu = new Button(bt_flush);
			b_flu.setWidth(58);
			b_flu.setHeight(58);
			b_flu.setPosition(7f, 420f);
			// Resets the puzzle without reshuffling. Each piece gets a moveTo toward its O_x, O_y
			// lasting mf seconds, and its _ini_posx and _ini_posy are set to the same point. The
			// grid is then replaced with an empty one and the counters are zeroed.
			b_flu.addListener(new ClickListener(){

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Assets.playSound(Assets.flush_fichas);
					ficha1._imagen.addAction(moveTo(ficha1.O_x, ficha1.O_y,mf));	
					ficha1._ini_posx = ficha1.O_x;
					ficha1._ini_posy= ficha1.O_y;
					
					ficha2._imagen.addAction(moveTo(ficha2.O_x, ficha2.O_y,mf));	
					ficha2._ini_posx = ficha2.O_x;
					ficha2._ini_posy= ficha2.O_y;
					
					ficha3._imagen.addAction(moveTo(ficha3.O_x, ficha3.O_y,mf));	
					ficha3._ini_posx = ficha3.O_x;
					ficha3._ini_posy= ficha3.O_y;
					
					ficha4._imagen.addAction(moveTo(ficha4.O_x, ficha4.O_y,mf));	
					ficha4._ini_posx = ficha4.O_x;
					ficha4._ini_posy= ficha4.O_y;
					
					ficha5._imagen.addAction(moveTo(ficha5.O_x, ficha5.O_y,mf));	
					ficha5._ini_posx = ficha5.O_x;
					ficha5._ini_posy= ficha5.O_y;
					
					ficha6._imagen.addAction(moveTo(ficha6.O_x, ficha6.O_y,mf));	
					ficha6._ini_posx = ficha6.O_x;
					ficha6._ini_posy= ficha6.O_y;
					
					ficha7._imagen.addAction(moveTo(ficha7.O_x, ficha7.O_y,mf));	
					ficha7._ini_posx = ficha7.O_x;
					ficha7._ini_posy= ficha7.O_y;
					
					ficha8._imagen.addAction(moveTo(ficha8.O_x, ficha8.O_y,mf));	
					ficha8._ini_posx = ficha8.O_x;
					ficha8._ini_posy= ficha8.O_y;
					
					ficha9._imagen.addAction(moveTo(ficha9.O_x, ficha9.O_y,mf));	
					ficha9._ini_posx = ficha9.O_x;
					ficha9._ini_posy= ficha9.O_y;
					
					ficha10._imagen.addAction(moveTo(ficha10.O_x, ficha10.O_y,mf));	
					ficha10._ini_posx = ficha10.O_x;
					ficha10._ini_posy= ficha10.O_y;
					
					ficha11._imagen.addAction(moveTo(ficha11.O_x, ficha11.O_y,mf));	
					ficha11._ini_posx = ficha11.O_x;
					ficha11._ini_posy= ficha11.O_y;
					
					ficha12._imagen.addAction(moveTo(ficha12.O_x, ficha12.O_y,mf));	
					ficha12._ini_posx = ficha12.O_x;
					ficha12._ini_posy= ficha12.O_y;
					
					ficha13._imagen.addAction(moveTo(ficha13.O_x, ficha13.O_y,mf));	
					ficha13._ini_posx = ficha13.O_x;
					ficha13._ini_posy= ficha13.O_y;
					
					ficha14._imagen.addAction(moveTo(ficha14.O_x, ficha14.O_y,mf));	
					ficha14._ini_posx = ficha14.O_x;
					ficha14._ini_posy= ficha14.O_y;
					
					ficha15._imagen.addAction(moveTo(ficha15.O_x, ficha15.O_y,mf));	
					ficha15._ini_posx = ficha15.O_x;
					ficha15._ini_posy= ficha15.O_y;
					
					ficha16._imagen.addAction(moveTo(ficha16.O_x, ficha16.O_y,mf));	
					ficha16._ini_posx = ficha16.O_x;
					ficha16._ini_posy= ficha16.O_y;
					
					ficha17._imagen.addAction(moveTo(ficha17.O_x, ficha17.O_y,mf));	
					ficha17._ini_posx = ficha17.O_x;
					ficha17._ini_posy= ficha17.O_y;
					
					ficha18._imagen.addAction(moveTo(ficha18.O_x, ficha18.O_y,mf));	
					ficha18._ini_posx = ficha18.O_x;
					ficha18._ini_posy= ficha18.O_y;
					
					ficha19._imagen.addAction(moveTo(ficha19.O_x, ficha19.O_y,mf));	
					ficha19._ini_posx = ficha19.O_x;
					ficha19._ini_posy= ficha19.O_y;
					
					ficha1._imagen.addAction(moveTo(ficha1.O_x, ficha1.O_y,mf));	
					ficha20._ini_posx = ficha20.O_x;
					ficha20._ini_posy= ficha20.O_y;
					ficha20._imagen.addAction(moveTo(ficha20.O_x, ficha20.O_y,mf));	
		
					ficha21._ini_posx = ficha21.O_x;
					ficha21._ini_posy= ficha21.O_y;
					ficha21._imagen.addAction(moveTo(ficha21.O_x, ficha21.O_y,mf));	
					
					ficha22._ini_posx = ficha22.O_x;
					ficha22._ini_posy= ficha22.O_y;
					ficha22._imagen.addAction(moveTo(ficha22.O_x, ficha22.O_y,mf));	
					
					ficha23._ini_posx = ficha23.O_x;
					ficha23._ini_posy= ficha23.O_y;
					ficha23._imagen.addAction(moveTo(ficha23.O_x, ficha23.O_y,mf));	
					
					ficha24._ini_posx = ficha24.O_x;
					ficha24._ini_posy= ficha24.O_y;
					ficha24._imagen.addAction(moveTo(ficha24.O_x, ficha24.O_y,mf));
					
					ficha25._ini_posx = ficha25.O_x;
					ficha25._ini_posy= ficha25.O_y;
					ficha25._imagen.addAction(moveTo(ficha25.O_x, ficha25.O_y,mf));
					// The grid is rebuilt after the moves are queued, so once this listener
					// returns no cell still records a piece.
					Principal.mat = new Matrix(TAB5X5, TAB5X5);

					Principal.mat.SetValue(0,0,null);
					Principal.mat.SetValue(0,1,null);
					Principal.mat.SetValue(0,2,null);
					Principal.mat.SetValue(0,3,null);
					Principal.mat.SetValue(0,4,null);
					
					Principal.mat.SetValue(1,0,null);
					Principal.mat.SetValue(1,1,null);
					Principal.mat.SetValue(1,2,null);
					Principal.mat.SetValue(1,3,null);
					Principal.mat.SetValue(1,4,null);
					
					Principal.mat.SetValue(2,0,null);
					Principal.mat.SetValue(2,1,null);
					Principal.mat.SetValue(2,2,null);
					Principal.mat.SetValue(2,3,null);
					Principal.mat.SetValue(2,4,null);
					
					Principal.mat.SetValue(3,0,null);
					Principal.mat.SetValue(3,1,null);
					Principal.mat.SetValue(3,2,null);
					Principal.mat.SetValue(3,3,null);
					Principal.mat.SetValue(3,4,null);
					
					Principal.mat.SetValue(4,0,null);
					Principal.mat.SetValue(4,1,null);
					Principal.mat.SetValue(4,2,null);
					Principal.mat.SetValue(4,3,null);
					Principal.mat.SetValue(4,4,null);
					
					Pieza.moves =0;
					Pieza.failed=0;
			
					
								
				}
				
				
			});
			stage.addActor(b_flu);
		
			}

		
		/**
		 * Acts before drawing so queued actions, such as the screen switch, run first. The empty
		 * batch begin/end pair draws nothing.
		 */
		public void render (float delta) 
		{
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
			HUDCamera.update();
			
			stage.act(delta);
			if (game.getScreen() != this) return; // a queued action switched screens and hide freed the rest
			stage.draw();
			
			batch.begin();
			batch.end();
		}

		
		public void resize (int width, int height) 
		{
			// The stage viewport is updated only when the game has a HUD viewport. The true
			// argument recentres the camera on the virtual area.
			viewportHUD = game.getViewportHUD();
			if(viewportHUD != null)
				stage.getViewport().update(width, height, true);
		

		
		}

		@Override
		public void show() {


		}

		@Override
		public void hide() {
			// Releases the minigame assets, the piece skin, its atlas and the stage that the
			// constructor loaded. The stage must not be drawn after this, which is why render
			// checks the current screen after acting.
			Assets.DISPOSE_minijuego2();
			imagen_puzzle.dispose();
			fichas_5x5.dispose();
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
			// Releases the same resources as hide plus skin_b, and also skin_save when it has been
			// set.
			Assets.DISPOSE_minijuego2();
			imagen_puzzle.dispose();
			stage.dispose();
			skin_b.dispose();
			if (skin_save != null)
				skin_save.dispose();
			fichas_5x5.dispose();
		
		}
		/**
		 * Result of puntos_5x5: x1 is the row index and y1 the column index of a board cell. Both
		 * are -1 when no cell matched.
		 */
		public class indice_5{
			int x1,y1;
		}
		/**
		 * Maps a stage point to a board cell by testing it against 25 square boxes of side
		 * _SIZE_FICHA. Box corners step 66 in x starting at 75 and 66 in y starting at _POSY + 340
		 * = 430, so the boxes cover x 75..405 and y 430..760, with row 0 at the bottom. Example:
		 * (150, 440) falls in box 1 (x 141..207, y 430..496), giving x1 = 0 and y1 = 1.
		 */
		public indice_5 puntos_5x5(float x, float y){
				
				indice_5 punto = new indice_5();
				
				punto.x1 = -1;
				punto.y1 = -1;
			
				Vector2[] puntos = new Vector2[NUM_FICHAS];
				
				puntos[0] = new Vector2(75f,_POSY + 340f);
				puntos[1] = new Vector2(141f,_POSY + 340f);
				puntos[2] = new Vector2(207f,_POSY + 340f);
				puntos[3] = new Vector2(273f,_POSY + 340f);
				puntos[4] = new Vector2(339f,_POSY + 340f);
				
				puntos[5] = new Vector2(75f,_POSY + 406f);
				puntos[6] = new Vector2(141f,_POSY + 406f);
				puntos[7] = new Vector2(207f,_POSY + 406f);
				puntos[8] = new Vector2(273f,_POSY + 406f);
				puntos[9] = new Vector2(339f,_POSY + 406f);
				
				puntos[10] = new Vector2(75f,_POSY + 472f);
				puntos[11] = new Vector2(141f,_POSY + 472f);
				puntos[12] = new Vector2(207f,_POSY + 472f);
				puntos[13] = new Vector2(273,_POSY + 472f);
				puntos[14] = new Vector2(339f,_POSY + 472f);
				
				puntos[15] = new Vector2(75f,_POSY + 538f);
				puntos[16] = new Vector2(141f,_POSY + 538f);
				puntos[17] = new Vector2(207f,_POSY + 538f);
				puntos[18] = new Vector2(273f,_POSY + 538f);
				puntos[19] = new Vector2(339f,_POSY + 538f);
				
				puntos[20] = new Vector2(75f,_POSY + 604f);
				puntos[21] = new Vector2(141f,_POSY + 604f);
				puntos[22] = new Vector2(207f,_POSY + 604f);
				puntos[23] = new Vector2(273f,_POSY + 604f);
				puntos[24] = new Vector2(339f,_POSY + 604f);
						
				for(int i= 0; i < NUM_FICHAS; i++){
										
					// Both edges of each box are inclusive, so a point on a shared border such as
					// x = 141 matches two boxes. The loop does not stop at the first match, so the
					// box with the higher index wins.
					if((  ( puntos[i].x  <= x )&&(puntos[i].x + _SIZE_FICHA >= x ) )&&
						((puntos[i].y  <= y )&&(puntos[i].y + _SIZE_FICHA >= y) ))
					{
						// The switch is equivalent to x1 = i / 5 and y1 = i % 5.
						switch (i){
						case 0: punto.x1 = 0; punto.y1 = 0;break;
						case 1: punto.x1 = 0; punto.y1 = 1;break;
						case 2: punto.x1 = 0; punto.y1 = 2;break;
						case 3: punto.x1 = 0; punto.y1 = 3;break;
						case 4: punto.x1 = 0; punto.y1 = 4;break;
						
						case 5: punto.x1 = 1; punto.y1 = 0;break;
						case 6: punto.x1 = 1; punto.y1 = 1;break;
						case 7: punto.x1 = 1; punto.y1 = 2;break;
						case 8: punto.x1 = 1; punto.y1 = 3;break;
						case 9: punto.x1 = 1; punto.y1 = 4;break;
						
						case 10: punto.x1 = 2; punto.y1 = 0;break;
						case 11: punto.x1 = 2; punto.y1 = 1;break;
						case 12: punto.x1 = 2; punto.y1 = 2;break;
						case 13: punto.x1 = 2; punto.y1 = 3;break;
						case 14: punto.x1 = 2; punto.y1 = 4;break;
						
						case 15: punto.x1 = 3; punto.y1 = 0;break;
						case 16: punto.x1 = 3; punto.y1 = 1;break;
						case 17: punto.x1 = 3; punto.y1 = 2;break;
						case 18: punto.x1 = 3; punto.y1 = 3;break;
						case 19: punto.x1 = 3; punto.y1 = 4;break;
						
						case 20: punto.x1 = 4; punto.y1 = 0;break;
						case 21: punto.x1 = 4; punto.y1 = 1;break;
						case 22: punto.x1 = 4; punto.y1 = 2;break;
						case 23: punto.x1 = 4; punto.y1 = 3;break;
						case 24: punto.x1 = 4; punto.y1 = 4;break;
						
						}
						
					}
					
					
				}
				
				return punto;
			}
		public void asigna_ficha(float x, float y,Pieza ficha){
					
			int x1,y1;
			
			// puntos_5x5 is called twice for the same point, taking the row from one result and
			// the column from the other. Both calls return the same cell.
			x1 = puntos_5x5(  x,  y).x1;
			y1 = puntos_5x5(  x,  y).y1;
			
				// x1 and y1 are always set together, so testing x1 alone separates a hit from a
				// miss. A miss leaves the grid unchanged, and a hit overwrites whatever the cell
				// held.
				if (x1 != -1){
					
					Principal.mat.SetValue(x1, y1, ficha);
					
					System.out.println("FICHA en X:"+x1+ "Y: "+y1);
		
									
				}
			
				
		}
		
		// Shuffles the numbers 1..25 to give each piece a random starting slot
		public int[] aleatorio(){
			Random rnd = new Random();
			int[] result,values;
			values = new int[NUM_FICHAS];
			int i;
			result = new int[NUM_FICHAS];
			for(i=0;i< NUM_FICHAS;i++)
				values[i]=i+1;
			// Fisher-Yates from the end: at step i a random index in 0..i is swapped into position
			// i, and values[i] never changes after that step. Copying it into result[i] straight
			// away therefore yields the finished permutation. The start value 24 is NUM_FICHAS -
			// 1. At i = 0, nextInt(1) returns 0 and the swap does nothing.
			for(i= 24;i >= 0 ;i--){
					
				int swapIndex = rnd.nextInt(i + 1);
		        int t = values[i];
		        values[i] = values[swapIndex];
		        values[swapIndex] = t;
		        
		        // Prints each slot number as it is stored in result.
		        System.out.println(result[i] = values[i]);						
		    }
		return result;
		}

		/**
		 * Turns tray slot 1..25 into a position. With column = (num - 1) % 5 and row = (num - 1) /
		 * 5, x = 73 + 68 * column and y = _POSY + 67 * row, with row 0 at the bottom. Example:
		 * slot 7 is column 1, row 1, giving (141, 157). Steps of 68 and 67 exceed the 66-unit
		 * piece size, leaving small gaps between slots. Any other number returns (0, 0) from the
		 * new Vector2.
		 */
		public Vector2 devuelvepos(int num){
			Vector2 pos;
			pos = new Vector2();
			
			switch(num){
			case 1: pos.x = 73f; pos.y = _POSY;break;
			case 2: pos.x = 73+68f;pos.y = _POSY;break;
			case 3: pos.x = 73+68*2f;pos.y = _POSY;break;
			case 4: pos.x = 73+68*3f;pos.y = _POSY;break;
			case 5: pos.x = 73+68f*4f;pos.y = _POSY;break;
			
			case 6: pos.x = 73f; pos.y = _POSY + 67f;break;
			case 7: pos.x = 73+68f;pos.y = _POSY + 67f;break;
			case 8: pos.x = 73+68*2f;pos.y = _POSY + 67f;break;
			case 9: pos.x = 73+68*3f;pos.y = _POSY + 67f;break;
			case 10: pos.x = 73+68f*4f;pos.y = _POSY + 67f;break;
			
			case 11: pos.x = 73f; pos.y = _POSY + 134f;break;
			case 12: pos.x = 73+68f;pos.y = _POSY + 134f;break;
			case 13: pos.x = 73+68*2f;pos.y = _POSY + 134f;break;
			case 14: pos.x = 73+68*3f;pos.y = _POSY + 134f;break;
			case 15: pos.x = 73+68f*4f;pos.y = _POSY + 134f;break;
						
			case 16: pos.x = 73f; pos.y = _POSY + 201f;break;
			case 17: pos.x = 73+68f;pos.y = _POSY + 201f;break;
			case 18: pos.x = 73+68*2f;pos.y = _POSY + 201f;break;
			case 19: pos.x = 73+68*3f;pos.y = _POSY + 201f;break;
			case 20: pos.x = 73+68f*4f;pos.y = _POSY + 201f;break;
			
			case 21: pos.x = 73f; pos.y = _POSY + 268f;break;
			case 22: pos.x = 73+68f;pos.y = _POSY + 268f;break;
			case 23: pos.x = 73+68*2f;pos.y = _POSY + 268f;break;
			case 24: pos.x = 73+68*3f;pos.y = _POSY + 268f;break;
			case 25: pos.x = 73+68f*4f;pos.y = _POSY + 268f;break;
			
			}
			
			
			return pos;
			
		}
	}
