/*
 * Keeps every image, sound and UI skin of the game in public static fields, so any screen can
 * reach them without passing references around. load() fills the shared set used by menus, dialogs
 * and puzzles, and each load_minijuegoN fills the set for one minigame. The matching
 * dispose_loadinicial and DISPOSE_minijuegoN release those same GPU and audio objects. Each
 * texture is read from the internal assets, given linear filtering, and wrapped in a TextureRegion
 * anchored at pixel (0,0) with a fixed width and height. A field is null until its loader runs and
 * still points at released objects after disposal, so callers must load before use and pair each
 * load with its dispose; playSound gates every effect on the global sonido_activado flag.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * This class is responsible for loading and storing global resources of the
 * game.
 *
 *
 */
public class Assets {
    
    /**
     * Created by load() and released by dispose_loadinicial(), like the other sounds of the shared
     * set, so it stays null until load() has run.
     */
    public static Sound ping_final;
    //checkbox
    public static Texture c_disabled;
    /**
     * Region over the 200 by 200 square at the top-left of c_disabled; it holds no pixels of its
     * own, so it cannot be drawn once c_disabled is disposed, and TextureRegion has no dispose of
     * its own.
     */
    public static TextureRegion c_disa;
    public static Texture c_enabled;
    public static TextureRegion c_ena;
    
    //fondo base minijuego1 minijuego2
    public static Texture b4y5;
    /**
     * Shared by minigames 1 and 2: load_minijuego1 and load_minijuego2 each create a new Texture
     * and overwrite b4y5, so the field always holds the copy from whichever of the two ran last.
     */
    public static TextureRegion b4y5_region;
    
    public static Texture tablero4;
    public static TextureRegion texture_tablero4;
    
    public static Texture posafichas4;
    public static TextureRegion texture_posafichas4;
    
    public static Texture tablero5;
    public static TextureRegion texture_tablero5;
    
    public static Texture posafichas5;
    public static TextureRegion texture_posafichas5;
    
    /**
     * These piece sounds are created in load(), not by a minigame loader, so they outlive
     * DISPOSE_minijuego1 and DISPOSE_minijuego2 and are freed only by dispose_loadinicial().
     */
    public static Sound errorcasilla; 
    /**
     * en_casilla and touch are built from the same touch.mp3 file but are two separate Sound
     * objects, so each needs its own dispose call; dispose_loadinicial makes both.
     */
    public static Sound en_casilla;
    public static Sound ficha_retorna;
    public static Sound flush_fichas;
        
    public static Sound click;
    public static Sound final_puzle;
    public static Sound touch;
        
    // tapizando 
    public static TextureAtlas rfe;
    public static Texture s_enabled;
    public static TextureRegion s_ena;
    public static Texture s_disabled;
    public static TextureRegion s_disa;
    /**
     * Package-private, unlike the other fields. load() builds it from the rfe atlas alone, with no
     * JSON definition, so the only resources it offers are the named regions of that atlas.
     */
    static Skin skin_b;
    
    public static Texture s_ayuda; 
    /**
     * Covers 480 by 1600 pixels from the top-left of s_ayuda, twice the 800-pixel height of the
     * background regions; s_ayu1 takes the same size from s_ayuda1.
     */
    public static TextureRegion s_ayu;
    
    public static Texture s_ayuda1; 
    public static TextureRegion s_ayu1;
    
    // fondos 4x4 y 5x5
    public static Texture p4x4;
    /**
     * Background regions for the 4x4 and 5x5 puzzles, both 480 by 800; they come from load() with
     * the shared set, not from the minigame loaders.
     */
    public static TextureRegion p4x4_region;
    
    public static Texture p5x5;
    public static TextureRegion p5x5_region;
    
    public static Texture tap;
    public static TextureRegion texture_tab;
    
    // foto
    public static Sound foto;
    
    //caramelo
    public static Texture caramelo;
    /**
     * Takes 200 by 103 pixels from the top-left of caramelo.png.
     */
    public static TextureRegion caramelo_region;
    
    public static Sound saved;
        
    public static Sound you_get; 
    
    public static Sound start;
    
    /**
     * Both counters start at 0, and no code in this class reads or changes them.
     */
    public static int puznum4x4 = 0;  // ojo valor inicial!!!!!!!!!!!!!
    public static int puznum5x5 = 0;  // ojo valor inicial!!!!!!!!!!!!!
        
    // Sonido global
    public static boolean sonido_activado = true ;
    
    
    
    // diálogo
    public static Skin skin_dialo; 
    /**
     * Each of the three dialog skins is built in load() from a JSON file plus its own atlas; those
     * atlases live in locals there, so after load() returns these skins are the only references to
     * them.
     */
    public static Skin skin_dialo_panel_h;
    public static Skin skin_dialo_panel_vi;
    
    // publi final puzle
    public static Texture littleprincess;
    public static TextureRegion texture_littleprincess;
    
