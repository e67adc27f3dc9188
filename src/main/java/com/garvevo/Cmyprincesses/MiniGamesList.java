/*
 * Builds and runs the screen that lists the mini games as a vertically scrolling two-column grid
 * of icon buttons, with return and share buttons fixed above it. The constructor does all the
 * setup. It creates the stage and loads the icon atlas into a skin. It builds one button per
 * index, whose click reads that index back from the button's user object and switches to the
 * matching game screen. Then it lays out the scroll content and makes the stage the input
 * processor. render acts the stage before drawing it, because an action queued by the BACK key can
 * switch screens during that act. hide frees the icon atlas, its skin and the text skin, and
 * dispose frees those plus the stage.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class MiniGamesList  implements Screen {
    /**
     * Sets the size of both arrays and the length of every loop below. The click switch only
     * handles indexes 0 to 9, and the atlas must hold p0 to p9 and dp0 to dp9. Raising this alone
     * gives buttons that do nothing, or a failure when getDrawable cannot find a name.
     */
    public static int MINIGAMES = 10;

    Image base;

    Image logo;

    ScrollPane pane;


    // various variables
    Button mini[] = new Button[MINIGAMES];
    /**
     * One style per mini game, filled in the constructor with the up and down icons for that
     * index.
     */
    TextButton.TextButtonStyle estilo[] = new TextButton.TextButtonStyle[MINIGAMES];
    protected Game game;
    protected SpriteBatch batch;

    protected OrthographicCamera HUDCamera;

    private Stage stage;
    private Rectangle viewportHUD;

    private Skin skin_b;
    /**
     * Icon atlas loaded for this screen only; it is wrapped by the skin s and disposed in hide and
     * dispose.
     */
    TextureAtlas s_k;
    Skin s;

    // the following table will be verticaly scrollable
    private Table table;

    Image caratula;
    Image separador;
    Image publi1;
    Image publi2;

    /**
     * Skin loaded from a JSON file and used only for the blank spacer label at the end of the
     * list.
     */
    Skin skin_espacio;

    // Constructor
    public MiniGamesList(final Game game) {
        this.game = game;

        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();
        // The stage works in virtual HUD units stretched to the window, and the layout below
        // treats that area as 480 by 800.
        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(),
                game.getVirtualHeightHUD())) {
            @Override
            public boolean keyDown(int keyCode) {
                // back key returns to the menu
                if (keyCode == Input.Keys.BACK) {
                    Assets.playSound(Assets.click);
                    // The switch is queued as a stage action rather than run here, so it happens
                    // inside stage.act during render; that is why render checks the current screen
                    // right after act.
                    stage.addAction(sequence(run(new Runnable() {
                        @Override
                        public void run() {
                            game.share_game.Intersitial_China();
                            game.setScreen(new MenuScreeN(game));
                        }
                    })));
                }
                // Passing every key on keeps the stage's normal key dispatch, BACK included.
                return super.keyDown(keyCode);
            }
        };

        // Only read in resize, where it is replaced by the HUD viewport and used as a null check.
        viewportHUD = game.getViewportGAME();

        //Boton return
        TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();
        skin_b = Assets.skin_b;
        bt_return.up=skin_b.getDrawable("menu_up");
        bt_return.down= skin_b.getDrawable("menu_down");
        final Button b_ret = new Button(bt_return);
        b_ret.setWidth(80);
        b_ret.setHeight(80);
        // This is the top-left corner: 710 + 80 = 790 of the 800-unit height.
        b_ret.setPosition(7,710);
        b_ret.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.click);
                // Unlike the BACK key, this click switches screens directly instead of through a
                // queued action.
                game.share_game.Intersitial_China();
                game.setScreen(new MenuScreeN(game));
            }

        });
        //boton compartir
        TextButton.TextButtonStyle bt_share = new TextButton.TextButtonStyle();
        // Only an up drawable is set, so the share button shows no pressed state.
        bt_share.up=skin_b.getDrawable("share");
        final Button b_sh = new Button(bt_share);
        b_sh.setWidth(70);
        b_sh.setHeight(70);
        b_sh.setPosition(405,720);
        b_sh.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.click);
                game.share_game.Share();
            }

        });

        // getDrawable throws on a missing name, so this atlas must contain caratula, the invite
        // images, and pN and dpN for every index.
        s_k = Assets.loadTextureAtlas("iconos_minigames.pack");
        s = new Skin(s_k);

        TextButton.TextButtonStyle bt_inv = new TextButton.TextButtonStyle();
        bt_inv.up=s.getDrawable("ginvite_up");
        bt_inv.down= s.getDrawable("ginvite_down");
        final Button b_i = new Button(bt_inv);
        b_i.setWidth(130);
        b_i.setHeight(65);
        b_i.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.click);

            }

        });

        TextButton.TextButtonStyle bt_invf = new TextButton.TextButtonStyle();
        bt_invf.up=s.getDrawable("finvite_up");
        bt_invf.down= s.getDrawable("finvite_down");
        final Button b_if = new Button(bt_invf);
        b_if.setWidth(130);
        b_if.setHeight(65);
        b_if.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.click);

            }
        });



        for (int y=0;y<MINIGAMES;y++){
            // Example: y = 3 gives p3 as the up drawable and dp3 as the down drawable.
            final String valor = "p" + Integer.toString(y);
            estilo[y] = new TextButton.TextButtonStyle();
            estilo[y].up = s.getDrawable(valor);
            estilo[y].down = s.getDrawable("d"+valor);
        }

        for (int x=0;x<MINIGAMES;x++) {
            String s = "p" + Integer.toString(x);
            mini[x] = new Button(estilo[x]);
        }

        for(int i = 0; i<MINIGAMES; i++){
            // The index is stored as a string so the one listener body can recover which button
            // was hit.
            mini[i].setUserObject(Integer.toString(i));
            mini[i].addListener(new ClickListener(){
                public void clicked(InputEvent event, float x, float y){
                    // The target is the button itself, since these buttons have no child actors.
                    // Parsing "7" yields 7 and opens MiniGame8.
                    final String cadenamini = event.getTarget().getUserObject().toString();
                    int nummini = Integer.parseInt(cadenamini);
                    Assets.playSound(Assets.start);
                    // Indexes 0 and 1 open the two puzzle lists, and 2 to 9 open MiniGame3 to
                    // MiniGame10. There is no default case, so any other index leaves the screen
                    // unchanged.
                    switch (nummini){
                        case 0:
                            game.setScreen(new listapuzzles4x4(game));
                            break;
                        case 1:
                            game.setScreen(new listapuzzles5x5(game));
                            break;
                        case 2:
                            game.setScreen(new MiniGame3(game));
                            break;
                        case 3:
                            game.setScreen(new MiniGame4(game));
                            break;
                        case 4:
                            game.setScreen(new MiniGame5(game));
                            break;
                        case 5:
                            game.setScreen(new MiniGame6(game));
                            break;
                        case 6:
                            game.setScreen(new MiniGame7(game));
                            break;
                        case 7:
                            game.setScreen(new MiniGame8(game));
                            break;
                        case 8:
                            game.setScreen(new MiniGame9(game));
                            break;
                        case 9:
                            game.setScreen(new MiniGame10(game));
                            break;
                    }
                }
            });

        }

        Table container = new Table();

        // Holds the scrolling content; the container only pins the pane to the full 480 by 800
        // area.
        table = new Table();

        // add the scroll pane with a background
        ScrollPane pane = new ScrollPane(table,Assets.skin_dialo_panel_vi);

        // add the pane to our container table (480 x 800 px)
        container.add(pane).width(480).height(800);

        // set the bounds of the container
        container.setBounds(0, 0, 480, 800);

        // add container to the stage
        stage.addActor(container);



        // add some objects to the table, one on each cell
        caratula = new Image(s.getDrawable("caratula"));
        // The header spans both columns so the two-column grid lines up under it.
        table.add(caratula).width(300).height(110).pad(5).colspan(2).padLeft(20);
        table.row();
        int posi=0;
        // posi counts the cells in the current row and starts a new row after two. Each cell is
        // 200 + 2 × 15 padding = 230 wide, so two fill 460 of the 480 width. Ten buttons give five
        // rows and end with posi back at 0.
        for (int j=0;j<MINIGAMES;j++ ) {
            table.add(mini[j]).width(200).height(200).pad(15);
            posi++;
            if (posi==2){
                table.row();
                posi=0;
            }
        }
        separador = new Image(Assets.separador2);
        publi1 = new Image(Assets.littleprincess);
        publi2= new Image(Assets.sirenasofia);
        table.row();
        table.add(separador).width(320).height(20).colspan(2).padLeft(20);
        table.row();

        // Linear filtering on the font texture keeps its text smooth when the viewport stretches
        // it.
        skin_espacio = new Skin(Gdx.files.internal("crafty_texto.json"));
        skin_espacio.getFont("normaltext").getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        table.row();
        // An empty label with 80 units of bottom padding adds space below the separator at the end
        // of the scrolling content.
        table.add(new Label("",skin_espacio)).padBottom(80);


        // From here on, touches and keys go to this stage. Catching the back key lets BACK reach
        // keyDown above instead of the platform default.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        publi1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // After the click sound, a queued action opens the store page for another app
                // through Gdx.net.openURI.
                stage.addAction(sequence(run(new Runnable() {
                    @Override
                    public void run() {
                        Assets.playSound(Assets.click);
                        Gdx.net.openURI("market://details?id="+"com.example.littleprincess");
                    }
                })));

            }

        });

        publi2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                stage.addAction(sequence(run(new Runnable() {
                    @Override
                    public void run() {
                        Assets.playSound(Assets.click);
                        Gdx.net.openURI("market://details?id="+"com.example.addingwithtoothy.android");
                    }
                })));

            }

        });
        // These buttons are added after the container, so they draw above the scroll pane and get
        // touches first where they overlap it.
        stage.addActor(b_ret);
        stage.addActor(b_sh);

    }



    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0.2f, 0.0f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        HUDCamera.update();
        stage.act(delta);
        if (game.getScreen() != this) return; // a queued action switched screens and hide freed the rest
        game.useHUDCam(); //cambio de camara
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The stage viewport is updated only when the game has a HUD viewport; true recentres the
        // camera on the virtual area.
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
        // The stage is left alone here and is freed only in dispose, so dispose must still be
        // called after hide.
        s_k.dispose();
        s.dispose();
        skin_espacio.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        s_k.dispose();
        s.dispose();
        stage.dispose();
        skin_espacio.dispose();
    }

}
