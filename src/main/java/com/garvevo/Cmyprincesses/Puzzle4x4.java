/*
 * Runs one 4x4 jigsaw game on a libGDX Stage. The constructor builds the board, the piece tray,
 * the return, help and reset buttons, and sixteen Pieza pieces placed on tray slots in a random
 * order from aleatorio and devuelvepos. The shared Principal.mat grid is rebuilt empty here and on
 * reset, and records which piece sits in each board cell. asigna_ficha fills that grid by turning
 * a drop point into a cell through puntos_4x4. A help picture of the whole image can be faded in
 * over the pieces and dismissed by tapping it; while it shows, the BACK key does not leave the
 * screen.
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
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

public class Puzzle4x4 implements Screen {
    /**
     * Side length of the grid. It is passed to Matrix and to every Pieza, so the board has 4 x 4 =
     * 16 cells, matching NUM_FICHAS.
     */
    static final int TAB4X4 = 4;
    Texture MenuTexture;

    private Image congra;

    Image s_disa, s_ena;
    private Skin skin_save;
    Image sourceImage;
    /**
     * Edge of one board cell in stage units. The cell origins in puntos_4x4 step by exactly 82, so
     * a point is inside a cell when it lies within 82 of that origin on both axes.
     */
    final int _SIZE_FICHA = 82;
    final int NUM_FICHAS = 16;
    /**
     * mf is the duration in seconds of the slide back to the tray when the reset button is
     * pressed.
     */
    final float _POSY = 90;float mf= 0.5f;
    public Game game;
    private SpriteBatch batch;
    protected OrthographicCamera HUDCamera;
    private Stage stage;
    private Rectangle viewportHUD;
    Image base;
    Image tablero4, posafichas4;
    private Skin skin_b;
    Skin imagen_puzzle;
    /**
     * tapiz_ayuda_visible is true from the help button press until the tap that hides main_puzzle
     * finishes its fade, and the BACK key handler checks it.
     */
    Image main_puzzle;boolean tapiz_ayuda_visible;
    Skin skin_ayuda;
    Button b_ay;
    Pieza ficha1,ficha2,ficha3,ficha4,ficha5,ficha6,ficha7, ficha8,ficha9,ficha10,ficha11,ficha12,ficha13,ficha14,ficha15,ficha16;
    TextureAtlas fichas_4x4;

    public Puzzle4x4(final Game game) {
        this.game=game;
        batch = game.getSpritebatch();
        HUDCamera = game.getHUDCamera();
        // Assets.load_minijuego1 runs before any actor is built, because the base and board images
        // read their regions and textures from Assets.
        Assets.load_minijuego1();

        // The anonymous Stage intercepts BACK: unless the help picture is showing, it plays a
        // click and queues the switch to the 4x4 puzzle list as a stage action, so the switch
        // happens during the next stage.act rather than inside the key event. Every key, BACK
        // included, is still passed on to normal Stage handling.
        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {
            @Override
            public boolean keyDown(int keyCode) {
                if (!tapiz_ayuda_visible) {
                if (keyCode == Input.Keys.BACK) {
                    Assets.playSound(Assets.click);
                    stage.addAction(Actions.sequence(Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            game.setScreen(new listapuzzles4x4(game));
                        }
                    })));
                }}

                return super.keyDown(keyCode);



            }
        };
        viewportHUD = game.getViewportGAME();
        Gdx.input.setInputProcessor(stage);
        // Catching BACK keeps the platform from closing the app, so the stage handler above can
        // react to it instead.
        Gdx.input.setCatchBackKey(true);

        base = new Image(Assets.b4y5_region);
        stage.addActor(base);

        tablero4=new Image(Assets.texture_tablero4);
        tablero4.setSize(400,400);
        tablero4.setPosition(40,394);

        posafichas4=new Image(Assets.texture_posafichas4);
        posafichas4.setPosition(43,56);
        posafichas4.setSize(400,400);
        stage.addActor(posafichas4);

        // The board is added after the tray so it draws above it, and both are added before the
        // pieces, which therefore draw on top of both.
        stage.addActor(tablero4);
        TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();

        skin_b = Assets.skin_b;
        bt_return.up = skin_b.getDrawable("menu_up");
        bt_return.down = skin_b.getDrawable("menu_down");
        Button b_ret = new Button(bt_return);b_ret.setWidth(58);b_ret.setHeight(58);
        // 800 is taken as the top of the stage, so the 58-unit button sits 5 units below the top
        // edge, at y = 737.
        b_ret.setPosition(7,800-b_ret.getHeight()-5);
        b_ret.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.click);
                game.setScreen(new listapuzzles4x4(game));
            }
        });
        stage.addActor(b_ret);
        // Principal.mat is a static grid shared with other classes. A fresh 4x4 matrix is made for
        // each game and every cell is set to null, meaning no piece is on the board yet.
        Principal.mat=new Matrix(TAB4X4,TAB4X4);
        Principal.mat.SetValue(0,0,null);
        Principal.mat.SetValue(0,1,null);
        Principal.mat.SetValue(0,2,null);
        Principal.mat.SetValue(0,3,null);
        Principal.mat.SetValue(1,0,null);
        Principal.mat.SetValue(1,1,null);
        Principal.mat.SetValue(1,2,null);
        Principal.mat.SetValue(1,3,null);
        Principal.mat.SetValue(2,0,null);
        Principal.mat.SetValue(2,1,null);
        Principal.mat.SetValue(2,2,null);
        Principal.mat.SetValue(2,3,null);
        Principal.mat.SetValue(3,0,null);
        Principal.mat.SetValue(3,1,null);
        Principal.mat.SetValue(3,2,null);
        Principal.mat.SetValue(3,3,null);
        // order holds a random permutation of slot numbers 1..16. Piece k starts at tray slot
        // order[k], so no two pieces share a slot.
        Vector2[] inicial = new Vector2[NUM_FICHAS];int[] order;
        order = aleatorio();
        for (int x=0;x<NUM_FICHAS;x++){inicial[x]=devuelvepos(order[x]);}

        // Assets.puznum4x4 picks one of six piece atlases, values 0 to 5. The chosen atlas is read
        // for a region named puzzle4x4 for the help picture and regions p1..p16 for the pieces.
        switch (Assets.puznum4x4) {
            case 0: fichas_4x4= Assets.loadTextureAtlas("puzzle4x4_1.pack"); break;
            case 1: fichas_4x4= Assets.loadTextureAtlas("puzzle4x4_2.pack"); break;
            case 2: fichas_4x4= Assets.loadTextureAtlas("puzzle4x4_3.pack"); break;
            case 3: fichas_4x4= Assets.loadTextureAtlas("puzzle4x4_4.pack"); break;
            case 4: fichas_4x4= Assets.loadTextureAtlas("puzzle4x4_5.pack"); break;
            case 5: fichas_4x4= Assets.loadTextureAtlas("puzzle4x4_6.pack");break;
            default: break;
        }
        imagen_puzzle = new Skin(fichas_4x4);
        main_puzzle = new Image(imagen_puzzle, "puzzle4x4");main_puzzle.setVisible(false);
        tapiz_ayuda_visible=false;
        // Tapping the help picture fades it out over half a second and only then hides it and
        // clears the flag, so BACK stays blocked during the fade.
        main_puzzle.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                main_puzzle.addAction(Actions.sequence(Actions.fadeOut(0.5f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Assets.playSound(Assets.click);
                        main_puzzle.setVisible(false);tapiz_ayuda_visible=false;
                    }
                })));

            }
        });

        skin_ayuda = new Skin(Assets.rfe);
        TextButton.TextButtonStyle bt_ayuda=new TextButton.TextButtonStyle();
        bt_ayuda.up=skin_ayuda.getDrawable("eyes_up");
        bt_ayuda.down=skin_ayuda.getDrawable("eyes_down");
        b_ay=new Button(bt_ayuda);b_ay.setPosition(395,420);
        b_ay.setWidth(58);b_ay.setHeight(58);
        b_ay.setPosition(415,420);
        stage.addActor(b_ay);
        b_ay.addListener(new ClickListener() {
                             @Override
                             public void clicked(InputEvent event, float x, float y) {
                                 Assets.playSound(Assets.click);
                                 main_puzzle.setVisible(true);tapiz_ayuda_visible=true;
                                 // Alpha is forced to 0 before fading in, so each opening starts
                                 // transparent even after an earlier fade-out. addActor runs on
                                 // every press; Stage moves an actor that is added again to the
                                 // end of the root group, so the picture draws above all pieces.
                                 main_puzzle.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1f)));
                                 stage.addActor(main_puzzle);
                             }
                         });


        // Each piece gets its region name p1..p16, its random start slot, the cell size and two
        // indexes: a running number 0..15 and that number modulo 4.
        ficha1=new Pieza(TAB4X4,imagen_puzzle,"p1",inicial[0],_SIZE_FICHA,0,0,game);
        ficha2=new Pieza(TAB4X4,imagen_puzzle,"p2",inicial[1],_SIZE_FICHA,1,1,game);
        ficha3=new Pieza(TAB4X4,imagen_puzzle,"p3",inicial[2],_SIZE_FICHA,2,2,game);
        ficha4=new Pieza(TAB4X4,imagen_puzzle,"p4",inicial[3],_SIZE_FICHA,3,3,game);
        ficha5=new Pieza(TAB4X4,imagen_puzzle,"p5",inicial[4],_SIZE_FICHA,4,0,game);
        ficha6=new Pieza(TAB4X4,imagen_puzzle,"p6",inicial[5],_SIZE_FICHA,5,1,game);
        ficha7=new Pieza(TAB4X4,imagen_puzzle,"p7",inicial[6],_SIZE_FICHA,6,2,game);
        ficha8=new Pieza(TAB4X4,imagen_puzzle,"p8",inicial[7],_SIZE_FICHA,7,3,game);
        ficha9=new Pieza(TAB4X4,imagen_puzzle,"p9",inicial[8],_SIZE_FICHA,8,0,game);
        ficha10=new Pieza(TAB4X4,imagen_puzzle,"p10",inicial[9],_SIZE_FICHA,9,1,game);
        ficha11=new Pieza(TAB4X4,imagen_puzzle,"p11",inicial[10],_SIZE_FICHA,10,2,game);
        ficha12=new Pieza(TAB4X4,imagen_puzzle,"p12",inicial[11],_SIZE_FICHA,11,3,game);
        ficha13=new Pieza(TAB4X4,imagen_puzzle,"p13",inicial[12],_SIZE_FICHA,12,0,game);
        ficha14=new Pieza(TAB4X4,imagen_puzzle,"p14",inicial[13],_SIZE_FICHA,13,1,game);
        ficha15=new Pieza(TAB4X4,imagen_puzzle,"p15",inicial[14],_SIZE_FICHA,14,2,game);
        ficha16=new Pieza(TAB4X4,imagen_puzzle,"p16",inicial[15],_SIZE_FICHA,15,3,game);
        // moves and failed are static counters on Pieza, so they are cleared here for the new
        // game.
        Pieza.moves=0;
        Pieza.failed=0;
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
        

        TextButton.TextButtonStyle bt_flush=new TextButton.TextButtonStyle();
        // skin_b is replaced here by a skin this screen creates, and dispose frees that one. The
        // return button keeps the drawables it already took from Assets.skin_b.
        skin_b = new Skin(Assets.rfe);
        bt_flush.up=skin_b.getDrawable("flush_up");
        bt_flush.down=skin_b.getDrawable("flush_down");
        Button b_flu=new Button(bt_flush);b_flu.setWidth(58);b_flu.setHeight(58);
        b_flu.setPosition(7,420);
        // The reset button sends every piece back to the tray position stored in its O_x and O_y
        // with a 0.5-second move, records that position as its new starting point, empties the
        // shared grid and clears both counters.
        b_flu.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.flush_fichas);
                ficha1._imagen.addAction(Actions.moveTo(ficha1.O_x,ficha1.O_y,mf));
                ficha1._ini_posx=ficha1.O_x;ficha1._ini_posy=ficha1.O_y;
                ficha1._imagen.addAction(Actions.moveTo(ficha1.O_x,ficha1.O_y,mf));
                ficha2._ini_posx=ficha2.O_x;ficha2._ini_posy=ficha2.O_y;
                ficha2._imagen.addAction(Actions.moveTo(ficha2.O_x,ficha2.O_y,mf));
                ficha3._ini_posx=ficha3.O_x;ficha3._ini_posy=ficha3.O_y;
                ficha3._imagen.addAction(Actions.moveTo(ficha3.O_x,ficha3.O_y,mf));
                ficha4._ini_posx=ficha4.O_x;ficha4._ini_posy=ficha4.O_y;
                ficha4._imagen.addAction(Actions.moveTo(ficha4.O_x,ficha4.O_y,mf));
                ficha5._ini_posx=ficha5.O_x;ficha5._ini_posy=ficha5.O_y;
                ficha5._imagen.addAction(Actions.moveTo(ficha5.O_x,ficha5.O_y,mf));
                ficha6._ini_posx=ficha6.O_x;ficha6._ini_posy=ficha6.O_y;
                ficha6._imagen.addAction(Actions.moveTo(ficha6.O_x,ficha6.O_y,mf));
                ficha7._ini_posx=ficha7.O_x;ficha7._ini_posy=ficha7.O_y;
                ficha7._imagen.addAction(Actions.moveTo(ficha7.O_x,ficha7.O_y,mf));
                ficha8._ini_posx=ficha8.O_x;ficha8._ini_posy=ficha8.O_y;
                ficha8._imagen.addAction(Actions.moveTo(ficha8.O_x,ficha8.O_y,mf));
                ficha9._ini_posx=ficha9.O_x;ficha9._ini_posy=ficha9.O_y;
                ficha9._imagen.addAction(Actions.moveTo(ficha9.O_x,ficha9.O_y,mf));
                ficha10._ini_posx=ficha10.O_x;ficha10._ini_posy=ficha10.O_y;
                ficha10._imagen.addAction(Actions.moveTo(ficha10.O_x,ficha10.O_y,mf));
                ficha11._ini_posx=ficha11.O_x;ficha11._ini_posy=ficha11.O_y;
                ficha11._imagen.addAction(Actions.moveTo(ficha11.O_x,ficha11.O_y,mf));
                ficha12._ini_posx=ficha12.O_x;ficha12._ini_posy=ficha12.O_y;
                ficha12._imagen.addAction(Actions.moveTo(ficha12.O_x,ficha12.O_y,mf));
                ficha13._ini_posx=ficha13.O_x;ficha13._ini_posy=ficha13.O_y;
                ficha13._imagen.addAction(Actions.moveTo(ficha13.O_x,ficha13.O_y,mf));
                ficha14._ini_posx=ficha14.O_x;ficha14._ini_posy=ficha14.O_y;
                ficha14._imagen.addAction(Actions.moveTo(ficha14.O_x,ficha14.O_y,mf));
                ficha15._ini_posx=ficha15.O_x;ficha15._ini_posy=ficha15.O_y;
                ficha15._imagen.addAction(Actions.moveTo(ficha15.O_x,ficha15.O_y,mf));
                ficha16._ini_posx=ficha16.O_x;ficha16._ini_posy=ficha16.O_y;
                ficha16._imagen.addAction(Actions.moveTo(ficha16.O_x,ficha16.O_y,mf));
                // A new matrix replaces the old one, so pieces pulled back to the tray are no
                // longer listed in the board cells they held.
                Principal.mat=new Matrix(TAB4X4,TAB4X4);
                Principal.mat.SetValue(0,0,null);
                Principal.mat.SetValue(0,1,null);
                Principal.mat.SetValue(0,2,null);
                Principal.mat.SetValue(0,3,null);
                Principal.mat.SetValue(1,0,null);
                Principal.mat.SetValue(1,1,null);
                Principal.mat.SetValue(1,2,null);
                Principal.mat.SetValue(1,3,null);
                Principal.mat.SetValue(2,0,null);
                Principal.mat.SetValue(2,1,null);
                Principal.mat.SetValue(2,2,null);
                Principal.mat.SetValue(2,3,null);
                Principal.mat.SetValue(3,0,null);
                Principal.mat.SetValue(3,1,null);
                Principal.mat.SetValue(3,2,null);
                Principal.mat.SetValue(3,3,null);
                Pieza.moves=0;
                Pieza.failed=0;
            }
        });
        stage.addActor(b_flu);


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Borramos la pantalla con el glClear
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Hacemos update de la cámara
        HUDCamera.update();

        stage.act(delta);
        // stage.act runs before this check, so a queued screen switch has already happened when it
        // is tested.
        if (game.getScreen() != this) return; // a queued action switched screens and hide freed the rest
        // Llamamos al stage.draw() para que se dibuje.
        stage.draw();
        batch.begin();


        batch.end();

    }

    @Override
    public void resize(int width, int height) {
        // The game viewport is fetched only to test that it exists. The update itself applies to
        // the stage's own StretchViewport.
        viewportHUD = game.getViewportHUD();
        if (viewportHUD != null) {
            // The stage stretches the virtual HUD size over the window size. true recenters the camera.
            stage.getViewport().update(width, height, true);
        }
    }



    @Override
    public void show() {



    }

    @Override
    public void hide() {
        // Leaving the screen frees the minigame assets, the piece skin, the atlas and the stage.
        Assets.DISPOSE_minijuego1();
        imagen_puzzle.dispose();
        fichas_4x4.dispose();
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
        // Frees the same resources as hide, plus the skin created for the reset button.
        Assets.DISPOSE_minijuego1();
        imagen_puzzle.dispose();
        stage.dispose();
        fichas_4x4.dispose();
        skin_b.dispose();

    }



    /**
     * Turns a stage point into a board cell and returns it as an indice_4 holding a row and a
     * column.
     */
    public indice_4 puntos_4x4(float x, float y){
        indice_4 punto; punto=new indice_4(); punto.x1=-1;punto.y1=-1;
        // Esquina inferior izquierda de cada casilla del tablero
        Vector2[] puntos = new Vector2[NUM_FICHAS];

        // Cells are laid out row by row from the bottom: x origins 76, 158, 240, 322 and y origins
        // 430, 512, 594, 676, each step equal to _SIZE_FICHA. The board therefore covers x 76..404
        // and y 430..758.
        puntos[0]= new Vector2(76,430);puntos[1]= new Vector2(158,430);puntos[2]= new Vector2(240,430);puntos[3]= new Vector2(322,430);
        puntos[4]= new Vector2(76,512);puntos[5]= new Vector2(158,512);puntos[6]= new Vector2(240,512);puntos[7]= new Vector2(322,512);
        puntos[8]= new Vector2(76,594);puntos[9]= new Vector2(158,594);puntos[10]= new Vector2(240,594);puntos[11]= new Vector2(322,594);
        puntos[12]= new Vector2(76,676);puntos[13]= new Vector2(158,676);puntos[14]= new Vector2(240,676);puntos[15]= new Vector2(322,676);

        // Bounds are inclusive and the loop does not stop at the first hit, so a point on a shared
        // edge lands in the later cell. For example, x = 158, y = 450 matches cells 0 and 1 and
        // yields cell 1.
        for (int i=0; i<NUM_FICHAS;i++){
            if((puntos[i].x<=x && puntos[i].x+_SIZE_FICHA>=x) && (puntos[i].y<=y && puntos[i].y+_SIZE_FICHA>=y)){
                // Cell i gives x1 = i / 4, the row counted from the bottom, and y1 = i % 4, the
                // column. For example, (200, 600) falls in cell 9 and gives x1 = 2, y1 = 1.
                switch (i) {
                    case 0:  punto.x1=0;punto.y1=0;break;
                    case 1:  punto.x1=0;punto.y1=1;break;
                    case 2:  punto.x1=0;punto.y1=2;break;
                    case 3:  punto.x1=0;punto.y1=3;break;
                    case 4:  punto.x1=1;punto.y1=0;break;
                    case 5:  punto.x1=1;punto.y1=1;break;
                    case 6:  punto.x1=1;punto.y1=2;break;
                    case 7:  punto.x1=1;punto.y1=3;break;
                    case 8:  punto.x1=2;punto.y1=0;break;
                    case 9:  punto.x1=2;punto.y1=1;break;
                    case 10: punto.x1=2;punto.y1=2;break;
                    case 11: punto.x1=2;punto.y1=3;break;
                    case 12: punto.x1=3;punto.y1=0;break;
                    case 13: punto.x1=3;punto.y1=1;break;
                    case 14: punto.x1=3;punto.y1=2;break;
                    case 15: punto.x1=3;punto.y1=3;break;

                    default:break;
                }
            }
        }
        // A point outside every cell returns -1 in both fields.
        return punto;
    }


    /**
     * Records ficha in the shared grid at the cell under (x, y), and leaves the grid as it was
     * when the point is off the board. This method writes only the target cell.
     */
    public void asigna_ficha(float x, float y,Pieza ficha) {
        int x1=0, y1=0;
        // puntos_4x4 runs twice, once per coordinate, and both calls get the same input, so they
        // give the same cell.
        x1 = puntos_4x4(x, y).x1;
        y1 = puntos_4x4(x, y).y1;
        // Testing x1 alone is enough, because puntos_4x4 sets x1 and y1 together: both -1, or both
        // a cell index.
        if (x1 != -1) {
            Principal.mat.SetValue(x1, y1,ficha);
            System.out.println("Pieza en X:" + x1 + "Y: " + y1);
        }
    }
    /**
     * Returns a random permutation of 1..16, using a Fisher-Yates shuffle from the last index
     * down.
     */
    public int[] aleatorio(){Random r = new Random();
        //POSICIÓN MINIMA
        int val_min=1;
        int val_max=0;
        int[] values = new int[NUM_FICHAS]; int[]valores = new int[NUM_FICHAS];
        // values starts as 1, 2, ..., 16: val_max counts up from 0 and is added to val_min = 1.
        for (int i=0;i<NUM_FICHAS;i++){values[i]=val_min+val_max++;}
        //MEZCLADOR
        for(int i=values.length-1;i>=0;i--) {
            // j is drawn from 0..i, so an index may swap with itself. Later passes only touch
            // lower indexes, so values[i] is final once its pass ends and can be copied into
            // valores at once.
            int j=r.nextInt(i+1);
            int t=values[i];
            values[i]=values[j];
            values[j]=t;
            // The copy into valores happens inside the print call, and the same value is also
            // written to standard output.
            System.out.println(valores[i]=values[i]);
        }return valores;
    }
    /**
     * Maps a tray slot number 1..16 to that slot's position: columns at x 76, 160, 244, 328 and
     * rows at y 90, 173, 256, 339, from the bottom row up. Any other number leaves the vector at
     * (0, 0). For example, slot 7 is the third slot of the second row, at (244, 173).
     */
    public Vector2 devuelvepos (int num){
        Vector2 pos=new Vector2();
        switch (num) {
            case 1: pos.x = 76;pos.y= 90; break;
            case 2: pos.x = 160;pos.y= 90; break;
            case 3: pos.x = 244;pos.y= 90; break;
            case 4: pos.x = 328;pos.y= 90; break;
            case 5: pos.x = 76;pos.y= 173; break;
            case 6: pos.x = 160;pos.y= 173; break;
            case 7: pos.x = 244;pos.y= 173; break;
            case 8: pos.x = 328;pos.y= 173; break;
            case 9: pos.x = 76;pos.y= 256; break;
            case 10: pos.x = 160;pos.y= 256; break;
            case 11: pos.x = 244;pos.y= 256; break;
            case 12: pos.x = 328;pos.y= 256; break;
            case 13: pos.x = 76;pos.y= 339; break;
            case 14: pos.x = 160;pos.y= 339; break;
            case 15: pos.x = 244;pos.y= 339; break;
            case 16: pos.x = 328;pos.y= 339; break;
            default: break;
        }
        return pos;
    }
    // Una pequeña clase para los puntos del tablero
    public class indice_4 {
        /**
         * x1 is the board row counted from the bottom and y1 the column, or -1 for both when no
         * cell was hit.
         */
        int x1;
        int y1;
    }


}