    public static Texture sirenasofia;
    public static TextureRegion texture_sirenasofia;
    
    public static Texture separador2;
    public static TextureRegion texture_separador2;
    
    //Tapiz ppal y reloj
    public static Texture clock;
    public static TextureRegion t_clock;
    
    public static Texture marco;
    public static TextureRegion marco_region;
    
    public static Texture close;
    public static TextureRegion close_region;    

    // minijuego3
    public static TextureAtlas flores;
    /**
     * Both atlases are created through loadTextureAtlas in load_minijuego3 and released in
     * DISPOSE_minijuego3.
     */
    public static TextureAtlas pez;
    public static Sound mg3_bubble;
    public static Sound mg3_flower;
    public static Texture movimplayer;
    public static TextureRegion movimplayer_tr;
    /**
     * tap_i and tap_d are written by both load_minijuego3 and load_minijuego5, each with fresh
     * textures, so one minigame's textures must be disposed before the other loader runs, or they
     * lose their only reference.
     */
    public static Texture tap_i;
    public static TextureRegion texture_tap_i;
    public static Texture tap_d;
    public static TextureRegion texture_tap_d;
    /**
     * Created in load() with the shared set rather than in load_minijuego3, so DISPOSE_minijuego3
     * leaves it alive and only dispose_loadinicial frees it.
     */
    public static Sound mg3_clock;
    public static Texture mg3_fondo;
    public static TextureRegion mg3_fondo_t;
    /**
     * Written by load_minijuego7, 8, 9 and 10, each assigning a new Texture; each of their dispose
     * methods frees whatever tap_u holds at that moment, so each loader must be paired with its
     * own dispose before the next one runs.
     */
    public static Texture tap_u;
    public static TextureRegion texture_tap_u;
    
    //minijuego4
    public static Sound mg4_hada;
    public static Sound mg4_hada_cae;
    
    //minijuego5
    public static Sound mg5_ball;
    /**
     * Created and freed by load_minijuego6 and DISPOSE_minijuego6, although it is declared under
     * the minigame 5 heading.
     */
    public static Texture tap_drag;
    public static TextureRegion texture_tap_drag;
        
    
    //minijuego6 
    public static Texture pan1;
    public static TextureRegion pan1_region;
    
    public static Texture pan2;
    public static TextureRegion pan2_region;
    
    public static Texture pan3;
    public static TextureRegion pan3_region;
    
    public static Texture moc1;
    public static TextureRegion moc1_region;
    
    public static Texture moc2;
    public static TextureRegion moc2_region;
    
    public static Texture moc3;
    public static TextureRegion moc3_region;
    
    
    public static Texture prinmoc;
    public static TextureRegion prinmoc_region;
    
    public static Sound estornuda;
    public static Sound limpiar;
    
    //minijuego7
    public static Sound rana;
    public static Sound oh;
    
    public static Texture ob1;
    public static TextureRegion ob1_region;
    public static Texture ob2;
    public static TextureRegion ob2_region;
    public static Texture diana;
    public static TextureRegion diana_region;
    
    //minijuego8
    public static Texture lb1, lb2, lb3, lb4, lb5, lb6;
    /**
     * Filled by load_minijuego8 from mg8_ob1.png to mg8_ob6.png in order, each 200 by 200 from the
     * top-left.
     */
    public static TextureRegion lb1_region, lb2_region, lb3_region, lb4_region, lb5_region, lb6_region;
    public static Texture oba1, oba2,oba3;
    public static TextureRegion oba1_region, oba2_region, oba3_region ;
    public static Sound mg8_boome, mg8_ohmy, mg8_yes;
        
    //minijuego9
    public static Texture mb1, mb2, mb3, mb4, mb5, mb6;
    public static TextureRegion mb1_region, mb2_region, mb3_region, mb4_region, mb5_region, mb6_region;
    public static Texture mg9_fondo;
    public static TextureRegion mg9_fondo_region;
    public static Texture mba1, mba2,mba3,mba4;
    public static TextureRegion mba1_region, mba2_region, mba3_region, mba4_region ;
    /**
     * mg9_rana reads the same mg7_rana.mp3 as rana but is its own Sound, so minigames 7 and 9 each
     * create and dispose a separate copy.
     */
    public static Sound mg9_rana, mg9_ohmy, mg9_yes;
    
    //minijuego10
    public static Texture hb1, hb2, hb3, hb4, hb5, hb6;
    public static TextureRegion hb1_region, hb2_region, hb3_region, hb4_region, hb5_region, hb6_region;
    public static Texture hba1, hba2;
    public static TextureRegion hba1_region, hba2_region;
    public static Texture hr1, hr2, hr3, hr4, hr5, hr6;
    public static TextureRegion hr1_region, hr2_region, hr3_region, hr4_region, hr5_region, hr6_region;
    public static Texture nido;
    public static TextureRegion nido_region;
    /**
     * load_minijuego10 fills mg10_boome, mg10_ohmy and mg10_yes from mg10_click.mp3,
     * mg10_huevo.mp3 and mg10_falling.mp3, so check that loader for the file each field plays;
     * mg10_hada reads mg10_hada.mp3.
     */
    public static Sound mg10_boome, mg10_ohmy, mg10_yes, mg10_hada;
    
