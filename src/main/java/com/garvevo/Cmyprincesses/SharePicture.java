/*
 * Shows a saved picture over the whole HUD, with a return button and a share button. The
 * constructor builds the stage and both buttons, makes the stage the input processor, generates a
 * font and loads the picture into a texture from the share hook's directory. render clears to
 * pink, draws the picture with the game's sprite batch and then draws the stage on top. The return
 * button and the BACK key go to the menu screen. The share button asks the share hook to share the
 * picture.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class SharePicture implements Screen {
    private Button play4x4;
    private Button play5x5;
    private Skin skin;

    // various variables
    protected Game game;
    protected SpriteBatch batch;

    protected OrthographicCamera HUDCamera;

    private Stage stage;
    private Rectangle viewportHUD;

    private Skin skin_b;

    private BitmapFont mBitmapFont;

    FileHandle fh;

    Texture pictu;

    TextureRegion pictu_t;


    // Constructor
    public SharePicture(final Game game1) {
            this.game = game1;

            batch = game.getSpritebatch();
            HUDCamera = game.getHUDCamera();
            // create stage and set it as input processor

            stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(),
                    game.getVirtualHeightHUD())) {
                @Override
                public boolean keyDown(int keyCode) {
                    // back key returns to the menu
                    if (keyCode == Input.Keys.BACK) {
                        // BACK switches straight to the menu without the click sound the return
                        // button plays.
                        game.setScreen(new MenuScreeN(game));
                    }
                    return super.keyDown(keyCode);
                }
            };
            viewportHUD = game.getViewportGAME();
            // Input goes to the stage from construction on, since show does nothing.
            Gdx.input.setInputProcessor(stage);
            Gdx.input.setCatchBackKey(true);

            //Boton return
            TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();
            skin_b = Assets.skin_b;
            bt_return.up = skin_b.getDrawable("menu_up");
            bt_return.down = skin_b.getDrawable("menu_down");
            final Button b_ret = new Button(bt_return);
            b_ret.setWidth(70);
            b_ret.setHeight(70);
            // At 70 by 70 and (5, 720), the button sits in the top-left corner and reaches 790 of
            // the 800 height.
            b_ret.setPosition(5, 720);
            b_ret.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Assets.playSound(Assets.click);
                    game.setScreen(new MenuScreeN(game));
                }

            });
            stage.addActor(b_ret);

            TextButton.TextButtonStyle bt_share = new TextButton.TextButtonStyle();
            bt_share.up = skin_b.getDrawable("shareprincess");
            bt_share.down = skin_b.getDrawable("shareprincess_d");
            final Button b_sh = new Button(bt_share);
            b_sh.setWidth(400);
            b_sh.setHeight(100);
            // At 400 wide and x = 40, the button leaves 40 on each side of the 480 width, so it is
            // centred near the bottom.
            b_sh.setPosition(40, 98);
            b_sh.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Assets.playSound(Assets.click);
                    game.share_game.Share_picture();
                }

            });
                // The generator is only needed to build the font and is disposed right after. The
                // font keeps its own texture, which hide and dispose free.
                FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("CraftyGirls.ttf"));
                FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
                parameter.size = 42;
                mBitmapFont = generator.generateFont(parameter);
                mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                generator.dispose();
                mBitmapFont.setColor(1.0f, 0.0f, 0.0f, 1.0f);
                // The path is the directory from the share hook plus the fixed file name that
                // savePNG writes and Share_picture shares. new Texture throws if that file is
                // missing or unreadable, so the image must exist before this screen is created.
                fh = new FileHandle(game.share_game.DevuelveFichero()+"/公主相册.png");
                // Logs the resolved path to standard output.
                System.out.println("RUTA-RENDER:"+fh);
                pictu = new Texture(fh);
                pictu.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                pictu_t = new TextureRegion(pictu);
                stage.addActor(b_sh);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1.0f, 0.8f, 0.8f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        game.useHUDCam(); //cambio de camara
        batch.begin();
        if (pictu_t != null){
            // (480/2) - 240 = 0 and (800/2) - 400 = 0, so the picture is drawn from the origin and
            // stretched over the full 480 by 800 area.
            batch.draw(pictu_t,(Principal.VIRTUAL_WIDTH_HUD/2)-240,(Principal.VIRTUAL_HEIGHT_HUD/2)-400, 480,800);
        }
        // The sprite batch is ended before stage.draw, so the stage draws with no batch active and
        // its buttons land on top of the picture.
        batch.end();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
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
        // After hide() the texture and the font are freed, so this instance cannot be shown again.
        pictu.dispose();
        mBitmapFont.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        stage.dispose();
        if (skin != null) {
            skin.dispose();
        }
        pictu.dispose();
        mBitmapFont.dispose();
    }
}
