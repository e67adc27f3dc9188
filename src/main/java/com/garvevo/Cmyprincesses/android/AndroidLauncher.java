/*
 * Android activity that starts the libGDX game and acts as its platform bridge: it passes itself
 * to Principal twice, once as the Database and once as the sharing_game implementation. Money,
 * purchase-flag and price calls are forwarded to the myDatabase instance d1, with category numbers
 * 0 to 14 mapped onto the c1 to c15 methods of the store. Ad requests go through the ADManager
 * singleton. savePNG writes one fixed PNG into an album folder under the app's external pictures
 * directory, and Share_picture sends that same file, so a save has to happen before sharing has a
 * picture to send.
 */
package com.garvevo.Cmyprincesses.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.apptutti.ad.ADManager;
import com.apptutti.ad.ADMultiInitException;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.garvevo.Cmyprincesses.Database;
import com.garvevo.Cmyprincesses.Principal;
import com.garvevo.Cmyprincesses.sharing_game;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class AndroidLauncher extends AndroidApplication implements Database, sharing_game
{
	private static final int REQUEST_INVITE = 0;
	private static int counter = 1;

	public myDatabase d1;

	Handler uiThread;  
	public static Context context; //coloca en member variables del acivity

 View gameView;

 /**
  * Android application entry point.
  *
  * @param savedInstanceState Android bundle.
  */
 @Override
 protected void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  // Installs multidex support so that classes packed in secondary dex files can be loaded; it runs
  // before the ad SDK and game classes below are first touched.
  MultiDex.install(this);
  AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
// d1 is assigned before initialize hands this activity to the game, so every Database method
// already has a store behind it when the game starts calling them.
d1=new myDatabase(this);


  try {
	// If init throws ADMultiInitException, the stack trace is printed and startup carries on to
	// the banner request and game initialization.
	ADManager.getInstance().init(this);
} catch (ADMultiInitException e) {
	e.printStackTrace();
}
 ADManager.getInstance().banner(this, "1");

 
  
  // The same activity is passed for both constructor arguments, because it implements both
  // Database and sharing_game.
  initialize(new Principal(this,this), config);

 }
    

	@Override
	public void Intersitial_China()
	{
		// Forwards the request to the ad manager's instl call, passing this activity.
		ADManager.getInstance().instl(this);


	}

	
	
	@Override
	public  int consiguedinero(int ID)
	{
		return d1.getmoney(ID);
	}

	@Override
	public  void guardamos_dinero(int ID,int total)
	{
	
		// Has the same effect as SETMoney: both write the total for ID through d1.setmoney.
		d1.setmoney(ID, total);
		
		
		
	}
	
	
	@Override
	public int busca_comprada(int categoria)
	{
		 // compra keeps 0 when categoria is outside 0 to 14, so the caller cannot tell an unknown
		 // category from a stored 0. For example, categoria 3 reads d1.c4_busca_comprada().
		 int  compra = 0;
		
		switch (categoria) 
	      {
	      case 0:
	      
	    	 compra = d1.c1_busca_comprada();
	        break;

	      case 1:
		      
	    	  compra = d1.c2_busca_comprada();
		        break;
	    	  
	      case 2:
		      
	    	  compra = d1.c3_busca_comprada();
		        break;
		        
	      case 3:
		      
	    	  compra = d1.c4_busca_comprada();
		        break;
		        
	      case 4:
		      
	    	  compra = d1.c5_busca_comprada();
		        break;
		        
	      case 5:
		      
	    	  compra = d1.c6_busca_comprada();
		        break;
		        
	      case 6:
		      
	    	  compra = d1.c7_busca_comprada();
		        break;
		        
	      case 7:
		      
	    	  compra = d1.c8_busca_comprada();
		        break;

	      case 8:
		      
	    	  compra = d1.c9_busca_comprada();
		        break;
		        
	      case 9:
		      
	    	  compra = d1.c10_busca_comprada();
		        break;
		        
	      case 10:
		      
	    	  compra = d1.c11_busca_comprada();
		        break;

	      case 11:
		      
	    	  compra = d1.c12_busca_comprada();
		        break;
		        
	      case 12:
		      
	    	  compra = d1.c13_busca_comprada();
		        break;
		        
	      case 13:
		      
	    	  compra = d1.c14_busca_comprada();
		        break;
		        
	      case 14:
		      
	    	  compra = d1.c15_busca_comprada();
		        break;
		        
	      }
		  
		
		
		return compra;
	}
	
	
	@Override
	public int GET_precio(int categoria, int ID) 
	{
		 // The store's category methods are numbered one higher than categoria, so categoria 14
		 // with ID 2 calls d1.c15_get_precio(2). Any category outside 0 to 14 returns 0.
		 int  precio = 0;
		 
		 
		 switch (categoria) 
	      {
	      case 0:
	      
	    	 precio = d1.c1_get_precio(ID);
	        break;

	      case 1:
		      
	    	 precio = d1.c2_get_precio(ID);
		        break;
	    	  
	      case 2:
		      
	    	 precio = d1.c3_get_precio(ID);
		        break;
		        
	      case 3:
		      
	    	 precio = d1.c4_get_precio(ID);
		        break;
		        
	      case 4:
		      
	    	 precio = d1.c5_get_precio(ID);
		        break;
		        
	      case 5:
		      
	    	 precio = d1.c6_get_precio(ID);
		        break;
		        
	      case 6:
		      
	    	 precio = d1.c7_get_precio(ID);
		        break;
		        
	      case 7:
		      
	    	 precio = d1.c8_get_precio(ID);
		        break;

	      case 8:
		      
	    	 precio = d1.c9_get_precio(ID);
		        break;
		        
	      case 9:
		      
	    	 precio = d1.c10_get_precio(ID);
		        break;
		        
	      case 10:
		      
	    	 precio = d1.c11_get_precio(ID);
		        break;

	      case 11:
		      
	    	 precio = d1.c12_get_precio(ID);
		        break;
		        
	      case 12:
		      
	    	 precio = d1.c13_get_precio(ID);
		        break;
		        
	      case 13:
		      
	    	 precio = d1.c14_get_precio(ID);
		        break;
		        
	      case 14:
		      
	    	 precio = d1.c15_get_precio(ID);
		        break;
		        
	      }
		  
		 return precio;
		
	}
	
	
	@Override
	public void  set_comprada(int categoria, int ID,int valor)
	{
			

		// A categoria outside 0 to 14 matches no case, so nothing is written and no error is
		// raised.
		switch (categoria) 
	      {
	      case 0:
	      
	    	  d1.c1_set_comprada( ID, valor);
	        break;

	      case 1:
		      
	    	  d1.c2_set_comprada( ID, valor);
		        break;
	    	  
	      case 2:
		      
	    	  d1.c3_set_comprada( ID, valor);
		        break;
		        
	      case 3:
		      
	    	  d1.c4_set_comprada( ID, valor);
		        break;
		        
	      case 4:
		      
	    	  d1.c5_set_comprada( ID, valor);
		        break;
		        
	      case 5:
		      
	    	  d1.c6_set_comprada( ID, valor);
		        break;
		        
	      case 6:
		      
	    	  d1.c7_set_comprada( ID, valor);
		        break;
		        
	      case 7:
		      
	    	  d1.c8_set_comprada( ID, valor);
		        break;

	      case 8:
		      
	    	  d1.c9_set_comprada( ID, valor);
		        break;
		        
	      case 9:
		      
	    	  d1.c10_set_comprada( ID, valor);
		        break;
		        
	      case 10:
		      
	    	  d1.c11_set_comprada( ID, valor);
		        break;

	      case 11:
		      
	    	  d1.c12_set_comprada( ID, valor);
		        break;
		        
	      case 12:
		      
	    	  d1.c13_set_comprada( ID, valor);
		        break;
		        
	      case 13:
		      
	    	  d1.c14_set_comprada( ID, valor);
		        break;
		        
	      case 14:
		      
	    	  d1.c15_set_comprada( ID, valor);
		        break;
		        
	      }
		
	}

	
	
	
	
	@Override
	public void  SETMoney(int ID, int mm)
	{
			d1.setmoney( ID, mm);
	}
	


	@Override
	public int c1_busca_comprada()
	{
	
		return d1.c1_busca_comprada();
	}	
	
	@Override
	public int c2_busca_comprada()
	{
	
		return d1.c2_busca_comprada();
	}	
	
	
	@Override
	public int c3_busca_comprada()
	{
		return d1.c3_busca_comprada();
	}	
	
	@Override
	public int c4_busca_comprada()
	{
	
		return d1.c4_busca_comprada();
	}	
	
	
	@Override
	public int c5_busca_comprada()
	{
	
		return d1.c5_busca_comprada();
	}	
	
	
	@Override
	public int c6_busca_comprada()
	{
	
		return d1.c6_busca_comprada();
	}	
	
	@Override
	public int c7_busca_comprada()
	{
	
		return d1.c7_busca_comprada();
	}	
	
	@Override
	public int c8_busca_comprada()
	{
	
		return d1.c8_busca_comprada();
	}	
	
	@Override
	public int c9_busca_comprada()
	{
	
		return d1.c9_busca_comprada();
	}	
	
	@Override
	public int c10_busca_comprada()
	{
	
		return d1.c10_busca_comprada();
	}	
	
	
	@Override
	public int c11_busca_comprada()
	{
	
		return d1.c11_busca_comprada();
	}	
	
	@Override
	public int c12_busca_comprada()
	{
	
		return d1.c12_busca_comprada();
	}	

	
	@Override
	public int c13_busca_comprada()
	{
	
		return d1.c13_busca_comprada();
	}	
	
	@Override
	public void close_bd()
	{
		// Nothing in this class reopens or replaces d1, so any store call made after close_bd goes
		// to the closed instance.
		d1.close();
	}
	
	/////////PARA GUARDAR IMAGENES
	 @Override
	 public void savePNG  (int colors[], int width, int height ) 
	    {

	      // The album folder is resolved, and its creation attempted, before external storage is
	      // checked.
	      File f1 = getAlbumStorageDir(this, "公主相册");
	      
	      if (!isExternalStorageWritable()) 
	      {
	          
	    	  // The toast is posted through MsgToast because this method can be called from the
	    	  // game's render thread instead of the UI thread.
	    	  MsgToast();
	      } 
	      
	    	// colors holds one ARGB int per pixel in row order and needs at least width*height
	    	// entries; for example, an 800 by 600 image needs 480000. This call is outside the try
	    	// block, so an exception from it reaches the caller.
	    	Bitmap bitmap = Bitmap.createBitmap(colors,width, height,    Bitmap.Config.ARGB_8888);         

			 OutputStream fOut = null;
			 
			    
				 try 
				 {
				    // The file name is fixed, so each save overwrites the previous picture;
				    // Share_picture and DevuelveFichero point at this same path.
				    fOut = new FileOutputStream(f1+"/公主相册.png" );
				    
				    // PNG is lossless, so the quality value of 100 has no effect on the output.
				    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					
				    fOut.flush();
					
				    fOut.close();
					 
				  } 
			 		catch (Exception e) 
			 		{
				  
			 			e.printStackTrace();
				  
			 		}//catch      
	      

		 
	        
    }  
	 
	 /**
	  * mkdirs also returns false when the folder already exists, so this error is logged on every
	  * call after the first successful creation, even though the returned path is usable.
	  */
	 public File getAlbumStorageDir (Context context, String albumName) 
	    {
	        // Get the directory for the app's private pictures directory.
	        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), albumName);
	        if (!file.mkdirs()) 
	        {
	            Log.e("NOT_CREATED", "Directory not created");
	        }
	        
	        return file;
	    }
	 
	 
	 
	 @Override
	 public File DevuelveFichero ()
	 {
		 // Builds the same album path as getAlbumStorageDir, but without trying to create the
		 // folder.
		 return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "公主相册");
		 
	 }
	 
	 
	 
	 @Override
	 public void Share ()  
	 {

		    Intent sendIntent = new Intent();
		    sendIntent.setAction(Intent.ACTION_SEND);
		    			    
		    String url= "http://play.google.com/store/apps/details?id=com.garvevo.princessfairymermaid.android";
		    // Sends only text with the store link appended; no chooser is built here, so the
		    // system decides which apps are offered.
		    sendIntent.putExtra(Intent.EXTRA_TEXT,
		   
		     "Play to Princesses, Fairies and Mermaids. Get it on Google Play. " +url + "\n Sample Studio" );
		    sendIntent.setType("text/plain");
		    startActivity(sendIntent);
		
 
	 }
	 
	 
	 
	 
	@Override
	public void Share_picture()
	{
		
		
		// Rebuilds the path that savePNG writes to. If no picture has been saved yet, the intent
		// refers to a file that does not exist.
		FileHandle fh1 = new FileHandle(DevuelveFichero()+"/公主相册.png"); 

		File ruta = fh1.file();

	System.out.println("RUTA_FINAL: "+ruta);
	
	Intent shareIntent = new Intent();
	shareIntent.setAction(Intent.ACTION_SEND);
	shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(ruta));
	shareIntent.setType("image/png");
		// Wrapping the intent in a chooser makes the system show the app picker with the given
		// title each time.
		startActivity(Intent.createChooser(shareIntent, "分享图片到......"));
		
	}
	
	
	
	public boolean isExternalStorageWritable() 
	{
	    String state = Environment.getExternalStorageState();
	    // Only the MEDIA_MOUNTED state counts as writable; states such as MEDIA_MOUNTED_READ_ONLY
	    // or MEDIA_REMOVED return false.
	    if (Environment.MEDIA_MOUNTED.equals(state)) 
	    {
	        return true;
	    }
	    return false;
	    
	}
	
	public void MsgToast()
	{
		
		// A Toast has to be created on a thread with a looper, so the runnable is queued onto the
		// activity's UI thread.
		runOnUiThread(new Runnable()
   	     {

   				@Override
   				public void run() 
   				{

   						Toast.makeText(getApplicationContext(), "外部存储设备不存在!", Toast.LENGTH_LONG).show();
   						   						
   						
   				}});
		
	}
	



	@Override
	public void SET_precio(int categoria, int ID) 
	{
		 // Only the item ID is passed on; the value that gets stored is decided inside d1. A
		 // categoria outside 0 to 14 is ignored.
		 switch (categoria) 
	      {
	      case 0:
	      
	    	  d1.c1_set_precio(ID);
	        break;

	      case 1:
		      
	    	  d1.c2_set_precio(ID);
		        break;
	    	  
	      case 2:
		      
	    	  d1.c3_set_precio(ID);
		        break;
		        
	      case 3:
		      
	    	  d1.c4_set_precio(ID);
		        break;
		        
	      case 4:
		      
	    	  d1.c5_set_precio(ID);
		        break;
		        
	      case 5:
		      
	    	  d1.c6_set_precio(ID);
		        break;
		        
	      case 6:
		      
	    	  d1.c7_set_precio(ID);
		        break;
		        
	      case 7:
		      
	    	  d1.c8_set_precio(ID);
		        break;

	      case 8:
		      
	    	  d1.c9_set_precio(ID);
		        break;
		        
	      case 9:
		      
	    	  d1.c10_set_precio(ID);
		        break;
		        
	      case 10:
		      
	    	  d1.c11_set_precio(ID);
		        break;

	      case 11:
		      
	    	  d1.c12_set_precio(ID);
		        break;
		        
	      case 12:
		      
	    	  d1.c13_set_precio(ID);
		        break;
		        
	      case 13:
		      
	    	  d1.c14_set_precio(ID);
		        break;
		        
	      case 14:
		      
	    	  d1.c15_set_precio(ID);
		        break;
		        
	      }
		  
		 
		
	}
	
  }
