/*
 * A draggable puzzle tile: it wraps a skin Image, tracks which grid cell it holds in the shared
 * board Principal.mat, and checks the whole board after every drop. touchDown records the cell
 * under the tile's centre, or -1,-1 when the tile sits at its home spot. touchDragged keeps the
 * image centred under the finger. touchUp resolves the drop into home-to-board, board-to-board or
 * back-home moves, with a bounce back when the target cell is taken. Screen cells come from fixed
 * corner tables for 3, 4 or 5 cells per side; punto_dentro, devuelve_indices_matriz and
 * punto_en_tablero each rebuild them and use the same inclusive SIZE-wide hit box. When every cell
 * is filled and the _valor1 values run 0, 1, 2… in row-major order, a timer opens the reward
 * screen.
 */
package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Timer;

public class Pieza extends Actor {

	/**
	 * Duration in seconds of each return animation after a drop on a taken cell or off the board.
	 */
	private  float mf = 0.5f;
	private  float rt = 0.5f;

	/**
	 * Origin cell from touchDown and destination cell from touchUp; an origin of -1,-1 means the
	 * tile started at its home spot, not on the board.
	 */
	int indiceX,indiceY, indiceX_D ,indiceY_D;
	static int failed;
	/**
	 * Shared by every tile; it counts only drops that land in an empty cell.
	 */
	static int moves;
	/**
	 * Tile centre used by touchUp to judge the drop; touchDown seeds it and touchDragged updates
	 * it.
	 */
	float px_centro, py_centro;
	float touch_x, touch_y;
	private Game game;
	/**
	 * Cells per side: it sizes the grid loops, picks the corner table and sets the reward.
	 */
	int Tabx;
	/**
	 * Side of the image in pixels, and also the width and height of each cell's hit box.
	 */
	int SIZE;
	/**
	 * Reward passed to YouGet once the puzzle is solved.
	 */
	int monedas=0;

	Skin _textura_ficha;
	Image _imagen;
	/**
	 * The row-major slot this tile must occupy for the board to count as solved.
	 */
	int _valor1;
	/**
	 * Only read while logging row and column neighbours in asigna_matriz_destino.
	 */
	int _valor2;

	/**
	 * Home position, fixed at construction; every return home animates to it.
	 */
	float O_x;
	float O_y;

	/**
	 * Last resting position: set on each successful placement and reset to home on returns, so a
	 * board-to-board bounce goes back to the cell the tile still holds.
	 */
	float _ini_posx;
	float _ini_posy;

