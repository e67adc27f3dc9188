/*
 * Runs a catch mini-game as a libGDX screen on a Box2D world. A player box slides left or right
 * towards each touch, falling circles spawn from the top at a fixed frame interval, and eight
 * static star circles scattered over the upper area deflect them. Fixture user-data tags ("a" for
 * the player, "b" for falling objects, "c" for stars) connect the parts. The contact listener
 * reads these tags during the world step, counts catches in toques and retags caught objects.
 * After each step, render destroys caught objects and any that fell too low, because bodies cannot
 * be removed while the world is stepping.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import net.dermetfan.gdx.graphics.g2d.AnimatedBox2DSprite;
import net.dermetfan.gdx.graphics.g2d.AnimatedSprite;

public class MiniGame3_GCamera implements Screen
{
  //RELACIONADOS CON LA CAMARA
  protected Game game;
  protected SpriteBatch batch;
  protected OrthographicCamera _GAMEcamera;
  private String submit;
  /**
   * Catch counter, incremented only by the contact listener and drawn as text every frame.
   */
  public int toques;
  private Stage stage;
  private Rectangle viewportHUD;
  public float banner_bottom;
  ////////////////////////////////////

  World world;
  Box2DDebugRenderer debugRenderer;
  Body cir, box,boxGround,cir_body;
  float newX,newY;
  float mitad = 7.5f;
  /**
   * Counts render calls since the last spawn, not elapsed time, so the spawn rate follows the
   * frame rate.
   */
  int tiempo= 0;

  float MAX_VELOCITY = 0.9f;
  private TextureRegion[][] tmp;
  private TextureRegion[] left, right;
  private Animation Aleft, Aright;
  public AnimatedSprite animatedSprite;
  Matrix4 debugMatrix;
  AnimatedBox2DSprite animatedb2d;

  public AnimatedSprite estrellas;
  AnimatedBox2DSprite animatedb2d_estrella;

  Body wallbody;
  BodyDef bodyDef;
  PolygonShape boxPoly;
  FixtureDef fd;
  Body body;

  private Skin skin_b;

  Image base;

  private BitmapFont mBitmapFont;

  public MiniGame3_GCamera(Game game)
  {
   this.game = game;

   Assets.load_minijuego3();

   //RELACIONADOS CON LA CAMARA
   batch = game.getSpritebatch();
   _GAMEcamera = game.getGAMECamera();
   submit = "GET:";
   toques = 0;
   stage = new Stage() {
    @Override
    public boolean keyDown (int keyCode) {
     // BACK returns to the menu. This only reaches the stage because setCatchBackKey(true) is set
     // below.
     if (keyCode == Keys.BACK) {
      MiniGame3_GCamera.this.game.setScreen(new MenuScreeN(MiniGame3_GCamera.this.game));
     }
     return super.keyDown(keyCode);
    }
   };
   viewportHUD = game.getViewportGAME();
   stage.setViewport(new ExtendViewport(game.getVirtualWidthGAME(), game.getVirtualHeightGAME()));

   // Height of the bottom banner in world units; the player spawns a fixed distance above it.
   banner_bottom = game.pixelsToMeter(86);
   /////////////////////////////////////////////

   Gdx.input.setInputProcessor(stage);
   Gdx.input.setCatchBackKey(true);

   // Gravity pulls down at 6 units per second squared; the true flag lets resting bodies sleep.
   world = new World(new Vector2(0, -6), true);
   debugRenderer = new Box2DDebugRenderer();

//-------------------------------------------

   tmp = TextureRegion.split(Assets.movimplayer, Assets.movimplayer.getWidth() / 4, Assets.movimplayer.getHeight());

   // The player sheet is split into four equal columns: columns 0 and 1 make the left walk and
   // columns 2 and 3 the right walk, each frame held 0.4 s and looped.
   left = new TextureRegion[2];
   left[0] = tmp[0][0];
   left[1] = tmp[0][1];

   right = new TextureRegion[2];
   right[0] = tmp[0][2];
   right[1] = tmp[0][3];

   Aleft = new Animation(0.4f, left);
   Aright = new Animation(0.4f, right);

   Aleft.setPlayMode(PlayMode.LOOP);
   Aright.setPlayMode(PlayMode.LOOP);

   animatedSprite = new AnimatedSprite(Aleft);
   // The wrapper lets AnimatedBox2DSprite.draw place this sprite at the body's position, once it
   // is set as the player body's user data.
   animatedb2d =  new AnimatedBox2DSprite(animatedSprite);
   animatedb2d.setSize(game.pixelsToMeter(40), game.pixelsToMeter(73));

   //-------------------------------------------

   Animation anim2 = new Animation(0.5f, Assets.flores.getRegions());
   // The star animation cycles every region of the flower atlas at 0.5 s per frame.
   anim2.setPlayMode(PlayMode.LOOP);

   estrellas = new AnimatedSprite(anim2);
   animatedb2d_estrella = new AnimatedBox2DSprite(estrellas);
   animatedb2d_estrella.setSize(game.pixelsToMeter(20), game.pixelsToMeter(20));

   //-------------------------------------------

   // create the izq
   BodyDef body_left = new BodyDef();
   // Two static vertical edges, at x = 3 px and x = 477 px converted to meters and running 800 px
   // tall, keep the player and the falling objects inside the play area.
   body_left.type = BodyType.StaticBody;

   EdgeShape groundShape = new EdgeShape();
   groundShape.set(game.pixelsToMeter(3), 0, game.pixelsToMeter(3), game.pixelsToMeter(800));

   FixtureDef w_left = new FixtureDef();
   w_left.shape = groundShape;
   w_left.density = 0.0f;
   w_left.friction = 0.0f;
   w_left.restitution = 0.0f;
   wallbody = world.createBody(body_left);
   wallbody.createFixture(w_left);
   groundShape.dispose();

   // create the right
   BodyDef body_r = new BodyDef();
   body_r.type = BodyType.StaticBody;

   EdgeShape groundShape_r = new EdgeShape();
   groundShape_r.set(game.pixelsToMeter(477), 0, game.pixelsToMeter(477), game.pixelsToMeter(800));

   FixtureDef w_r = new FixtureDef();
   w_r.shape = groundShape_r;
   w_r.density = 0.0f;
   w_r.friction = 0.0f;
   w_r.restitution = 0.0f;
   wallbody = world.createBody(body_r);
   wallbody.createFixture(w_r);
   groundShape_r.dispose();


   // Creating the Player
   bodyDef = new BodyDef();
   // The player is dynamic so it collides with falling objects, but its gravity scale is zeroed
   // and render forces its vertical speed to 0, so it only moves sideways.
   bodyDef.type = BodyType.DynamicBody;
   bodyDef.position.set(mitad - game.pixelsToMeter(25), banner_bottom + game.pixelsToMeter(100));

   boxPoly = new PolygonShape();
   // setAsBox takes half extents, so halving them makes the fixture the sprite's 40 by 73 px.
   boxPoly.setAsBox(game.pixelsToMeter(40) / 2, game.pixelsToMeter(73) / 2);
   fd = new FixtureDef();
   fd.density = 0.0f;
   fd.friction = 0.0f;
   fd.restitution = 0.0f;
   fd.shape = boxPoly;


   body = world.createBody(bodyDef);
   body.createFixture(fd);
   body.setUserData(animatedb2d);
   body.setGravityScale(0f);

   // An explicit mass of 10 replaces the mass that density 0 would give, so collisions have a
   // defined weight.
   MassData md = new MassData();
   md.mass = 10;
   body.setMassData(md);

   // "a" marks the player fixture for the contact listener
   body.getFixtureList().get(0).setUserData("a");

   boxPoly.dispose();

   //Skin-----------------------------------------------------
   TextButton.TextButtonStyle bt_return = new TextButton.TextButtonStyle();
   skin_b = new Skin(Assets.rfe);
   bt_return.up = skin_b.getDrawable("menu_up");
   bt_return.down = skin_b.getDrawable("menu_down");

   Button b_ret = new Button(bt_return);
   b_ret.setWidth(game.pixelsToMeter(70));
   b_ret.setHeight(game.pixelsToMeter(70));
   b_ret.setPosition(game.pixelsToMeter(5), game.pixelsToMeter(800) - game.pixelsToMeter(70));

   b_ret.addListener(new ClickListener() {
     @Override
     public void clicked(InputEvent event, float x, float y) {
       Assets.playSound(Assets.click);
       MiniGame3_GCamera.this.game.setScreen(new MenuScreeN(MiniGame3_GCamera.this.game));
      }
    });
    stage.addActor(b_ret);

    // ////OBTENCION FUENTRE---------------
    FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/blow.ttf"));
    mBitmapFont = generator.generateFont(new FreeTypeFontGenerator.FreeTypeFontParameter());
    mBitmapFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    generator.dispose();
    mBitmapFont.setColor(1.0F, 1.0F, 1.0F, 1.0F);

    //VARIOS ESTRELLAS
    for (int x = 0; x < 8; x++) {
      // Each star gets a whole-number height, truncated by the casts, from pixelsToMeter(400) up
      // to just under pixelsToMeter(400) + pixelsToMeter(700); createCircle picks x. cir_body
      // keeps only the last of the eight.
      int Posy =(int)(game.pixelsToMeter(400) + (int)(Math.random() * game.pixelsToMeter(700)));
      cir_body = createCircle(BodyType.StaticBody, Posy, 0.3f, 0.4f, 0.2f);
      cir_body.getFixtureList().get(0).setUserData("c");
    }


    // creating a new ContactListener
      createContactListener();
    }


  /**
   * Builds one star circle of radius 15 px at a random x and the given height. The outer int cast
   * truncates x to a whole world unit within the band starting at pixelsToMeter(60) and 380 px
   * wide. The cir field is overwritten on each call.
   */
  private Body createCircle (BodyType type, float posy, float density, float friction, float restitution)
   {
    BodyDef def = new BodyDef();
    def.type = type;
    int Pos = (int)(game.pixelsToMeter(60) + (int)(Math.random() * game.pixelsToMeter(380)));
    def.position.set(Pos, posy);
    cir = world.createBody(def);

    MassData md1 = new MassData();
    md1.mass = 0;
    cir.setMassData(md1);

    CircleShape poly = new CircleShape();
    poly.setRadius(game.pixelsToMeter(15));

    FixtureDef dfr = new FixtureDef();
    dfr.shape = poly;
    dfr.density = density;
    dfr.friction = friction;
    dfr.restitution = restitution;

    cir.createFixture(dfr);

    // Every star and falling object shares this one sprite, so they all animate in step. A body is
    // drawn by AnimatedBox2DSprite.draw in render only if it carries a sprite as user data.
    cir.setUserData(animatedb2d_estrella);

    poly.dispose();
    return cir;
  }

  /**
   * Builds a falling circle of the given radius at the top edge (800 px) with a random whole-unit
   * x in a band from 40 px, 420 px wide. render tags it "b" and gives it restitution 0.9, so it
   * bounces off stars.
   */
  private Body create_OBJ_CAEN(BodyType type, float radio, float density, float friction, float restitution)
   {
    BodyDef def = new BodyDef();
    def.type = type;
    int Pos =(int)(game.pixelsToMeter(40) + (int)(Math.random() * game.pixelsToMeter(420)));
    def.position.set(Pos, game.pixelsToMeter(800));
    box = world.createBody(def);

    // With mass 0 on a dynamic body, Box2D falls back to a default mass of one, so the object
    // still falls under gravity.
    MassData md1 = new MassData();
    md1.mass = 0;
    box.setMassData(md1);

    CircleShape poly = new CircleShape();
    poly.setRadius(radio);

    FixtureDef dfr = new FixtureDef();
    dfr.shape = poly;
    dfr.density = density;
    dfr.friction = friction;
    dfr.restitution = restitution;

    box.createFixture(dfr);

    box.setUserData(animatedb2d_estrella);

    poly.dispose();
    return box;
  }

  /**
   * Each frame draws the HUD stage, may spawn a falling object, steers the player, draws the
   * sprites and text, steps physics, and then removes caught or fallen bodies, in that order.
   */
  @Override
  public void render(float delta)
  {
    Gdx.gl.glClearColor(0, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    _GAMEcamera.update();
    batch.setProjectionMatrix(_GAMEcamera.combined);
    // vel carries the current velocity, so without a touch the player keeps its last sideways
    // speed; with zero friction nothing slows it down.
    Vector2 vel =  body.getLinearVelocity();
    stage.act(delta);
    // The stage is drawn before the batch, so the sprites and score text appear on top of the
    // return button.
    game.useGAMECam();
    stage.draw();

    // spawn a falling object every 30 frames
    tiempo ++;
    if(tiempo >= 30){
      tiempo = 0;
      System.out.println("SALIDA OBJETOS");
      boxGround = create_OBJ_CAEN(BodyType.DynamicBody,  game.pixelsToMeter(20), 0f, 0.0f, 0.9f);
      boxGround.getFixtureList().get(0).setUserData("b");
    }

    if(Gdx.input.isTouched()){
      Vector3 touchPos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
      _GAMEcamera.unproject(touchPos);
      newX = touchPos.x;
      // A touch exactly at the player's x counts as left; the walk animation is switched to match
      // the direction.
      if(newX <= body.getPosition().x){
        vel.x = -1;
        animatedSprite.setAnimation(Aleft);

      }else{
        vel.x = 1;
        animatedSprite.setAnimation(Aright);

      }
    }
    // Writing y as 0 every frame cancels any vertical push from collisions.
    body.setLinearVelocity(vel.x, 0);


    batch.begin();
    // Draws every body whose user data is an AnimatedBox2DSprite, which covers the player, stars
    // and falling objects, at the positions from the previous step.
    AnimatedBox2DSprite.draw(batch, world);
    mBitmapFont.draw(batch, submit, 7, 24);
    mBitmapFont.draw(batch, Integer.toString(toques), 10, 24);
    batch.end();
    debugRenderer.render(world, _GAMEcamera.combined);
    // The step is a fixed 1/60 s with 10 velocity and 8 position iterations, independent of delta;
    // the contact listener runs inside it.
    world.step(1 / 60f, 10, 8);

    //BOXGROUND--
    Array<Body> bodies = new Array<Body>();
    // Inside this loop, body is each world body, not the player field. Walls have no fixture tag,
    // so they match neither branch.
    world.getBodies(bodies);

    for (Body body : bodies) {
      if (body != null) {
        if (body.getFixtureList().get(0).getUserData() != null && body.getFixtureList().get(0).getUserData().equals("b") ) {
          // A falling object is removed once its y drops to pixelsToMeter(100) or below, whether
          // or not it was caught.
          if(body.getPosition().y <=  game.pixelsToMeter(100)){
            body.setActive(false);
            world.destroyBody(body);
          }

        } else if ("caught".equals(body.getFixtureList().get(0).getUserData())) {
          // Removes objects the listener retagged during this frame's step.
          world.destroyBody(body);
        }
      }
    }//END BOXGROUND--

  }

  /**
   * Only postSolve acts; the other callbacks are empty.
   */
  private void createContactListener() {
    world.setContactListener(new ContactListener() {
      @Override
      public void beginContact(Contact contact)
      {

      }
      @Override
      public void endContact(Contact contact)
      {

      }
      @Override
      public void preSolve(Contact contact, Manifold oldManifold)
      {

      }
      @Override
      public void postSolve(Contact contact, ContactImpulse impulse)
      {

        // body ends up as the "b" object in the contact; if both fixtures are tagged "b", fixture
        // B's body wins.
        Body body = null;

        if (contact.getFixtureA() != null) {
          if (contact.getFixtureA().getUserData() != null) {
            if (contact.getFixtureA().getUserData().equals("b")) {
              body = contact.getFixtureA().getBody();
            }
          }
        }

        if (contact.getFixtureB() != null) {
          if (contact.getFixtureB().getUserData() != null) {
            if (contact.getFixtureB().getUserData().equals("b")) {
              body = contact.getFixtureB().getBody();
            }
          }
        }

        // A "b" hitting a star or wall leaves isItem false and changes nothing. Retagging to
        // "caught" also means that any later postSolve for the same object in this step no longer
        // sees "b", so one object is counted once.
        if (body != null) {
          boolean isItem = false;
          if (contact.getFixtureA() != null) {
            if (contact.getFixtureA().getUserData() != null) {
              if (contact.getFixtureA().getUserData().equals("a")) {
                isItem = true;
              }
            }
          }
          if (contact.getFixtureB() != null) {
            if (contact.getFixtureB().getUserData() != null) {
              if (contact.getFixtureB().getUserData().equals("a")) {
                isItem = true;
              }
            }
          }

          // Only a "b" touching the player ("a") counts. Each such object adds one to toques and
          // is marked "caught"; the world is locked inside this callback, so render removes it
          // after the step. Stars ("c") and walls never count.
          if (isItem) {
            System.out.println("XXXXXXXX---XXXXXXXX: " + body.getUserData());
            toques += 1;
            body.getFixtureList().get(0).setUserData("caught");
          }
        }
      }
    });

  }

  @Override
  public void resize(int width, int height)
  {
    //CAMERA
    viewportHUD = game.getViewportGAME();
    // The stage viewport is resized and recentred only when the game reports a viewport.
    if(viewportHUD != null){
      stage.getViewport().update(width, height, true);
    }
  }

  @Override
  public void show()
  {

  }

  @Override
  public void hide() {}

  @Override
  public void pause() {}

  @Override
  public void resume() {}

  @Override
  public void dispose()
  {
    // Frees the resources this screen created; textures from Assets are not released here.
    stage.dispose();
    skin_b.dispose();
    mBitmapFont.dispose();
    debugRenderer.dispose();
    world.dispose();
  }


  //BOX--------------------------------------------------------
  private Body createBox_(BodyType type, float width, float height,
      float density, float friction, float restitution) {
    // Builds a falling box at raw pixel coordinates rather than meters, with gravity scaled by 10.
    // Its x is (int)(random × 440) + 40, so random 0.5 gives 220 + 40 = 260, and the top value
    // 0.9999 gives 439 + 40 = 479.
    BodyDef def = new BodyDef();
    def.type = type;
    int Pos = (int)(Math.random() * 440) + 40;
    def.position.set(Pos, 800);
    box = world.createBody(def);

    MassData md1 = new MassData();
    md1.mass = 0;
    box.setMassData(md1);

    box.setGravityScale(10);

    PolygonShape poly = new PolygonShape();
    poly.setAsBox(width, height);

    FixtureDef dfr = new FixtureDef();
    dfr.shape = poly;
    dfr.density = density;
    dfr.friction = friction;
    dfr.restitution = restitution;

    box.createFixture(dfr);

    box.setUserData(animatedb2d_estrella);

    poly.dispose();

    return box;
  }

}
