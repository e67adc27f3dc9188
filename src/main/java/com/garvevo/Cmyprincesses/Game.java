/*
 * Holds the virtual sizes given by setupHUDcam and setupGAMEcam, then in create builds one
 * SpriteBatch and two orthographic cameras, each centred on its own virtual area. Both setup calls
 * must come before create, since create reads the widths and heights; a camera left unset is built
 * 0 by 0. Screens switch the one shared batch between the HUD and GAME projections with useHUDCam
 * and useGAMECam, and both must wait for create, which is where the batch and cameras are first
 * made. pixelsToMeter converts between the two spaces using the same stored widths.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of Principal: holds the database and sharing hooks, the shared SpriteBatch and the two
 * cameras (the y-up HUD in pixels and the GAME world in meters) the screens draw with.
 */
public abstract class Game extends com.badlogic.gdx.Game {

    /**
     * Set by asigna_inter; ScreenshotFactory saves its pictures through this field, so it must be
     * assigned before a screenshot is taken.
     */
    public Database base_i;
    public sharing_game share_game;

    /**
     * Zero until setupHUDcam runs; create and pixelsToMeter both read these values.
     */
    private int virtualWidthHUD, virtualHeightHUD;
    private int virtualWidthGAME, virtualHeightGAME;
    private ResolutionFileResolver.Resolution[] resolutions;

    private SpriteBatch spritebatch;
    private OrthographicCamera HUDCamera;
    private OrthographicCamera GAMECamera;
    private Rectangle viewportHUD;
    private Rectangle viewportGAME;

    public void asigna_inter(Database base) {
        base_i = base;
    }

    public void asigna_share(sharing_game sh_game) {
        share_game = sh_game;
    }

    /**
     * Only stores the size; the camera is built from it in create, so a call after create has no
     * effect on the HUD camera.
     */
    public void setupHUDcam(int width, int height) {
        virtualWidthHUD = width;
        virtualHeightHUD = height;
    }

    public void setupGAMEcam(int width, int height) {
        virtualWidthGAME = width;
        virtualHeightGAME = height;
    }

    public void setResolutions(ResolutionFileResolver.Resolution[] resolutions) {
        this.resolutions = resolutions;
    }

    @Override
    public void create() {
        spritebatch = new SpriteBatch();
        HUDCamera = new OrthographicCamera(virtualWidthHUD, virtualHeightHUD);
        // Centring at half the size makes the view span 0..width and 0..height, so screen
        // coordinates start at the bottom-left corner; for example, 480 by 800 gives centre (240,
        // 400).
        HUDCamera.position.set(virtualWidthHUD / 2f, virtualHeightHUD / 2f, 0);
        HUDCamera.update();
        GAMECamera = new OrthographicCamera(virtualWidthGAME, virtualHeightGAME);
        GAMECamera.position.set(virtualWidthGAME / 2f, virtualHeightGAME / 2f, 0);
        GAMECamera.update();
    }

    public SpriteBatch getSpritebatch() {
        return spritebatch;
    }

    public OrthographicCamera getHUDCamera() {
        return HUDCamera;
    }

    public OrthographicCamera getGAMECamera() {
        return GAMECamera;
    }

    public int getVirtualWidthHUD() {
        return virtualWidthHUD;
    }

    public int getVirtualHeightHUD() {
        return virtualHeightHUD;
    }

    public int getVirtualWidthGAME() {
        return virtualWidthGAME;
    }

    public int getVirtualHeightGAME() {
        return virtualHeightGAME;
    }

    /** HUD pixels to GAME meters: the HUD width maps onto the world width. */
    public float pixelsToMeter(int pixels) {
        // The multiplication is done in float before the division, so a small ratio is not cut to
        // zero by integer division. For example, with a HUD width of 480 and a GAME width of 48,
        // 240 pixels gives 240 × 48 / 480 = 24. If setupHUDcam never ran, this is a float division
        // by zero and yields Infinity or NaN instead of throwing.
        return pixels * (float) virtualWidthGAME / virtualWidthHUD;
    }

    public Rectangle getViewportHUD() {
        return viewportHUD;
    }

    public Rectangle getViewportGAME() {
        return viewportGAME;
    }

    public void useHUDCam() {
        // The camera is updated first so that any move of its position since the last call is
        // included in combined before the batch takes that matrix.
        HUDCamera.update();
        spritebatch.setProjectionMatrix(HUDCamera.combined);
    }

    public void useGAMECam() {
        GAMECamera.update();
        spritebatch.setProjectionMatrix(GAMECamera.combined);
    }
}
