/*
 * Declares four platform hooks: sharing, sharing a picture, returning a File, and
 * Intersitial_China.
 */
package com.garvevo.Cmyprincesses;

import java.io.File;

public interface sharing_game {
	
	public void Share();
	
	public File DevuelveFichero();
	
	public void Share_picture();
	
	public void Intersitial_China();
}