    public static Texture raqueta;
    public static TextureRegion texture_raqueta;
    
    public static Texture pelota;
    public static TextureRegion texture_pelota;
    
    // Carga texturas
    public static Texture loadTexture (String file) {
        //devuelve un nuevo objecto Texture con el nombre de archivo suministrado, posicionado en el objeto par acceder a los archivos internos
        return new Texture(Gdx.files.internal(file));
    }
    
    /**
     * Same pattern as loadTexture for atlases: the internal handle points at the pack file, and
     * the atlas loads the page images that file lists. The caller owns the result and must dispose
     * it.
     */
    public static TextureAtlas loadTextureAtlas (String file){
        return new TextureAtlas(Gdx.files.internal(file));
    }
    
    
    /**
     * Call once before any screen uses the shared fields, and release with dispose_loadinicial().
     * A missing asset makes the libGDX constructor throw, and every field assigned after that
     * point stays null.
     */
    public static void load () {
        // publi final puzzle
        littleprincess = new Texture(Gdx.files.internal("publi_little_princess.png"));
        // Linear for both minification and magnification, so the image is interpolated smoothly
        // when drawn at a size other than its own; every texture in this class gets this same
        // pair.
        littleprincess.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // The region spans x 0 to 340 and y 0 to 340; if the image is larger, only that top-left
        // square is drawn, and if it is smaller the region reaches past its edge.
        texture_littleprincess = new TextureRegion(littleprincess,0,0,340,340);  
        // sofia y sirena
        sirenasofia = new Texture(Gdx.files.internal("publi_sirena_sofia.png"));
        sirenasofia.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_sirenasofia = new TextureRegion(sirenasofia,0,0,340,340);
        //separador 
        separador2 = new Texture(Gdx.files.internal("separador_mini.png"));
        separador2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // A 350 by 20 strip from the top-left of separador2.
        texture_separador2 = new TextureRegion(separador2,0,0,350,20);
        
        // rfe must exist before the next line, because skin_b is built from the regions of this
        // atlas.
        rfe = loadTextureAtlas("botones_rfe.pack");
        skin_b = new Skin(rfe);        
        
        s_enabled = new Texture(Gdx.files.internal("s_enabled.png"));
        s_enabled.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        s_ena = new TextureRegion(s_enabled, 0, 0, 120, 120);
        
        clock = new Texture(Gdx.files.internal("clock.png"));
        clock.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Takes a 300 by 272 rectangle from the top-left of clock.png; resize it together with the
        // image.
        t_clock = new TextureRegion(clock,0,0,300,272);
        
        s_disabled = new Texture(Gdx.files.internal("s_disable.png"));
        s_disabled.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        s_disa = new TextureRegion(s_disabled, 0, 0, 120, 120);
        //marco de inicio
        marco = new Texture(Gdx.files.internal("marco_inicio.png"));
        marco.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Full 480 by 800 region, the size shared by every background region in this class: p4x4,
        // p5x5, b4y5 and mg3_fondo.
        marco_region = new TextureRegion(marco,0,0,480,800);
        //close
        close = new Texture(Gdx.files.internal("close.png"));
        close.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        close_region = new TextureRegion (close,0,0,300,300);
        //checkbox
        c_enabled = new Texture(Gdx.files.internal("check-on.png"));
        c_enabled.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        c_ena = new TextureRegion(c_enabled, 0, 0, 200, 200);
        c_disabled = new Texture(Gdx.files.internal("check-off.png"));
        c_disabled.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        c_disa = new TextureRegion(c_disabled, 0, 0, 200, 200);
        
        //caramelo
        caramelo = new Texture(Gdx.files.internal("caramelo.png"));
        caramelo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        caramelo_region = new TextureRegion(caramelo, 0, 0, 200, 103);
        
        // Each newSound call loads its file into a separate Sound object; no two fields in this
        // method share one, even when they read the same file.
        errorcasilla = Gdx.audio.newSound(Gdx.files.internal("incorrecto.mp3"));
        en_casilla = Gdx.audio.newSound(Gdx.files.internal("touch.mp3"));
        ficha_retorna = Gdx.audio.newSound(Gdx.files.internal("ficha_retorna.mp3"));
        click = Gdx.audio.newSound(Gdx.files.internal("click.mp3"));
        touch = Gdx.audio.newSound(Gdx.files.internal("touch.mp3"));
        flush_fichas = Gdx.audio.newSound(Gdx.files.internal("flush.mp3"));
        saved = Gdx.audio.newSound(Gdx.files.internal("saved.mp3"));
        ping_final = Gdx.audio.newSound(Gdx.files.internal("ping_final.mp3"));
        mg3_clock = Gdx.audio.newSound(Gdx.files.internal("mg3_clock.mp3"));
        
        foto = Gdx.audio.newSound(Gdx.files.internal("foto.mp3"));
        final_puzle = Gdx.audio.newSound(Gdx.files.internal("final_puzzle.mp3"));
        you_get = Gdx.audio.newSound(Gdx.files.internal("you_get.mp3"));
        start = Gdx.audio.newSound(Gdx.files.internal("start_ok.mp3"));

        // dialogui
        TextureAtlas atlas1 = new TextureAtlas(Gdx.files.internal("dialog.pack"));
        // The skin looks up the drawables named in dialoguiskin.json in atlas1, so the atlas has
        // to be created first; regions missing from the atlas only show up when the skin is read.
        skin_dialo = new Skin(Gdx.files.internal("dialoguiskin.json"), atlas1);
        TextureAtlas atlas_panel_h = new TextureAtlas(Gdx.files.internal("panel_horizontal.pack"));
        // Same pairing for the horizontal panel: the regions named in paneluiskhorizontal.json
        // must exist in atlas_panel_h.
        skin_dialo_panel_h = new Skin(Gdx.files.internal("paneluiskhorizontal.json"),atlas_panel_h);
        TextureAtlas atlas_panel_vi = new TextureAtlas(Gdx.files.internal("panel_vertical_inf.pack"));
        // The lower vertical panel skin reads paneluiskin.json against atlas_panel_vi.
        skin_dialo_panel_vi = new Skin(Gdx.files.internal("paneluiskin.json"),atlas_panel_vi);
                
        p4x4 = new Texture(Gdx.files.internal("fondo_4x4p.png"));
        p4x4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        p4x4_region = new TextureRegion(p4x4,0,0,480,800);

        p5x5 = new Texture(Gdx.files.internal("fondo_5x5p.png"));
        p5x5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        p5x5_region = new TextureRegion(p5x5,0,0,480,800);

        s_ayuda = new Texture(Gdx.files.internal("ayuda_tapiz.png"));
        s_ayuda.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // 1600 pixels tall, so drawing this region at full size takes two background heights.
        s_ayu = new TextureRegion(s_ayuda, 0, 0, 480, 1600);
        
        s_ayuda1 = new Texture(Gdx.files.internal("ayuda_tapiz_1.png"));
        s_ayuda1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        s_ayu1 = new TextureRegion(s_ayuda1, 0, 0, 480, 1600);

    }

