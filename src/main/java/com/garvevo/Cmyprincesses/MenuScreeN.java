/*
 * Builds the main menu of a dress-up game. The constructor creates the fonts, a scene2d Stage with
 * navigation buttons, a scrolling strip of 13 category buttons and a sound toggle. It then calls
 * VER_COMPRAS, which loads one picture layer per category from the item that game.base_i reports
 * as owned. Tapping a category opens a 480x500 scrolling shop panel, built by carga_datos for
 * image items or by carga_datos_Texto for category 12's phrases. A purchase writes to the store
 * through game.base_i, frees all layer textures and calls VER_COMPRAS again. The camera button
 * sets captura, so the next render stamps the phrase and captions, saves a screenshot and switches
 * screens.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;


/**
 * Keeps the shop and preview state in fields so that the anonymous listeners created in the
 * constructor, carga_datos and carga_datos_Texto can read and replace it after those methods have
 * returned.
 */
public class MenuScreeN implements Screen {

    
    /**
     * Number of category buttons. The constructor loads drawables bo0 through bo12, and index 12
     * is sent to the phrase panel instead of the image shop.
     */
    public static int MAX_BOTONES = 13;
    /**
     * Number of items per shop panel. It also sizes ing and esp, so the index returned by
     * c13_busca_comprada picks a phrase directly from these 20 entries.
     */
    public static int COMPRAS     = 20;
    
    /**
     * Category buttons. Each stores its index as a String user object, which the shared click
     * logic parses back to an int.
     */
    Image b_obj[]          = new Image [MAX_BOTONES]; 

    private Skin skin_bot_obj;
    TextureAtlas ini_botones_tablero; 
    private Skin skin;
    
    /**
     * Edge images for the category strip: m_i is added before the buttons and m_d after them.
     */
    Image m_id[]           = new Image [2]; 
    /**
     * True while a shop panel is open. While set, render skips the princess layers and the back
     * key does not open the exit dialog. A category tap sets it; the close button or a purchase
     * clears it.
     */
    boolean panel_activo   = false;

    // Todas las capas de color de la princesa
    Image I_Pelo1, I_Faces, I_Eyes, I_Pelo2, I_Carac, I_Corona, I_Cejas, I_Narices, I_Bocas;
    Image I_Gafas, I_Collar, I_Lazo, I_Fondo;
 
    /**
     * The layer textures below are loaded by VER_COMPRAS. Except for the face, each one is
     * assigned only when its category reports an owned item.
     */
    Texture     facesTexture;
    TextureRegion  facesRegion;

    Texture     eyesTexture;
    TextureRegion  eyesRegion;

    Texture     eyebrowsTexture;
    TextureRegion  eyebrowsRegion;

    Texture     nosesTexture;
    TextureRegion  nosesRegion;

    Texture     mouthsTexture;
    TextureRegion  mouthsRegion;

    Texture     hair1Texture;
    TextureRegion  hair1Region;

    Texture     hair2Texture;
    TextureRegion  hair2Region;

    Texture     glassesTexture;
    TextureRegion  glassesRegion;

    Texture     collarTexture;
    TextureRegion  collarRegion;

    Texture     bowTexture;
    TextureRegion  bowRegion;

    Texture     accessoryTexture;
    TextureRegion  accessoryRegion;

    Texture     crownTexture;
    TextureRegion  crownRegion;

    Texture     backgroundTexture;
    TextureRegion  backgroundRegion;
    
    
    Image caramelo;
    Image carpeta;
    /**
     * container and pane are reassigned each time a shop panel opens. The close and purchase
     * handlers read them when they run, so they act on the panel created last.
     */
    Table container;
    Texture fondo;
    Label priceLabel, no, si;
    ScrollPane pane;
	
    /**
     * Text skin for prices and padding labels. It is loaded from crafty_texto.json for each panel
     * and disposed when that panel closes or a purchase completes.
     */
    Skin skin_c;
    /**
     * Only the most recently created enabled and disabled check marks are kept here; the panel
     * tables hold the rest.
     */
    Image check[]    = new Image [2];

    /**
     * Phrase tables refilled by VER_COMPRAS. Index 0 is the no-phrase entry, which VER_COMPRAS
     * turns into empty strings.
     */
    String  ing []       =   new String [COMPRAS];
    String  esp []       =   new String [COMPRAS]; 

    // Fuente y textos /////////////////////////////////////////////////////

    public static String frases_esp, frases_ing;
    /**
     * Font generated with only the characters listed in the constructor. It draws the phrase
     * labels and the phrase stamped on a screenshot, so any text drawn with it needs its glyphs in
     * that list.
     */
    private BitmapFont frases_t;
    /**
     * Balance font, drawn in red. Its pixel size is fixed when it is generated, based on
     * TOTAL_BASE at that moment.
     */
    private BitmapFont mBitmapFont;
    protected Game game;

    protected SpriteBatch batch;
    protected OrthographicCamera HUDCamera;
    /**
     * Set by the camera button and read by the next render, which takes the screenshot and then
     * clears it.
     */
    boolean captura;
    private Rectangle viewportHUD;

    /**
     * 16 px font used for the dialog texts and for the captions stamped on screenshots.
     */
    private BitmapFont frases_logo;
    Label confirm, salir;

    /**
     * Cached candy balance from consiguedinero(1). It is read again before each purchase check and
     * reduced by the price after a purchase.
     */
    public int TOTAL_BASE;


    /**
     * Atlas of the image shop that is currently open. carga_datos resets it to null before loading
     * the next one.
     */
    TextureAtlas categorias;
    Skin skin_categorias;
    
    Image close;
    /**
     * Two images at the same spot. Their listeners keep exactly one of them visible, matching
     * Assets.sonido_activado.
     */
    Image s_ena, s_disa;
    Image marco;
    Texture caramelo_base;

    /**
     * Loaded by carga_datos_Texto for the phrase dividers and freed when that panel closes or a
     * purchase is made.
     */
    Texture separatorTexture;
    Image separa;
    

    // Botones
    private Button start_minigames; 
    private Button moregames; 
    private Button reviews; 
    private Button camara;
    private Button help;

    private Stage stage;

    //-------------------------------------------------------

