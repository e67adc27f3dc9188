/*
 * Shows a menu for choosing one of six 4x4 puzzles, with a background image, a grid of six picture
 * buttons, a return button and a button that opens an external URI. The constructor builds the
 * whole stage, loads a font, a texture and a button skin, and then makes the stage the input
 * processor. Picking a puzzle stores its index in Assets.puznum4x4 and switches to a new Puzzle4x4
 * screen. The return button and the back key both call game.share_game.Intersitial_China() and go
 * back to MiniGamesList. render drives the stage each frame, and hide and dispose free what the
 * constructor loaded.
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
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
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

public class listapuzzles4x4 implements Screen {
	
	Image logo;
	ScrollPane pane;
	Image[] thumbnails = new Image[6];
	/**
	 * Holds the six puzzle buttons in index order: the button in slot i sets the puzzle index to i
	 * when clicked.
	 */
	private Button[] puzzleButtons = new Button[6];
	/**
	 * Shared game object that supplies the batch, the HUD camera, the virtual HUD size and
	 * viewport, and performs the screen switches.
	 */
	protected Game game;
	protected SpriteBatch batch;
	protected OrthographicCamera HUDCamera;
	private Stage stage;
	private Rectangle viewportHUD;
	Image base;
	
	private BitmapFont mBitmapFont;
	Texture caramelo;
	
	private Skin skin_b;
	Skin buttonSkin;
	private Table table;
	
	public listapuzzles4x4(final Game game){
		this.game = game;
		batch = game.getSpritebatch();
		HUDCamera = game.getHUDCamera();
		
		// A StretchViewport stretches the game's virtual HUD size over the window, so every
		// position and size below is in virtual units. keyDown is overridden so that the back key
		// plays a click and queues the screen change, and it still returns the superclass result
		// so normal key routing goes on.
		stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {
		  public boolean keyDown(int keyCode) {
		   if (keyCode == Input.Keys.BACK) {		    
		    Assets.playSound(Assets.click);
		    // Queuing the switch as an action makes it run inside stage.act during render, where
		    // the check after act stops the rest of that frame.
		    stage.addAction(Actions.run(new Runnable() {

				@Override
				public void run() {
					game.share_game.Intersitial_China();
					game.setScreen(new MiniGamesList(game));
					
				}
		    	
		    }));
		   }
		   return super.keyDown(keyCode);
		  }
		 };
		 
		 viewportHUD = game.getViewportHUD();
		 
		 base = new Image(Assets.p4x4_region);
		 stage.addActor(base);
		 
		 // Builds a 25-pixel white font from the bundled TTF, with linear filtering on its glyph
		 // texture so scaled text stays smooth. The generator is only needed while generating and
		 // is disposed at once, while the font is kept and freed in hide and dispose.
		 FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
		 FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		 parameter.size = 25;
		 mBitmapFont = generator.generateFont(parameter);
		 mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		 mBitmapFont.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		 generator.dispose();
		 
		 caramelo = new Texture("caramelo.png");
		 caramelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		 
		 //Boton de retorno
		 TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();
		 // The return and store buttons take their up and down images from the skin held by
		 // Assets, which this screen keeps as skin_b.
		 skin_b=Assets.skin_b;
		 bt_return.up = skin_b.getDrawable("menu_up");
		 bt_return.down = skin_b.getDrawable("menu_down");
		 final Button b_ret = new Button(bt_return);
		 b_ret.setWidth(80);
		 b_ret.setHeight(80);
		 
		 // With an 80-unit button this gives y = 800 - 80 - 10 = 710, so the button's top edge
		 // sits 10 units below y 800 and its left edge 10 units in.
		 b_ret.setPosition(10, 800 - b_ret.getHeight() - 10);
		 
		 // Unlike the back key, a click switches screens straight from the listener instead of
		 // through a queued action.
		 b_ret.addListener(new ClickListener() {
	 		    public void clicked (InputEvent event, float x, float y) {
	 		     game.share_game.Intersitial_China();
	 		     Assets.playSound(Assets.click);
	 		     game.setScreen(new MiniGamesList(game));
	 		    };
	 		   });
		 
		//Boton de mas puzzles
			 TextButton.TextButtonStyle bt_puzz = new TextButton.TextButtonStyle();
			 bt_puzz.up = skin_b.getDrawable("plus_puzzles_up");
			 bt_puzz.down = skin_b.getDrawable("plus_puzzles_down");
			 final Button b_sh = new Button(bt_puzz);
			 b_sh.setWidth(70);
			 b_sh.setHeight(70);
			 
			 // Placed at (400, 720), so the 70-unit button reaches (470, 790), above the puzzle
			 // grid.
			 b_sh.setPosition(80 * 5, 9 * 80);
			 stage.addActor(b_sh);
			 
			 b_sh.addListener(new ClickListener() {
		 		    public void clicked (InputEvent event, float x, float y) {
		 		     Assets.playSound(Assets.click);
		 		     // Hands the URI to the platform and leaves this screen as it is.
		 		     Gdx.net.openURI("market://details?id=com.garvevo.princesspuzzles.android");
		 		    };
		 		   });
		
		// Gets the atlas with the six puzzle pictures from Assets and wraps it in a skin. Each
		// style sets only an up image, so the buttons show no separate pressed image.
		TextureAtlas botones4x4=Assets.loadTextureAtlas("mg1_botones_p4x4.pack");
		buttonSkin = new Skin(botones4x4);
		
			TextButton.TextButtonStyle bk1 = new TextButton.TextButtonStyle();
			bk1.up = buttonSkin.getDrawable("boton1");
			TextButton.TextButtonStyle bk2 = new TextButton.TextButtonStyle();
			bk2.up = buttonSkin.getDrawable("boton2");
			TextButton.TextButtonStyle bk3 = new TextButton.TextButtonStyle();
			bk3.up = buttonSkin.getDrawable("boton3");
			TextButton.TextButtonStyle bk4 = new TextButton.TextButtonStyle();
			bk4.up = buttonSkin.getDrawable("boton4");
			TextButton.TextButtonStyle bk5 = new TextButton.TextButtonStyle();
			bk5.up = buttonSkin.getDrawable("boton5");
			TextButton.TextButtonStyle bk6 = new TextButton.TextButtonStyle();
			bk6.up = buttonSkin.getDrawable("boton6");
			
			puzzleButtons[0] = new Button(bk1);
			puzzleButtons[1] = new Button(bk2);
			puzzleButtons[2] = new Button(bk3);
			puzzleButtons[3] = new Button(bk4);
			puzzleButtons[4] = new Button(bk5);
			puzzleButtons[5] = new Button(bk6);
			
			 
			 // Each listener writes its puzzle's index into the static Assets.puznum4x4 before
			 // building Puzzle4x4, so buttons 0 to 5 choose puzzles 0 to 5.
			 puzzleButtons[0].addListener(new ClickListener() {
		 		    public void clicked (InputEvent event, float x, float y) {
		 		     Assets.puznum4x4=0;
		 		     Assets.playSound(Assets.click);
		 		     game.setScreen(new Puzzle4x4(game));
		 		    };
		 		   });
			 puzzleButtons[1].addListener(new ClickListener() {
		 		    public void clicked (InputEvent event, float x, float y) {
		 		     Assets.puznum4x4=1;
		 		     Assets.playSound(Assets.click);
		 		     game.setScreen(new Puzzle4x4(game));
		 		    };
		 		   });
			 puzzleButtons[2].addListener(new ClickListener() {
		 		    public void clicked (InputEvent event, float x, float y) {
		 		     Assets.puznum4x4=2;
		 		     Assets.playSound(Assets.click);
		 		     game.setScreen(new Puzzle4x4(game));
		 		    };
		 		   });
			 puzzleButtons[3].addListener(new ClickListener() {
		 		    public void clicked (InputEvent event, float x, float y) {
		 		     Assets.puznum4x4=3;
		 		     Assets.playSound(Assets.click);
		 		     game.setScreen(new Puzzle4x4(game));
		 		    };
		 		   });
			 puzzleButtons[4].addListener(new ClickListener() {
		 		    public void clicked (InputEvent event, float x, float y) {
		 		     Assets.puznum4x4=4;
		 		     Assets.playSound(Assets.click);
		 		     game.setScreen(new Puzzle4x4(game));
		 		    };
		 		   });
			 puzzleButtons[5].addListener(new ClickListener() {
		 		    public void clicked (InputEvent event, float x, float y) {
		 		     Assets.puznum4x4=5;
		 		     Assets.playSound(Assets.click);
		 		     game.setScreen(new Puzzle4x4(game));
		 		    };
		 		   });
			 table = new Table();
			 
			 // 480 / 2 is integer division and gives exactly 240, the horizontal middle of a
			 // 480-wide layout.
			 float mitad = 480 / 2;
			 
			 table.setPosition(mitad, 400);
			//set up the Table's contents
			 int w = 180;
			 int h = 180;
			   
			   
			 // Each cell is 180 plus 10 padding on every side, so 200 by 200, and the two-by-three
			 // grid is 400 by 600 units. Since the table is left at zero size, its default centre
			 // alignment puts the grid around (240, 400), from x 40 to 440 and y 100 to 700.
			 // Buttons fill it left to right, then top to bottom.
			 table.add(puzzleButtons[0]).width(w).height(h).pad(10);
			 table.add(puzzleButtons[1]).width(w).height(h).pad(10);
			 table.row();
			 table.add(puzzleButtons[2]).width(w).height(h).pad(10);
			 table.add(puzzleButtons[3]).width(w).height(h).pad(10);
			 table.row();
			 table.add(puzzleButtons[4]).width(w).height(h).pad(10);
			 table.add(puzzleButtons[5]).width(w).height(h).pad(10);
			 
			 stage.addActor(table); 
		 
		 // The stage receives input only from here on. Catching the back key sends it to keyDown
		 // above instead of letting the platform handle it.
		 Gdx.input.setInputProcessor(stage);
		 Gdx.input.setCatchBackKey(true);
		 // Added last, so the return button is drawn over the background and the grid and is
		 // hit-tested before them.
		 stage.addActor(b_ret);		
	}

	@Override
	public void render(float delta) {
		// Clears the screen to a dark purple before the stage draws.
		Gdx.gl.glClearColor(0.2f, 0.0f, 0.2f, 1.0f);
		  Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		     
		// act runs queued actions, including the back-key screen switch, before anything is drawn.
		stage.act(delta);
		if (game.getScreen() != this) return; // a queued action switched screens and hide freed the rest
		game.useHUDCam();
		stage.draw();
		
	}

	@Override
	public void resize(int width, int height) {
		// While the game has no HUD viewport yet, a resize leaves the stage's viewport unchanged.
		viewportHUD = game.getViewportHUD();
		 if (viewportHUD!=null) {
		   // The viewport stretches the game's virtual HUD size over the window size, with its
		   // camera centred.
		   stage.getViewport().update(width, height, true);
		  }
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
		// Frees the button skin with its atlas, the texture, the font and the stage. After this
		// the stage cannot draw, so this instance is not meant to be shown again once hidden.
		buttonSkin.dispose();
		caramelo.dispose();
		mBitmapFont.dispose();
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
		
		// Frees the same resources as hide, plus the skin taken from Assets.
		buttonSkin.dispose();
		caramelo.dispose();
		mBitmapFont.dispose();
		stage.dispose();
		skin_b.dispose();
		
	}
	
	

}