    /**
     * Releases every object load() stored in a field: textures, sounds, the three dialog skins,
     * skin_b and the rfe atlas. The fields keep pointing at the disposed objects, so nothing may
     * use them, or the regions that wrap them, until load() runs again.
     */
    public static void dispose_loadinicial() {
        rfe.dispose();
        s_enabled.dispose();
        clock.dispose();
        s_disabled.dispose();
        marco.dispose();
        close.dispose(); 
        c_enabled.dispose();
        c_disabled.dispose();
        caramelo.dispose();
        errorcasilla.dispose();
        en_casilla.dispose();
        ficha_retorna.dispose();
        click.dispose();
        touch.dispose();
        flush_fichas.dispose();
        saved.dispose();
        ping_final.dispose();
        mg3_clock.dispose();
        foto.dispose();
        final_puzle.dispose();
        // These three skins are the only references to the atlases that load() kept in local
        // variables.
        skin_dialo.dispose();
        skin_dialo_panel_h.dispose();
        skin_dialo_panel_vi.dispose();
        you_get.dispose();
        start.dispose();
    
        p4x4.dispose();
        p5x5.dispose();
        s_ayuda.dispose();
        s_ayuda1.dispose();
        skin_b.dispose();
        littleprincess.dispose();
        sirenasofia.dispose();
        separador2.dispose();

    }
    
    /**
     * Loads base4y5.png, tablero4x4.png and posafichas4x4.png. The piece sounds come from load(),
     * so it must have run as well; pair this call with DISPOSE_minijuego1.
     */
    public static void load_minijuego1 () {
        
        b4y5 = new Texture(Gdx.files.internal("base4y5.png"));
        b4y5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        b4y5_region = new TextureRegion(b4y5,0,0,480,800);

        
        tablero4 = new Texture(Gdx.files.internal("tablero4x4.png"));
        tablero4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // 400 by 400 from the top-left, the same size as the 5x5 board region made in
        // load_minijuego2.
        texture_tablero4 = new TextureRegion(tablero4, 0, 0, 400, 400);
        
        posafichas4 = new Texture(Gdx.files.internal("posafichas4x4.png"));
        posafichas4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_posafichas4 = new TextureRegion(posafichas4, 0, 0, 400, 400);
    }
    /**
     * Frees the three textures from load_minijuego1. b4y5 is freed through the shared field, so it
     * must still hold the texture this loader created, which means load_minijuego2 must not run
     * between the two calls.
     */
    public static void DISPOSE_minijuego1 () {
        
        b4y5.dispose();
        tablero4.dispose();
        posafichas4.dispose();
    }