	// Se inicializan: la imagen logica, indices y posicion inicial
	public Pieza(int Tab_x, Skin ruta_imagen, String nombre_imagen, Vector2 _orig, int size, int v1, int v2,Game game) {

		this.game=game;

		Tabx = Tab_x;

		SIZE=size;
		_textura_ficha = ruta_imagen;
		_imagen = new Image (_textura_ficha, nombre_imagen); //ASIGNACION
		_imagen.setSize(size, size);
		_imagen.setZIndex(0);
		_imagen.setPosition(_orig.x, _orig.y);
		_valor1 = v1; //valores para logica de arrastrar
		_valor2 = v2;
		O_x = _orig.x;
		O_y = _orig.y;
		_ini_posx = _orig.x;
		_ini_posy = _orig.y;


		// All tile logic hangs off the image's listener; the three handlers share state through
		// the fields above, in down, dragged, up order.
		_imagen.addListener(new InputListener() {
			@Override 
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

				// toFront draws the grabbed tile above its siblings while it is dragged.
				_imagen.setZIndex(1);
				_imagen.toFront();
				//ACA SE OBTIENE LA COORDENADA DE EL TOQUE

				touch_x = _imagen.getX()+(_imagen.getWidth()/2);
				touch_y = _imagen.getY()+(_imagen.getHeight()/2);
				px_centro = touch_x;
				py_centro = touch_y;

				// The lookup uses the tile's centre, not the touch point, so it names the cell the
				// tile occupies; at home the centre lies outside every hit box and both indices
				// stay -1.
				indiceX=devuelve_indices_matriz(touch_x,touch_y).x1;
				indiceY=devuelve_indices_matriz(touch_x,touch_y).y1;

				System.out.println("INDICE X====="+indiceX);
				System.out.println("INDICE Y====="+indiceY);

				Assets.playSound(Assets.touch);

				// Returning true claims the touch, which scene2d needs in order to deliver
				// touchDragged and touchUp for this pointer.
				return true;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button)

			{

				// px_centro/py_centro start at the tile's centre on touchDown and follow
				// touchDragged, so a tap with no drag drops the tile where it rests.
				indiceX_D=devuelve_indices_matriz(px_centro,py_centro).x1;
				indiceY_D=devuelve_indices_matriz(px_centro,py_centro).y1;

				System.out.println("-----INDICE XDDD====="+indiceX_D);
				System.out.println("-----INDICE YDDD====="+indiceY_D);

				// punto_en_tablero and devuelve_indices_matriz test the same boxes, so whenever
				// this is true indiceX_D/indiceY_D are real cells, not -1.
				boolean PDE=punto_en_tablero(px_centro,py_centro);
				System.out.println("PUNTO DESTINO EN TABLERO"+PDE);

				////////////SI DESTINO ES TABLERO
				if (punto_en_tablero(px_centro,py_centro)==true&&indiceX==-1&&indiceY==-1)

				{
					//////ORIGEN A TABLERO
					if (Principal.mat.GetValue(indiceX_D,indiceY_D)==null)
					{

						// Home to empty cell: snap to the cell's corner via punto_dentro and
						// record the tile there; there is no old cell to clear.
						moves++;
						_ini_posx=punto_dentro(px_centro,py_centro).x;
						_ini_posy=punto_dentro(px_centro,py_centro).y;

						// The position is set directly, not animated, so the tile snaps into the
						// cell.
						_imagen.setPosition(_ini_posx,_ini_posy);
						asigna_matriz_destino();
						System.out.println("ORIGEN a TABLERO, Destino vacio");

					}
					else//////////////////////ORIGEN A TABLERO, DESTINO LLENO
					{
						// Target taken: reset the resting spot to home and bounce back there.
						_ini_posx = O_x;
						_ini_posy = O_y;

						_imagen.addAction(Actions.sequence(Actions.moveTo(_ini_posx, _ini_posy ,mf,Interpolation.bounceOut)));
						System.out.println("ORIGEN a TABLERO, Destino lleno");
						Assets.playSound(Assets.ficha_retorna);


					}
				}
				else if (punto_en_tablero(px_centro,py_centro)==true&&(indiceX!=-1||indiceY!=-1))
				{
					// Dropping a tile back onto its own cell finds the tile itself there, so it
					// takes the taken branch and bounces to _ini_posx, which is that same cell's
					// corner.
					if (Principal.mat.GetValue(indiceX_D,indiceY_D)==null)
					{
						moves++;
						//// aqui hace los calculos para centrar la ficha
						_ini_posx=punto_dentro(px_centro,py_centro).x;
						_ini_posy=punto_dentro(px_centro,py_centro).y;
						_imagen.setPosition(_ini_posx,_ini_posy);
						Principal.mat.SetValue(indiceX,indiceY,null);
						asigna_matriz_destino();
						System.out.println("TABLERO a TABLERO, Destino vacio");
					}
					else//////////////////TABLERO a TABLERO, DESTINO LLENO
					{
						// _ini_posx is left unchanged, so the tile returns to the cell it still
						// holds in the grid.
						_imagen.addAction(Actions.moveTo(_ini_posx, _ini_posy ,mf,Interpolation.bounceOut));
						System.out.println("TABLERO a TABLERO, Destino lleno");
						Assets.playSound(Assets.ficha_retorna);


					}

				}
				else //////////////////SI DESTINO NO ES TABLERO
				{//en caso que el destino NO sea tablero
					// The tile came from home, so no grid cell needs clearing before it goes back.
					if (indiceX==-1&&indiceY==-1)
					{_ini_posx = O_x;
					_ini_posy = O_y;
					// Returns from off the board use Actions.moveTo without an interpolation,
					// unlike the bounceOut used when a target cell is taken.
					_imagen.addAction(Actions.moveTo(_ini_posx, _ini_posy ,mf));
					System.out.println("Destino NO TABLERO, ficha origen");
					Assets.playSound(Assets.ficha_retorna);

					
					
				}else
				{
				// Leaving the board frees the tile's old cell before it heads home.
				Principal.mat.SetValue(indiceX,indiceY,null);
				_ini_posx = O_x;
				_ini_posy = O_y;
				_imagen.addAction(Actions.moveTo(_ini_posx, _ini_posy ,mf));
				System.out.println("Destino NO TABLERO, ficha tablero");
				Assets.playSound(Assets.ficha_retorna);

				}
				
				}
				
				// toFront runs after setZIndex(0), so the dropped tile still ends up drawn above
				// its siblings.
				_imagen.setZIndex(0);
				_imagen.toFront();
				////////////FUNCION DE VERIFICACION 
				boolean solucion=true;
				// /aqui se crea un vector dinamico en funcion del tablero
				int cv1[] = new int[Tabx];
				for   (int s=0;s<Tabx;s++)
				{cv1[s]=0;}  
				//se verifica que el tablero este completo
				for   (int h=0;h<Tabx;h++)
				{


					for   (int j=0;j<Tabx;j++)
					{
						// First pass: any empty cell marks the board incomplete, and the second
						// pass runs only on a full board, so its GetValue calls never return null.
						if (Principal.mat.GetValue(h, j)!=null)
						{
							int i = Principal.mat.GetValue(h, j)._valor1;
						}
						else
							solucion=false;
					}
				}

				if (solucion==true)
				{
					/////verificar que los indices esten manera correlativa
					int cnt=0;
					boolean terminado=true;
					for   (int h=0;h<Tabx;h++)
					{


						for   (int j=0;j<Tabx;j++)
						{
							// Row-major check: cell (h,j) must hold the tile whose _valor1 is
							// h*Tabx+j; for example, with Tabx 3, cell (1,2) needs 5.
							int valor1 = Principal.mat.GetValue(h, j)._valor1;
							if (cnt!=valor1)
								terminado=false;
							cnt++;

							System.out.println("VALOR1:"+valor1);
						}
					}
					if (terminado==true)
					{
					System.out.println("BIEN-----------------:))");
					Assets.playSound(Assets.final_puzle);


					// Only a 4-wide board pays 600; 3- and 5-wide boards pay 1000.
					if (Tabx==4) monedas=600; else monedas=1000;


					float delay = 1.5f;
					float seconds = 1f;

					// The static schedule runs on Timer.instance(): the task first fires after 1.5
					// s and would repeat every second, but clearing that shared instance on the
					// first run cancels it, so the screen switches only once.
					Timer.schedule(new Timer.Task() {
					    @Override
					    public void run() {
					    	Timer.instance().clear();
					    	
						  game.setScreen(new YouGet(monedas,game));
					    }
					}, delay ,seconds );
					
					}
					else
					{
					
						System.out.println("MAL-----------------:))");

					}
				}

			}

			@Override 
			public void touchDragged (InputEvent event, float x, float y, int pointer) {

				Vector2 lastPoint = new Vector2(_imagen.getX(),_imagen.getY());
				//CALCULAR LA POSICION CENTRAL DE LA PIEZA PARA SETEAR QUE TAB TOCO
				px_centro = (_imagen.getX()+(_imagen.getWidth()/2));
				py_centro = (_imagen.getY()+(_imagen.getHeight()/2));
				Vector2 coords = _imagen.localToStageCoordinates(new Vector2());

				// x and y arrive in the image's local coordinates, so shifting by their offset
				// from the half-size puts the centre under the finger; with width 100 and a touch
				// at x 80, the image moves right by 30.
				float cx = x - (_imagen.getWidth() / 2);
				float cy = y - (_imagen.getHeight() / 2);
				_imagen.moveBy(cx, cy);

			}

		});

	}

	/**
	 * Returns the lower-left corner of a cell whose inclusive box, corner to corner+SIZE on both
	 * axes, contains the point, or (0,0) if none does. With Tabx 3 and SIZE 100, x 190 lies in
	 * both cell 0 (90..190) and cell 1 (190..290); the loop keeps the later match, cell 1.
	 */
	public Vector2 punto_dentro(float x1,float y1)
	{
		Vector2 _p_dentro= new Vector2();
		_p_dentro.x=0;
		_p_dentro.y=0;

		Vector2[] puntos=new Vector2[Tabx*Tabx];

		// Corners run left to right, then upward in screen y: Tabx 3 steps by 100 from (90,400),
		// Tabx 4 by 82 from (76,430), Tabx 5 by 66 from (75,430). Only sizes 3, 4 and 5 fill the
		// table.
		switch (Tabx) {
		case 3:
			puntos[0] = new Vector2(90,400); 	
			puntos[1] = new Vector2(190,400);	  
			puntos[2] = new Vector2(290,400);		   
			puntos[3] = new Vector2(90,500);  	
			puntos[4] = new Vector2(190,500);	  
			puntos[5] = new Vector2(290,500);		   
			puntos[6] = new Vector2(90,600); 		   
			puntos[7] = new Vector2(190,600);	   
			puntos[8] = new Vector2(290,600);
			break;

		case 4:
			puntos[0] = new Vector2(76,430); 	
			puntos[1] = new Vector2(158,430);	  
			puntos[2] = new Vector2(240,430);		   
			puntos[3] = new Vector2(322,430);  	
			puntos[4] = new Vector2(76,512);	  
			puntos[5] = new Vector2(158,512);		   
			puntos[6] = new Vector2(240,512); 		   
			puntos[7] = new Vector2(322,512);
			puntos[8] = new Vector2(76,594); 		   
			puntos[9] = new Vector2(158,594);	   
			puntos[10] = new Vector2(240,594);
			puntos[11] = new Vector2(322,594);
			puntos[12] = new Vector2(76,676); 		   
			puntos[13] = new Vector2(158,676);	   
			puntos[14] = new Vector2(240,676);
			puntos[15] = new Vector2(322,676);

			break;

		case 5:

			puntos[0] = new Vector2(75,430); 	
			puntos[1] = new Vector2(141,430);	  
			puntos[2] = new Vector2(207,430);		   
			puntos[3] = new Vector2(273,430);  	
			puntos[4] = new Vector2(339,430);	  
			puntos[5] = new Vector2(75,496);		   
			puntos[6] = new Vector2(141,496); 		   
			puntos[7] = new Vector2(207,496);
			puntos[8] = new Vector2(273,496); 		   
			puntos[9] = new Vector2(339,496);	   
			puntos[10] = new Vector2(75,562);
			puntos[11] = new Vector2(141,562);
			puntos[12] = new Vector2(207,562); 		   
			puntos[13] = new Vector2(273,562);	   
			puntos[14] = new Vector2(339,562);
			puntos[15] = new Vector2(75,628);
			puntos[16] = new Vector2(141,628); 		   
			puntos[17] = new Vector2(207,628);	   
			puntos[18] = new Vector2(273,628);
			puntos[19] = new Vector2(339,628);
			puntos[20] = new Vector2(75,694); 		   
			puntos[21] = new Vector2(141,694);	   
			puntos[22] = new Vector2(207,694);
			puntos[23] = new Vector2(273,694);
			puntos[24] = new Vector2(339,694);

			break;

		default:
			break;
		}
		int NUM_FICHAS = Tabx*Tabx;


		for (int i = 0;i<NUM_FICHAS;i++)
			//matriz objetos
		{
			if (puntos[i].x<=x1 && puntos[i].x+SIZE >= x1 && puntos[i].y<= y1 && puntos[i].y+SIZE>= y1) 
			{
				_p_dentro.x=puntos[i].x;
				_p_dentro.y=puntos[i].y;
				//ojo que solo trae el ultimo
			}

		}

		return _p_dentro;
	}

	/**
	 * Same hit test as punto_dentro, but the matching table index i becomes row i / Tabx and
	 * column i % Tabx, so x1 follows screen y and y1 follows screen x; no match leaves (-1,-1).
	 * With Tabx 4 and SIZE 82, point (250,600) falls only in cell 10 at (240,594), which gives
	 * (2,2).
	 */
	public indice devuelve_indices_matriz(float x1,float y1)
	{
		indice punto = new indice();
		punto.x1=-1;
		punto.y1=-1;
		Vector2[] puntos=new Vector2[Tabx*Tabx];

		switch (Tabx) {
		case 3:
			puntos[0] = new Vector2(90,400); 	
			puntos[1] = new Vector2(190,400);	  
			puntos[2] = new Vector2(290,400);		   
			puntos[3] = new Vector2(90,500);  	
			puntos[4] = new Vector2(190,500);	  
			puntos[5] = new Vector2(290,500);		   
			puntos[6] = new Vector2(90,600); 		   
			puntos[7] = new Vector2(190,600);	   
			puntos[8] = new Vector2(290,600);
			System.out.println("PARA3");

			break;

		case 4:
			puntos[0] = new Vector2(76,430); 	
			puntos[1] = new Vector2(158,430);	  
			puntos[2] = new Vector2(240,430);		   
			puntos[3] = new Vector2(322,430);  	
			puntos[4] = new Vector2(76,512);	  
			puntos[5] = new Vector2(158,512);		   
			puntos[6] = new Vector2(240,512); 		   
			puntos[7] = new Vector2(322,512);
			puntos[8] = new Vector2(76,594); 		   
			puntos[9] = new Vector2(158,594);	   
			puntos[10] = new Vector2(240,594);
			puntos[11] = new Vector2(322,594);
			puntos[12] = new Vector2(76,676); 		   
			puntos[13] = new Vector2(158,676);	   
			puntos[14] = new Vector2(240,676);
			puntos[15] = new Vector2(322,676);
			System.out.println("PARA44");


			break;

		case 5:

			puntos[0] = new Vector2(75,430); 	
			puntos[1] = new Vector2(141,430);	  
			puntos[2] = new Vector2(207,430);		   
			puntos[3] = new Vector2(273,430);  	
			puntos[4] = new Vector2(339,430);	  
			puntos[5] = new Vector2(75,496);		   
			puntos[6] = new Vector2(141,496); 		   
			puntos[7] = new Vector2(207,496);
			puntos[8] = new Vector2(273,496); 		   
			puntos[9] = new Vector2(339,496);	   
			puntos[10] = new Vector2(75,562);
			puntos[11] = new Vector2(141,562);
			puntos[12] = new Vector2(207,562); 		   
			puntos[13] = new Vector2(273,562);	   
			puntos[14] = new Vector2(339,562);
			puntos[15] = new Vector2(75,628);
			puntos[16] = new Vector2(141,628); 		   
			puntos[17] = new Vector2(207,628);	   
			puntos[18] = new Vector2(273,628);
			puntos[19] = new Vector2(339,628);
			puntos[20] = new Vector2(75,694); 		   
			puntos[21] = new Vector2(141,694);	   
			puntos[22] = new Vector2(207,694);
			puntos[23] = new Vector2(273,694);
			puntos[24] = new Vector2(339,694);


			break;

		default:
			break;
		}
		int NUM_FICHAS = Tabx*Tabx;

		// Each case spells out the same division-and-remainder mapping for its board size; as in
		// punto_dentro, a later match overwrites an earlier one.
		switch (Tabx) {

		case 3:
		for (int i = 0;i<NUM_FICHAS;i++)
			//matriz objetos
		{
		if (puntos[i].x<=x1 && puntos[i].x+SIZE >= x1 && puntos[i].y<=y1 && puntos[i].y+SIZE>= y1) 
		{
			switch(i)
			{
			case 0:
				punto.x1=0 ;
				punto.y1=0 ;
				break;
			case 1:
				punto.x1=0 ;
				punto.y1=1 ;
				break;
			case 2:
				punto.x1=0 ;
				punto.y1=2 ;
				break;
			case 3:
				punto.x1=1 ;
				punto.y1=0 ;
				break;
			case 4:
				punto.x1=1 ;
				punto.y1=1 ;
				break;
			case 5:
				punto.x1=1 ;
				punto.y1=2 ;
				break;
			case 6:
				punto.x1=2 ;
				punto.y1=0 ;
				break;
			case 7:
				punto.x1=2 ;
				punto.y1=1 ;
				break;
			case 8:
				punto.x1=2 ;
				punto.y1=2 ;
				break;
			default:
				break;
			}
		}
		}
		break;
		case 4: 

			for (int i = 0;i<NUM_FICHAS;i++)
				//matriz objetos
			{
				if (puntos[i].x<=x1 && puntos[i].x+SIZE >= x1 && puntos[i].y<=y1 && puntos[i].y+SIZE>= y1) 
				{
					switch(i)
					{
					case 0:
						punto.x1=0 ;
						punto.y1=0 ;
						break;
					case 1:
						punto.x1=0 ;
						punto.y1=1 ;
						break;
					case 2:
						punto.x1=0 ;
						punto.y1=2 ;
						break;
					case 3:
						punto.x1=0 ;
						punto.y1=3 ;
						break;
					case 4:
						punto.x1=1 ;
						punto.y1=0 ;
						break;
					case 5:
						punto.x1=1 ;
						punto.y1=1 ;
						break;
					case 6:
						punto.x1=1 ;
						punto.y1=2 ;
						break;
					case 7:
						punto.x1=1 ;
						punto.y1=3 ;
						break;
					case 8:
						punto.x1=2 ;
						punto.y1=0 ;
						break;
					case 9:
						punto.x1=2 ;
						punto.y1=1 ;
						break;
					case 10:
						punto.x1=2 ;
						punto.y1=2 ;
						break;
					case 11:
						punto.x1=2 ;
						punto.y1=3 ;
						break;
					case 12:
						punto.x1=3 ;
						punto.y1=0 ;
						break;
					case 13:
						punto.x1=3 ;
						punto.y1=1 ;
						break;
					case 14:
						punto.x1=3 ;
						punto.y1=2 ;
						break;
					case 15:
						punto.x1=3 ;
						punto.y1=3 ;
						break;
					default:
						break;
					}
				}	
			}

			break;	



		case 5: 
			for (int i = 0;i<NUM_FICHAS;i++)
				//matriz objetos
			{
				if (puntos[i].x<=x1 && puntos[i].x+SIZE >= x1 && puntos[i].y<=y1 && puntos[i].y+SIZE>= y1) 
				{
					switch(i)
					{
					case 0:
						punto.x1=0 ;
						punto.y1=0 ;
						break;
					case 1:
						punto.x1=0 ;
						punto.y1=1 ;
						break;
					case 2:
						punto.x1=0 ;
						punto.y1=2 ;
						break;
					case 3:
						punto.x1=0 ;
						punto.y1=3 ;
						break;
					case 4:
						punto.x1=0 ;
						punto.y1=4 ;
						break;


					case 5:
						punto.x1=1 ;
						punto.y1=0 ;
						break;
					case 6:
						punto.x1=1 ;
						punto.y1=1 ;
						break;
					case 7:
						punto.x1=1 ;
						punto.y1=2 ;
						break;
					case 8:
						punto.x1=1 ;
						punto.y1=3 ;
						break;
					case 9:
						punto.x1=1 ;
						punto.y1=4 ;
						break;



					case 10:
						punto.x1=2 ;
						punto.y1=0 ;
						break;
					case 11:
						punto.x1=2 ;
						punto.y1=1 ;
						break;
					case 12:
						punto.x1=2 ;
						punto.y1=2 ;
						break;
					case 13:
						punto.x1=2 ;
						punto.y1=3 ;
						break;
					case 14:
						punto.x1=2 ;
						punto.y1=4 ;
						break;




					case 15:
						punto.x1=3 ;
						punto.y1=0 ;
						break;
					case 16:
						punto.x1=3 ;
						punto.y1=1 ;
						break;
					case 17:
						punto.x1=3 ;
						punto.y1=2 ;
						break;
					case 18:
						punto.x1=3 ;
						punto.y1=3 ;
						break;
					case 19:
						punto.x1=3 ;
						punto.y1=4 ;
						break;

					case 20:
						punto.x1=4 ;
						punto.y1=0 ;
						break;
					case 21:
						punto.x1=4 ;
						punto.y1=1 ;
						break;
					case 22:
						punto.x1=4 ;
						punto.y1=2 ;
						break;
					case 23:
						punto.x1=4 ;
						punto.y1=3 ;
						break;
					case 24:
						punto.x1=4 ;
						punto.y1=4 ;
						break;

					default: break;
					}


				}	

			}

			break;	





		default:
			break;
		}


		return punto;
	}
	
	
	
	
	
	/**
	 * True when any cell's box contains the point; edges count, so a point exactly on the board's
	 * outer border is inside.
	 */
	public boolean punto_en_tablero(float x1,float y1)
	{
		boolean dentro=false;

		Vector2[] puntos=new Vector2[Tabx*Tabx];
		///primera matriz con posiciones en pantalla
		switch (Tabx) {
		case 3:
			puntos[0] = new Vector2(90,400); 	
			puntos[1] = new Vector2(190,400);	  
			puntos[2] = new Vector2(290,400);		   
			puntos[3] = new Vector2(90,500);  	
			puntos[4] = new Vector2(190,500);	  
			puntos[5] = new Vector2(290,500);		   
			puntos[6] = new Vector2(90,600); 		   
			puntos[7] = new Vector2(190,600);	   
			puntos[8] = new Vector2(290,600);

			break;


		case 4:
			puntos[0] = new Vector2(76,430); 	
			puntos[1] = new Vector2(158,430);	  
			puntos[2] = new Vector2(240,430);		   
			puntos[3] = new Vector2(322,430);  	
			puntos[4] = new Vector2(76,512);	  
			puntos[5] = new Vector2(158,512);		   
			puntos[6] = new Vector2(240,512); 		   
			puntos[7] = new Vector2(322,512);
			puntos[8] = new Vector2(76,594); 		   
			puntos[9] = new Vector2(158,594);	   
			puntos[10] = new Vector2(240,594);
			puntos[11] = new Vector2(322,594);
			puntos[12] = new Vector2(76,676); 		   
			puntos[13] = new Vector2(158,676);	   
			puntos[14] = new Vector2(240,676);
			puntos[15] = new Vector2(322,676);


			break;


		case 5:

			puntos[0] = new Vector2(75,430); 	
			puntos[1] = new Vector2(141,430);	  
			puntos[2] = new Vector2(207,430);		   
			puntos[3] = new Vector2(273,430);  	
			puntos[4] = new Vector2(339,430);	  
			puntos[5] = new Vector2(75,496);		   
			puntos[6] = new Vector2(141,496); 		   
			puntos[7] = new Vector2(207,496);
			puntos[8] = new Vector2(273,496); 		   
			puntos[9] = new Vector2(339,496);	   
			puntos[10] = new Vector2(75,562);
			puntos[11] = new Vector2(141,562);
			puntos[12] = new Vector2(207,562); 		   
			puntos[13] = new Vector2(273,562);	   
			puntos[14] = new Vector2(339,562);
			puntos[15] = new Vector2(75,628);
			puntos[16] = new Vector2(141,628); 		   
			puntos[17] = new Vector2(207,628);	   
			puntos[18] = new Vector2(273,628);
			puntos[19] = new Vector2(339,628);
			puntos[20] = new Vector2(75,694); 		   
			puntos[21] = new Vector2(141,694);	   
			puntos[22] = new Vector2(207,694);
			puntos[23] = new Vector2(273,694);
			puntos[24] = new Vector2(339,694);




			break;

		default:
			break;
		}


		int NUM_FICHAS =Tabx*Tabx;

		for (int i = 0;i<NUM_FICHAS;i++)
			//matriz objetos
		{
			if (puntos[i].x<=x1 && puntos[i].x+SIZE >= x1 && puntos[i].y<=y1 && puntos[i].y+SIZE>= y1) 
			{
				dentro=true;
				//no me dice cual casilla
			}
		}
		return dentro;

	}



	/**
	 * Requires indiceX_D/indiceY_D from the current touchUp. Writes this tile into the
	 * destination, then walks the other cells of the same row and column, logging the occupied
	 * ones, and plays the placement sound.
	 */
	public void asigna_matriz_destino()
	{

		Principal.mat.SetValue(indiceX_D,indiceY_D,this);

		//ASIGNA esta ficha a la casilla destino de mat
		int valor1=Principal.mat.GetValue(indiceX_D,indiceY_D)._valor1;
		int valor2=Principal.mat.GetValue(indiceX_D,indiceY_D)._valor2;

		for   (int i=0;i<Tabx;i++)
		{
			if (i!=indiceY_D)
			{
			if(Principal.mat.GetValue(indiceX_D, i)!=null)
			{
			int vv1=Principal.mat.GetValue(indiceX_D, i)._valor1;
			int vv2=Principal.mat.GetValue(indiceX_D, i)._valor2;
			System.out.println("IX: "+indiceX_D+"IY: "+ i);
			
			}

			}
		}
		for   (int i=0;i<Tabx;i++)
		{
			if (i!=indiceX_D)
			{
			if(Principal.mat.GetValue(i, indiceY_D)!=null)
			{
			int vv1=Principal.mat.GetValue(i, indiceY_D)._valor1;
			int vv2=Principal.mat.GetValue(i, indiceY_D)._valor2;

			System.out.println("IX2: "+i+"IY2: "+ indiceY_D);
			
			}

			}
		}
		Assets.playSound(Assets.en_casilla); //coloca en casilla	

	}


	/**
	 * Result pair of devuelve_indices_matriz: x1 is the grid row, y1 the column, both -1 when the
	 * point misses the board.
	 */
	public class indice	{
		int x1;
		int y1;

	}

}
