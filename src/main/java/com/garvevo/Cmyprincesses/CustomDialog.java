package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Modal dialog styled with Assets.skin_dialo. It always reports a preferred size of 350x240,
 * whatever its content.
 */
public class CustomDialog extends Dialog {

    public Skin sc1;

    private BitmapFont frases_logo;

    public CustomDialog(String título) {

        super(título, Assets.skin_dialo);
        initialize();
    }

    private void initialize() {

        padTop(40f);
        padBottom(20f);
        // Buttons added later pick up these cell defaults, so every button in this dialog is
        // 120x60.
        getButtonTable().defaults().height(60f);
        getButtonTable().defaults().width(120f);

        //Diálogo modal que no se puede mover.
        setModal(true);
        setMovable(false);
    }

    // Contenido del dialogo

    @Override
    public CustomDialog text(String text) {

        FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(
                Gdx.files.internal("DroidSansFallback.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter3 =
                new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter3.size = 24;
        // Only the glyphs listed here are baked into the font. The label text below must use no
        // other characters, or those characters will not be drawn.
        parameter3.characters =
                "你想离开游戏吗 ?";
        frases_logo = generator3.generateFont(parameter3); // font size 24 pixels
        //Activamos liniar filter.
        frases_logo.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frases_logo.setColor(0.4f, 0, 0.4f, 1);
        // Once the font is generated, the generator is no longer needed.
        generator3.dispose(); // don't forget to dispose to avoid memory leaks!
        // Cargamos en estilo (tipo letra +color)
        Label.LabelStyle estilo1 = new Label.LabelStyle(frases_logo, Color.WHITE);

        Label confirm = new Label("你想离开游戏吗 ?", estilo1);

        super.text(confirm);

        return this;
    }

    /** The dialog's font is freed when the dialog leaves the stage. */
    @Override
    public boolean remove() {
        if (frases_logo != null) frases_logo.dispose();
        return super.remove();
    }

    /**
     * aserta un boton y un clic manejador para el dialogo
     *
     * @param buttonText     The button text
     * @param clickListener  The click handler
     * @return The customized dialog
     */

    public CustomDialog button(String buttonText, InputListener clickListener) {
        final TextButton button = new TextButton(buttonText, Assets.skin_dialo);
        button.addListener(clickListener);
        // Goes through Dialog.button, so the button lands in the button table and takes its 120x60
        // defaults.
        this.button(button);
        return this;
    }

    /**
     * debe de retornal el ancho preferido del diálogo!
     *
     * @return prefferedWidth
     */
    @Override
    public float getPrefWidth() {
        // Fixed width, so longer text does not widen the dialog.
        return 350.0f;
    }

    /**
     * debe de retornal el alto preferido del diálogo!
     *
     * @return prefferedHeight
     */
    @Override
    public float getPrefHeight() {
        return 240.0f;
    }
}