    /**
     * Same steps as load_minijuego1 with the 5x5 board and tray; it creates its own b4y5 rather
     * than reusing the copy from minigame 1.
     */
    public static void load_minijuego2 () {
    
        b4y5 = new Texture(Gdx.files.internal("base4y5.png"));
        b4y5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        b4y5_region = new TextureRegion(b4y5,0,0,480,800);
        
        tablero5 = new Texture(Gdx.files.internal("tablero5x5.png"));
        tablero5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tablero5 = new TextureRegion(tablero5, 0, 0, 400, 400);
        
        posafichas5 = new Texture(Gdx.files.internal("posafichas5x5.png"));
        posafichas5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_posafichas5 = new TextureRegion(posafichas5, 0, 0, 400, 400);
    }
    
    /**
     * Mirror of DISPOSE_minijuego1 for the 5x5 textures, with the same rule about the shared b4y5
     * field.
     */
    public static void DISPOSE_minijuego2 () {
             
        b4y5.dispose();              
        tablero5.dispose();
        posafichas5.dispose();
    }
    
    /**
     * Loads the player image, the flores and pez atlases, two sounds, the tap_i and tap_d hints
     * and the background. mg3_clock is not made here; it comes from load().
     */
    public static void load_minijuego3 () {
        // princesita 
        movimplayer = new Texture(Gdx.files.internal("p1.png"));
        movimplayer.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Takes a 696 by 318 rectangle from the top-left of p1.png, wider than the 480-pixel-wide
        // backgrounds.
        movimplayer_tr = new TextureRegion(movimplayer, 0, 0, 696, 318);
        //atlas
        flores = loadTextureAtlas("mg3_flor.pack");
        pez = loadTextureAtlas("mg3_pez.pack");
        // mg3_bubble
        mg3_bubble = Gdx.audio.newSound(Gdx.files.internal("mg3_bubble.mp3"));
        mg3_flower = Gdx.audio.newSound(Gdx.files.internal("mg3_flowers.mp3"));
        tap_i = new Texture(Gdx.files.internal("tap_i.png"));
        tap_i.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_i = new TextureRegion(tap_i, 0, 0, 150, 97);
        tap_d = new Texture(Gdx.files.internal("tap_d.png"));
        tap_d.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_d = new TextureRegion(tap_d, 0, 0, 150, 97);
        mg3_fondo = new Texture(Gdx.files.internal("mg3_fondo.png"));
        mg3_fondo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mg3_fondo_t = new TextureRegion(mg3_fondo,0,0,480,800);
    }
    
    /**
     * Frees everything load_minijuego3 made. tap_i and tap_d are freed through fields that
     * load_minijuego5 also writes, so that loader must not run between the two calls.
     */
    public static void DISPOSE_minijuego3 () {

        movimplayer.dispose();
        flores.dispose();
        pez.dispose();
        mg3_bubble.dispose();
        mg3_flower.dispose();
        tap_i.dispose();
        tap_d.dispose();
        mg3_fondo.dispose();
    }
    
    /**
     * Creates only the two minigame 4 sounds; this class loads no textures for that minigame.
     */
    public static void load_minijuego4 () {
        mg4_hada = Gdx.audio.newSound(Gdx.files.internal("mg4_hada.mp3"));
        mg4_hada_cae = Gdx.audio.newSound(Gdx.files.internal("mg4_hada_cae.mp3"));

    }
    
    public static void DISPOSE_minijuego4 () {
        mg4_hada.dispose();
        mg4_hada_cae.dispose();

    }  
    
    /**
     * Recreates tap_i and tap_d from the same files and with the same 150 by 97 regions as
     * load_minijuego3, then adds the ball sound.
     */
    public static void load_minijuego5 () {
         
        tap_i = new Texture(Gdx.files.internal("tap_i.png"));
        tap_i.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_i = new TextureRegion(tap_i, 0, 0, 150, 97);
        
        tap_d = new Texture(Gdx.files.internal("tap_d.png"));
        tap_d.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_d = new TextureRegion(tap_d, 0, 0, 150, 97);   
        
        mg5_ball = Gdx.audio.newSound(Gdx.files.internal("mg5_ball.mp3"));
    }
    
    /**
     * Same shared-field rule as DISPOSE_minijuego3 applies to tap_i and tap_d.
     */
    public static void DISPOSE_minijuego5 () {

        tap_i.dispose();
        tap_d.dispose();
        mg5_ball.dispose();

   }