    public MenuScreeN(Game gameInstance) {
        // Order matters: the shared batch and HUD camera are taken from the game first, and
        // TOTAL_BASE must be read before the balance font is generated because the font size
        // depends on it.
        game = gameInstance;
        captura = false;

        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();

        // TOTAL LEIDO DE LA BASE DE DATOS ****************************************
        
        TOTAL_BASE = game.base_i.consiguedinero(1);
        
        final FreeTypeFontGenerator generatori = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter= new FreeTypeFontGenerator.FreeTypeFontParameter();
	    
        // Balances of six or more digits use a smaller font so the number stays near the candy
        // icon. For example, 123456 is drawn at 30 px and 99999 at 39 px.
        if (TOTAL_BASE > 99999) 
		{
			parameter.size=30;
		}
		else
		{
            parameter.size=39;
        }
        
        mBitmapFont= generatori.generateFont(parameter);
        // Linear filtering keeps the generated glyph texture smooth when the stretched viewport
        // scales it.
        mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
        mBitmapFont.setColor(1.0f, 0f, 0f, 1.0f);
		// The generator can be disposed once the font exists; the BitmapFont keeps its own
		// texture, which hide and dispose free.
		generatori.dispose();
        
        // Frases y textos ********************************************************
        
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
            
        FreeTypeFontGenerator.FreeTypeFontParameter parameterftf = new FreeTypeFontGenerator.FreeTypeFontParameter();

        // Only these characters get glyphs in frases_t. Each phrase shown in carga_datos_Texto or
        // stamped from ing has to take its characters from this list.
        parameterftf.characters =   "无内容 生日快乐 我真的喜欢你 恭喜 我爱你，妈妈 祝好 早日康复 美好的祝愿 你是我的爱 由衷抱歉 原谅我 我们是最棒的 圣诞快乐 你是我最好的朋友 我们永远是朋友 玩得开心 要快乐哦 我喜欢你 你是真正的公主 很想见到你 ! 示例工作室";
        parameterftf.size=24;
        frases_t = generator.generateFont(parameterftf);
        frases_t.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
        frases_t.setColor(Color.valueOf("660066"));
        generator.dispose(); // Se debe desechar si no usamos mas esta fuente
        
        frases_esp= "";
        frases_ing= "";

        
        // LOS MENSAJES -------------------------------------------------

        final FreeTypeFontGenerator generator_logo= new FreeTypeFontGenerator(Gdx.files.internal("DroidSansFallback.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parteml= new FreeTypeFontGenerator.FreeTypeFontParameter();

        parteml.size=16;

        // Limits frases_logo to the glyphs of the screenshot captions and the dialog title. Other
        // text drawn with this font needs its characters added here.
        parteml.characters =   "公主驾到 Sample Studio 确定离开 示例工作室 游戏";
        frases_logo = generator_logo.generateFont(parteml);
        frases_logo.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
        frases_logo.setColor(Color.valueOf("660066"));

        generator_logo.dispose();

        // confirm and salir are never added to the stage. The back-key handler only reads their
        // text to build the exit dialog.
        Label.LabelStyle estilo1 = new Label.LabelStyle(frases_logo,Color.WHITE);
        confirm = new Label("确定离开", estilo1);
        salir   = new Label("你想离开游戏吗 ?", estilo1); 

        // ---------------------------------------------------------------------------------

        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(),game.getVirtualHeightHUD())){          
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Keys.BACK && panel_activo==false) 
                {
                        
                    // A new dialog is built and shown on each back press while no panel is open.
                    // Each of its two buttons has an empty label and is passed an InputListener:
                    // one exits the app, the other only plays a click.
                    Dialog dialog = new CustomDialog(confirm.getText().toString()) 
                        .text(salir.getText().toString())
                        .button("", new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                Assets.playSound(Assets.click);
                                Gdx.app.exit();
                                return true;
                            }
                        })
                        .button("", new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                Assets.playSound(Assets.click);
                                return false;
                            }
                        }); 
                
                        dialog.show(stage);
                }  // Fin del keycode

            return super.keyDown(keyCode);
            }
        };

        viewportHUD = game.getViewportHUD();
        // The stage receives all input. Catching the back key lets it reach keyDown instead of
        // triggering the platform's default back behaviour.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        // Shared bottom y for the camera, reviews and sound-toggle buttons.
        int limite_banner=87;
        
        // Frame covering the whole 480x800 HUD. render draws it after the layers, so it sits on
        // top of them.
        marco = new Image(Assets.marco_region);
        marco.setSize( 480, 800 );
        marco.setPosition(0, 0); 
        
        caramelo_base = new Texture("caramelo.png");
        caramelo_base.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
        // Runs before any button exists so that the layer images are ready for the first render.
        VER_COMPRAS();
        
        // ------------------------------------------------------------------------


		// Cargar todas las imagines desde el atlas /////////////////////////////////////////

		TextureAtlas botones_categorias = Assets.loadTextureAtlas("botones_categorias.pack");
        skin_bot_obj = new Skin(botones_categorias);
        
        for (int x = 0; x < MAX_BOTONES; x++) 
        {
			String valor = "bo" + Integer.toString(x);
			// The atlas must contain regions bo0 to bo12; Skin.getDrawable throws if a name is
			// missing.
			b_obj[x] = new Image( skin_bot_obj.getDrawable(valor)); 
		}

        for (int i = 0; i < MAX_BOTONES; i++) 
        {   
            b_obj[i].setUserObject(Integer.toString(i)); 
            // Index 12 opens the phrase panel and 0 to 11 open the image shop for that category.
            // panel_activo is set first, so render stops drawing the layers on the next frame.
            b_obj[i].addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {	
            
                String cadenamini= event.getTarget().getUserObject().toString(); 
                int nummini= Integer.parseInt(cadenamini);
                panel_activo = true;
                Assets.playSound(Assets.click); 
		
                if ( nummini == 12 )
				{
                    carga_datos_Texto (nummini);
                }
                else
                {
                    carga_datos(nummini);
                }

            }
                });
        }

        // The strip uses local container, table and pane, so the fields of the same names stay
        // unset until a shop panel opens.
        Table container = new Table();
        
        
        Table table = new Table();

        ScrollPane pane = new ScrollPane(table,Assets.skin_dialo_panel_h);
        // Puts the horizontal scroll bar at the bottom and the vertical bar on the left side.
        pane.setScrollBarPositions(true, false);
        pane.setScrollbarsOnTop(false);

        container.add(pane).width(480).height(100);
        // The strip spans the full width, 100 px high, starting at y 202.
        container.setBounds(0, 202, 480, 100);  
		
        m_id[0]= new Image( skin_bot_obj.getDrawable("m_d")); 
        m_id[1]= new Image( skin_bot_obj.getDrawable("m_i")); 

        table.add(m_id[1]).width(95).height(95).pad(2).spaceLeft(5); 

        // Each cell is 95 px plus 2 px padding on each side, so 99 px. Fifteen cells (two edge
        // images and 13 buttons) give about 1485 px, wider than the 480 px pane, so the strip
        // scrolls sideways.
        for (int j = 0; j < MAX_BOTONES; j++) table.add(b_obj[j]).width(95).height(95).pad(2); 

        table.add(m_id[0]).width(95).height(95).pad(2).spaceRight(5); 
		
		stage.addActor(container);



        // ----------------------------------------------

        // Cargar todos los gráficos de inicio y de elección del juego en el atlas

        ini_botones_tablero = Assets.loadTextureAtlas("botones_inicio_tablero.pack");
        skin = new Skin(ini_botones_tablero);

        // Botón Minijuegos
        TextButton.TextButtonStyle b4x4 = new TextButton.TextButtonStyle();
        b4x4.up = skin.getDrawable("play_up");
        b4x4.down = skin.getDrawable("play_down");
        // Play button, 130x116, at (220, 85). The camera button is placed relative to it.
        start_minigames = new Button(b4x4);
        start_minigames.setWidth(130);
        start_minigames.setHeight(116);
        start_minigames.setPosition(220, 85);
        stage.addActor(start_minigames);
        start_minigames.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
						
				// The screen switch runs inside a queued action, so it happens during stage.act in
				// render. That is why render checks the current screen right after act.
				stage.addAction(Actions.sequence( Actions.run(new Runnable()  { public void run()  {  

                    Assets.playSound(Assets.start);
                    
                    // Empezar el juego
                    game.setScreen(new MiniGamesList(game));
                } 
                }))); 
			}
        });

        // Cámara
        TextButton.TextButtonStyle cam = new TextButton.TextButtonStyle();
        cam.up = skin.getDrawable("camera");
        camara = new Button(cam);
        camara.setWidth(80);
        camara.setHeight(87);
        // Placed 20 px left of the play button: x = 220 - 80 - 20 = 120.
        camara.setPosition(start_minigames.getX()-camara.getWidth()-20, limite_banner);
        stage.addActor(camara);
        camara.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
						
				stage.addAction( Actions.run(new Runnable()  { public void run()  {  

                    Assets.playSound(Assets.foto);
                    // Only a flag is set here. The capture happens in the next render, after the
                    // phrase and captions have been drawn into the frame.
                    captura=true;
					
                } 
                })); 
			}
        });

        // Botón más juegos gratis
        TextButton.TextButtonStyle moreg = new TextButton.TextButtonStyle();
        moreg.up = skin.getDrawable("more_g");
        moregames = new Button(moreg);
        moregames.setWidth(56);
        moregames.setHeight(56);
        // Top-left corner button at (4, 145), 56x56. The help button is positioned relative to it.
        moregames.setPosition(4, 145);
        stage.addActor(moregames);
		 moregames.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
						
				stage.addAction( Actions.run(new Runnable()  { public void run()  {  

                    Assets.playSound(Assets.click);
                    // Passes the URI to the platform's handler; the app itself does nothing more.
                    Gdx.net.openURI("market://search?q=pub:Sample+Studio"); 
				} 
                })); 
			}
        });

        // Botón valorar y comentar
        
        TextButton.TextButtonStyle reviewst = new TextButton.TextButtonStyle();
        reviewst.up = skin.getDrawable("reviews");
        reviews = new Button(reviewst);
        reviews.setWidth(56);
        reviews.setHeight(56);
        reviews.setPosition(4, limite_banner);
        stage.addActor(reviews);
		reviews.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
						
				stage.addAction(Actions.sequence( Actions.run(new Runnable()  { public void run()  {  

                    Assets.playSound(Assets.click);
                    Gdx.net.openURI("market://details?id=com.example.app"); 

				} 
                }))); 
			}
        });

        // Botón ayuda
        
        TextButton.TextButtonStyle hlp = new TextButton.TextButtonStyle();
        hlp.up = skin.getDrawable("help");
        help = new Button(hlp);
        help.setWidth(56);
        help.setHeight(56);
        // x = 4 + 56 + 15 = 75, the same height as moregames. toFront after setZIndex leaves it
        // last among the stage's children.
        help.setPosition(moregames.getX()+moregames.getWidth()+15, 145);
        stage.addActor(help);
        help.setZIndex(10);
        help.toFront();
		help.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
						
				stage.addAction(Actions.sequence( Actions.run(new Runnable()  { public void run()  {  

					Assets.playSound(Assets.click);
					game.setScreen(new Help(game)); 

				} 
                }))); 
			}
        });

        // SONIDO SI o NO en el juego

        s_ena = new Image(Assets.s_ena);
        s_ena.setSize( 70, 70 );
        // x = 4 + 56 - 30 = 30, so the 70 px toggle overlaps the reviews button. Because the
        // toggle is added to the stage later, it is drawn on top and is hit first in the shared
        // area.
        s_ena.setPosition( reviews.getX()+reviews.getWidth() -30, limite_banner);  
		 
        s_disa = new Image(Assets.s_disa); 
        s_disa.setSize( 70, 70 ); 
        s_disa.setPosition( reviews.getX()+reviews.getWidth() -30, limite_banner);  
			
        // The starting image follows the global sound flag, so the toggle shows the current state
        // each time this screen is built.
        if (Assets.sonido_activado==true)
        {
            s_ena.setVisible(true);
            s_disa.setVisible(false);
        }
        else
        {
            s_ena.setVisible(false);
            s_disa.setVisible(true);
        }

        s_ena.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x,float y) {

                // Swapping which image is visible means the next tap reaches the other listener,
                // which turns sound back on.
                Assets.sonido_activado=false;
                Assets.playSound(Assets.click);

                s_ena.setVisible(false);
                s_disa.setVisible(true);

                return;
            }
        }); 

        s_disa.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x,float y) {

                // Mirror of the s_ena handler: turns sound on and brings the s_ena image back.
                Assets.sonido_activado=true;
                Assets.playSound(Assets.click);

                s_ena.setVisible(true);
                s_disa.setVisible(false);

                return;
            }
        }); 

        // These are added last so that they sit above the reviews button they overlap.
        stage.addActor(s_ena);
        stage.addActor(s_disa);

    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Se actualizan todos las acciones de los botones

        stage.act(delta);
        if (game.getScreen() != this) return; // a queued action switched screens and hide freed the rest

        // Switches the shared batch to the HUD camera before the layer images are drawn.
        game.useHUDCam();

        batch.begin(); 

        // Mostrar todas las cápas de la princesa

        if (!panel_activo) 
        {
            // Layers are drawn back to front: background, back hair, face, eyes, front hair,
            // accessory, crown, eyebrows, nose, mouth, glasses, collar and bow. Each one is
            // skipped while it is null.
            if(!panel_activo) 
            {
                if (I_Fondo != null)
                {
                    // Image.draw is called directly on the batch, outside the stage, at the
                    // position VER_COMPRAS set. The layers are therefore not part of stage
                    // hit-testing.
                    I_Fondo.draw(batch,1);
                }

                if (I_Pelo2 != null)
                {
                I_Pelo2.draw(batch,1);
                }

                if (I_Faces != null)
                {
                    I_Faces.draw(batch,1);
                }

                if (I_Eyes != null)
                {
                    I_Eyes.draw(batch,1);
                }

                if (I_Pelo1 != null)
                {
                    I_Pelo1.draw(batch,1);
                }

                if (I_Carac != null)
                {
                    I_Carac.draw(batch,1);
                }

                if (I_Corona != null)
                {
                    I_Corona.draw(batch,1);
                }

                if (I_Cejas != null)
                {
                    I_Cejas.draw(batch,1);
                }

                if (I_Narices != null)
                {
                    I_Narices.draw(batch,1);
                }

                if (I_Bocas != null)
                {
                    I_Bocas.draw(batch,1);
                }

                if (I_Gafas != null)
                {
                    I_Gafas.draw(batch,1);
                }

                if (I_Collar != null)
                {
                    I_Collar.draw(batch,1);
                }

                if (I_Lazo != null)
                {
                    I_Lazo.draw(batch,1);
                }
            }
        }

        // The frame is drawn in every frame, including while a panel is open and on capture
        // frames.
        marco.draw(batch,1);

        // The phrase and the two captions are added only on capture frames, so they appear in the
        // saved image but not on the normal screen.
        if( captura== true )
        {
            frases_t.draw(batch, frases_ing ,10,270);
            frases_logo.draw(batch, "公主驾到" ,10,50);
            frases_logo.draw(batch, "示例工作室" ,10,30);

            // Calling setProjectionMatrix while the batch is drawing flushes it, so the layers,
            // frame and text reach the framebuffer before the pixels are read.
            batch.setProjectionMatrix(HUDCamera.combined);
            // Captures the full backbuffer size, not just the virtual 480x800 HUD.
            ScreenshotFactory.saveScreenshot( 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), game);
            captura=false;

            game.setScreen(new SharePicture (game));
            // hide freed the balance's font and texture and the stage, so the frame ends here.
            batch.end();
            return;
        }
        
        // Candy icon, 90x46, at (370, 140), with the balance text just below it at (355, 130).
        batch.draw(caramelo_base, 370, 140,90,46);
        mBitmapFont.draw(batch, "" + TOTAL_BASE,355,130);
        
        batch.end(); 

        // Mostrar todos los botones

        stage.draw();
      
    }

    @Override
    public void resize(int width, int height ) {
		
        // The HUD viewport is only checked for null here. The stage viewport is the one that gets
        // resized, with its camera recentred.
        viewportHUD = game.getViewportHUD();
        if (viewportHUD != null ) { 
        
            stage.getViewport().update(width, height, true);
        }
        
    }

    /**
     * Empty, because all setup is done in the constructor. Showing this menu again needs a new
     * instance.
     */
    @Override
    public void show() {
 
    }

    /**
     * Frees the fonts, the candy texture, the button skins, the stage, the layer textures and the
     * separator. After this call the instance cannot render again and must not be shown again.
     */
    @Override
    public void hide() {

        frases_t.dispose();
        mBitmapFont.dispose();
        
        frases_logo.dispose();
        caramelo_base.dispose();
        skin_bot_obj.dispose();
        ini_botones_tablero.dispose();
        skin.dispose();
        stage.dispose();
        // The array tolerates null entries, which covers layers whose category has nothing owned
        // and a separator that was never loaded.
        for (Texture t : new Texture[] {facesTexture, eyesTexture, eyebrowsTexture, nosesTexture, mouthsTexture,
                hair1Texture, hair2Texture, glassesTexture, collarTexture, bowTexture, accessoryTexture,
                crownTexture, backgroundTexture, separatorTexture}) if (t != null) t.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

        // Also closes the store through close_bd and releases the initial assets. skin_categorias,
        // skin_c and categorias are null-checked because no panel may ever have been opened.
        stage.dispose();
        skin.dispose();
        ini_botones_tablero.dispose();
        skin_bot_obj.dispose();
          
        if (skin_categorias != null) skin_categorias.dispose();
        if (skin_c != null) skin_c.dispose();
        frases_t.dispose();
        mBitmapFont.dispose();

        if (categorias != null) categorias.dispose();

        if (facesTexture != null) facesTexture.dispose();
        if (eyesTexture != null) eyesTexture.dispose();
        if (eyebrowsTexture != null) eyebrowsTexture.dispose();
        if (nosesTexture != null) nosesTexture.dispose();
        if (mouthsTexture != null) mouthsTexture.dispose();
        if (hair1Texture != null) hair1Texture.dispose();
        if (hair2Texture != null) hair2Texture.dispose();
        if (glassesTexture != null) glassesTexture.dispose();
        if (collarTexture != null) collarTexture.dispose();
        if (bowTexture != null) bowTexture.dispose();
        if (accessoryTexture != null) accessoryTexture.dispose();
        if (crownTexture != null) crownTexture.dispose();
        if (backgroundTexture != null) backgroundTexture.dispose();

        game.base_i.close_bd();
        caramelo_base.dispose();

		Assets.dispose_loadinicial();
    }

    public  void carga_datos(final int compra_num)
    {
    	// categorias is reset so that the switch below decides which atlas is loaded. The switch
    	// assigns it for indices 0 to 14.
    	categorias								=	null;
        Image   compras  []       =   new Image [COMPRAS];

        // A new close image is made for each panel. Its action hides the panel, frees this panel's
        // skins and atlas, and hides itself.
        close = new Image(Assets.close_region);
        close.setSize( 120, 120 );
        close.setVisible(true); 
        close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
						
				stage.addAction( Actions.run(new Runnable()  { public void run()  {  

					panel_activo = false;
					container.setVisible(false);
					pane.setVisible(false);

                    skin_categorias.dispose();
                    skin_c.dispose();
                    
                    categorias.dispose();

                    close.setVisible(false);
					
                } })); 
			}
        });
        
        switch (compra_num)
        {
            // Category n loads c(n+1).pack; for example, 3 loads c4.pack. Indices 12 to 14 load
            // c1.pack.
            case 0: categorias = Assets.loadTextureAtlas("c1.pack"); break;
            case 1: categorias = Assets.loadTextureAtlas("c2.pack"); break;
            case 2: categorias = Assets.loadTextureAtlas("c3.pack"); break;
            case 3: categorias = Assets.loadTextureAtlas("c4.pack"); break;
            case 4: categorias = Assets.loadTextureAtlas("c5.pack"); break;
            case 5: categorias = Assets.loadTextureAtlas("c6.pack"); break;
            case 6: categorias = Assets.loadTextureAtlas("c7.pack"); break;
            case 7: categorias = Assets.loadTextureAtlas("c8.pack"); break;
            case 8: categorias = Assets.loadTextureAtlas("c9.pack"); break;
            case 9: categorias = Assets.loadTextureAtlas("c10.pack"); break;
            case 10: categorias = Assets.loadTextureAtlas("c11.pack"); break;
            case 11: categorias = Assets.loadTextureAtlas("c12.pack"); break;
            case 12: categorias = Assets.loadTextureAtlas("c1.pack"); break;
            case 13: categorias = Assets.loadTextureAtlas("c1.pack"); break;
            case 14: categorias = Assets.loadTextureAtlas("c1.pack"); break;

            default: break;
        }
        
        skin_categorias = new Skin(categorias);

        // Cargar todos las imagenes del atlas
        
        for (int x = 0; x < COMPRAS; x++) 
        {
			String valor = "c" + Integer.toString(x);
			// The atlas must contain regions c0 to c19. Looking up a missing name through the Skin
			// throws.
			compras[x] = new Image(skin_categorias, valor);   // Se carga la lista de imagenes de las compras
        } 

        // Clickar sobre todas las img 
        for (int i = 0; i < COMPRAS; i++) 
        {
            compras[i].setUserObject(Integer.toString(i));
            
            compras[i].addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    
                    // The index comes from the tapped image's user object, set to its position in
                    // compras.
                    String cadenamini= event.getTarget().getUserObject().toString(); 
                    int nummini=Integer.parseInt(cadenamini);

                    
                    // ----------------------------------------------------------------------
                    // FORMA DE COMPRA DE LAS OBJETOS EN LA TIENDA DE LA PRINCESA 
                    // ----------------------------------------------------------------------

                    TOTAL_BASE = game.base_i.consiguedinero(1);
                    
                    // The balance has just been read again from the store, so this comparison uses
                    // the stored amount rather than the cached one. The same GET_precio call
                    // labels each cell below.
                    int precio = game.base_i.GET_precio(compra_num,nummini);

                    // Not enough candy: the app plays an error sound and changes nothing else, and
                    // the panel stays open.
                    if (TOTAL_BASE < precio)
                    {
                       Assets.playSound(Assets.errorcasilla);
                   
                    } else {  // Hay dinero suficiente

                        // Tapping the item already recorded as bought in this category does
                        // nothing and charges nothing.
                        if ( game.base_i.busca_comprada (compra_num) != nummini )
                        {
                            
                            // Reciclar los objetos pasados y liberar memoria
                            int id=game.base_i.busca_comprada (compra_num);

                            // A negative id means nothing is owned in this category. Otherwise the
                            // old item is set to 0 before the new one is set to 1.
                            if (id>=0)
                            {
                                game.base_i.set_comprada(compra_num,id,0);
                            }

                                // All layer textures are freed because VER_COMPRAS below loads
                                // every layer again, not just this category, whatever was owned.
                                if (facesTexture     != null)  {facesTexture.dispose();}
                                if (eyesTexture      != null)  {eyesTexture.dispose();}
                                if (eyebrowsTexture  != null)  {eyebrowsTexture.dispose();}
                                if (nosesTexture     != null)  {nosesTexture.dispose();}
                                if (mouthsTexture    != null)  {mouthsTexture.dispose();}
                                if (hair1Texture     != null)  {hair1Texture.dispose();}
                                if (hair2Texture     != null)  {hair2Texture.dispose();}
                                if (glassesTexture   != null)  {glassesTexture.dispose();}
                                if (collarTexture    != null)  {collarTexture.dispose();}
                                if (bowTexture       != null)  {bowTexture.dispose();}
                                if (accessoryTexture != null)  {accessoryTexture.dispose();}
                                if (crownTexture     != null)  {crownTexture.dispose();}
                                if (backgroundTexture!= null)  {backgroundTexture.dispose();}

                            Assets.playSound(Assets.touch);

                            //////// Comprar el objeto de la tienda
                            game.base_i.set_comprada(compra_num,nummini,1);
                            game.base_i.SET_precio(compra_num,nummini);

                            // Example: a balance of 500 and a price of 120 leave 380, which
                            // SETMoney(1, 380) stores.
                            TOTAL_BASE=TOTAL_BASE-precio;
                            game.base_i.SETMoney(1,TOTAL_BASE);

                            // ----------------------------------------------------------------------

                            panel_activo = false;
                            // The panel is hidden and its resources freed before VER_COMPRAS, so
                            // the next render draws the rebuilt layers without the panel.
                            container.setVisible(false);
                            pane.setVisible(false);

                            skin_categorias.dispose();
                            skin_c.dispose();
                            close.setVisible(false);
                            categorias.dispose();

                            // Reloads every layer texture and the phrase from the updated store.
                            // This is why all the layer textures were freed above.
                            VER_COMPRAS();
                        } // Fin comprar
                    } // Fin ha dinero
                }
            });  // fin del clickListener
        } 

        // These assignments replace the fields that the close and purchase handlers read when they
        // run.
        container = new Table();  // Container de la caja de precios, objetos, etc de la categoria
        container.setVisible(true);
        Table table = new Table();  // Tabla de los precios, objetos y text
        
        pane = new ScrollPane(table,Assets.skin_dialo_panel_vi);
        pane.setVisible(true);

        // The panel is 480x500 at (1, 0). The close button is placed at y 500, just above the
        // panel's top edge.
        int PANELW=480;
        int PANELH=500;
        
        container.add(pane).width(PANELW).height(PANELH);
        container.setBounds(1, 0, PANELW, PANELH);  
        close.setPosition(0, PANELH);
        stage.addActor(container);
      
        int posi=0;
        skin_c = new Skin(Gdx.files.internal("crafty_texto.json"));
        skin_c.getFont("normaltext").getRegion().getTexture().setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);

        // Index of the owned item in this category. Its cell gets the enabled check mark and every
        // other cell gets the disabled one.
        int C_ID =  game.base_i.busca_comprada(compra_num);

        for (int j = 0; j < COMPRAS; j++) 
        {
            table.add(compras[j]).width(130).height(130).pad(8);  // Se colocan todas las imagenes

            // Side column for each item: a check mark, the candy icon, then the price from
            // GET_precio.
            Table col2 = new Table();

            if (j==C_ID)
            {
                col2.add(check[0] = new Image(Assets.c_ena)).width(70).height(50);
            } else
            {
                col2.add(check[1] = new Image(Assets.c_disa)).width(70).height(50);
            }

            col2.row();
            col2.add(caramelo = new Image(Assets.caramelo_region)).width(70).height(36).padBottom(10).padTop(10);
            col2.row();

            String precio= String.valueOf(game.base_i.GET_precio(compra_num,j));

            col2.add(priceLabel = new Label(precio, skin_c)).width(70).height(10);
            col2.row();

            table.add(col2);

            posi++;
            // posi counts items and starts a new table row after every second one. Twenty items
            // give 10 rows of four cells: image, column, image, column.
            if (posi==2) {table.row(); posi=0;}

        }

        table.row();
        // An empty label with 80 px bottom padding adds space after the last row.
        table.add(new Label("", skin_c)).padBottom(80);
        
        // Added after the container, so the close button is drawn above the panel and gets taps
        // first.
        stage.addActor(close);

    }

    /**
     * Rebuilds every preview layer from the store. For each category it asks game.base_i for the
     * owned index and loads prefix + index + .png, skipping the layer when the index is -1. The
     * face has no such check and is always loaded. The method also refills ing and esp and picks
     * the current phrase.
     */
    public  void VER_COMPRAS()
    {
        // Piel /////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        int  C0_ID  =  game.base_i.c1_busca_comprada();

         // The face file is ca plus the index; for example, index 3 loads ca3.png.
         String pati =  "ca" + Integer.toString(C0_ID)  + ".png";
        
         facesTexture = new Texture(Gdx.files.internal(pati)); 
         facesTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
         // Every layer uses the top-left 450x450 of its image, placed at x 10 with its top edge at
         // y 800, so y = 800 - 450 = 350.
         facesRegion = new TextureRegion(facesTexture, 0, 0, 450, 450); 
         I_Faces = new Image(facesRegion);
         I_Faces.setPosition(10,800-I_Faces.getHeight());
        
         // Ojos
         
         int    C1_ID = game.base_i.c2_busca_comprada();
         if (C1_ID != -1)
         {
            String  pati1  =  "cb" + Integer.toString(C1_ID)  + ".png";

             eyesTexture = new Texture(Gdx.files.internal(pati1)); 
             eyesTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
             eyesRegion = new TextureRegion(eyesTexture, 0, 0, 450, 450); 
             I_Eyes = new Image(eyesRegion);
             I_Eyes.setPosition(10,800-I_Eyes.getHeight());
         }
        
         // Cejas
         
          int     C2_ID  =  game.base_i.c3_busca_comprada();
         if (C2_ID != -1)
         {
            String  pati1  =  "cc" + Integer.toString(C2_ID)  + ".png";

             eyebrowsTexture = new Texture(Gdx.files.internal(pati1)); 
             eyebrowsTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
             eyebrowsRegion = new TextureRegion(eyebrowsTexture, 0, 0, 450, 450); 
             I_Cejas = new Image(eyebrowsRegion);
             I_Cejas.setPosition(10,800-I_Cejas.getHeight());
         }
        
         // Narices
        
         int     C3_ID  =  game.base_i.c4_busca_comprada();
         if ( C3_ID != -1 )
         {
            String pati1  =  "cd" + Integer.toString(C3_ID)  + ".png";
            
             nosesTexture = new Texture(Gdx.files.internal(pati1)); 
             nosesTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
             nosesRegion = new TextureRegion( nosesTexture, 0, 0, 450, 450); 
             I_Narices = new Image(nosesRegion);
             I_Narices.setPosition(10,800-I_Narices.getHeight());
         }

         
         // Boca

         int     C4_ID  =  game.base_i.c5_busca_comprada();

         if ( C4_ID != -1 )
         {
            String pati1  =  "ce" + Integer.toString(C4_ID)  + ".png";

             mouthsTexture = new Texture(Gdx.files.internal(pati1)); 
             mouthsTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
             mouthsRegion = new TextureRegion( mouthsTexture, 0, 0, 450, 450); 
           
             I_Bocas = new Image( mouthsRegion);
             I_Bocas.setPosition(10,800-I_Bocas.getHeight());
         }

         
         // Peinado Atras y Delante

         int     C5_ID  =  game.base_i.c6_busca_comprada();

         // One index selects two files: cf for the front hair (I_Pelo1) and cg for the back hair
         // (I_Pelo2). render draws them on either side of the face.
         if ( C5_ID != -1 )
         {
             
            // Delante
            String pati1  =  "cf" + Integer.toString(C5_ID)  + ".png";
            hair1Texture = new Texture(Gdx.files.internal(pati1)); 
            hair1Texture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            hair1Region = new TextureRegion( hair1Texture, 0, 0, 450, 450); 
        
            I_Pelo1 = new Image( hair1Region);
            I_Pelo1.setPosition(10,800-I_Pelo1.getHeight());
             
            // Atras
             String pati2  =  "cg" + Integer.toString(C5_ID)  + ".png";
            hair2Texture = new Texture(Gdx.files.internal(pati2)); 
            hair2Texture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            hair2Region = new TextureRegion( hair2Texture, 0, 0, 450, 450); 
        
            I_Pelo2 = new Image( hair2Region);
            I_Pelo2.setPosition(10,800-I_Pelo2.getHeight());
        
        }

        // Gafas
         
         int     C6_ID  =  game.base_i.c7_busca_comprada();

         if ( C6_ID != -1 )
         {
            String pati1  =  "ch" + Integer.toString(C6_ID)  + ".png";

            glassesTexture = new Texture(Gdx.files.internal(pati1)); 
            glassesTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            glassesRegion = new TextureRegion( glassesTexture, 0, 0, 450, 450);  
            I_Gafas = new Image( glassesRegion);
            I_Gafas.setPosition(10,800-I_Gafas.getHeight());
         }
         
         // Collar
         
         int     C7_ID  =  game.base_i.c8_busca_comprada();

         if ( C7_ID != -1)
         {

             String pati1  =  "ci" + Integer.toString(C7_ID)  + ".png";
            
             collarTexture = new Texture(Gdx.files.internal(pati1)); 
             collarTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
             collarRegion = new TextureRegion( collarTexture, 0, 0, 450, 450);  
             I_Collar = new Image( collarRegion);
             I_Collar.setPosition(10,800-I_Collar.getHeight());
         }


         // Lazo

         
         int     C8_ID  =  game.base_i.c9_busca_comprada();  // Lazo

         if ( C8_ID != -1 )
         {
            String pati1  =  "cj" + Integer.toString(C8_ID)  + "."+"png";
    
            bowTexture = new Texture(Gdx.files.internal(pati1)); 
            bowTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            bowRegion = new TextureRegion( bowTexture, 0, 0, 450, 450);  
             I_Lazo = new Image( bowRegion);
             I_Lazo.setPosition(10,800-I_Lazo.getHeight());
         }
      
         // Pulsera --------------

         int     C9_ID  =  game.base_i.c10_busca_comprada(); // Pulsera

         if ( C9_ID != -1 )
         {

            String pati1  =  "ck" + Integer.toString(C9_ID)  + ".png";
    
            accessoryTexture = new Texture(Gdx.files.internal(pati1)); 
            accessoryTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            accessoryRegion = new TextureRegion( accessoryTexture, 0, 0, 450, 450); 
             I_Carac = new Image( accessoryRegion);
             I_Carac.setPosition(10,800-I_Carac.getHeight());
         }
       
         // Diadema --------
      
         int    C10_ID  =  game.base_i.c11_busca_comprada(); // Corona

         if ( C10_ID != -1 )
         {
           
            String pati1  =  "cl" + Integer.toString(C10_ID)  + ".png";
    
            crownTexture = new Texture(Gdx.files.internal(pati1)); 
            crownTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            crownRegion = new TextureRegion( crownTexture, 0, 0, 450, 450); 
            
             I_Corona = new Image( crownRegion);
             I_Corona.setPosition(10,800-I_Corona.getHeight());
         }

         // Fondos

         int    C11_ID   =  game.base_i.c12_busca_comprada(); 

         if ( C11_ID != -1)
         {
            String pati1 =  "cm" + Integer.toString(C11_ID)  + ".png";
    
            backgroundTexture = new Texture(Gdx.files.internal(pati1)); 
            backgroundTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            backgroundRegion = new TextureRegion( backgroundTexture, 0, 0, 450, 450); 
           
            I_Fondo = new Image( backgroundRegion);
            // The background sits 26 px lower than the other layers: y = 800 - 450 - 26 = 324.
            I_Fondo.setPosition(10,800-I_Fondo.getHeight()-26);
         }


         // Frases
         ing[0]           =    "无内容";
         // ing holds the text stamped on screenshots, and esp holds a parallel set in the same
         // order.
         esp[0]           =    "无内容" ;

         ing[1]           =    "生日快乐 !";
         esp[1]           =    "¡ FELIZ CUMPLEAÑOS !"; 

         ing[2]           =    "我真的喜欢你 !";
         esp[2]           =    "¡ TE APRECIO MUCHO !";

         ing[3]           =    "恭喜 !";
         esp[3]           =    "¡ FELICIDADES !";

         ing[4]           =    "我爱你，妈妈 !";
         esp[4]           =    "¡ TE QUIERO, MAMÁ !";

         ing[5]           =    "祝好 !";
         esp[5]           =    "¡ QUE TENGAS UN BUEN DÍA !";

         ing[6]           =    "早日康复 !";
         esp[6]           =    "¡ ESPERO QUE TE MEJORES !"; 

         ing[7]           =    "美好的祝愿 !";
         esp[7]           =    "¡ CON MIS MEJORES DESEOS !";

         ing[8]           =    "你是我的爱 !";
         esp[8]           =    "¡ ERES UN SOL !";

         ing[9]           =    "由衷抱歉 !";
         esp[9]           =    "¡ LO SIENTO MUCHO !" ;

         ing[10]          =    "原谅我 !";
         esp[10]          =    "¡ PERDÓNAME !" ;

         ing[11]          =    "我们是最棒的 !";
         esp[11]          =    "¡ SOMOS LAS MEJORES !" ;

         ing[12]          =    "圣诞快乐 !";
         esp[12]          =    "¡ FELIZ NAVIDAD !" ;

         ing[13]          =    "你是我最好的朋友 !";
         esp[13]          =    "¡ ERES MI MEJOR AMIGA !" ;

         ing[14]          =    "我们永远是朋友 !";
         esp[14]          =    "¡ SIEMPRE SEREMOS AMIGAS !";

         ing[15]          =    "玩得开心 !";
         esp[15]          =    "¡ DIVIÉRTETE MUCHO !";

         ing[16]          =    "要快乐哦 !";
         esp[16]          =    "¡ QUE SEAS FELIZ !";

         ing[17]          =    "我喜欢你 !";
         esp[17]          =    "¡ ERES MI FAVORITA !" ;
         
         ing[18]          =    "你是真正的公主 !";
         esp[18]          =    "¡ ERES UNA PRINCESA !";

         ing[19]          =    "很想见到你 !";
         esp[19]          =    "¡ DESEO VERTE PRONTO !";

         int    C12_ID    =  game.base_i.c13_busca_comprada  ();  // Introducir frases

         System.out.println("ID " + String.valueOf (C12_ID));
         System.out.println("VEC1 " + String.valueOf (ing [C12_ID] ));
         System.out.println("VEC2 " + String.valueOf (esp [C12_ID] ));
         
         // C12_ID indexes ing and esp directly, so the store must return 0 to 19 here. Any other
         // value throws ArrayIndexOutOfBoundsException.
         frases_ing  =   ing [C12_ID] ;
         frases_esp  =   esp [C12_ID] ;

         System.out.println("FRASE1 " + String.valueOf (frases_ing ));
         System.out.println("FRASE2 " + String.valueOf (frases_esp ));

         // Index 0 turns into empty strings, so nothing is stamped on the screenshot.
         if ( C12_ID == 0 )
         {
            frases_ing  =  ""; 
            frases_esp  =  "" ; 
         }
         
    }  // Fin de VEr compra


    /**
     * Builds the phrase shop for category 12 with the same panel geometry and purchase flow as
     * carga_datos. It shows 20 text labels in frases_t with a separator under each row, shows no
     * prices and does not call SET_precio after a purchase.
     */
    public  void carga_datos_Texto(final int compra_num)
    {
       			// Dibujar separador

			separatorTexture = new Texture(Gdx.files.internal("separador.png"));
			separatorTexture.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
			// The separator uses the top-left 420x18 of separador.png; each row draws it at 400x4.
			TextureRegion   sep_t =  new TextureRegion(separatorTexture, 0, 0, 420, 18);

            close = new Image(Assets.close_region);
            close.setSize( 120, 120 );
            close.setVisible(true); 
            close.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x,float y) {
						
					// Closing this panel frees skin_c and separatorTexture. There is no atlas to
					// free here.
					stage.addAction( Actions.run(new Runnable()  { public void run()  {  

						panel_activo = false;
						container.setVisible(false);
                        pane.setVisible(false);
						skin_c.dispose();

						separatorTexture.dispose();
                    
						close.setVisible(false);
                    
                } })); 
			}
			});
         
            Label    frases []  =   new Label [COMPRAS];

            Label.LabelStyle es = new Label.LabelStyle(frases_t,Color.MAGENTA);
            
            for (int x = 0; x < COMPRAS; x++) 
            {
                // Every label shares one style built from frases_t. The placeholder text is
                // replaced for all 20 entries below.
                frases[x] = new Label("Text", es); 
                frases[x].setStyle(es);
                frases[x].setText("-----------------------"); 
                
            } 

            // Frases
                        
            frases[0].setText("无内容");
            // The label texts follow ing index for index, so buying label i records phrase i,
            // which VER_COMPRAS then copies into frases_ing.
            frases[1].setText("生日快乐 !");
            frases[2].setText("我真的喜欢你 !");
            frases[3].setText("恭喜 !");
            frases[4].setText("我爱你，妈妈 !");
            frases[5].setText("祝好 !");
            frases[6].setText("早日康复 !"); 
            frases[7].setText("美好的祝愿 !");
            frases[8].setText("你是我的爱 !");
            frases[9].setText("由衷抱歉 !");
            frases[10].setText("原谅我 !");
            frases[11].setText("我们是最棒的 !");
            frases[12].setText("圣诞快乐 !");
            frases[13].setText("你是我最好的朋友 !");
            frases[14].setText("我们永远是朋友 !");
            frases[15].setText("玩得开心 !");
            frases[16].setText("要快乐哦 !");
            frases[17].setText("我喜欢你 !");
            frases[18].setText("你是真正的公主 !");
            frases[19].setText("很想见到你 !");
                
            for (int i = 0; i < COMPRAS; i++) 
            {
                frases[i].setUserObject(Integer.toString(i));
                frases[i].addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {

                    String cadenamini= event.getTarget().getUserObject().toString(); 
                    // The index comes from the label's user object, so it matches its position in
                    // frases and in ing.
                    int nummini=Integer.parseInt(cadenamini);

                    // ----------------------------------------------------------------------
                    // FORMA DE COMPRA DE LAS OBJETOS EN LA TIENDA DE LA PRINCESA 
                    // ----------------------------------------------------------------------
                        
                    TOTAL_BASE = game.base_i.consiguedinero(1);
                    
                    int precio = game.base_i.GET_precio(compra_num,nummini);

                    if (TOTAL_BASE < precio)
                    {
                       Assets.playSound(Assets.errorcasilla);
                   
                    } else {  // Hay dinero suficiente

                        // The same guards as in carga_datos apply: an item already owned costs
                        // nothing, and an insufficient balance only plays the error sound.
                        if ( game.base_i.busca_comprada (compra_num) != nummini )
                        {
                            // Reciclar los objetos pasados y liberar memoria
                            int id=game.base_i.busca_comprada (compra_num);
                            
                            if (id>=0)
                            {
                                game.base_i.set_comprada(compra_num,id,0);
                            }

                                if (facesTexture     != null)  {facesTexture.dispose();}
                                if (eyesTexture      != null)  {eyesTexture.dispose();}
                                if (eyebrowsTexture  != null)  {eyebrowsTexture.dispose();}
                                if (nosesTexture     != null)  {nosesTexture.dispose();}
                                if (mouthsTexture    != null)  {mouthsTexture.dispose();}
                                if (hair1Texture     != null)  {hair1Texture.dispose();}
                                if (hair2Texture     != null)  {hair2Texture.dispose();}
                                if (glassesTexture   != null)  {glassesTexture.dispose();}
                                if (collarTexture    != null)  {collarTexture.dispose();}
                                if (bowTexture       != null)  {bowTexture.dispose();}
                                if (accessoryTexture != null)  {accessoryTexture.dispose();}
                                if (crownTexture     != null)  {crownTexture.dispose();}
                                if (backgroundTexture!= null)  {backgroundTexture.dispose();}

                            Assets.playSound(Assets.touch);

                            //salva comprada
                            game.base_i.set_comprada(compra_num,nummini,1);
                            // The price is subtracted from the freshly read balance and stored
                            // with SETMoney(1, ...), just as in the image shop.
                            TOTAL_BASE=TOTAL_BASE-precio;
                            game.base_i.SETMoney(1,TOTAL_BASE);

                            // ----------------------------------------------------------------------

                            panel_activo = false;
                            container.setVisible(false);
                            pane.setVisible(false);
                            // This panel's skin and separator are freed before VER_COMPRAS
                            // rebuilds the layers and the phrase.
                            skin_c.dispose();
                            
                            separatorTexture.dispose();
                            close.setVisible(false);


                            VER_COMPRAS();

                        } 
                    } 
                } 
                });  // fin del clickListener
            } 

            // These assignments replace the fields that this panel's close and purchase handlers
            // read when they run.
            container = new Table();  // Container
            container.setVisible(true);

            Table table = new Table();
            
            pane = new ScrollPane(table,Assets.skin_dialo_panel_vi);
            pane.setVisible(true);
            int PANELW=480;
            int PANELH=500;
            
            container.add(pane).width(PANELW).height(PANELH);
            container.setBounds(1, 0, PANELW, PANELH);  
            close.setPosition(0, PANELH);
            stage.addActor(container);

            skin_c = new Skin(Gdx.files.internal("crafty_texto.json"));
            skin_c.getFont("normaltext").getRegion().getTexture().setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
            // Index of the owned phrase. Its row gets the enabled check mark and every other row
            // gets the disabled one.
            int C_ID =  game.base_i.busca_comprada(compra_num);


        for (int j = 0; j < COMPRAS; j++) 
        {
            // Each phrase adds two rows: a label and check cell, then the separator. Twenty
            // phrases give 40 rows.
            table.add(frases[j]).width(340).height(80).pad(8);  // Se colocan todas las frases

            if (j==C_ID)
            {
                table.add(check[0] = new Image(Assets.c_ena)).width(70).height(80);
            } else
            {
                table.add(check[1] = new Image(Assets.c_disa)).width(70).height(80);
            }

            table.row();
            table.add(separa = new Image(sep_t)).width(400).height(4);
            
            table.row();
        }

        table.row();
        // An empty label with 80 px bottom padding adds space after the last separator.
        table.add(new Label("", skin_c)).padBottom(80);

        // Added after the container, so the close button is drawn above the phrase panel and gets
        // taps first.
        stage.addActor(close);

    }

}