    /**
     * Loads six 200 by 200 textures in two sets of three, pan and moc, plus the princess image,
     * two sounds and the tap_drag hint; DISPOSE_minijuego6 releases all of them.
     */
    public static void load_minijuego6 () {
        
        pan1 = new Texture(Gdx.files.internal("mg6_pan1.png"));
        pan1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        pan1_region = new TextureRegion(pan1,0,0,200,200);

        pan2 = new Texture(Gdx.files.internal("mg6_pan2.png"));
        pan2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        pan2_region = new TextureRegion(pan2,0,0,200,200);
        
        pan3 = new Texture(Gdx.files.internal("mg6_pan3.png"));
        pan3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        pan3_region = new TextureRegion(pan3,0,0,200,200);

        moc1 = new Texture(Gdx.files.internal("mg6_moc1.png"));
        moc1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        moc1_region = new TextureRegion(moc1,0,0,200,200);

        moc2 = new Texture(Gdx.files.internal("mg6_moc2.png"));
        moc2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        moc2_region = new TextureRegion(moc2,0,0,200,200);

        moc3 = new Texture(Gdx.files.internal("mg6_moc3.png"));
        moc3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        moc3_region = new TextureRegion(moc3,0,0,200,200);
        
        prinmoc = new Texture(Gdx.files.internal("mg6_princesa.png"));
        prinmoc.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // 742 pixels tall rather than 800, so this region is shorter than a full 480 by 800
        // background.
        prinmoc_region = new TextureRegion(prinmoc,0,0,480,742);

        estornuda = Gdx.audio.newSound(Gdx.files.internal("mg6_estornudo.mp3"));
        limpiar = Gdx.audio.newSound(Gdx.files.internal("mg6_limpiar.mp3"));
        
        tap_drag = new Texture(Gdx.files.internal("tap_drag.png"));
        tap_drag.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // tap_drag is created only by this loader, so DISPOSE_minijuego6 is the only place it is
        // freed.
        texture_tap_drag = new TextureRegion(tap_drag, 0, 0, 93, 131);        
    }
    
    public static void DISPOSE_minijuego6 () {

        pan1.dispose();
        pan2.dispose();
        pan3.dispose();
        moc1.dispose();
        moc2.dispose();
        moc3.dispose();
        prinmoc.dispose();
        
        estornuda.dispose();
        limpiar.dispose();
        
        tap_drag.dispose();
    }   
    
    /**
     * tap_u is one of the fields shared with minigames 8, 9 and 10, so pair this call with
     * DISPOSE_minijuego7 before another of those loaders runs.
     */
    public static void load_minijuego7 () {

        ob1 = new Texture(Gdx.files.internal("mg7_ob1.png"));
        ob1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ob1_region = new TextureRegion(ob1,0,0,200,200);

        ob2 = new Texture(Gdx.files.internal("mg7_ob2.png"));
        ob2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ob2_region = new TextureRegion(ob2,0,0,200,200);
        
        diana = new Texture(Gdx.files.internal("mg7_diana.png"));
        diana.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // The diana region is 200 by 167, shorter than the 200 by 200 regions of ob1 and ob2.
        diana_region = new TextureRegion(diana,0,0,200,167);

        tap_u = new Texture(Gdx.files.internal("tap_u.png"));
        tap_u.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_u = new TextureRegion(tap_u, 0, 0, 105, 131);
                
        rana = Gdx.audio.newSound(Gdx.files.internal("mg7_rana.mp3"));
        oh = Gdx.audio.newSound(Gdx.files.internal("mg7_oh.mp3"));


    }
    
    /**
     * Frees the four textures and two sounds made by load_minijuego7, including the shared tap_u
     * it created.
     */
    public static void DISPOSE_minijuego7 () {

        ob1.dispose();
        ob2.dispose();
        diana.dispose();
        tap_u.dispose();
        rana.dispose();
        oh.dispose();
    }
    /**
     * Loads six 200 by 200 lb textures, three 200 by 167 oba textures from mg8_obs1 to mg8_obs3,
     * the shared tap_u and three sounds.
     */
    public static void load_minijuego8 () {

        lb1 = new Texture(Gdx.files.internal("mg8_ob1.png"));
        lb1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        lb1_region = new TextureRegion(lb1,0,0,200,200);

        lb2 = new Texture(Gdx.files.internal("mg8_ob2.png"));
        lb2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        lb2_region = new TextureRegion(lb2,0,0,200,200);
        
        lb3 = new Texture(Gdx.files.internal("mg8_ob3.png"));
        lb3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        lb3_region = new TextureRegion(lb3,0,0,200,200);

        lb4 = new Texture(Gdx.files.internal("mg8_ob4.png"));
        lb4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        lb4_region = new TextureRegion(lb4,0,0,200,200);

        lb5 = new Texture(Gdx.files.internal("mg8_ob5.png"));
        lb5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        lb5_region = new TextureRegion(lb5,0,0,200,200);

        lb6 = new Texture(Gdx.files.internal("mg8_ob6.png"));
        lb6.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        lb6_region = new TextureRegion(lb6,0,0,200,200);
        
        oba1 = new Texture(Gdx.files.internal("mg8_obs1.png"));
        oba1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        oba1_region = new TextureRegion(oba1,0,0,200,167);

        oba2 = new Texture(Gdx.files.internal("mg8_obs2.png"));
        oba2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        oba2_region = new TextureRegion(oba2,0,0,200,167);
        
        oba3 = new Texture(Gdx.files.internal("mg8_obs3.png"));
        oba3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        oba3_region = new TextureRegion(oba3,0,0,200,167);
        
        tap_u = new Texture(Gdx.files.internal("tap_u.png"));
        tap_u.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_u = new TextureRegion(tap_u, 0, 0, 105, 131);
                
        mg8_boome = Gdx.audio.newSound(Gdx.files.internal("mg8_boome.mp3"));
        mg8_ohmy = Gdx.audio.newSound(Gdx.files.internal("mg8_oh_my.mp3"));
        mg8_yes = Gdx.audio.newSound(Gdx.files.internal("mg8_yes.mp3"));


    }
    
    /**
     * Releases the thirteen objects load_minijuego8 created: six lb, three oba, tap_u and three
     * sounds.
     */
    public static void DISPOSE_minijuego8 () {

        lb1.dispose();
        lb2.dispose();
        lb3.dispose();
        lb4.dispose();
        lb5.dispose();
        lb6.dispose();
        
        oba1.dispose();
        oba2.dispose();
        oba3.dispose();
        tap_u.dispose();
        mg8_boome.dispose();
        mg8_ohmy.dispose();
        mg8_yes.dispose();
    }
    
    
    /**
     * mb1 to mb3 load mg9_r3, mg9_r2 and mg9_r1 in that reversed order, while mb4 to mb6 follow
     * mg9_r4 to mg9_r6; code that picks these by number sees that mapping.
     */
    public static void load_minijuego9 () {

        mb1 = new Texture(Gdx.files.internal("mg9_r3.png"));
        mb1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mb1_region = new TextureRegion(mb1,0,0,200,211);

        mb2 = new Texture(Gdx.files.internal("mg9_r2.png"));
        mb2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mb2_region = new TextureRegion(mb2,0,0,200,211);
        
        mb3 = new Texture(Gdx.files.internal("mg9_r1.png"));
        mb3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mb3_region = new TextureRegion(mb3,0,0,200,211);

        mb4 = new Texture(Gdx.files.internal("mg9_r4.png"));
        mb4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mb4_region = new TextureRegion(mb4,0,0,200,211);

        mb5 = new Texture(Gdx.files.internal("mg9_r5.png"));
        mb5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mb5_region = new TextureRegion(mb5,0,0,200,211);

        mb6 = new Texture(Gdx.files.internal("mg9_r6.png"));
        mb6.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mb6_region = new TextureRegion(mb6,0,0,200,211);
        
        mba1 = new Texture(Gdx.files.internal("mg9_pez1.png"));
        mba1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // The four mba regions are all 200 wide but differ in height: 162, 105, 151 and 105
        // pixels.
        mba1_region = new TextureRegion(mba1,0,0,200,162);

        mba2 = new Texture(Gdx.files.internal("mg9_pez2.png"));
        mba2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mba2_region = new TextureRegion(mba2,0,0,200,105);
        
        mba3 = new Texture(Gdx.files.internal("mg9_pez3.png"));
        mba3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mba3_region = new TextureRegion(mba3,0,0,200,151);

        mba4 = new Texture(Gdx.files.internal("mg9_pez4.png"));
        mba4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mba4_region = new TextureRegion(mba4,0,0,200,105);

        
        tap_u = new Texture(Gdx.files.internal("tap_u.png"));
        tap_u.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_u = new TextureRegion(tap_u, 0, 0, 105, 131);
                
        mg9_rana = Gdx.audio.newSound(Gdx.files.internal("mg7_rana.mp3"));
        mg9_ohmy = Gdx.audio.newSound(Gdx.files.internal("mg9_pillada.mp3"));
        mg9_yes = Gdx.audio.newSound(Gdx.files.internal("mg9_conseguido.mp3"));


    }
    
    /**
     * Releases the fourteen objects of load_minijuego9: six mb, four mba, tap_u and three sounds.
     */
    public static void DISPOSE_minijuego9 () {

        mb1.dispose();
        mb2.dispose();
        mb3.dispose();
        mb4.dispose();
        mb5.dispose();
        mb6.dispose();
        
        mba1.dispose();
        mba2.dispose();
        mba3.dispose();
        mba4.dispose();
        
        tap_u.dispose();
        mg9_rana.dispose();
        mg9_ohmy.dispose();
        mg9_yes.dispose();
    }
    
    /**
     * Loads six hb textures at 100 by 136, nido at 300 by 186, hba1 at 146 by 63 and hba2 at 54 by
     * 75, six hr textures at 140 by 85, the shared tap_u and four sounds.
     */
    public static void load_minijuego10 () {

        hb1 = new Texture(Gdx.files.internal("mg10_h1.png"));
        hb1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hb1_region = new TextureRegion(hb1,0,0,100,136);

        hb2 = new Texture(Gdx.files.internal("mg10_h2.png"));
        hb2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hb2_region = new TextureRegion(hb2,0,0,100,136);
        
        hb3 = new Texture(Gdx.files.internal("mg10_h3.png"));
        hb3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hb3_region = new TextureRegion(hb3,0,0,100,136);

        hb4 = new Texture(Gdx.files.internal("mg10_h4.png"));
        hb4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hb4_region = new TextureRegion(hb4,0,0,100,136);

        hb5 = new Texture(Gdx.files.internal("mg10_h5.png"));
        hb5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hb5_region = new TextureRegion(hb5,0,0,100,136);

        hb6 = new Texture(Gdx.files.internal("mg10_h6.png"));
        hb6.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hb6_region = new TextureRegion(hb6,0,0,100,136);
        
        nido = new Texture(Gdx.files.internal("mg10_nido.png"));
        nido.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        nido_region = new TextureRegion(nido,0,0,300,186);
        
        hba1 = new Texture(Gdx.files.internal("mg10_sarten-p1.png"));
        hba1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hba1_region = new TextureRegion(hba1,0,0,146,63);

        hba2 = new Texture(Gdx.files.internal("mg10_sarten-p2.png"));
        hba2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hba2_region = new TextureRegion(hba2,0,0,54,75);
        
        hr1 = new Texture(Gdx.files.internal("mg10_hroto1.png"));
        hr1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hr1_region = new TextureRegion(hr1,0,0,140,85);
        
        hr2 = new Texture(Gdx.files.internal("mg10_hroto2.png"));
        hr2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hr2_region = new TextureRegion(hr2,0,0,140,85);
        
        hr3 = new Texture(Gdx.files.internal("mg10_hroto3.png"));
        hr3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hr3_region = new TextureRegion(hr3,0,0,140,85);
        
        hr4 = new Texture(Gdx.files.internal("mg10_hroto4.png"));
        hr4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hr4_region = new TextureRegion(hr4,0,0,140,85);
        
        hr5 = new Texture(Gdx.files.internal("mg10_hroto5.png"));
        hr5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hr5_region = new TextureRegion(hr5,0,0,140,85);
        
        hr6 = new Texture(Gdx.files.internal("mg10_hroto6.png"));
        hr6.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        hr6_region = new TextureRegion(hr6,0,0,140,85);
        
        tap_u = new Texture(Gdx.files.internal("tap_u.png"));
        tap_u.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texture_tap_u = new TextureRegion(tap_u, 0, 0, 105, 131);
                
        // The first three fields here read mg10_click, mg10_huevo and mg10_falling, so a field's
        // name does not tell which file it plays.
        mg10_boome = Gdx.audio.newSound(Gdx.files.internal("mg10_click.mp3"));
        mg10_ohmy = Gdx.audio.newSound(Gdx.files.internal("mg10_huevo.mp3"));
        mg10_yes = Gdx.audio.newSound(Gdx.files.internal("mg10_falling.mp3"));
        mg10_hada = Gdx.audio.newSound(Gdx.files.internal("mg10_hada.mp3"));


    }
    
    /**
     * Releases all twenty objects of load_minijuego10: sixteen textures, tap_u among them, and
     * four sounds.
     */
    public static void DISPOSE_minijuego10 () {

        hb1.dispose();
        hb2.dispose();
        hb3.dispose();
        hb4.dispose();
        hb5.dispose();
        hb6.dispose();
        hba1.dispose();
        hba2.dispose();
        hr1.dispose();
        hr2.dispose();
        hr3.dispose();
        hr4.dispose();
        hr5.dispose();
        hr6.dispose();
        nido.dispose();
        tap_u.dispose();
        
        mg10_boome.dispose();
        mg10_ohmy.dispose();
        mg10_yes.dispose();
        mg10_hada.dispose();
    }
    
    
    
    /**
     * Routing effects through here makes the global switch apply. When sonido_activado is false
     * nothing plays; when it is true the sound plays once at volume 1, the top of the 0 to 1
     * range. A null sound only throws while sound is enabled, because it is not touched otherwise.
     */
    public static void playSound(Sound sound) {
        if (sonido_activado) {
            // play returns an instance id, which is dropped here, so callers cannot stop or adjust
            // this particular playback.
            sound.play(1);
        }
    }
        
    
}
